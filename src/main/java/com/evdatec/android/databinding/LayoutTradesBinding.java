/*
 * Binds R.layout.layout_trades. inflate loads it and passes the root to bind. bind casts the root
 * to LinearLayout and looks up the order book container, the trades RecyclerView and the trade
 * price TextView by id. It returns a holder only when all three are found, and otherwise throws an
 * error naming the missing id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

@SuppressWarnings("NullableProblems")
public final class LayoutTradesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not found by id: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTrades;

  @NonNull
  public final LinearLayout orderBookContainer;

  @NonNull
  public final RecyclerView tradesList;

  @NonNull
  public final TextView tvTradePrice;

  private LayoutTradesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTrades,
      @NonNull LinearLayout orderBookContainer, @NonNull RecyclerView tradesList,
      @NonNull TextView tvTradePrice) {
    this.rootView = rootView;
    this.layoutTrades = layoutTrades;
    this.orderBookContainer = orderBookContainer;
    this.tradesList = tradesList;
    this.tvTradePrice = tvTradePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params, and attaching is done by hand afterwards, so
    // bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_trades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child is present.
      LinearLayout layoutTrades = (LinearLayout) rootView;

      // order_book_container is checked first. If both it and trades_list are missing, id still
      // holds R.id.order_book_container at the break, so only that name appears in the message.
      id = R.id.order_book_container;
      LinearLayout orderBookContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderBookContainer == null) {
        break missingId;
      }

      id = R.id.trades_list;
      RecyclerView tradesList = ViewBindings.findChildViewById(rootView, id);
      if (tradesList == null) {
        break missingId;
      }

      id = R.id.tv_trade_price;
      TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePrice == null) {
        break missingId;
      }

      return new LayoutTradesBinding((LinearLayout) rootView, layoutTrades, orderBookContainer,
          tradesList, tvTradePrice);
    }
    // Names the view that was not found, such as "com.evdatec.android:id/trades_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
