/*
 * Wraps item_coin, a ConstraintLayout root holding an image, a divider and two text views. inflate
 * creates the layout unattached, adds it to parent when attachToParent is true, and passes the
 * root to bind. bind looks up coin_img, divider, tv_balance and tv_coin_name in that order. It
 * throws a NullPointerException naming the first absent one, so only a complete set reaches the
 * private constructor.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemCoinBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoinName;

  private ItemCoinBinding(ConstraintLayout rootView, @NonNull ImageView coinImg,
      @NonNull View divider, @NonNull TextView tvBalance, @NonNull TextView tvCoinName) {
    this.rootView = rootView;
    this.coinImg = coinImg;
    this.divider = divider;
    this.tvBalance = tvBalance;
    this.tvCoinName = tvCoinName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind; attaching afterwards
    // through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coin_img;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      // The root is cast only after all four ids resolve, so a wrong root type shows up as
      // ClassCastException.
      return new ItemCoinBinding((ConstraintLayout) rootView, coinImg, divider, tvBalance,
          tvCoinName);
    }
    // id still holds the id of the failed lookup; if tv_balance is absent, tv_coin_name is never
    // checked and the message ends in "id/tv_balance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
