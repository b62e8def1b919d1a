/*
 * Binds the fragment_exchanger layout: bind looks up fourteen children of the root by id, in
 * alphabetical order of id. It either throws a NullPointerException naming the first one absent or
 * builds an instance holding all of them. The inflate overloads inflate that layout, optionally
 * add it to a parent, and hand the root to bind, so all three entry points share one set of
 * checks. The root must be a ConstraintLayout, since bind casts it before calling the private
 * constructor.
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

public final class FragmentExchangerBinding implements ViewBinding {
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

  /**
   * Typed as AppCompatImageView, not TextView, so only image and view methods are available on it.
   */
  @NonNull
  public final AppCompatImageView tvChangeCoins;

  @NonNull
  public final TextView tvOrderBookTimer;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateHeader;

  /**
   * Declared as plain View, so bind accepts any view type under that id; callers needing a subtype
   * must cast it themselves.
   */
  @NonNull
  public final View vConfirmExchangeProgress;

  @NonNull
  public final LoadingView vExchangerProgress;

  /**
   * Only bind calls this, after all fourteen lookups succeeded, so no argument is null here; it
   * stores the references as given.
   */
  private FragmentExchangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionExchange, @NonNull NestedScrollView exchangerScroll,
      @NonNull Toolbar exchangerToolbar, @NonNull EvdatecInputField inputBuy,
      @NonNull EvdatecInputField inputBuyAmount, @NonNull EvdatecInputField inputSell,
      @NonNull EvdatecInputField inputSellAmount, @NonNull TextView tvAvailable,
      @NonNull AppCompatImageView tvChangeCoins, @NonNull TextView tvOrderBookTimer,
      @NonNull TextView tvRate, @NonNull TextView tvRateHeader,
      @NonNull View vConfirmExchangeProgress, @NonNull LoadingView vExchangerProgress) {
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
    this.vConfirmExchangeProgress = vConfirmExchangeProgress;
    this.vExchangerProgress = vExchangerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides ViewBinding.getRoot with a narrower ConstraintLayout return type, so callers get
    // the layout root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentExchangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the call returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_exchanger, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps bind working on the layout root whether or not it is
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // A break from any check below jumps past the return to the throw at the end of the method,
    // skipping all later lookups.
    missingId: {
      id = R.id.action_exchange;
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
      // The result type comes from the variable's declared type; if the id belonged to a view of
      // another class, the assignment would throw ClassCastException rather than take the
      // missing-view path.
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
      TextView tvRateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRateHeader == null) {
        break missingId;
      }

      id = R.id.v_confirm_exchange_progress;
      View vConfirmExchangeProgress = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmExchangeProgress == null) {
        break missingId;
      }

      id = R.id.v_exchanger_progress;
      LoadingView vExchangerProgress = ViewBindings.findChildViewById(rootView, id);
      if (vExchangerProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, for example if
      // bind is handed an inner view instead of the layout root.
      return new FragmentExchangerBinding((ConstraintLayout) rootView, actionExchange,
          exchangerScroll, exchangerToolbar, inputBuy, inputBuyAmount, inputSell, inputSellAmount,
          tvAvailable, tvChangeCoins, tvOrderBookTimer, tvRate, tvRateHeader,
          vConfirmExchangeProgress, vExchangerProgress);
    }
    // Example: a layout lacking tv_rate but holding every earlier id leaves id at R.id.tv_rate, so
    // the message ends with the full resource name of tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
