/*
 * Binds the item_trade_chart layout, a FrameLayout root holding a FragmentContainerView, and
 * exposes both as typed fields. Either inflate overload builds the tree and passes it to bind.
 * bind checks the one required child and only then builds the instance, so every field is non-null
 * on success.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemTradeChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView chartFragmentContainer;

  /**
   * Refers to the same FrameLayout as rootView, so it and getRoot return one object.
   */
  @NonNull
  public final FrameLayout tradeChartContainer;

  private ItemTradeChartBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView chartFragmentContainer,
      @NonNull FrameLayout tradeChartContainer) {
    this.rootView = rootView;
    this.chartFragmentContainer = chartFragmentContainer;
    this.tradeChartContainer = tradeChartContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching; adding it is a separate step so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_trade_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeChartBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // Setting id before the search keeps the exception message in step with the view that was
      // looked for; the search covers only views below rootView.
      id = R.id.chart_fragment_container;
      FragmentContainerView chartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartFragmentContainer == null) {
        break missingId;
      }

      // The root doubles as this field, so no search is made; a root of another type throws
      // ClassCastException.
      FrameLayout tradeChartContainer = (FrameLayout) rootView;

      return new ItemTradeChartBinding((FrameLayout) rootView, chartFragmentContainer,
          tradeChartContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
