/*
 * Binds the item_history_order layout: a root ConstraintLayout with a RecyclerView and four
 * AppCompatTextView children. The inflate overloads inflate, optionally attach, and hand the root
 * to bind. bind checks the five children in a fixed order, throws a NullPointerException naming
 * the first absent id, and only then casts the root and builds the instance.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemHistoryOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView rvAdditionalFields;

    @NonNull
    public final AppCompatTextView tvPair;

    @NonNull
    public final AppCompatTextView tvPercents;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTradeOrderIntent;

    private ItemHistoryOrderBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RecyclerView rvAdditionalFields,
                                    @NonNull AppCompatTextView tvPair,
                                    @NonNull AppCompatTextView tvPercents,
                                    @NonNull AppCompatTextView tvStatus,
                                    @NonNull AppCompatTextView tvTradeOrderIntent) {
        this.rootView = rootView;
        this.rvAdditionalFields = rvAdditionalFields;
        this.tvPair = tvPair;
        this.tvPercents = tvPercents;
        this.tvStatus = tvStatus;
        this.tvTradeOrderIntent = tvTradeOrderIntent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only shapes layout params; a true
        // attachToParent with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_history_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryOrderBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block and skips the return, leaving id at the failed
        // lookup's value.
        missingId:
        {
            id = R.id.rv_additional_fields;
            RecyclerView rvAdditionalFields = ViewBindings.findChildViewById(rootView, id);
            if (rvAdditionalFields == null) {
                break missingId;
            }

            id = R.id.tv_pair;
            AppCompatTextView tvPair = ViewBindings.findChildViewById(rootView, id);
            if (tvPair == null) {
                break missingId;
            }

            id = R.id.tv_percents;
            AppCompatTextView tvPercents = ViewBindings.findChildViewById(rootView, id);
            if (tvPercents == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_trade_order_intent;
            AppCompatTextView tvTradeOrderIntent = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeOrderIntent == null) {
                break missingId;
            }

            // The root cast comes after all five lookups, so a wrong root type surfaces as
            // ClassCastException only when every child exists.
            return new ItemHistoryOrderBinding((ConstraintLayout) rootView, rvAdditionalFields,
                    tvPair, tvPercents, tvStatus, tvTradeOrderIntent);
        }
        // For example, if tv_pair and tv_percents exist but tv_status does not, id is
        // R.id.tv_status, tv_trade_order_intent is never checked, and the message names tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
