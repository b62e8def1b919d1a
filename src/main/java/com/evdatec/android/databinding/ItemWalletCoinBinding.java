/*
 * Holds direct references to the views of one wallet coin row so callers do not have to look them
 * up by id each time. Callers get an instance either from inflate, which builds the
 * item_wallet_coin layout and then calls bind, or from bind on a view they already have. bind
 * looks up each required child and throws if any is missing, so every public field of a returned
 * instance is non-null. The instance keeps no state beyond these final view references.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemWalletCoinBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the return type to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final LinearLayout coinTickerContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ComposeView isDelisted;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinTicker;

  @NonNull
  public final TextView tvCurrencyBalance;

  private ItemWalletCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinImg,
      @NonNull LinearLayout coinTickerContainer, @NonNull View divider,
      @NonNull ComposeView isDelisted, @NonNull TextView tvBalance, @NonNull TextView tvCoinName,
      @NonNull TextView tvCoinTicker, @NonNull TextView tvCurrencyBalance) {
    this.rootView = rootView;
    this.coinImg = coinImg;
    this.coinTickerContainer = coinTickerContainer;
    this.divider = divider;
    this.isDelisted = isDelisted;
    this.tvBalance = tvBalance;
    this.tvCoinName = tvCoinName;
    this.tvCoinTicker = tvCoinTicker;
    this.tvCurrencyBalance = tvCurrencyBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are dropped until the row is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the parent only
    // supplies layout params; attaching is done below with addView, which appends the row as the
    // parent's last child. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_wallet_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCoinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // The lookups run in the order of the fields, and the first null breaks out, so if both
    // coin_img and divider are absent only coin_img is reported.
    missingId: {
      id = R.id.coin_img;
      // findChildViewById is generic, so the view type comes from this variable; a view with this
      // id but another type throws ClassCastException here instead of breaking out.
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coin_ticker_container;
      LinearLayout coinTickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinTickerContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.is_delisted;
      ComposeView isDelisted = ViewBindings.findChildViewById(rootView, id);
      if (isDelisted == null) {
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

      id = R.id.tv_coin_ticker;
      TextView tvCoinTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTicker == null) {
        break missingId;
      }

      id = R.id.tv_currency_balance;
      TextView tvCurrencyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new ItemWalletCoinBinding((ConstraintLayout) rootView, coinImg, coinTickerContainer,
          divider, isDelisted, tvBalance, tvCoinName, tvCoinTicker, tvCurrencyBalance);
    }
    // This line is reached only through a break, so id still holds the lookup that failed;
    // getResourceName turns it into a full name such as <package>:id/tv_balance for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
