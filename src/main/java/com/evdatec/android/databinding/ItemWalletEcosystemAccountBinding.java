/*
 * Binds one ecosystem account row in the wallet, which shows the same icon, name, ticker, balance
 * and divider views as a coin row but under a LinearLayout root. inflate builds
 * item_wallet_ecosystem_account and passes it to bind. bind resolves six children by id, reuses
 * the root as itemWalletEcosystemAccount, and throws naming the first missing id. A returned
 * binding therefore has every public field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemWalletEcosystemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemWalletEcosystemAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinTicker;

  @NonNull
  public final TextView tvCurrencyBalance;

  /**
   * The arguments are positional, and tvBalance, tvCoinName, tvCoinTicker and tvCurrencyBalance
   * share one type, so two of them swapped would still compile but would bind the wrong text view.
   */
  private ItemWalletEcosystemAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coinImg, @NonNull View divider,
      @NonNull LinearLayout itemWalletEcosystemAccount, @NonNull TextView tvBalance,
      @NonNull TextView tvCoinName, @NonNull TextView tvCoinTicker,
      @NonNull TextView tvCurrencyBalance) {
    this.rootView = rootView;
    this.coinImg = coinImg;
    this.divider = divider;
    this.itemWalletEcosystemAccount = itemWalletEcosystemAccount;
    this.tvBalance = tvBalance;
    this.tvCoinName = tvCoinName;
    this.tvCoinTicker = tvCoinTicker;
    this.tvCurrencyBalance = tvCurrencyBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletEcosystemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletEcosystemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, the row is appended
    // with addView afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_wallet_ecosystem_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletEcosystemAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // The checks follow the order of the fields; with coin_img and tv_balance both absent, the
    // exception names coin_img.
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

      // The root is taken as is rather than searched for, because the lookups search only below
      // it; this field and getRoot() are the same LinearLayout.
      LinearLayout itemWalletEcosystemAccount = (LinearLayout) rootView;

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

      // This is reached only when all six lookups returned views, which is what lets every field
      // be marked NonNull.
      return new ItemWalletEcosystemAccountBinding((LinearLayout) rootView, coinImg, divider,
          itemWalletEcosystemAccount, tvBalance, tvCoinName, tvCoinTicker, tvCurrencyBalance);
    }
    // id holds the last value assigned before the break, that is, the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
