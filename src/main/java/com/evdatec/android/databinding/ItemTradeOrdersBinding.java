/*
 * Binds a header row whose root LinearLayout holds one required text view. inflate creates the
 * view from item_trade_orders and calls bind, which checks for that single child and throws if it
 * is absent. getRoot and layTradeOrderHeader both return the same root.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemTradeOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layTradeOrderHeader;

  @NonNull
  public final AppCompatTextView tvOrdersHistory;

  private ItemTradeOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layTradeOrderHeader, @NonNull AppCompatTextView tvOrdersHistory) {
    this.rootView = rootView;
    this.layTradeOrderHeader = layTradeOrderHeader;
    this.tvOrdersHistory = tvOrdersHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the header to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trade_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The header field is the root itself. It is cast before any lookup, so a root that is not a
      // LinearLayout fails with ClassCastException before the child check.
      LinearLayout layTradeOrderHeader = (LinearLayout) rootView;

      id = R.id.tv_orders_history;
      // Only descendants of the root are searched; the root's own id is not matched.
      AppCompatTextView tvOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersHistory == null) {
        break missingId;
      }

      return new ItemTradeOrdersBinding((LinearLayout) rootView, layTradeOrderHeader,
          tvOrdersHistory);
    }
    // With only one lookup, a throw here always names tv_orders_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
