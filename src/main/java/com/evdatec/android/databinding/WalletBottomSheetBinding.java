/*
 * Binds the wallet_bottom_sheet layout, giving typed access to a close button, an indicator image,
 * and the delisting, deposit and withdraw rows with their title and date texts. inflate builds the
 * ConstraintLayout root, attaches it if asked, and passes it to bind. bind resolves every field in
 * declaration order and takes the layout's container to be the root itself. The first id that
 * cannot be found ends binding with a NullPointerException naming it, and no binding is created.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class WalletBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonClose;

    @NonNull
    public final LinearLayout delistingContainer;

    @NonNull
    public final TextView delistingDate;

    @NonNull
    public final TextView delistingTitle;

    @NonNull
    public final LinearLayout depositContainer;

    @NonNull
    public final TextView depositDate;

    @NonNull
    public final TextView depositTitle;

    @NonNull
    public final ImageView indicatorImage;

    /**
     * Same object as rootView; it is filled from the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout layoutMarketsPairBottomSheet;

    @NonNull
    public final LinearLayout withdrawContainer;

    @NonNull
    public final TextView withdrawDate;

    @NonNull
    public final TextView withdrawTitle;

    private WalletBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonClose, @NonNull LinearLayout delistingContainer,
            @NonNull TextView delistingDate, @NonNull TextView delistingTitle,
            @NonNull LinearLayout depositContainer, @NonNull TextView depositDate,
            @NonNull TextView depositTitle, @NonNull ImageView indicatorImage,
            @NonNull ConstraintLayout layoutMarketsPairBottomSheet,
            @NonNull LinearLayout withdrawContainer, @NonNull TextView withdrawDate,
            @NonNull TextView withdrawTitle) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.delistingContainer = delistingContainer;
        this.delistingDate = delistingDate;
        this.delistingTitle = delistingTitle;
        this.depositContainer = depositContainer;
        this.depositDate = depositDate;
        this.depositTitle = depositTitle;
        this.indicatorImage = indicatorImage;
        this.layoutMarketsPairBottomSheet = layoutMarketsPairBottomSheet;
        this.withdrawContainer = withdrawContainer;
        this.withdrawDate = withdrawDate;
        this.withdrawTitle = withdrawTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root's layout params from the XML are not applied,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given with attachToRoot false so the root gets parent-typed LayoutParams
        // without being attached twice; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.wallet_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletBottomSheetBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // Each assignment to id comes right before its null check, so the throw below names the
        // first missing view: if button_close and deposit_date are both absent, only button_close
        // is reported.
        missingId: {
            Button buttonClose = ViewBindings.findChildViewById(rootView, id = R.id.button_close);
            if (buttonClose == null) {
                break missingId;
            }

            // findChildViewById searches each child's subtree in turn, so an id that appears more
            // than once resolves to the first match under the earliest child.
            LinearLayout delistingContainer = ViewBindings.findChildViewById(rootView, id = R.id.delisting_container);
            if (delistingContainer == null) {
                break missingId;
            }

            TextView delistingDate = ViewBindings.findChildViewById(rootView, id = R.id.delisting_date);
            if (delistingDate == null) {
                break missingId;
            }

            TextView delistingTitle = ViewBindings.findChildViewById(rootView, id = R.id.delisting_title);
            if (delistingTitle == null) {
                break missingId;
            }

            LinearLayout depositContainer = ViewBindings.findChildViewById(rootView, id = R.id.deposit_container);
            if (depositContainer == null) {
                break missingId;
            }

            TextView depositDate = ViewBindings.findChildViewById(rootView, id = R.id.deposit_date);
            if (depositDate == null) {
                break missingId;
            }

            TextView depositTitle = ViewBindings.findChildViewById(rootView, id = R.id.deposit_title);
            if (depositTitle == null) {
                break missingId;
            }

            ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id = R.id.indicator_image);
            if (indicatorImage == null) {
                break missingId;
            }

            // findChildViewById never matches the root itself, so the root is cast and used
            // directly for this field; id is not reassigned, and a root that is not a
            // ConstraintLayout throws ClassCastException here, before the remaining lookups.
            ConstraintLayout layoutMarketsPairBottomSheet = (ConstraintLayout) rootView;

            LinearLayout withdrawContainer = ViewBindings.findChildViewById(rootView, id = R.id.withdraw_container);
            if (withdrawContainer == null) {
                break missingId;
            }

            TextView withdrawDate = ViewBindings.findChildViewById(rootView, id = R.id.withdraw_date);
            if (withdrawDate == null) {
                break missingId;
            }

            TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id = R.id.withdraw_title);
            if (withdrawTitle == null) {
                break missingId;
            }

            // This root cast repeats the one above and cannot fail once that one succeeded; the
            // binding is built only after all eleven child lookups succeed.
            return new WalletBottomSheetBinding((ConstraintLayout) rootView, buttonClose,
                    delistingContainer, delistingDate, delistingTitle, depositContainer, depositDate,
                    depositTitle, indicatorImage, layoutMarketsPairBottomSheet, withdrawContainer,
                    withdrawDate, withdrawTitle);
        }
        // id is the last one assigned, which is the lookup that just failed; getResourceName turns
        // it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
