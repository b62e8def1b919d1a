/*
 * Binds the item_divider layout, exposing only its root view with no children bound. Both inflate
 * overloads end in bind, which checks for null and wraps whatever view it is given.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatec.android.R;

import java.util.Objects;

public final class ItemDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDividerBinding bind(@NonNull View rootView) {
        // Null is the only input rejected, with a NullPointerException whose message is
        // "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // No cast is done, so any View type is accepted as a divider root.
        return new ItemDividerBinding(rootView);
    }
}
