/*
 * Binds the item_trade_new_order_double_stop layout: a LinearLayout root whose four nested layouts
 * each get their own binding, for the amount, the intent switcher, the stop loss and the take
 * profit. bind casts the root, then finds and binds each nested layout in that fixed order. A
 * missing nested root stops the walk with NullPointerException naming its ID. A missing view
 * inside a nested layout is reported by that layout's own bind.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemTradeNewOrderDoubleStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets both from the single root it receives.
   */
  @NonNull
  public final LinearLayout itemTradeNewOrderDoubleStop;

  /**
   * Each nested binding is built from the child view found under its ID, so its own fields reach
   * that part's views.
   */
  @NonNull
  public final LayoutTradeAmountBinding layoutTradeAmount;

  @NonNull
  public final LayoutTradeIntentSwitcherBinding layoutTradeIntentSwitcher;

  @NonNull
  public final LayoutTradeStopLossBinding layoutTradeStopLoss;

  @NonNull
  public final LayoutTradeTakeProfitBinding layoutTradeTakeProfit;

  private ItemTradeNewOrderDoubleStopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTradeNewOrderDoubleStop,
      @NonNull LayoutTradeAmountBinding layoutTradeAmount,
      @NonNull LayoutTradeIntentSwitcherBinding layoutTradeIntentSwitcher,
      @NonNull LayoutTradeStopLossBinding layoutTradeStopLoss,
      @NonNull LayoutTradeTakeProfitBinding layoutTradeTakeProfit) {
    this.rootView = rootView;
    this.itemTradeNewOrderDoubleStop = itemTradeNewOrderDoubleStop;
    this.layoutTradeAmount = layoutTradeAmount;
    this.layoutTradeIntentSwitcher = layoutTradeIntentSwitcher;
    this.layoutTradeStopLoss = layoutTradeStopLoss;
    this.layoutTradeTakeProfit = layoutTradeTakeProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeNewOrderDoubleStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeNewOrderDoubleStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent without attaching; attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_trade_new_order_double_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeNewOrderDoubleStopBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of another type throws ClassCastException before
      // any ID is checked.
      LinearLayout itemTradeNewOrderDoubleStop = (LinearLayout) rootView;

      id = R.id.layout_trade_amount;
      // The search covers only views below rootView; a null result means this nested layout is
      // absent and jumps straight to the message.
      View layoutTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeAmount == null) {
        break missingId;
      }
      // The nested bind may throw its own NullPointerException for views inside the amount layout;
      // that exception leaves this method unchanged.
      LayoutTradeAmountBinding binding_layoutTradeAmount = LayoutTradeAmountBinding.bind(layoutTradeAmount);

      id = R.id.layout_trade_intent_switcher;
      View layoutTradeIntentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeIntentSwitcher == null) {
        break missingId;
      }
      LayoutTradeIntentSwitcherBinding binding_layoutTradeIntentSwitcher = LayoutTradeIntentSwitcherBinding.bind(layoutTradeIntentSwitcher);

      id = R.id.layout_trade_stop_loss;
      View layoutTradeStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeStopLoss == null) {
        break missingId;
      }
      LayoutTradeStopLossBinding binding_layoutTradeStopLoss = LayoutTradeStopLossBinding.bind(layoutTradeStopLoss);

      // For example, with the first three parts present and the take profit part missing, id holds
      // the take-profit ID at the break and the message names it.
      id = R.id.layout_trade_take_profit;
      View layoutTradeTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeTakeProfit == null) {
        break missingId;
      }
      LayoutTradeTakeProfitBinding binding_layoutTradeTakeProfit = LayoutTradeTakeProfitBinding.bind(layoutTradeTakeProfit);

      // Reached only when all four nested layouts were found and bound, so no field of the
      // instance is null.
      return new ItemTradeNewOrderDoubleStopBinding((LinearLayout) rootView,
          itemTradeNewOrderDoubleStop, binding_layoutTradeAmount, binding_layoutTradeIntentSwitcher,
          binding_layoutTradeStopLoss, binding_layoutTradeTakeProfit);
    }
    // The message always names the last ID assigned before the break, which is the first view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
