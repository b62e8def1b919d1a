/*
 * Binds the item_keyboard_key layout: a root FrameLayout with an inner FrameLayout, an
 * AppCompatImageView and a TextView. Both inflate overloads end in bind. bind finds the three
 * children in a fixed order, throws a NullPointerException naming the first absent id, and then
 * casts the root and builds the instance.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemKeyboardKeyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A separate FrameLayout found among the root's descendants, distinct from rootView even
     * though both share the same type.
     */
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final AppCompatImageView imgAction;

    @NonNull
    public final TextView tvNumber;

    /**
     * Private, so instances come only from bind after all three lookups succeed.
     */
    private ItemKeyboardKeyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
                                   @NonNull AppCompatImageView imgAction, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.content = content;
        this.imgAction = imgAction;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKeyboardKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeyboardKeyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives suitable layout params without attaching; the manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_keyboard_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeyboardKeyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The search skips the root itself, so a root carrying the content id would not
            // satisfy this lookup.
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.img_action;
            AppCompatImageView imgAction = ViewBindings.findChildViewById(rootView, id);
            if (imgAction == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout, reached only after all
            // three children are found.
            return new ItemKeyboardKeyBinding((FrameLayout) rootView, content, imgAction, tvNumber);
        }
        // For example, if content and img_action exist but tv_number does not, id is
        // R.id.tv_number and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
