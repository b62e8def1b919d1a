/*
 * Exposes the three child views of item_chart_param behind a LinearLayout root. inflate builds the
 * layout detached, adds it to parent first when asked, and hands its root to bind. bind looks each
 * id up in field order and throws a NullPointerException naming the first absent one; otherwise it
 * returns the holder.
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

public final class ItemChartParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; no narrower
   * type is required.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icCheck;

  @NonNull
  public final TextView tvTitle;

  private ItemChartParamBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icCheck = icCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true
    // the root is added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chart_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartParamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_check;
      AppCompatImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three ids resolve, so a root that is not a LinearLayout
      // surfaces as ClassCastException, not as a missing-view error.
      return new ItemChartParamBinding((LinearLayout) rootView, divider, icCheck, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
