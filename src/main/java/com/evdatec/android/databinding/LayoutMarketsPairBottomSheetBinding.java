/*
 * Holds typed references to the views of the markets-pair bottom sheet layout. Either inflate
 * method builds the view tree from the layout resource and hands it to bind. bind finds each
 * required child by ID, wraps the nested order-limit view in its own binding type and passes
 * everything to the private constructor. An instance exists only when every child was found;
 * otherwise bind throws.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class LayoutMarketsPairBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionTrade;

  /**
   * Binding for the included order-limit layout, built from the view found under
   * item_trade_new_order_limit rather than kept as a raw view.
   */
  @NonNull
  public final ItemTradeNewOrderLimitBinding itemTradeNewOrderLimit;

  @NonNull
  public final ComposeView itemTradeNewOrderLimitDemo;

  /**
   * Same object as rootView, exposed under the layout's own ID name.
   */
  @NonNull
  public final LinearLayout layoutMarketsPairBottomSheet;

  @NonNull
  public final TextView tvLimitOrder;

  @NonNull
  public final TextView tvTrade;

  private LayoutMarketsPairBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionTrade, @NonNull ItemTradeNewOrderLimitBinding itemTradeNewOrderLimit,
      @NonNull ComposeView itemTradeNewOrderLimitDemo,
      @NonNull LinearLayout layoutMarketsPairBottomSheet, @NonNull TextView tvLimitOrder,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.actionTrade = actionTrade;
    this.itemTradeNewOrderLimit = itemTradeNewOrderLimit;
    this.itemTradeNewOrderLimitDemo = itemTradeNewOrderLimitDemo;
    this.layoutMarketsPairBottomSheet = layoutMarketsPairBottomSheet;
    this.tvLimitOrder = tvLimitOrder;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketsPairBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketsPairBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout's own top view, not the
    // parent; attaching is then done by hand, and with attachToParent true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_markets_pair_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketsPairBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching; the first null breaks out of this block
    // with id still naming that view, so the lookup order decides which ID the error reports.
    missingId: {
      id = R.id.action_trade;
      LinearLayout actionTrade = ViewBindings.findChildViewById(rootView, id);
      if (actionTrade == null) {
        break missingId;
      }

      id = R.id.item_trade_new_order_limit;
      View itemTradeNewOrderLimit = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewOrderLimit == null) {
        break missingId;
      }
      ItemTradeNewOrderLimitBinding binding_itemTradeNewOrderLimit = ItemTradeNewOrderLimitBinding.bind(itemTradeNewOrderLimit);

      id = R.id.item_trade_new_order_limit_demo;
      ComposeView itemTradeNewOrderLimitDemo = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewOrderLimitDemo == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because the child search only looks below the root; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutMarketsPairBottomSheet = (LinearLayout) rootView;

      id = R.id.tv_limit_order;
      TextView tvLimitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOrder == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      return new LayoutMarketsPairBottomSheetBinding((LinearLayout) rootView, actionTrade,
          binding_itemTradeNewOrderLimit, itemTradeNewOrderLimitDemo,
          layoutMarketsPairBottomSheet, tvLimitOrder, tvTrade);
    }
    // Turns the numeric ID into its resource name, of the form package:id/tv_trade, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
