/*
 * Binds the fragment_trade layout: a ConstraintLayout root holding image controls, text views, a
 * scroll view, a list, a loading view and three included sub-layouts. bind looks up fourteen ids
 * in the same order as the fields. Plain views are stored as found, while each included layout's
 * root is handed to its own binding class, so callers reach its children through
 * itemTradeMarketInfo, itemTradeNewOrder and itemTradeOrders. The first id that cannot be found
 * aborts binding with a NullPointerException naming it, so a partly filled binding is never
 * returned.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final ImageButton actionOrders;

  @NonNull
  public final ScrollView contentScrollBar;

  @NonNull
  public final ImageView isDelisted;

  /**
   * Holds a nested binding rather than a View: the included layout's root was found by id and
   * wrapped, so its children are reached through this object.
   */
  @NonNull
  public final ItemTradeMarketInfoBinding itemTradeMarketInfo;

  @NonNull
  public final ItemTradeNewOrderBinding itemTradeNewOrder;

  @NonNull
  public final ItemTradeOrdersBinding itemTradeOrders;

  /**
   * Looked up by its own id under this root, independently of the itemTradeOrders binding.
   */
  @NonNull
  public final RecyclerView itemTradeOrdersRecyclerView;

  @NonNull
  public final LoadingView tradeProgress;

  @NonNull
  public final FrameLayout tradeToolbar;

  @NonNull
  public final LinearLayout tvEmptyOrders;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceVariation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which null-checks every view before calling it.
   */
  private FragmentTradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionBack,
      @NonNull ImageButton actionOrders, @NonNull ScrollView contentScrollBar,
      @NonNull ImageView isDelisted, @NonNull ItemTradeMarketInfoBinding itemTradeMarketInfo,
      @NonNull ItemTradeNewOrderBinding itemTradeNewOrder,
      @NonNull ItemTradeOrdersBinding itemTradeOrders,
      @NonNull RecyclerView itemTradeOrdersRecyclerView, @NonNull LoadingView tradeProgress,
      @NonNull FrameLayout tradeToolbar, @NonNull LinearLayout tvEmptyOrders,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceVariation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionOrders = actionOrders;
    this.contentScrollBar = contentScrollBar;
    this.isDelisted = isDelisted;
    this.itemTradeMarketInfo = itemTradeMarketInfo;
    this.itemTradeNewOrder = itemTradeNewOrder;
    this.itemTradeOrders = itemTradeOrders;
    this.itemTradeOrdersRecyclerView = itemTradeOrdersRecyclerView;
    this.tradeProgress = tradeProgress;
    this.tradeToolbar = tradeToolbar;
    this.tvEmptyOrders = tvEmptyOrders;
    this.tvPrice = tvPrice;
    this.tvPriceVariation = tvPriceVariation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; parent only supplies layout
    // parameters, and the addView below does the attaching before bind runs.
    View root = inflater.inflate(R.layout.fragment_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_back;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_orders;
      ImageButton actionOrders = ViewBindings.findChildViewById(rootView, id);
      if (actionOrders == null) {
        break missingId;
      }

      id = R.id.content_scroll_bar;
      ScrollView contentScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollBar == null) {
        break missingId;
      }

      id = R.id.is_delisted;
      ImageView isDelisted = ViewBindings.findChildViewById(rootView, id);
      if (isDelisted == null) {
        break missingId;
      }

      id = R.id.item_trade_market_info;
      // The included layout is first found as a plain View and bound on the following line; the
      // null check must come between them so the nested bind is never handed a missing root.
      View itemTradeMarketInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeMarketInfo == null) {
        break missingId;
      }
      // This nested bind runs before the remaining ids are checked, so any failure inside it
      // surfaces ahead of a view that is missing later in this list.
      ItemTradeMarketInfoBinding binditemTradeMarketInfo = ItemTradeMarketInfoBinding.bind(itemTradeMarketInfo);

      id = R.id.item_trade_new_order;
      View itemTradeNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewOrder == null) {
        break missingId;
      }
      ItemTradeNewOrderBinding binditemTradeNewOrder = ItemTradeNewOrderBinding.bind(itemTradeNewOrder);

      id = R.id.item_trade_orders;
      View itemTradeOrders = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeOrders == null) {
        break missingId;
      }
      ItemTradeOrdersBinding binditemTradeOrders = ItemTradeOrdersBinding.bind(itemTradeOrders);

      id = R.id.item_trade_orders_recycler_view;
      RecyclerView itemTradeOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.trade_progress;
      LoadingView tradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tradeProgress == null) {
        break missingId;
      }

      id = R.id.trade_toolbar;
      FrameLayout tradeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tradeToolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_orders;
      LinearLayout tvEmptyOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrders == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_variation;
      TextView tvPriceVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout passes every check and then fails here with a ClassCastException.
      return new FragmentTradeBinding((ConstraintLayout) rootView, actionBack, actionOrders,
          contentScrollBar, isDelisted, binditemTradeMarketInfo, binditemTradeNewOrder,
          binditemTradeOrders, itemTradeOrdersRecyclerView, tradeProgress, tradeToolbar,
          tvEmptyOrders, tvPrice, tvPriceVariation, tvTitle);
    }
    // Only reached through a break, with id holding the id being searched when lookup failed. For
    // example, a missing tv_price, after all earlier views were found, yields the resource name of
    // tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
