/*
 * Binds the item_deposit_text layout, whose root is itself the only bound view, a TextView. Both
 * inflate overloads end in bind, which does no child lookup: it checks for null and casts the
 * root.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatec.android.R;

import java.util.Objects;

public final class ItemDepositTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView; the layout has no children to look up.
     */
    @NonNull
    public final TextView tvText;

    private ItemDepositTextBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepositTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepositTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_deposit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepositTextBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException whose message is "rootView", before any cast
        // is attempted.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root is any other kind of view; the same cast is
        // repeated for the constructor's first argument.
        TextView tvText = (TextView) rootView;

        return new ItemDepositTextBinding((TextView) rootView, tvText);
    }
}
