/*
 * Binds the order-history header, exposing four filter chips, a chip group, a sort button, a
 * filter container, two text labels and three dividers. Either inflate route produces the tree and
 * calls bind. bind looks up twelve children in a fixed order, stops at the first one not found and
 * turns its ID into a resource name for the exception. The root must be a LinearLayoutCompat for
 * the final cast to succeed, and callers get an instance only when every view was present.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;

public final class LayoutOrderHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four Chip fields are found individually by their own IDs, not reached through the chips
   * group.
   */
  @NonNull
  public final Chip chipAllTypes;

  @NonNull
  public final Chip chipDate;

  @NonNull
  public final Chip chipPair;

  @NonNull
  public final Chip chipSellBuy;

  /**
   * ChipGroup looked up by its own ID; how it relates to the four chips is set by the layout, not
   * here.
   */
  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final FloatingActionButton fabSort;

  @NonNull
  public final LinearLayoutCompat filtersContainer;

  /**
   * Typed only as View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView tvOpenOrders;

  @NonNull
  public final AppCompatTextView tvOrdersHistory;

  @NonNull
  public final View vDividerOpenOrders;

  @NonNull
  public final View vDividerOrdersHistory;

  private LayoutOrderHistoryHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Chip chipAllTypes, @NonNull Chip chipDate, @NonNull Chip chipPair,
      @NonNull Chip chipSellBuy, @NonNull ChipGroup chips, @NonNull FloatingActionButton fabSort,
      @NonNull LinearLayoutCompat filtersContainer, @NonNull View topDivider,
      @NonNull AppCompatTextView tvOpenOrders, @NonNull AppCompatTextView tvOrdersHistory,
      @NonNull View vDividerOpenOrders, @NonNull View vDividerOrdersHistory) {
    this.rootView = rootView;
    this.chipAllTypes = chipAllTypes;
    this.chipDate = chipDate;
    this.chipPair = chipPair;
    this.chipSellBuy = chipSellBuy;
    this.chips = chips;
    this.fabSort = fabSort;
    this.filtersContainer = filtersContainer;
    this.topDivider = topDivider;
    this.tvOpenOrders = tvOpenOrders;
    this.tvOrdersHistory = tvOrdersHistory;
    this.vDividerOpenOrders = vDividerOpenOrders;
    this.vDividerOrdersHistory = vDividerOrdersHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the header's own top view; with attachToParent true a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.layout_order_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked from chip_all_types through v_divider_orders_history; if both chip_date and
    // fab_sort were missing, the error would name chip_date because it comes first.
    missingId: {
      id = R.id.chip_all_types;
      // The typed assignment is an unchecked cast, so a view of another class under this ID fails
      // here with ClassCastException rather than producing a null.
      Chip chipAllTypes = ViewBindings.findChildViewById(rootView, id);
      if (chipAllTypes == null) {
        break missingId;
      }

      id = R.id.chip_date;
      Chip chipDate = ViewBindings.findChildViewById(rootView, id);
      if (chipDate == null) {
        break missingId;
      }

      id = R.id.chip_pair;
      Chip chipPair = ViewBindings.findChildViewById(rootView, id);
      if (chipPair == null) {
        break missingId;
      }

      id = R.id.chip_sell_buy;
      Chip chipSellBuy = ViewBindings.findChildViewById(rootView, id);
      if (chipSellBuy == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.fab_sort;
      FloatingActionButton fabSort = ViewBindings.findChildViewById(rootView, id);
      if (fabSort == null) {
        break missingId;
      }

      id = R.id.filters_container;
      LinearLayoutCompat filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_open_orders;
      AppCompatTextView tvOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrders == null) {
        break missingId;
      }

      id = R.id.tv_orders_history;
      AppCompatTextView tvOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersHistory == null) {
        break missingId;
      }

      id = R.id.v_divider_open_orders;
      View vDividerOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (vDividerOpenOrders == null) {
        break missingId;
      }

      id = R.id.v_divider_orders_history;
      View vDividerOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (vDividerOrdersHistory == null) {
        break missingId;
      }

      // Every field is non-null at this point, since each lookup has passed its null check.
      return new LayoutOrderHistoryHeaderBinding((LinearLayoutCompat) rootView, chipAllTypes,
          chipDate, chipPair, chipSellBuy, chips, fabSort, filtersContainer, topDivider,
          tvOpenOrders, tvOrdersHistory, vDividerOpenOrders, vDividerOrdersHistory);
    }
    // Only reached via break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
