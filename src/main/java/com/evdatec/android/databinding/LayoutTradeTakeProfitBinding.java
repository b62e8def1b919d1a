/*
 * Binds the layout R.layout.layout_trade_take_profit to typed fields. inflate loads the layout and
 * passes the new root to bind. bind looks up twenty-four child views by id, then builds the holder
 * through the private constructor. Judging by their names, the fields form activate-level,
 * limit-price and stop-level sets. Each set has an EvdatecEditText input, a plus and minus
 * FloatingActionButton pair, and coin and condition labels; the limit-price and stop-level sets
 * also have three CheckedTextView actions each. bind either returns a holder with every field set
 * or throws, so a half-filled holder is never created.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The class stores one reference per bound view and adds nothing beyond the ViewBinding contract.
 */
@SuppressWarnings("NullableProblems")
public final class LayoutTradeTakeProfitBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which getRoot returns. bind passes the same cast object
   * for both this field and layoutTradeTakeProfit.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView actionTpLimitPrice05;

  @NonNull
  public final CheckedTextView actionTpLimitPrice15;

  @NonNull
  public final CheckedTextView actionTpLimitPrice2;

  @NonNull
  public final CheckedTextView actionTpStopLevel05;

  @NonNull
  public final CheckedTextView actionTpStopLevel15;

  @NonNull
  public final CheckedTextView actionTpStopLevel2;

  /**
   * Every view here is required, containers included, so a layout that lacks one fails in bind
   * even if no caller ever touches that field.
   */
  @NonNull
  public final LinearLayout activateLevelContainer;

  @NonNull
  public final LinearLayout activateLevelTitleContainer;

  @NonNull
  public final FloatingActionButton fabActivateLevelMinus;

  @NonNull
  public final FloatingActionButton fabActivateLevelPlus;

  @NonNull
  public final FloatingActionButton fabTpLimitPriceMinus;

  @NonNull
  public final FloatingActionButton fabTpLimitPricePlus;

  @NonNull
  public final FloatingActionButton fabTpStopLevelMinus;

  @NonNull
  public final FloatingActionButton fabTpStopLevelPlus;

  @NonNull
  public final EvdatecEditText inputActivateLevel;

  @NonNull
  public final EvdatecEditText inputTpLimitPrice;

  @NonNull
  public final EvdatecEditText inputTpStopLevel;

  /**
   * This is the only public field not found by id: it is the root view itself, so it is identical
   * to getRoot().
   */
  @NonNull
  public final LinearLayout layoutTradeTakeProfit;

  @NonNull
  public final LinearLayout stopLevelPercentContainer;

  @NonNull
  public final TextView tvActivateLevelCoin;

  @NonNull
  public final TextView tvActivationLevelCondition;

  @NonNull
  public final TextView tvTpLimitPriceCoin;

  @NonNull
  public final TextView tvTpLimitPriceCondition;

  @NonNull
  public final TextView tvTpStopLevelCoin;

  @NonNull
  public final TextView tvTpStopLevelCondition;

  /**
   * The constructor is private, so holders come only from bind, which has already checked every
   * argument for null; it only stores references.
   */
  private LayoutTradeTakeProfitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView actionTpLimitPrice05, @NonNull CheckedTextView actionTpLimitPrice15,
      @NonNull CheckedTextView actionTpLimitPrice2, @NonNull CheckedTextView actionTpStopLevel05,
      @NonNull CheckedTextView actionTpStopLevel15, @NonNull CheckedTextView actionTpStopLevel2,
      @NonNull LinearLayout activateLevelContainer,
      @NonNull LinearLayout activateLevelTitleContainer,
      @NonNull FloatingActionButton fabActivateLevelMinus,
      @NonNull FloatingActionButton fabActivateLevelPlus,
      @NonNull FloatingActionButton fabTpLimitPriceMinus,
      @NonNull FloatingActionButton fabTpLimitPricePlus,
      @NonNull FloatingActionButton fabTpStopLevelMinus,
      @NonNull FloatingActionButton fabTpStopLevelPlus, @NonNull EvdatecEditText inputActivateLevel,
      @NonNull EvdatecEditText inputTpLimitPrice, @NonNull EvdatecEditText inputTpStopLevel,
      @NonNull LinearLayout layoutTradeTakeProfit,
      @NonNull LinearLayout stopLevelPercentContainer, @NonNull TextView tvActivateLevelCoin,
      @NonNull TextView tvActivationLevelCondition, @NonNull TextView tvTpLimitPriceCoin,
      @NonNull TextView tvTpLimitPriceCondition, @NonNull TextView tvTpStopLevelCoin,
      @NonNull TextView tvTpStopLevelCondition) {
    this.rootView = rootView;
    this.actionTpLimitPrice05 = actionTpLimitPrice05;
    this.actionTpLimitPrice15 = actionTpLimitPrice15;
    this.actionTpLimitPrice2 = actionTpLimitPrice2;
    this.actionTpStopLevel05 = actionTpStopLevel05;
    this.actionTpStopLevel15 = actionTpStopLevel15;
    this.actionTpStopLevel2 = actionTpStopLevel2;
    this.activateLevelContainer = activateLevelContainer;
    this.activateLevelTitleContainer = activateLevelTitleContainer;
    this.fabActivateLevelMinus = fabActivateLevelMinus;
    this.fabActivateLevelPlus = fabActivateLevelPlus;
    this.fabTpLimitPriceMinus = fabTpLimitPriceMinus;
    this.fabTpLimitPricePlus = fabTpLimitPricePlus;
    this.fabTpStopLevelMinus = fabTpStopLevelMinus;
    this.fabTpStopLevelPlus = fabTpStopLevelPlus;
    this.inputActivateLevel = inputActivateLevel;
    this.inputTpLimitPrice = inputTpLimitPrice;
    this.inputTpStopLevel = inputTpStopLevel;
    this.layoutTradeTakeProfit = layoutTradeTakeProfit;
    this.stopLevelPercentContainer = stopLevelPercentContainer;
    this.tvActivateLevelCoin = tvActivateLevelCoin;
    this.tvActivationLevelCondition = tvActivationLevelCondition;
    this.tvTpLimitPriceCoin = tvTpLimitPriceCoin;
    this.tvTpLimitPriceCondition = tvTpLimitPriceCondition;
    this.tvTpStopLevelCoin = tvTpStopLevelCoin;
    this.tvTpStopLevelCondition = tvTpStopLevelCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached, so the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutTradeTakeProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeTakeProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, because LayoutInflater returns the parent
    // instead of the new view when it attaches, and bind needs this layout's own root. Passing
    // parent still lets the root take layout params that suit that parent.
    View root = inflater.inflate(R.layout.layout_trade_take_profit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    // Attaching happens before bind, so if bind throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeTakeProfitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // The labeled block replaces a goto. Each failed lookup breaks out past the return and falls
    // through to the error code below.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // the sequence is named.
      id = R.id.action_tp_limit_price_0_5;
      // findChildViewById searches rootView's descendants and returns null when no view matches.
      // The result is assigned to CheckedTextView with an implicit cast, so a view with this id
      // but another type throws ClassCastException instead of the missing-view error.
      CheckedTextView actionTpLimitPrice05 = ViewBindings.findChildViewById(rootView, id);
      if (actionTpLimitPrice05 == null) {
        break missingId;
      }

      id = R.id.action_tp_limit_price_1_5;
      CheckedTextView actionTpLimitPrice15 = ViewBindings.findChildViewById(rootView, id);
      if (actionTpLimitPrice15 == null) {
        break missingId;
      }

      id = R.id.action_tp_limit_price_2;
      CheckedTextView actionTpLimitPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (actionTpLimitPrice2 == null) {
        break missingId;
      }

      id = R.id.action_tp_stop_level_0_5;
      CheckedTextView actionTpStopLevel05 = ViewBindings.findChildViewById(rootView, id);
      if (actionTpStopLevel05 == null) {
        break missingId;
      }

      id = R.id.action_tp_stop_level_1_5;
      CheckedTextView actionTpStopLevel15 = ViewBindings.findChildViewById(rootView, id);
      if (actionTpStopLevel15 == null) {
        break missingId;
      }

      id = R.id.action_tp_stop_level_2;
      CheckedTextView actionTpStopLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (actionTpStopLevel2 == null) {
        break missingId;
      }

      id = R.id.activate_level_container;
      LinearLayout activateLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (activateLevelContainer == null) {
        break missingId;
      }

      id = R.id.activate_level_title_container;
      LinearLayout activateLevelTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (activateLevelTitleContainer == null) {
        break missingId;
      }

      id = R.id.fab_activate_level_minus;
      FloatingActionButton fabActivateLevelMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabActivateLevelMinus == null) {
        break missingId;
      }

      id = R.id.fab_activate_level_plus;
      FloatingActionButton fabActivateLevelPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabActivateLevelPlus == null) {
        break missingId;
      }

      id = R.id.fab_tp_limit_price_minus;
      FloatingActionButton fabTpLimitPriceMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabTpLimitPriceMinus == null) {
        break missingId;
      }

      id = R.id.fab_tp_limit_price_plus;
      FloatingActionButton fabTpLimitPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (fabTpLimitPricePlus == null) {
        break missingId;
      }

      id = R.id.fab_tp_stop_level_minus;
      FloatingActionButton fabTpStopLevelMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabTpStopLevelMinus == null) {
        break missingId;
      }

      id = R.id.fab_tp_stop_level_plus;
      FloatingActionButton fabTpStopLevelPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabTpStopLevelPlus == null) {
        break missingId;
      }

      id = R.id.input_activate_level;
      EvdatecEditText inputActivateLevel = ViewBindings.findChildViewById(rootView, id);
      if (inputActivateLevel == null) {
        break missingId;
      }

      // Example: if both input_tp_limit_price and tv_tp_limit_price_coin are missing, the break
      // here runs first, id still holds R.id.input_tp_limit_price, and only that name appears in
      // the message.
      id = R.id.input_tp_limit_price;
      EvdatecEditText inputTpLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputTpLimitPrice == null) {
        break missingId;
      }

      id = R.id.input_tp_stop_level;
      EvdatecEditText inputTpStopLevel = ViewBindings.findChildViewById(rootView, id);
      if (inputTpStopLevel == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here. The cast throws
      // ClassCastException if the top element is not a LinearLayout, and it runs only after the
      // seventeen lookups above have succeeded.
      LinearLayout layoutTradeTakeProfit = (LinearLayout) rootView;

      // Lookups follow the alphabetical order of the field names, which is why the root cast sits
      // between the inputs and this container.
      id = R.id.stop_level_percent_container;
      LinearLayout stopLevelPercentContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopLevelPercentContainer == null) {
        break missingId;
      }

      id = R.id.tv_activate_level_coin;
      TextView tvActivateLevelCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateLevelCoin == null) {
        break missingId;
      }

      id = R.id.tv_activation_level_condition;
      TextView tvActivationLevelCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationLevelCondition == null) {
        break missingId;
      }

      id = R.id.tv_tp_limit_price_coin;
      TextView tvTpLimitPriceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTpLimitPriceCoin == null) {
        break missingId;
      }

      id = R.id.tv_tp_limit_price_condition;
      TextView tvTpLimitPriceCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTpLimitPriceCondition == null) {
        break missingId;
      }

      id = R.id.tv_tp_stop_level_coin;
      TextView tvTpStopLevelCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTpStopLevelCoin == null) {
        break missingId;
      }

      id = R.id.tv_tp_stop_level_condition;
      TextView tvTpStopLevelCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTpStopLevelCondition == null) {
        break missingId;
      }

      // This point is reached only when all twenty-four lookups have found a view.
      return new LayoutTradeTakeProfitBinding((LinearLayout) rootView, actionTpLimitPrice05,
          actionTpLimitPrice15, actionTpLimitPrice2, actionTpStopLevel05, actionTpStopLevel15,
          actionTpStopLevel2, activateLevelContainer, activateLevelTitleContainer,
          fabActivateLevelMinus, fabActivateLevelPlus, fabTpLimitPriceMinus, fabTpLimitPricePlus,
          fabTpStopLevelMinus, fabTpStopLevelPlus, inputActivateLevel, inputTpLimitPrice,
          inputTpStopLevel, layoutTradeTakeProfit, stopLevelPercentContainer, tvActivateLevelCoin,
          tvActivationLevelCondition, tvTpLimitPriceCoin, tvTpLimitPriceCondition, tvTpStopLevelCoin,
          tvTpStopLevelCondition);
    }
    // Gives the full resource name, for example "com.evdatec.android:id/tv_tp_stop_level_condition"
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the crash names the missing id instead of
    // surfacing later as a null dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
