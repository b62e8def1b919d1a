/*
 * Wraps the view tree of the item_trade_new_order_limit layout in one object whose final fields
 * point straight at its named child views, so callers read them without repeated findViewById
 * calls. Control runs from either inflate overload, which builds the tree through the
 * LayoutInflater and may add it to a parent, into bind, which looks each child up by resource ID
 * and hands the results to the private constructor. An object is built only when every lookup
 * succeeds, so each field is non-null for the object's whole life; on the first failed lookup bind
 * throws instead. Fields never change after construction and there is no shared state.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

public final class ItemTradeNewOrderLimitBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the inflated tree; getRoot returns it, and bind also stores it
   * as itemTradeNewOrderLimit, so both fields hold the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four CheckedTextView fields; like every public field here it is set once in the
   * constructor from a lookup in bind and never reassigned.
   */
  @NonNull
  public final CheckedTextView actionAvailable25;

  @NonNull
  public final CheckedTextView actionAvailable50;

  @NonNull
  public final CheckedTextView actionAvailable75;

  @NonNull
  public final CheckedTextView actionAvailableMax;

  @NonNull
  public final FrameLayout actionBuyIntent;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final Button actionNewOrder;

  @NonNull
  public final FrameLayout actionSellIntent;

  @NonNull
  public final FloatingActionButton fabAmountMinus;

  @NonNull
  public final FloatingActionButton fabAmountPlus;

  @NonNull
  public final FloatingActionButton fabLimitPriceMinus;

  @NonNull
  public final FloatingActionButton fabLimitPricePlus;

  /**
   * The four inputs are typed as EvdatecEditText, so a view of any other class under these IDs
   * makes the assignment in bind throw a ClassCastException rather than return null.
   */
  @NonNull
  public final EvdatecEditText inputAmount;

  @NonNull
  public final EvdatecEditText inputLimitPrice;

  @NonNull
  public final EvdatecEditText inputSlTotal;

  @NonNull
  public final EvdatecEditText inputTpTotal;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout itemTradeNewOrderLimit;

  @NonNull
  public final LinearLayout parentForInputTpTotal;

  @NonNull
  public final LinearLayout totalsContainer;

  @NonNull
  public final LinearLayout tpTotalContainer;

  @NonNull
  public final TextView tvAmountCoin;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvLimitPriceCoin;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSlTotalCoin;

  @NonNull
  public final TextView tvTpTotalCoin;

  @NonNull
  public final TextView tvTpTotalLabel;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ItemTradeNewOrderLimitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView actionAvailable25, @NonNull CheckedTextView actionAvailable50,
      @NonNull CheckedTextView actionAvailable75, @NonNull CheckedTextView actionAvailableMax,
      @NonNull FrameLayout actionBuyIntent, @NonNull LinearLayout actionContainer,
      @NonNull Button actionNewOrder, @NonNull FrameLayout actionSellIntent,
      @NonNull FloatingActionButton fabAmountMinus, @NonNull FloatingActionButton fabAmountPlus,
      @NonNull FloatingActionButton fabLimitPriceMinus,
      @NonNull FloatingActionButton fabLimitPricePlus, @NonNull EvdatecEditText inputAmount,
      @NonNull EvdatecEditText inputLimitPrice, @NonNull EvdatecEditText inputSlTotal,
      @NonNull EvdatecEditText inputTpTotal, @NonNull LinearLayout itemTradeNewOrderLimit,
      @NonNull LinearLayout parentForInputTpTotal, @NonNull LinearLayout totalsContainer,
      @NonNull LinearLayout tpTotalContainer, @NonNull TextView tvAmountCoin,
      @NonNull TextView tvAvailable, @NonNull TextView tvBuy, @NonNull TextView tvLimitPriceCoin,
      @NonNull TextView tvSell, @NonNull TextView tvSlTotalCoin, @NonNull TextView tvTpTotalCoin,
      @NonNull TextView tvTpTotalLabel) {
    this.rootView = rootView;
    this.actionAvailable25 = actionAvailable25;
    this.actionAvailable50 = actionAvailable50;
    this.actionAvailable75 = actionAvailable75;
    this.actionAvailableMax = actionAvailableMax;
    this.actionBuyIntent = actionBuyIntent;
    this.actionContainer = actionContainer;
    this.actionNewOrder = actionNewOrder;
    this.actionSellIntent = actionSellIntent;
    this.fabAmountMinus = fabAmountMinus;
    this.fabAmountPlus = fabAmountPlus;
    this.fabLimitPriceMinus = fabLimitPriceMinus;
    this.fabLimitPricePlus = fabLimitPricePlus;
    this.inputAmount = inputAmount;
    this.inputLimitPrice = inputLimitPrice;
    this.inputSlTotal = inputSlTotal;
    this.inputTpTotal = inputTpTotal;
    this.itemTradeNewOrderLimit = itemTradeNewOrderLimit;
    this.parentForInputTpTotal = parentForInputTpTotal;
    this.totalsContainer = totalsContainer;
    this.tpTotalContainer = tpTotalContainer;
    this.tvAmountCoin = tvAmountCoin;
    this.tvAvailable = tvAvailable;
    this.tvBuy = tvBuy;
    this.tvLimitPriceCoin = tvLimitPriceCoin;
    this.tvSell = tvSell;
    this.tvSlTotalCoin = tvSlTotalCoin;
    this.tvTpTotalCoin = tvTpTotalCoin;
    this.tvTpTotalLabel = tvTpTotalLabel;
  }

  /**
   * Satisfies ViewBinding and hands back the LinearLayout passed to the constructor, narrowed from
   * View by the covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes in the XML are not turned into
   * LayoutParams; the caller must add the root somewhere itself.
   */
  @NonNull
  public static ItemTradeNewOrderLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at parent.addView, so a
   * caller asking to attach must pass a parent.
   */
  @NonNull
  public static ItemTradeNewOrderLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // parent, when given, is still used to build matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_trade_new_order_limit, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, carrying the LayoutParams built by the inflate call
      // above.
      parent.addView(root);
    }
    // bind runs after addView, so when bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Requires a root inflated from this layout: each looked-up ID must resolve to a view of the
   * declared type, and the root itself must be a LinearLayout.
   */
  @NonNull
  public static ItemTradeNewOrderLimitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: a failed lookup breaks past the return, leaving id set to the ID just tried
    // so the code after the block can name it. Lookups run in a fixed order, so if both tv_buy and
    // tv_sell are absent, only tv_buy is reported.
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

      id = R.id.action_buy_intent;
      FrameLayout actionBuyIntent = ViewBindings.findChildViewById(rootView, id);
      if (actionBuyIntent == null) {
        break missingId;
      }

      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_new_order;
      Button actionNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (actionNewOrder == null) {
        break missingId;
      }

      id = R.id.action_sell_intent;
      FrameLayout actionSellIntent = ViewBindings.findChildViewById(rootView, id);
      if (actionSellIntent == null) {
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

      id = R.id.input_amount;
      EvdatecEditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_limit_price;
      EvdatecEditText inputLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputLimitPrice == null) {
        break missingId;
      }

      id = R.id.input_sl_total;
      EvdatecEditText inputSlTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputSlTotal == null) {
        break missingId;
      }

      id = R.id.input_tp_total;
      EvdatecEditText inputTpTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputTpTotal == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup; a root that is not a LinearLayout throws
      // ClassCastException here, and only after the sixteen lookups before it have succeeded.
      LinearLayout itemTradeNewOrderLimit = (LinearLayout) rootView;

      id = R.id.parent_for_input_tp_total;
      LinearLayout parentForInputTpTotal = ViewBindings.findChildViewById(rootView, id);
      if (parentForInputTpTotal == null) {
        break missingId;
      }

      id = R.id.totals_container;
      LinearLayout totalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalsContainer == null) {
        break missingId;
      }

      id = R.id.tp_total_container;
      LinearLayout tpTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpTotalContainer == null) {
        break missingId;
      }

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

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_limit_price_coin;
      TextView tvLimitPriceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPriceCoin == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sl_total_coin;
      TextView tvSlTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSlTotalCoin == null) {
        break missingId;
      }

      id = R.id.tv_tp_total_coin;
      TextView tvTpTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTpTotalCoin == null) {
        break missingId;
      }

      id = R.id.tv_tp_total_label;
      TextView tvTpTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpTotalLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-seven ID lookups returned a view; rootView is cast again here
      // and is the same object already held as itemTradeNewOrderLimit.
      return new ItemTradeNewOrderLimitBinding((LinearLayout) rootView, actionAvailable25,
          actionAvailable50, actionAvailable75, actionAvailableMax, actionBuyIntent,
          actionContainer, actionNewOrder, actionSellIntent, fabAmountMinus, fabAmountPlus,
          fabLimitPriceMinus, fabLimitPricePlus, inputAmount, inputLimitPrice, inputSlTotal,
          inputTpTotal, itemTradeNewOrderLimit, parentForInputTpTotal, totalsContainer,
          tpTotalContainer, tvAmountCoin, tvAvailable, tvBuy, tvLimitPriceCoin, tvSell,
          tvSlTotalCoin, tvTpTotalCoin, tvTpTotalLabel);
    }
    // Reached only through a break above. getResourceName returns "package:type/entry". For a
    // missing tv_sell the message reads "Missing required view with ID:
    // com.evdatec.android:id/tv_sell".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this here, so the exception reaches whoever called bind or either inflate
    // overload, and no binding object exists for that tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
