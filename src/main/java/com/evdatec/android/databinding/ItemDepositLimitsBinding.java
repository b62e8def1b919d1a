/*
 * Binds the views of the item_deposit_limits layout: a root LinearLayout holding one button, two
 * progress bars and three text views. Callers either inflate the layout through an inflate
 * overload, which always ends in bind, or hand an existing view to bind directly. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. The resulting object only holds references to the found
 * views and never reads or changes them.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemDepositLimitsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionRemoveLimits;

    /**
     * The same object as rootView: bind fills this field by casting the root, not by a child
     * lookup, so the root itself carries the item_deposit_limits id.
     */
    @NonNull
    public final LinearLayout itemDepositLimits;

    @NonNull
    public final ProgressBar limitActionProgress;

    @NonNull
    public final ProgressBar limitProgress;

    @NonNull
    public final TextView tvLeftLimit;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvUsedLimit;

    /**
     * Private, so bind is the only way to obtain an instance, which ensures every field has passed
     * bind's lookups.
     */
    private ItemDepositLimitsBinding(@NonNull LinearLayout rootView,
                                     @NonNull Button actionRemoveLimits,
                                     @NonNull LinearLayout itemDepositLimits,
                                     @NonNull ProgressBar limitActionProgress,
                                     @NonNull ProgressBar limitProgress,
                                     @NonNull TextView tvLeftLimit, @NonNull TextView tvMessage,
                                     @NonNull TextView tvUsedLimit) {
        this.rootView = rootView;
        this.actionRemoveLimits = actionRemoveLimits;
        this.itemDepositLimits = itemDepositLimits;
        this.limitActionProgress = limitActionProgress;
        this.limitProgress = limitProgress;
        this.tvLeftLimit = tvLeftLimit;
        this.tvMessage = tvMessage;
        this.tvUsedLimit = tvUsedLimit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepositLimitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from any
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepositLimitsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed with attachment off so the inflater can build layout params
        // suited to that parent; attaching, if wanted, is done separately just below.
        View root = inflater.inflate(R.layout.item_deposit_limits, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepositLimitsBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup, so after a break it is exactly the id
        // that came back null and can be named in the error.
        int id;
        // Every failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw below.
        missingId:
        {
            id = R.id.action_remove_limits;
            Button actionRemoveLimits = ViewBindings.findChildViewById(rootView, id);
            if (actionRemoveLimits == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout; this happens only after
            // the button lookup has succeeded.
            LinearLayout itemDepositLimits = (LinearLayout) rootView;

            id = R.id.limit_action_progress;
            ProgressBar limitActionProgress = ViewBindings.findChildViewById(rootView, id);
            if (limitActionProgress == null) {
                break missingId;
            }

            id = R.id.limit_progress;
            ProgressBar limitProgress = ViewBindings.findChildViewById(rootView, id);
            if (limitProgress == null) {
                break missingId;
            }

            id = R.id.tv_left_limit;
            TextView tvLeftLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftLimit == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_used_limit;
            TextView tvUsedLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedLimit == null) {
                break missingId;
            }

            return new ItemDepositLimitsBinding((LinearLayout) rootView, actionRemoveLimits,
                    itemDepositLimits, limitActionProgress, limitProgress, tvLeftLimit, tvMessage,
                    tvUsedLimit);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry;
        // for example, a missing tv_message gives a name ending in id/tv_message.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the checks run in the order written, when several views are missing only the
        // first one in that order (action_remove_limits, then limit_action_progress, and so on) is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
