/*
 * Wraps a layout whose root is a LinearLayout and exposes three required children: a RecyclerView,
 * a Toolbar and a plain View. The inflate overloads create the view tree and hand it to bind. bind
 * looks up the three ids in turn and either builds the binding or throws, naming the first missing
 * id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class FragmentMarketsPairChartParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chartTypeList;

  @NonNull
  public final Toolbar chartTypeToolbar;

  @NonNull
  public final View divider;

  private FragmentMarketsPairChartParamsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chartTypeList, @NonNull Toolbar chartTypeToolbar,
      @NonNull View divider) {
    this.rootView = rootView;
    this.chartTypeList = chartTypeList;
    this.chartTypeToolbar = chartTypeToolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketsPairChartParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsPairChartParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so layout params come from the parent without attaching. Adding
    // to the parent happens only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_markets_pair_chart_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketsPairChartParamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.chart_type_list;
      RecyclerView chartTypeList = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeList == null) {
        break missingId;
      }

      id = R.id.chart_type_toolbar;
      Toolbar chartTypeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout, so binding a view of another type
      // fails here even when all three children exist.
      return new FragmentMarketsPairChartParamsBinding((LinearLayout) rootView, chartTypeList,
          chartTypeToolbar, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
