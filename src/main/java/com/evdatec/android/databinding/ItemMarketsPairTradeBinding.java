/*
 * Gives typed access to the trade section layout: an order book tab strip, its frame and two
 * included sub-layouts. bind finds the root view of each include and at once binds it with that
 * sub-layout's own binding class, so the nested bindings exist before the outer one is built. A
 * missing view in this layout ends binding with an exception naming its id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evdatec.android.R;

public final class ItemMarketsPairTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view found under layout_my_orders, giving access to the views of
   * that included layout.
   */
  @NonNull
  public final LayoutMyOrdersBinding layoutMyOrders;

  @NonNull
  public final LayoutTradesBinding layoutTrades;

  @NonNull
  public final TabLayout orderBookTabLayout;

  @NonNull
  public final FrameLayout orderBookTabs;

  private ItemMarketsPairTradeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMyOrdersBinding layoutMyOrders, @NonNull LayoutTradesBinding layoutTrades,
      @NonNull TabLayout orderBookTabLayout, @NonNull FrameLayout orderBookTabs) {
    this.rootView = rootView;
    this.layoutMyOrders = layoutMyOrders;
    this.layoutTrades = layoutTrades;
    this.orderBookTabLayout = orderBookTabLayout;
    this.orderBookTabs = orderBookTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketsPairTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsPairTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back; attaching to a non-null parent is done by
    // addView when asked.
    View root = inflater.inflate(R.layout.item_markets_pair_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketsPairTradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_my_orders;
      View layoutMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyOrders == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method before any lookup below is
      // tried.
      LayoutMyOrdersBinding binding_layoutMyOrders = LayoutMyOrdersBinding.bind(layoutMyOrders);

      id = R.id.layout_trades;
      View layoutTrades = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrades == null) {
        break missingId;
      }
      LayoutTradesBinding binding_layoutTrades = LayoutTradesBinding.bind(layoutTrades);

      id = R.id.order_book_tab_layout;
      TabLayout orderBookTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBookTabLayout == null) {
        break missingId;
      }

      id = R.id.order_book_tabs;
      FrameLayout orderBookTabs = ViewBindings.findChildViewById(rootView, id);
      if (orderBookTabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ItemMarketsPairTradeBinding((LinearLayout) rootView, binding_layoutMyOrders,
          binding_layoutTrades, orderBookTabLayout, orderBookTabs);
    }
    // Names the first missing id, for example one ending in id/order_book_tabs, in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
