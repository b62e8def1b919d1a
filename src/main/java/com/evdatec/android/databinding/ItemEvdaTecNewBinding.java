/*
 * Binds the item_deposit_coin_new layout: a root ConstraintLayout with an ImageView, a plain View
 * and two text views. Both inflate overloads end in bind. bind finds the four children in a fixed
 * order and throws a NullPointerException naming the first absent id. Only after all four are
 * found is the root cast and wrapped in a new instance.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemEvdaTecNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView coinImg;

    /**
     * Typed as plain View, so any view type with the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvCoinAmount;

    @NonNull
    public final TextView tvCoinName;

    private ItemEvdaTecNewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView coinImg, @NonNull View divider,
                                      @NonNull TextView tvCoinAmount, @NonNull TextView tvCoinName) {
        this.rootView = rootView;
        this.coinImg = coinImg;
        this.divider = divider;
        this.tvCoinAmount = tvCoinAmount;
        this.tvCoinName = tvCoinName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEvdaTecNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEvdaTecNewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is item_deposit_coin_new; the inflated root must be a
        // ConstraintLayout for bind to succeed.
        View root = inflater.inflate(R.layout.item_deposit_coin_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEvdaTecNewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup searches the root's descendants, not the root itself, and a null result
            // jumps straight to the error below.
            id = R.id.coin_img;
            ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
            if (coinImg == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_coin_amount;
            TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinAmount == null) {
                break missingId;
            }

            id = R.id.tv_coin_name;
            TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinName == null) {
                break missingId;
            }

            // This is the only cast of the root, so a root of the wrong type throws
            // ClassCastException only after all four children were found.
            return new ItemEvdaTecNewBinding((ConstraintLayout) rootView, coinImg, divider,
                    tvCoinAmount, tvCoinName);
        }
        // id still holds the id whose lookup failed; for example, a missing tv_coin_amount leaves
        // id equal to R.id.tv_coin_amount, and coin_img and divider are known to have been found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
