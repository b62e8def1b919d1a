/*
 * Binds the item_trade_new_order_market layout: inflate builds the tree and may add it to a
 * parent, then bind finds each child by ID and passes the views to the private constructor, which
 * keeps them in final fields. One child, the trade intent switcher, is not kept as a plain view;
 * bind hands it to LayoutTradeIntentSwitcherBinding.bind and stores the nested binding it returns,
 * so views in that part are reached through a second object. A missing child stops construction
 * with a NullPointerException naming its ID.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

public final class ItemTradeNewOrderMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView actionAvailable25;

  @NonNull
  public final CheckedTextView actionAvailable50;

  @NonNull
  public final CheckedTextView actionAvailable75;

  @NonNull
  public final CheckedTextView actionAvailableMax;

  @NonNull
  public final Button actionNewOrder;

  @NonNull
  public final FloatingActionButton fabAmountMinus;

  @NonNull
  public final FloatingActionButton fabAmountPlus;

  @NonNull
  public final EvdatecEditText inputAmount;

  @NonNull
  public final LinearLayout itemTradeNewOrderMarket;

  /**
   * Holds the binding that LayoutTradeIntentSwitcherBinding.bind returned for the view found under
   * layout_trade_intent_switcher; callers go through it for the views inside that part.
   */
  @NonNull
  public final LayoutTradeIntentSwitcherBinding layoutTradeIntentSwitcher;

  @NonNull
  public final TextView tvAmountCoin;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; only bind calls it, after every lookup and the nested bind have succeeded.
   */
  private ItemTradeNewOrderMarketBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView actionAvailable25, @NonNull CheckedTextView actionAvailable50,
      @NonNull CheckedTextView actionAvailable75, @NonNull CheckedTextView actionAvailableMax,
      @NonNull Button actionNewOrder, @NonNull FloatingActionButton fabAmountMinus,
      @NonNull FloatingActionButton fabAmountPlus, @NonNull EvdatecEditText inputAmount,
      @NonNull LinearLayout itemTradeNewOrderMarket,
      @NonNull LayoutTradeIntentSwitcherBinding layoutTradeIntentSwitcher,
      @NonNull TextView tvAmountCoin, @NonNull TextView tvAvailable, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.actionAvailable25 = actionAvailable25;
    this.actionAvailable50 = actionAvailable50;
    this.actionAvailable75 = actionAvailable75;
    this.actionAvailableMax = actionAvailableMax;
    this.actionNewOrder = actionNewOrder;
    this.fabAmountMinus = fabAmountMinus;
    this.fabAmountPlus = fabAmountPlus;
    this.inputAmount = inputAmount;
    this.itemTradeNewOrderMarket = itemTradeNewOrderMarket;
    this.layoutTradeIntentSwitcher = layoutTradeIntentSwitcher;
    this.tvAmountCoin = tvAmountCoin;
    this.tvAvailable = tvAvailable;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeNewOrderMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeNewOrderMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_trade_new_order_market, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeNewOrderMarketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Twelve ID lookups run in the order below, and a break leaves id at the one that failed. With
    // only tv_available absent, the eight lookups before the root cast, the switcher and
    // tv_amount_coin succeed, then the break skips tv_price and the return.
    missingId: {
      id = R.id.action_available_25;
      CheckedTextView actionAvailable25 = ViewBindings.findChildViewById(rootView, id);
      if (actionAvailable25 == null) {
        break missingId;
      }

      id = R.id.action_available_50;
      CheckedTextView actionAvailable50 = ViewBindings.findChildViewById(rootView, id);
      if (actionAvailable50 == null) {
        break missingId;
      }

      id = R.id.action_available_75;
      CheckedTextView actionAvailable75 = ViewBindings.findChildViewById(rootView, id);
      if (actionAvailable75 == null) {
        break missingId;
      }

      id = R.id.action_available_max;
      CheckedTextView actionAvailableMax = ViewBindings.findChildViewById(rootView, id);
      if (actionAvailableMax == null) {
        break missingId;
      }

      id = R.id.action_new_order;
      Button actionNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (actionNewOrder == null) {
        break missingId;
      }

      id = R.id.fab_amount_minus;
      FloatingActionButton fabAmountMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabAmountMinus == null) {
        break missingId;
      }

      id = R.id.fab_amount_plus;
      FloatingActionButton fabAmountPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabAmountPlus == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EvdatecEditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup; a root that is not a LinearLayout throws
      // ClassCastException here, after the first eight lookups.
      LinearLayout itemTradeNewOrderMarket = (LinearLayout) rootView;

      id = R.id.layout_trade_intent_switcher;
      View layoutTradeIntentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeIntentSwitcher == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces ahead of
      // a missing tv_amount_coin, tv_available or tv_price; id still names the switcher but is not
      // used on that path.
      LayoutTradeIntentSwitcherBinding binding_layoutTradeIntentSwitcher = LayoutTradeIntentSwitcherBinding.bind(layoutTradeIntentSwitcher);

      id = R.id.tv_amount_coin;
      TextView tvAmountCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCoin == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and the nested bind succeed; itemTradeNewOrderMarket
      // and rootView are one object.
      return new ItemTradeNewOrderMarketBinding((LinearLayout) rootView, actionAvailable25,
          actionAvailable50, actionAvailable75, actionAvailableMax, actionNewOrder, fabAmountMinus,
          fabAmountPlus, inputAmount, itemTradeNewOrderMarket, binding_layoutTradeIntentSwitcher,
          tvAmountCoin, tvAvailable, tvPrice);
    }
    // Example: a missing tv_price gives "Missing required view with ID:
    // com.evdatec.android:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
