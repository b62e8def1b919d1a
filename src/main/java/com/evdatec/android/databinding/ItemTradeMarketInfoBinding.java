/*
 * Binds the item_trade_market_info layout, a LinearLayout root with a FragmentContainerView and a
 * TabLayout, exposing them as typed fields. inflate produces the view tree and bind checks each
 * required child in order. The first child not found stops bind, so the exception names only that
 * ID and later lookups do not run.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evdatec.android.R;

public final class ItemTradeMarketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView bookDepthChartFragmentContainer;

  /**
   * Same object as rootView, taken from the root by cast rather than by ID.
   */
  @NonNull
  public final LinearLayout itemTradeMarketInfo;

  @NonNull
  public final TabLayout marketInfoTabLayout;

  private ItemTradeMarketInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView bookDepthChartFragmentContainer,
      @NonNull LinearLayout itemTradeMarketInfo, @NonNull TabLayout marketInfoTabLayout) {
    this.rootView = rootView;
    this.bookDepthChartFragmentContainer = bookDepthChartFragmentContainer;
    this.itemTradeMarketInfo = itemTradeMarketInfo;
    this.marketInfoTabLayout = marketInfoTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the view is not attached; attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_trade_market_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeMarketInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // The fragment container is checked first; if both children are absent, the message names
      // this ID, not the tab layout's.
      id = R.id.book_depth_chart_fragment_container;
      FragmentContainerView bookDepthChartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookDepthChartFragmentContainer == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a non-LinearLayout root with the container
      // present throws ClassCastException before the tab layout is checked.
      LinearLayout itemTradeMarketInfo = (LinearLayout) rootView;

      // Reassigning id before the second lookup makes a missing tab layout report its own ID
      // instead of the container's.
      id = R.id.market_info_tab_layout;
      TabLayout marketInfoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketInfoTabLayout == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so every field of the instance is non-null.
      return new ItemTradeMarketInfoBinding((LinearLayout) rootView,
          bookDepthChartFragmentContainer, itemTradeMarketInfo, marketInfoTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
