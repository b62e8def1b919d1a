/*
 * Binds item_chart_param_header, a ConstraintLayout root with a divider and a title text view.
 * inflate creates the layout without attaching, optionally adds it to parent, and then delegates
 * to bind. bind resolves divider and then tvTitle, and throws a NullPointerException naming
 * whichever one is not found first.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemChartParamHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  private ItemChartParamHeaderBinding(ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartParamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartParamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chart_param_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartParamHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChartParamHeaderBinding((ConstraintLayout) rootView, divider, tvTitle);
    }
    // Reached only through a break, with id still holding the last id tried: if the divider lookup
    // fails, tvTitle is never searched and the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
