/*
 * Lets filter code read and write a custom-period row through fields: a check icon, a title, and
 * from and to date inputs, all under a ConstraintLayout root. inflate produces the row from its
 * layout and forwards it to bind. bind searches the children in the order check icon, from-date,
 * to-date, title and stops at the first absent one. The fields are final, so one binding instance
 * keeps referring to the views found when bind ran.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecInputField;

/**
 * Typed references for R.layout.item_transaction_filter_custom_period, with two EvdatecInputField
 * date inputs. All four child views are required.
 */
public final class ItemTransactionFilterCustomPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCheck;

  @NonNull
  public final EvdatecInputField inputFromDate;

  @NonNull
  public final EvdatecInputField inputToDate;

  @NonNull
  public final TextView tvTitle;

  private ItemTransactionFilterCustomPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCheck, @NonNull EvdatecInputField inputFromDate,
      @NonNull EvdatecInputField inputToDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.inputFromDate = inputFromDate;
    this.inputToDate = inputToDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionFilterCustomPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionFilterCustomPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate is always false, and attaching is done separately. This keeps
    // the return value the inflated row in both cases. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_transaction_filter_custom_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionFilterCustomPeriodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any missing view exit with one break while id keeps the last searched
    // id for the message below.
    missingId: {
      id = R.id.ic_check;
      AppCompatImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.input_from_date;
      // The generic lookup result is assigned straight to EvdatecInputField. If a view with this
      // id exists but is another type, the assignment throws ClassCastException rather than the
      // missing-view error.
      EvdatecInputField inputFromDate = ViewBindings.findChildViewById(rootView, id);
      if (inputFromDate == null) {
        break missingId;
      }

      id = R.id.input_to_date;
      EvdatecInputField inputToDate = ViewBindings.findChildViewById(rootView, id);
      if (inputToDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTransactionFilterCustomPeriodBinding((ConstraintLayout) rootView, icCheck,
          inputFromDate, inputToDate, tvTitle);
    }
    // For example, with the check icon and from-date present but input_to_date absent, the message
    // ends with id/input_to_date and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
