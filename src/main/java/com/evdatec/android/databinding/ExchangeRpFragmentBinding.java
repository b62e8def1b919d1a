/*
 * Wraps the view tree of the exchange_rp_fragment layout and gives non-null, typed access to
 * thirteen of its child views, plus the root through getRoot. Callers either inflate, which builds
 * the tree from the layout resource and hands it to bind, or call bind directly on a tree they
 * already have. bind looks up each child by id in a fixed order and either returns a fully filled
 * instance or throws, so no instance exists with a missing view. After construction the references
 * never change, and the binding keeps no other state.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class ExchangeRpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionExchange;

  @NonNull
  public final NestedScrollView exchangerScroll;

  @NonNull
  public final Toolbar exchangerToolbar;

  @NonNull
  public final EvdatecInputField inputBuy;

  @NonNull
  public final EvdatecInputField inputBuyAmount;

  @NonNull
  public final EvdatecInputField inputSell;

  @NonNull
  public final EvdatecInputField inputSellAmount;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final AppCompatImageView tvChangeCoins;

  @NonNull
  public final TextView tvOrderBookTimer;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateHeader;

  @NonNull
  public final LoadingView vExchangerProgress;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * child view for null.
   */
  private ExchangeRpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionExchange,
      @NonNull NestedScrollView exchangerScroll, @NonNull Toolbar exchangerToolbar,
      @NonNull EvdatecInputField inputBuy, @NonNull EvdatecInputField inputBuyAmount,
      @NonNull EvdatecInputField inputSell, @NonNull EvdatecInputField inputSellAmount,
      @NonNull TextView tvAvailable, @NonNull AppCompatImageView tvChangeCoins,
      @NonNull TextView tvOrderBookTimer, @NonNull TextView tvRate, @NonNull TextView tvRateHeader,
      @NonNull LoadingView vExchangerProgress) {
    this.rootView = rootView;
    this.actionExchange = actionExchange;
    this.exchangerScroll = exchangerScroll;
    this.exchangerToolbar = exchangerToolbar;
    this.inputBuy = inputBuy;
    this.inputBuyAmount = inputBuyAmount;
    this.inputSell = inputSell;
    this.inputSellAmount = inputSellAmount;
    this.tvAvailable = tvAvailable;
    this.tvChangeCoins = tvChangeCoins;
    this.tvOrderBookTimer = tvOrderBookTimer;
    this.tvRate = tvRate;
    this.tvRateHeader = tvRateHeader;
    this.vExchangerProgress = vExchangerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeRpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the root is not attached anywhere; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeRpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to resolve
    // the root's layout parameters and the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.exchange_rp_fragment, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent the
    // next line throws NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeRpFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_exchange;
      // findChildViewById searches below rootView, not rootView itself, so each id must belong to
      // a descendant; a null result leaves the labelled block with id still set to this lookup.
      Button actionExchange = ViewBindings.findChildViewById(rootView, id);
      if (actionExchange == null) {
        break missingId;
      }

      id = R.id.exchanger_scroll;
      NestedScrollView exchangerScroll = ViewBindings.findChildViewById(rootView, id);
      if (exchangerScroll == null) {
        break missingId;
      }

      id = R.id.exchanger_toolbar;
      Toolbar exchangerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exchangerToolbar == null) {
        break missingId;
      }

      id = R.id.input_buy;
      EvdatecInputField inputBuy = ViewBindings.findChildViewById(rootView, id);
      if (inputBuy == null) {
        break missingId;
      }

      id = R.id.input_buy_amount;
      EvdatecInputField inputBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputBuyAmount == null) {
        break missingId;
      }

      id = R.id.input_sell;
      EvdatecInputField inputSell = ViewBindings.findChildViewById(rootView, id);
      if (inputSell == null) {
        break missingId;
      }

      id = R.id.input_sell_amount;
      EvdatecInputField inputSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_change_coins;
      AppCompatImageView tvChangeCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCoins == null) {
        break missingId;
      }

      id = R.id.tv_order_book_timer;
      TextView tvOrderBookTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBookTimer == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_header;
      // Lookups run in field order, so when several views are missing only the first is reported:
      // if both tv_rate and tv_rate_header are absent, the break happens at tv_rate and the header
      // is never searched.
      TextView tvRateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRateHeader == null) {
        break missingId;
      }

      id = R.id.v_exchanger_progress;
      LoadingView vExchangerProgress = ViewBindings.findChildViewById(rootView, id);
      if (vExchangerProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; calling bind on any other root
      // type throws ClassCastException here even though every child was found.
      return new ExchangeRpFragmentBinding((ConstraintLayout) rootView, actionExchange,
          exchangerScroll, exchangerToolbar, inputBuy, inputBuyAmount, inputSell, inputSellAmount,
          tvAvailable, tvChangeCoins, tvOrderBookTimer, tvRate, tvRateHeader, vExchangerProgress);
    }
    // id still holds the last id tried, the one whose lookup returned null, so the message carries
    // its full resource name, e.g. "com.evdatec.android:id/tv_rate".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the error at binding time, so code that uses the public fields never sees
    // a null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
