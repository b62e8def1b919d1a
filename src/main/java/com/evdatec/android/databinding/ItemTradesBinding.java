/*
 * Holds typed references to the price, time and total text views of one trade row under a
 * LinearLayout root. inflate creates the row from item_trades and passes it to bind. bind locates
 * the three text views in that order and throws on the first one that is absent, so a returned
 * binding always has all three.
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

import com.evdatec.android.R;

public final class ItemTradesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTradeTotal;

  private ItemTradesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTradePrice,
      @NonNull TextView tvTradeTime, @NonNull TextView tvTradeTotal) {
    this.rootView = rootView;
    this.tvTradePrice = tvTradePrice;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeTotal = tvTradeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. When attachToParent is true, the
    // row is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error. If both the price and time views are missing, the
      // message names tv_trade_price because the search stops at the first failure.
      id = R.id.tv_trade_price;
      TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_total;
      TextView tvTradeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTotal == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookups, so a wrong root type shows up as
      // ClassCastException only when all three children exist.
      return new ItemTradesBinding((LinearLayout) rootView, tvTradePrice, tvTradeTime, tvTradeTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
