/*
 * Binds the views of the stop loss layout: three CheckedTextView options, four
 * FloatingActionButtons, two EvdatecEditText inputs, a Switch, an inner LinearLayout container and
 * four text views. The LinearLayout root doubles as layoutTradeStopLoss. Callers get a binding
 * from inflate, which builds R.layout.layout_trade_stop_loss, or from bind on a tree that already
 * exists. bind searches each id in turn and throws a NullPointerException naming the first id it
 * cannot find; otherwise it hands all references to the private constructor. The binding holds
 * nothing but these final references into one view tree.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

/**
 * Only bind creates instances, and only after every lookup succeeded, so no field can be null once
 * construction returns.
 */
public final class LayoutTradeStopLossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView actionSlLimitPrice05;

  @NonNull
  public final CheckedTextView actionSlLimitPrice15;

  @NonNull
  public final CheckedTextView actionSlLimitPrice2;

  @NonNull
  public final FloatingActionButton fabSlLimitPriceMinus;

  @NonNull
  public final FloatingActionButton fabSlLimitPricePlus;

  @NonNull
  public final FloatingActionButton fabSlStopLevelMinus;

  @NonNull
  public final FloatingActionButton fabSlStopLevelPlus;

  @NonNull
  public final EvdatecEditText inputSlLimitPrice;

  @NonNull
  public final EvdatecEditText inputSlStopLevel;

  /**
   * bind sets this to the root view rather than finding it by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutTradeStopLoss;

  @NonNull
  public final LinearLayout stopLossContainer;

  @NonNull
  public final Switch swStopLoss;

  @NonNull
  public final TextView tvSlLimitPriceCoin;

  @NonNull
  public final TextView tvSlLimitPriceCondition;

  @NonNull
  public final TextView tvSlStopLevelCoin;

  @NonNull
  public final TextView tvSlStopLevelCondition;

  private LayoutTradeStopLossBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView actionSlLimitPrice05, @NonNull CheckedTextView actionSlLimitPrice15,
      @NonNull CheckedTextView actionSlLimitPrice2,
      @NonNull FloatingActionButton fabSlLimitPriceMinus,
      @NonNull FloatingActionButton fabSlLimitPricePlus,
      @NonNull FloatingActionButton fabSlStopLevelMinus,
      @NonNull FloatingActionButton fabSlStopLevelPlus, @NonNull EvdatecEditText inputSlLimitPrice,
      @NonNull EvdatecEditText inputSlStopLevel, @NonNull LinearLayout layoutTradeStopLoss,
      @NonNull LinearLayout stopLossContainer, @NonNull Switch swStopLoss,
      @NonNull TextView tvSlLimitPriceCoin, @NonNull TextView tvSlLimitPriceCondition,
      @NonNull TextView tvSlStopLevelCoin, @NonNull TextView tvSlStopLevelCondition) {
    this.rootView = rootView;
    this.actionSlLimitPrice05 = actionSlLimitPrice05;
    this.actionSlLimitPrice15 = actionSlLimitPrice15;
    this.actionSlLimitPrice2 = actionSlLimitPrice2;
    this.fabSlLimitPriceMinus = fabSlLimitPriceMinus;
    this.fabSlLimitPricePlus = fabSlLimitPricePlus;
    this.fabSlStopLevelMinus = fabSlStopLevelMinus;
    this.fabSlStopLevelPlus = fabSlStopLevelPlus;
    this.inputSlLimitPrice = inputSlLimitPrice;
    this.inputSlStopLevel = inputSlStopLevel;
    this.layoutTradeStopLoss = layoutTradeStopLoss;
    this.stopLossContainer = stopLossContainer;
    this.swStopLoss = swStopLoss;
    this.tvSlLimitPriceCoin = tvSlLimitPriceCoin;
    this.tvSlLimitPriceCondition = tvSlLimitPriceCondition;
    this.tvSlStopLevelCoin = tvSlStopLevelCoin;
    this.tvSlStopLevelCondition = tvSlStopLevelCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeStopLossBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeStopLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The root is added by addView below,
    // which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_trade_stop_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTradeStopLossBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id at the value just searched. For example, if the nine lookups before the
    // cast pass and stop_loss_container is missing, id holds R.id.stop_loss_container, and
    // sw_stop_loss and the later views are never searched.
    missingId: {
      id = R.id.action_sl_limit_price_0_5;
      CheckedTextView actionSlLimitPrice05 = ViewBindings.findChildViewById(rootView, id);
      if (actionSlLimitPrice05 == null) {
        break missingId;
      }

      id = R.id.action_sl_limit_price_1_5;
      CheckedTextView actionSlLimitPrice15 = ViewBindings.findChildViewById(rootView, id);
      if (actionSlLimitPrice15 == null) {
        break missingId;
      }

      id = R.id.action_sl_limit_price_2;
      CheckedTextView actionSlLimitPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (actionSlLimitPrice2 == null) {
        break missingId;
      }

      id = R.id.fab_sl_limit_price_minus;
      FloatingActionButton fabSlLimitPriceMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabSlLimitPriceMinus == null) {
        break missingId;
      }

      id = R.id.fab_sl_limit_price_plus;
      FloatingActionButton fabSlLimitPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (fabSlLimitPricePlus == null) {
        break missingId;
      }

      id = R.id.fab_sl_stop_level_minus;
      FloatingActionButton fabSlStopLevelMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabSlStopLevelMinus == null) {
        break missingId;
      }

      id = R.id.fab_sl_stop_level_plus;
      FloatingActionButton fabSlStopLevelPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabSlStopLevelPlus == null) {
        break missingId;
      }

      id = R.id.input_sl_limit_price;
      EvdatecEditText inputSlLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputSlLimitPrice == null) {
        break missingId;
      }

      id = R.id.input_sl_stop_level;
      EvdatecEditText inputSlStopLevel = ViewBindings.findChildViewById(rootView, id);
      if (inputSlStopLevel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, which is reached only
      // after the nine lookups above have succeeded.
      LinearLayout layoutTradeStopLoss = (LinearLayout) rootView;

      id = R.id.stop_loss_container;
      LinearLayout stopLossContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopLossContainer == null) {
        break missingId;
      }

      id = R.id.sw_stop_loss;
      Switch swStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (swStopLoss == null) {
        break missingId;
      }

      id = R.id.tv_sl_limit_price_coin;
      TextView tvSlLimitPriceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSlLimitPriceCoin == null) {
        break missingId;
      }

      id = R.id.tv_sl_limit_price_condition;
      TextView tvSlLimitPriceCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvSlLimitPriceCondition == null) {
        break missingId;
      }

      id = R.id.tv_sl_stop_level_coin;
      TextView tvSlStopLevelCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSlStopLevelCoin == null) {
        break missingId;
      }

      id = R.id.tv_sl_stop_level_condition;
      TextView tvSlStopLevelCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvSlStopLevelCondition == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups passed. The second cast of rootView yields the same
      // object already held as layoutTradeStopLoss.
      return new LayoutTradeStopLossBinding((LinearLayout) rootView, actionSlLimitPrice05,
          actionSlLimitPrice15, actionSlLimitPrice2, fabSlLimitPriceMinus, fabSlLimitPricePlus,
          fabSlStopLevelMinus, fabSlStopLevelPlus, inputSlLimitPrice, inputSlStopLevel,
          layoutTradeStopLoss, stopLossContainer, swStopLoss, tvSlLimitPriceCoin,
          tvSlLimitPriceCondition, tvSlStopLevelCoin, tvSlStopLevelCondition);
    }
    // Converts the id into a readable name, for example "com.evdatec.android:id/sw_stop_loss", so
    // the exception identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind ends with an unchecked exception instead of a null result, so both inflate overloads
    // also either return a full binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
