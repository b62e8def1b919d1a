/*
 * Binds a layout whose root is a single TextView with no child views to look up, so bind only
 * checks for null and casts the root.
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

public final class ItemTxMonthBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTxMonthBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the text view is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tx_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxMonthBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail first, this explicit check is the only guard against a
    // null argument; its message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in or inflated is not a TextView.
    return new ItemTxMonthBinding((TextView) rootView);
  }
}
