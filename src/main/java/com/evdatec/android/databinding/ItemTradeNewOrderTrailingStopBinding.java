/*
 * Wraps the inflated trailing-stop order layout in an object holding typed references to its root
 * LinearLayout and to four nested sub-layout bindings: amount, intent switcher, stop loss and take
 * profit. Callers either use one of the two inflate overloads, which both end in bind, or call
 * bind directly on a view that is already inflated. bind resolves every required child once, so
 * later code reads fields instead of searching the view tree. A missing child stops construction
 * with a NullPointerException that names the absent id.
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

public final class ItemTradeNewOrderTrailingStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so this is a public alias
   * of what getRoot returns.
   */
  @NonNull
  public final LinearLayout itemTradeNewOrderTrailingStop;

  @NonNull
  public final LayoutTradeAmountBinding layoutTradeAmount;

  @NonNull
  public final LayoutTradeIntentSwitcherBinding layoutTradeIntentSwitcher;

  @NonNull
  public final LayoutTradeStopLossBinding layoutTradeStopLoss;

  @NonNull
  public final LayoutTradeTakeProfitBinding layoutTradeTakeProfit;

  private ItemTradeNewOrderTrailingStopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTradeNewOrderTrailingStop,
      @NonNull LayoutTradeAmountBinding layoutTradeAmount,
      @NonNull LayoutTradeIntentSwitcherBinding layoutTradeIntentSwitcher,
      @NonNull LayoutTradeStopLossBinding layoutTradeStopLoss,
      @NonNull LayoutTradeTakeProfitBinding layoutTradeTakeProfit) {
    this.rootView = rootView;
    this.itemTradeNewOrderTrailingStop = itemTradeNewOrderTrailingStop;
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
  public static ItemTradeNewOrderTrailingStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller gets a detached root and
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeNewOrderTrailingStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is left to the explicit addView below, so both paths return the inflated root
    // rather than the parent. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_trade_new_order_trailing_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeNewOrderTrailingStopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching. Breaking out of this labeled
    // block therefore leaves id naming the first child that was not found. Children are checked in
    // the order written here, and later ones are never searched once one fails.
    missingId: {
      // The root itself becomes this field; the cast throws ClassCastException if the view passed
      // to bind is not a LinearLayout.
      LinearLayout itemTradeNewOrderTrailingStop = (LinearLayout) rootView;

      id = R.id.layout_trade_amount;
      View layoutTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeAmount == null) {
        break missingId;
      }
      // The found view is handed to the nested layout's own bind, so this field exposes that
      // sub-layout's typed children rather than a bare View.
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

      id = R.id.layout_trade_take_profit;
      View layoutTradeTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeTakeProfit == null) {
        break missingId;
      }
      LayoutTradeTakeProfitBinding binding_layoutTradeTakeProfit = LayoutTradeTakeProfitBinding.bind(layoutTradeTakeProfit);

      return new ItemTradeNewOrderTrailingStopBinding((LinearLayout) rootView,
          itemTradeNewOrderTrailingStop, binding_layoutTradeAmount,
          binding_layoutTradeIntentSwitcher, binding_layoutTradeStopLoss,
          binding_layoutTradeTakeProfit);
    }
    // Turns the last attempted id into its full resource name so the message says which view the
    // layout lacks. For example, with amount and intent switcher present but stop loss absent, id
    // is R.id.layout_trade_stop_loss and the text ends in id/layout_trade_stop_loss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
