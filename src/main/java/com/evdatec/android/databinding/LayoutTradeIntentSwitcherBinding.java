/*
 * Binds two FrameLayout containers and two text views of the trade intent switcher layout, whose
 * LinearLayout root is also exposed as layoutTradeIntentSwitcher. inflate builds
 * R.layout.layout_trade_intent_switcher and passes the tree to bind. bind searches each required
 * id and either throws naming the first one it cannot find or constructs the binding. getRoot
 * returns that same root.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class LayoutTradeIntentSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBuyIntent;

  @NonNull
  public final FrameLayout actionSellIntent;

  @NonNull
  public final LinearLayout layoutTradeIntentSwitcher;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  private LayoutTradeIntentSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionBuyIntent, @NonNull FrameLayout actionSellIntent,
      @NonNull LinearLayout layoutTradeIntentSwitcher, @NonNull TextView tvBuy,
      @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.actionBuyIntent = actionBuyIntent;
    this.actionSellIntent = actionSellIntent;
    this.layoutTradeIntentSwitcher = layoutTradeIntentSwitcher;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeIntentSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeIntentSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true and parent is null,
    // the addView call below fails.
    View root = inflater.inflate(R.layout.layout_trade_intent_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeIntentSwitcherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup decides which id is reported. If tv_buy and tv_sell are both absent,
    // only tv_buy is named, because it is searched first.
    missingId: {
      id = R.id.action_buy_intent;
      FrameLayout actionBuyIntent = ViewBindings.findChildViewById(rootView, id);
      if (actionBuyIntent == null) {
        break missingId;
      }

      id = R.id.action_sell_intent;
      FrameLayout actionSellIntent = ViewBindings.findChildViewById(rootView, id);
      if (actionSellIntent == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException here, once both FrameLayout lookups have succeeded.
      LinearLayout layoutTradeIntentSwitcher = (LinearLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // layoutTradeIntentSwitcher and rootView receive the same object, so that field and getRoot
      // give the same view.
      return new LayoutTradeIntentSwitcherBinding((LinearLayout) rootView, actionBuyIntent,
          actionSellIntent, layoutTradeIntentSwitcher, tvBuy, tvSell);
    }
    // Names the first missing view, for example "com.evdatec.android:id/tv_sell".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
