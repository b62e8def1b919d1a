/*
 * Wraps the my-orders layout with typed references to its root, a nested trade-intent switcher
 * binding and two RecyclerViews. The inflate methods create the tree from the layout resource and
 * defer to bind. bind resolves each child in a fixed order and returns an instance only when all
 * are present; otherwise it throws with the missing ID's resource name.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class LayoutMyOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own ID name.
   */
  @NonNull
  public final LinearLayout layoutMyOrders;

  @NonNull
  public final LayoutTradeIntentSwitcherBinding layoutTradeIntentSwitcher;

  @NonNull
  public final RecyclerView myOrdersListHistory;

  @NonNull
  public final RecyclerView myOrdersListOpen;

  private LayoutMyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMyOrders,
      @NonNull LayoutTradeIntentSwitcherBinding layoutTradeIntentSwitcher,
      @NonNull RecyclerView myOrdersListHistory, @NonNull RecyclerView myOrdersListOpen) {
    this.rootView = rootView;
    this.layoutMyOrders = layoutMyOrders;
    this.layoutTradeIntentSwitcher = layoutTradeIntentSwitcher;
    this.myOrdersListHistory = myOrdersListHistory;
    this.myOrdersListOpen = myOrdersListOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the root is added to it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, since the child lookup only looks below it; a
      // non-LinearLayout root throws ClassCastException before any ID is checked.
      LinearLayout layoutMyOrders = (LinearLayout) rootView;

      id = R.id.layout_trade_intent_switcher;
      View layoutTradeIntentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeIntentSwitcher == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding always receives a real view.
      LayoutTradeIntentSwitcherBinding binding_layoutTradeIntentSwitcher = LayoutTradeIntentSwitcherBinding.bind(layoutTradeIntentSwitcher);

      id = R.id.my_orders_list_history;
      RecyclerView myOrdersListHistory = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersListHistory == null) {
        break missingId;
      }

      id = R.id.my_orders_list_open;
      RecyclerView myOrdersListOpen = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersListOpen == null) {
        break missingId;
      }

      return new LayoutMyOrdersBinding((LinearLayout) rootView, layoutMyOrders,
          binding_layoutTradeIntentSwitcher, myOrdersListHistory, myOrdersListOpen);
    }
    // Reached only through a break; id then holds the first ID in lookup order whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
