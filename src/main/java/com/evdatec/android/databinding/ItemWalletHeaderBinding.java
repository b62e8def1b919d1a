/*
 * Binds the wallet header: total and available balances, reserved balance, balance variation,
 * title, deposit and withdraw buttons, three price labels and a line chart. inflate builds
 * item_wallet_header and calls bind. bind resolves fourteen children by id in the order of the
 * fields, takes the ConstraintLayout root itself as itemWalletHeader, and throws at the first
 * child that is missing. The instance only keeps references; setting text, wiring the buttons and
 * filling the chart are left to whoever holds the binding.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evdatec.android.R;

public final class ItemWalletHeaderBinding implements ViewBinding {
  /**
   * Same object as itemWalletHeader; both point at the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionDeposit;

  @NonNull
  public final Button actionWithdraw;

  /**
   * availableBalanceContainer, balanceContainer and buttonsContainer are typed as LinearLayout, so
   * a layout that changes any of them to another ViewGroup fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout availableBalanceContainer;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout itemWalletHeader;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceVariation;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMiddlePrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvReservedBalance;

  @NonNull
  public final TextView tvTitle;

  /**
   * A chart from the MPAndroidChart library; the binding does no chart setup, so data and styling
   * must be applied after bind returns.
   */
  @NonNull
  public final LineChart walletChart;

  /**
   * Sixteen positional arguments, most of them TextView; the order must match the field list,
   * because a swap between two text views compiles but shows values in the wrong place.
   */
  private ItemWalletHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionDeposit, @NonNull Button actionWithdraw,
      @NonNull LinearLayout availableBalanceContainer, @NonNull LinearLayout balanceContainer,
      @NonNull LinearLayout buttonsContainer, @NonNull ConstraintLayout itemWalletHeader,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceVariation, @NonNull TextView tvMaxPrice,
      @NonNull TextView tvMiddlePrice, @NonNull TextView tvMinPrice,
      @NonNull TextView tvReservedBalance, @NonNull TextView tvTitle,
      @NonNull LineChart walletChart) {
    this.rootView = rootView;
    this.actionDeposit = actionDeposit;
    this.actionWithdraw = actionWithdraw;
    this.availableBalanceContainer = availableBalanceContainer;
    this.balanceContainer = balanceContainer;
    this.buttonsContainer = buttonsContainer;
    this.itemWalletHeader = itemWalletHeader;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBalance = tvBalance;
    this.tvBalanceVariation = tvBalanceVariation;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMiddlePrice = tvMiddlePrice;
    this.tvMinPrice = tvMinPrice;
    this.tvReservedBalance = tvReservedBalance;
    this.tvTitle = tvTitle;
    this.walletChart = walletChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, the header is appended
    // with addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wallet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Fourteen lookups run in sequence, and the first null breaks out; for example, a layout
    // missing both tv_max_price and wallet_chart reports only tv_max_price.
    missingId: {
      id = R.id.action_deposit;
      // The type of each result comes from its variable, so a view with the right id but the wrong
      // class throws ClassCastException rather than leading to the missing-view message.
      Button actionDeposit = ViewBindings.findChildViewById(rootView, id);
      if (actionDeposit == null) {
        break missingId;
      }

      id = R.id.action_withdraw;
      Button actionWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (actionWithdraw == null) {
        break missingId;
      }

      id = R.id.available_balance_container;
      LinearLayout availableBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceContainer == null) {
        break missingId;
      }

      id = R.id.balance_container;
      LinearLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // The lookups only search below the root, so the root is cast here instead of found by id; a
      // root other than a ConstraintLayout throws ClassCastException.
      ConstraintLayout itemWalletHeader = (ConstraintLayout) rootView;

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_variation;
      TextView tvBalanceVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceVariation == null) {
        break missingId;
      }

      id = R.id.tv_max_price;
      TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_middle_price;
      TextView tvMiddlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddlePrice == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_reserved_balance;
      TextView tvReservedBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedBalance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wallet_chart;
      // The chart is found like any other child; a view with this id that is not a LineChart fails
      // the assignment with ClassCastException.
      LineChart walletChart = ViewBindings.findChildViewById(rootView, id);
      if (walletChart == null) {
        break missingId;
      }

      // The root appears twice, as the private rootView and as itemWalletHeader, so both point at
      // one view.
      return new ItemWalletHeaderBinding((ConstraintLayout) rootView, actionDeposit, actionWithdraw,
          availableBalanceContainer, balanceContainer, buttonsContainer, itemWalletHeader,
          tvAvailableBalance, tvBalance, tvBalanceVariation, tvMaxPrice, tvMiddlePrice, tvMinPrice,
          tvReservedBalance, tvTitle, walletChart);
    }
    // Reached only through a break, so id is the failing lookup; its full name, such as
    // <package>:id/wallet_chart, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
