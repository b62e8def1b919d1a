/*
 * Gives typed, non-null access to the views of the item_coin_header layout: a LinearLayout root
 * holding deposit and withdraw buttons, a LineChart with its ProgressBar, and six TextViews. A
 * caller either calls inflate, which inflates the layout and hands its root to bind, or calls bind
 * on a view it already inflated. bind looks up each required child by ID and throws before the
 * constructor runs if any is absent. Every public field is therefore set once an instance exists.
 * The root is held privately and returned by getRoot.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evdatec.android.R;

public final class ItemCoinHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionDeposit;

  @NonNull
  public final Button actionWithdraw;

  @NonNull
  public final LineChart coinChart;

  @NonNull
  public final ProgressBar coinChartProgress;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceCurrency;

  @NonNull
  public final TextView tvBalanceVariation;

  @NonNull
  public final TextView tvReservedBalance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private ItemCoinHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button actionDeposit,
      @NonNull Button actionWithdraw, @NonNull LineChart coinChart,
      @NonNull ProgressBar coinChartProgress, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceCurrency,
      @NonNull TextView tvBalanceVariation, @NonNull TextView tvReservedBalance,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionDeposit = actionDeposit;
    this.actionWithdraw = actionWithdraw;
    this.coinChart = coinChart;
    this.coinChartProgress = coinChartProgress;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBalance = tvBalance;
    this.tvBalanceCurrency = tvBalanceCurrency;
    this.tvBalanceVariation = tvBalanceVariation;
    this.tvReservedBalance = tvReservedBalance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root has no parent and gets no
    // parent layout params; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, which is the view bind needs. Attaching is done separately by addView. parent
    // must be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_coin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor, while id
    // still holds the ID that failed. Lookups run in field order, so if both coin_chart and
    // tv_title were absent, only coin_chart would be reported.
    missingId: {
      id = R.id.action_deposit;
      Button actionDeposit = ViewBindings.findChildViewById(rootView, id);
      if (actionDeposit == null) {
        break missingId;
      }

      id = R.id.action_withdraw;
      Button actionWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (actionWithdraw == null) {
        break missingId;
      }

      id = R.id.coin_chart;
      LineChart coinChart = ViewBindings.findChildViewById(rootView, id);
      if (coinChart == null) {
        break missingId;
      }

      id = R.id.coin_chart_progress;
      ProgressBar coinChartProgress = ViewBindings.findChildViewById(rootView, id);
      if (coinChartProgress == null) {
        break missingId;
      }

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

      id = R.id.tv_balance_currency;
      TextView tvBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_balance_variation;
      TextView tvBalanceVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceVariation == null) {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // after every child lookup succeeded.
      return new ItemCoinHeaderBinding((LinearLayout) rootView, actionDeposit, actionWithdraw,
          coinChart, coinChartProgress, tvAvailableBalance, tvBalance, tvBalanceCurrency,
          tvBalanceVariation, tvReservedBalance, tvTitle);
    }
    // getResourceName turns the numeric ID that failed into its full package:type/entry name for
    // the message. An ID unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
