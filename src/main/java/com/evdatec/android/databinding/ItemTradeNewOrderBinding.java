/*
 * Binds the item_trade_new_order layout: a LinearLayout root, a TabLayout, and five nested
 * layouts, each wrapped in its own binding class. bind casts the root, then finds each nested
 * layout by ID and hands it to that binding's bind, ending with the tab layout. Lookups run in a
 * fixed order, and the first missing view ends the walk with NullPointerException naming its ID. A
 * nested bind can also throw for views inside its own layout.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evdatec.android.R;

public final class ItemTradeNewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same LinearLayout as rootView; it comes from a cast, not a search.
   */
  @NonNull
  public final LinearLayout itemTradeNewOrder;

  /**
   * Each nested binding field wraps the child view found by ID as its root, so that part's views
   * are reached through its own fields.
   */
  @NonNull
  public final ItemTradeNewOrderDoubleStopBinding itemTradeNewOrderDoubleStop;

  @NonNull
  public final ItemTradeNewOrderLimitBinding itemTradeNewOrderLimit;

  @NonNull
  public final ItemTradeNewOrderMarketBinding itemTradeNewOrderMarket;

  @NonNull
  public final ItemTradeNewOrderStopBinding itemTradeNewOrderStop;

  @NonNull
  public final ItemTradeNewOrderTrailingStopBinding itemTradeNewOrderTrailingStop;

  @NonNull
  public final TabLayout newOrderTabLayout;

  private ItemTradeNewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTradeNewOrder,
      @NonNull ItemTradeNewOrderDoubleStopBinding itemTradeNewOrderDoubleStop,
      @NonNull ItemTradeNewOrderLimitBinding itemTradeNewOrderLimit,
      @NonNull ItemTradeNewOrderMarketBinding itemTradeNewOrderMarket,
      @NonNull ItemTradeNewOrderStopBinding itemTradeNewOrderStop,
      @NonNull ItemTradeNewOrderTrailingStopBinding itemTradeNewOrderTrailingStop,
      @NonNull TabLayout newOrderTabLayout) {
    this.rootView = rootView;
    this.itemTradeNewOrder = itemTradeNewOrder;
    this.itemTradeNewOrderDoubleStop = itemTradeNewOrderDoubleStop;
    this.itemTradeNewOrderLimit = itemTradeNewOrderLimit;
    this.itemTradeNewOrderMarket = itemTradeNewOrderMarket;
    this.itemTradeNewOrderStop = itemTradeNewOrderStop;
    this.itemTradeNewOrderTrailingStop = itemTradeNewOrderTrailingStop;
    this.newOrderTabLayout = newOrderTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins it only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trade_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeNewOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-ID check.
      LinearLayout itemTradeNewOrder = (LinearLayout) rootView;

      id = R.id.item_trade_new_order_double_stop;
      // Typed as View here because the nested binding's bind casts it to whatever root type its
      // layout declares.
      View itemTradeNewOrderDoubleStop = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewOrderDoubleStop == null) {
        break missingId;
      }
      // If a view inside the nested layout is missing, the nested bind throws directly and this
      // method never reaches its own message.
      ItemTradeNewOrderDoubleStopBinding binding_itemTradeNewOrderDoubleStop = ItemTradeNewOrderDoubleStopBinding.bind(itemTradeNewOrderDoubleStop);

      id = R.id.item_trade_new_order_limit;
      View itemTradeNewOrderLimit = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewOrderLimit == null) {
        break missingId;
      }
      ItemTradeNewOrderLimitBinding binding_itemTradeNewOrderLimit = ItemTradeNewOrderLimitBinding.bind(itemTradeNewOrderLimit);

      id = R.id.item_trade_new_order_market;
      // For example, if the double stop and limit parts exist but the market part does not, id
      // already holds the market ID at the break, so the message names it and the stop, trailing
      // stop and tab layout are never searched.
      View itemTradeNewOrderMarket = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewOrderMarket == null) {
        break missingId;
      }
      ItemTradeNewOrderMarketBinding binding_itemTradeNewOrderMarket = ItemTradeNewOrderMarketBinding.bind(itemTradeNewOrderMarket);

      id = R.id.item_trade_new_order_stop;
      View itemTradeNewOrderStop = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewOrderStop == null) {
        break missingId;
      }
      ItemTradeNewOrderStopBinding binding_itemTradeNewOrderStop = ItemTradeNewOrderStopBinding.bind(itemTradeNewOrderStop);

      id = R.id.item_trade_new_order_trailing_stop;
      View itemTradeNewOrderTrailingStop = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewOrderTrailingStop == null) {
        break missingId;
      }
      // All five nested bindings are complete here; only the tab layout remains to check.
      ItemTradeNewOrderTrailingStopBinding binding_itemTradeNewOrderTrailingStop = ItemTradeNewOrderTrailingStopBinding.bind(itemTradeNewOrderTrailingStop);

      id = R.id.new_order_tab_layout;
      TabLayout newOrderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (newOrderTabLayout == null) {
        break missingId;
      }

      return new ItemTradeNewOrderBinding((LinearLayout) rootView, itemTradeNewOrder,
          binding_itemTradeNewOrderDoubleStop, binding_itemTradeNewOrderLimit,
          binding_itemTradeNewOrderMarket, binding_itemTradeNewOrderStop,
          binding_itemTradeNewOrderTrailingStop, newOrderTabLayout);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message shows
    // a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
