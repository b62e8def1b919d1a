/*
 * Binds one selectable filter row whose LinearLayout root holds a divider, a check icon, a sort
 * icon and a title. inflate creates it from item_transaction_filter_selector and calls bind. bind
 * resolves the four children in that order. It either returns a binding holding all of them or
 * throws a NullPointerException naming the first absent id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemTransactionFilterSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icCheck;

  @NonNull
  public final AppCompatImageView icSort;

  @NonNull
  public final TextView tvTitle;

  private ItemTransactionFilterSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView icCheck,
      @NonNull AppCompatImageView icSort, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icCheck = icCheck;
    this.icSort = icSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, and it requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_transaction_filter_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionFilterSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      // Searching starts with the divider, so a row missing both the divider and the title reports
      // only the divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_check;
      AppCompatImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.ic_sort;
      AppCompatImageView icSort = ViewBindings.findChildViewById(rootView, id);
      if (icSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the four children are found; a different
      // root type throws ClassCastException.
      return new ItemTransactionFilterSelectorBinding((LinearLayout) rootView, divider, icCheck,
          icSort, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
