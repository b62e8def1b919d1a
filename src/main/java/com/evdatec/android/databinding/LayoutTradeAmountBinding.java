/*
 * Holds typed references to the views of the trade amount layout, so callers can read and update
 * them without repeating id lookups. Callers get an instance from inflate, which builds
 * R.layout.layout_trade_amount and passes the new tree to bind. They can also call bind directly
 * on a tree inflated elsewhere. bind looks up each required child by id. It stops at the first one
 * that is absent and throws with that id's resource name; otherwise it passes every view to the
 * private constructor. The object holds nothing but these final references, which all point into
 * the one tree whose root getRoot returns.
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

/**
 * Instances exist only through bind, because the constructor is private and bind calls it only
 * after every lookup returned non-null, so each field here stays non-null for the object's whole
 * life.
 */
public final class LayoutTradeAmountBinding implements ViewBinding {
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
  public final LinearLayout actionContainer;

  @NonNull
  public final Button actionNewOrder;

  @NonNull
  public final FloatingActionButton fabAmountMinus;

  @NonNull
  public final FloatingActionButton fabAmountPlus;

  @NonNull
  public final EvdatecEditText inputAmount;

  @NonNull
  public final EvdatecEditText inputSlTotal;

  @NonNull
  public final EvdatecEditText inputTpTotal;

  /**
   * This field is not looked up by id: bind sets it to the root itself, so it is the same
   * LinearLayout that rootView holds and getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTradeAmount;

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
  public final TextView tvSlTotalCoin;

  @NonNull
  public final TextView tvTpTotalCoin;

  @NonNull
  public final TextView tvTpTotalLabel;

  /**
   * Stores the references exactly as bind passes them and checks nothing itself, so the NonNull
   * contract rests on bind's null checks.
   */
  private LayoutTradeAmountBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView actionAvailable25, @NonNull CheckedTextView actionAvailable50,
      @NonNull CheckedTextView actionAvailable75, @NonNull CheckedTextView actionAvailableMax,
      @NonNull LinearLayout actionContainer, @NonNull Button actionNewOrder,
      @NonNull FloatingActionButton fabAmountMinus, @NonNull FloatingActionButton fabAmountPlus,
      @NonNull EvdatecEditText inputAmount, @NonNull EvdatecEditText inputSlTotal,
      @NonNull EvdatecEditText inputTpTotal, @NonNull LinearLayout layoutTradeAmount,
      @NonNull LinearLayout parentForInputTpTotal, @NonNull LinearLayout totalsContainer,
      @NonNull LinearLayout tpTotalContainer, @NonNull TextView tvAmountCoin,
      @NonNull TextView tvAvailable, @NonNull TextView tvSlTotalCoin,
      @NonNull TextView tvTpTotalCoin, @NonNull TextView tvTpTotalLabel) {
    this.rootView = rootView;
    this.actionAvailable25 = actionAvailable25;
    this.actionAvailable50 = actionAvailable50;
    this.actionAvailable75 = actionAvailable75;
    this.actionAvailableMax = actionAvailableMax;
    this.actionContainer = actionContainer;
    this.actionNewOrder = actionNewOrder;
    this.fabAmountMinus = fabAmountMinus;
    this.fabAmountPlus = fabAmountPlus;
    this.inputAmount = inputAmount;
    this.inputSlTotal = inputSlTotal;
    this.inputTpTotal = inputTpTotal;
    this.layoutTradeAmount = layoutTradeAmount;
    this.parentForInputTpTotal = parentForInputTpTotal;
    this.totalsContainer = totalsContainer;
    this.tpTotalContainer = tpTotalContainer;
    this.tvAmountCoin = tvAmountCoin;
    this.tvAvailable = tvAvailable;
    this.tvSlTotalCoin = tvSlTotalCoin;
    this.tvTpTotalCoin = tvTpTotalCoin;
    this.tvTpTotalLabel = tvTpTotalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes,
    // so the root has none until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot is always false here; any attaching is done by the addView step below.
    View root = inflater.inflate(R.layout.layout_trade_amount, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so a missing child still throws after the root
    // is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, and control falls to the message code after it; only a full pass reaches the
    // return inside. For example, if action_available_25 through tv_amount_coin are all found but
    // tv_available is missing, id holds R.id.tv_available at the break and the views after it are
    // never searched.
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

      // The root is cast, not searched for. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the eleven lookups above have succeeded, because a
      // missing view breaks out earlier.
      LinearLayout layoutTradeAmount = (LinearLayout) rootView;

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

      // Reached only when all nineteen lookups found their views. rootView is cast again for the
      // first argument, so rootView and layoutTradeAmount end up as the same object.
      return new LayoutTradeAmountBinding((LinearLayout) rootView, actionAvailable25,
          actionAvailable50, actionAvailable75, actionAvailableMax, actionContainer, actionNewOrder,
          fabAmountMinus, fabAmountPlus, inputAmount, inputSlTotal, inputTpTotal, layoutTradeAmount,
          parentForInputTpTotal, totalsContainer, tpTotalContainer, tvAmountCoin, tvAvailable,
          tvSlTotalCoin, tvTpTotalCoin, tvTpTotalLabel);
    }
    // Turns the integer id into its full name, for example "com.evdatec.android:id/tv_available",
    // so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in this unchecked exception rather than a null return, so bind and both
    // inflate overloads either return a complete binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
