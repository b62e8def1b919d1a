/*
 * Binds the item_history_date layout: a root LinearLayout containing one AppCompatTextView. Both
 * inflate overloads end in bind. bind looks up that single child and throws a NullPointerException
 * naming its id if the child is absent.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemHistoryDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvDate;

    /**
     * Private, so only bind constructs instances, after the text view has been found.
     */
    private ItemHistoryDateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens separately below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_history_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryDateBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The search covers the root's descendants only, so a root that is itself a tv_date
            // text view would not satisfy it.
            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when tv_date was
            // found.
            return new ItemHistoryDateBinding((LinearLayout) rootView, tvDate);
        }
        // With a single lookup, id here is always R.id.tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
