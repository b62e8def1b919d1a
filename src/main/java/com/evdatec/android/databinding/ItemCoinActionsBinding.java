/*
 * Groups the views of item_coin_actions under a LinearLayout root: five floating action buttons,
 * four LinearLayout containers and two text views. inflate inflates the layout detached, attaches
 * it on request and passes the root to bind. bind resolves the eleven ids in a fixed order and
 * throws a NullPointerException naming the first one that is absent. Callers only get a holder
 * when every view exists, so none of the fields needs a null check.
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

public final class ItemCoinActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds each button and each container through its own id; nothing in this class ties a
   * button to the container of the same name.
   */
  @NonNull
  public final FloatingActionButton fabBuy;

  @NonNull
  public final LinearLayout fabBuyContainer;

  /**
   * Has no matching container field, unlike buy, sell, staking and trade; only this button and
   * tvMarkets are reachable for markets.
   */
  @NonNull
  public final FloatingActionButton fabMarkets;

  @NonNull
  public final FloatingActionButton fabSell;

  @NonNull
  public final LinearLayout fabSellContainer;

  @NonNull
  public final FloatingActionButton fabStaking;

  @NonNull
  public final LinearLayout fabStakingContainer;

  @NonNull
  public final FloatingActionButton fabTrade;

  @NonNull
  public final LinearLayout fabTradeContainer;

  @NonNull
  public final TextView tvMarkets;

  @NonNull
  public final TextView tvTrade;

  private ItemCoinActionsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabBuy, @NonNull LinearLayout fabBuyContainer,
      @NonNull FloatingActionButton fabMarkets, @NonNull FloatingActionButton fabSell,
      @NonNull LinearLayout fabSellContainer, @NonNull FloatingActionButton fabStaking,
      @NonNull LinearLayout fabStakingContainer, @NonNull FloatingActionButton fabTrade,
      @NonNull LinearLayout fabTradeContainer, @NonNull TextView tvMarkets,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.fabBuy = fabBuy;
    this.fabBuyContainer = fabBuyContainer;
    this.fabMarkets = fabMarkets;
    this.fabSell = fabSell;
    this.fabSellContainer = fabSellContainer;
    this.fabStaking = fabStaking;
    this.fabStakingContainer = fabStakingContainer;
    this.fabTrade = fabTrade;
    this.fabTradeContainer = fabTradeContainer;
    this.tvMarkets = tvMarkets;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps no parent-derived layout params and remains detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind; when attachToParent is
    // true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_coin_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eleven checks run in field order and stop at the first failure; a layout lacking both
    // fab_sell and tv_trade reports only fab_sell.
    missingId: {
      id = R.id.fab_buy;
      FloatingActionButton fabBuy = ViewBindings.findChildViewById(rootView, id);
      if (fabBuy == null) {
        break missingId;
      }

      id = R.id.fab_buy_container;
      LinearLayout fabBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabBuyContainer == null) {
        break missingId;
      }

      id = R.id.fab_markets;
      FloatingActionButton fabMarkets = ViewBindings.findChildViewById(rootView, id);
      if (fabMarkets == null) {
        break missingId;
      }

      id = R.id.fab_sell;
      FloatingActionButton fabSell = ViewBindings.findChildViewById(rootView, id);
      if (fabSell == null) {
        break missingId;
      }

      id = R.id.fab_sell_container;
      LinearLayout fabSellContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabSellContainer == null) {
        break missingId;
      }

      id = R.id.fab_staking;
      FloatingActionButton fabStaking = ViewBindings.findChildViewById(rootView, id);
      if (fabStaking == null) {
        break missingId;
      }

      id = R.id.fab_staking_container;
      LinearLayout fabStakingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabStakingContainer == null) {
        break missingId;
      }

      id = R.id.fab_trade;
      FloatingActionButton fabTrade = ViewBindings.findChildViewById(rootView, id);
      if (fabTrade == null) {
        break missingId;
      }

      id = R.id.fab_trade_container;
      LinearLayout fabTradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabTradeContainer == null) {
        break missingId;
      }

      id = R.id.tv_markets;
      TextView tvMarkets = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkets == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      return new ItemCoinActionsBinding((LinearLayout) rootView, fabBuy, fabBuyContainer,
          fabMarkets, fabSell, fabSellContainer, fabStaking, fabStakingContainer, fabTrade,
          fabTradeContainer, tvMarkets, tvTrade);
    }
    // Converts the numeric id into its full resource name, so a missing fab_staking_container
    // gives a message ending in "id/fab_staking_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
