/*
 * Binds the item_trade_new_order_stop layout to final fields through the same inflate, bind and
 * constructor sequence, with the stop-level and limit-price controls held as plain views. Two
 * regions, the trade amount section and the trade intent switcher, are each passed to their own
 * binding class's bind, and those nested bindings are stored in place of raw views. An instance
 * exists only when all ten lookups find a view; otherwise bind throws a NullPointerException
 * naming the first absent ID.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

public final class ItemTradeNewOrderStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabLimitPriceMinus;

  @NonNull
  public final FloatingActionButton fabLimitPricePlus;

  @NonNull
  public final FloatingActionButton fabStopLevelMinus;

  @NonNull
  public final FloatingActionButton fabStopLevelPlus;

  @NonNull
  public final EvdatecEditText inputLimitPrice;

  @NonNull
  public final EvdatecEditText inputStopLevel;

  @NonNull
  public final LinearLayout itemTradeNewOrderStop;

  /**
   * Nested binding returned by LayoutTradeAmountBinding.bind for the view under
   * layout_trade_amount; views inside that region are read through it.
   */
  @NonNull
  public final LayoutTradeAmountBinding layoutTradeAmount;

  @NonNull
  public final LayoutTradeIntentSwitcherBinding layoutTradeIntentSwitcher;

  @NonNull
  public final TextView tvLimitPriceCoin;

  @NonNull
  public final TextView tvStopLevelCoin;

  /**
   * Private; only bind calls it, once all lookups and both nested binds have returned.
   */
  private ItemTradeNewOrderStopBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabLimitPriceMinus,
      @NonNull FloatingActionButton fabLimitPricePlus,
      @NonNull FloatingActionButton fabStopLevelMinus,
      @NonNull FloatingActionButton fabStopLevelPlus, @NonNull EvdatecEditText inputLimitPrice,
      @NonNull EvdatecEditText inputStopLevel, @NonNull LinearLayout itemTradeNewOrderStop,
      @NonNull LayoutTradeAmountBinding layoutTradeAmount,
      @NonNull LayoutTradeIntentSwitcherBinding layoutTradeIntentSwitcher,
      @NonNull TextView tvLimitPriceCoin, @NonNull TextView tvStopLevelCoin) {
    this.rootView = rootView;
    this.fabLimitPriceMinus = fabLimitPriceMinus;
    this.fabLimitPricePlus = fabLimitPricePlus;
    this.fabStopLevelMinus = fabStopLevelMinus;
    this.fabStopLevelPlus = fabStopLevelPlus;
    this.inputLimitPrice = inputLimitPrice;
    this.inputStopLevel = inputStopLevel;
    this.itemTradeNewOrderStop = itemTradeNewOrderStop;
    this.layoutTradeAmount = layoutTradeAmount;
    this.layoutTradeIntentSwitcher = layoutTradeIntentSwitcher;
    this.tvLimitPriceCoin = tvLimitPriceCoin;
    this.tvStopLevelCoin = tvStopLevelCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeNewOrderStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeNewOrderStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root without attaching it; parent, when given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_trade_new_order_stop, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeNewOrderStopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides what is reported: if both layout_trade_amount and tv_stop_level_coin
    // are absent, the message names layout_trade_amount, because its lookup comes first.
    missingId: {
      id = R.id.fab_limit_price_minus;
      FloatingActionButton fabLimitPriceMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabLimitPriceMinus == null) {
        break missingId;
      }

      id = R.id.fab_limit_price_plus;
      FloatingActionButton fabLimitPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (fabLimitPricePlus == null) {
        break missingId;
      }

      id = R.id.fab_stop_level_minus;
      FloatingActionButton fabStopLevelMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabStopLevelMinus == null) {
        break missingId;
      }

      id = R.id.fab_stop_level_plus;
      FloatingActionButton fabStopLevelPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabStopLevelPlus == null) {
        break missingId;
      }

      id = R.id.input_limit_price;
      EvdatecEditText inputLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputLimitPrice == null) {
        break missingId;
      }

      id = R.id.input_stop_level;
      EvdatecEditText inputStopLevel = ViewBindings.findChildViewById(rootView, id);
      if (inputStopLevel == null) {
        break missingId;
      }

      // The root is taken by cast; a root that is not a LinearLayout throws ClassCastException
      // here, after the six lookups above.
      LinearLayout itemTradeNewOrderStop = (LinearLayout) rootView;

      id = R.id.layout_trade_amount;
      View layoutTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeAmount == null) {
        break missingId;
      }
      // The nested bind for the amount region runs before the switcher is looked up, so a failure
      // inside it is raised first; a missing switcher view is reported only once this call
      // returns.
      LayoutTradeAmountBinding binding_layoutTradeAmount = LayoutTradeAmountBinding.bind(layoutTradeAmount);

      id = R.id.layout_trade_intent_switcher;
      View layoutTradeIntentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeIntentSwitcher == null) {
        break missingId;
      }
      LayoutTradeIntentSwitcherBinding binding_layoutTradeIntentSwitcher = LayoutTradeIntentSwitcherBinding.bind(layoutTradeIntentSwitcher);

      id = R.id.tv_limit_price_coin;
      TextView tvLimitPriceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPriceCoin == null) {
        break missingId;
      }

      id = R.id.tv_stop_level_coin;
      TextView tvStopLevelCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLevelCoin == null) {
        break missingId;
      }

      // Reached only after all ten lookups and both nested binds succeed; itemTradeNewOrderStop
      // and rootView are one object.
      return new ItemTradeNewOrderStopBinding((LinearLayout) rootView, fabLimitPriceMinus,
          fabLimitPricePlus, fabStopLevelMinus, fabStopLevelPlus, inputLimitPrice, inputStopLevel,
          itemTradeNewOrderStop, binding_layoutTradeAmount, binding_layoutTradeIntentSwitcher,
          tvLimitPriceCoin, tvStopLevelCoin);
    }
    // Example: a missing tv_stop_level_coin gives "Missing required view with ID:
    // com.evdatec.android:id/tv_stop_level_coin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
