/*
 * Binds the empty-state wallet item, whose layout has no children that the binding references.
 * inflate builds item_wallet_no_coins and bind wraps the FrameLayout root, which serves as both
 * getRoot() and itemWalletNoCoins.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatec.android.R;

public final class ItemWalletNoCoinsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemWalletNoCoins;

  private ItemWalletNoCoinsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemWalletNoCoins) {
    this.rootView = rootView;
    this.itemWalletNoCoins = itemWalletNoCoins;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletNoCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletNoCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, the view is appended
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_no_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletNoCoinsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view message here; the only failures are this
    // NullPointerException, with the message rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException; otherwise both fields hold the
    // same view.
    FrameLayout itemWalletNoCoins = (FrameLayout) rootView;

    return new ItemWalletNoCoinsBinding((FrameLayout) rootView, itemWalletNoCoins);
  }
}
