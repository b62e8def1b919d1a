/*
 * Binds the fragment_buy_with_card layout, giving non-null, typed access to eleven child views and
 * the ConstraintLayout root. Both inflate overloads end in bind, which can also be used on its own
 * with an existing tree. bind walks the ids in a fixed order, jumps out of a labelled block on the
 * first null lookup and turns that id into a NullPointerException message, so the private
 * constructor is reached only with every child present. The fields are final, so an instance never
 * changes which views it points to.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentBuyWithCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionBuy;

  @NonNull
  public final NestedScrollView buyWithCardData;

  @NonNull
  public final LoadingView buyWithCardProgress;

  @NonNull
  public final Toolbar buyWithCardToolbar;

  @NonNull
  public final EvdatecInputField inputBuy;

  @NonNull
  public final EvdatecInputField inputBuyAmount;

  @NonNull
  public final EvdatecInputField inputSell;

  @NonNull
  public final EvdatecInputField inputSellAmount;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final AppCompatImageView tvChangeCoins;

  @NonNull
  public final TextView tvRate;

  /**
   * The parameter order matches the single call in bind; swapping two arguments of the same type,
   * such as inputBuy and inputSell, would still compile but bind the wrong views.
   */
  private FragmentBuyWithCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionBuy,
      @NonNull NestedScrollView buyWithCardData, @NonNull LoadingView buyWithCardProgress,
      @NonNull Toolbar buyWithCardToolbar, @NonNull EvdatecInputField inputBuy,
      @NonNull EvdatecInputField inputBuyAmount, @NonNull EvdatecInputField inputSell,
      @NonNull EvdatecInputField inputSellAmount, @NonNull TextView tvAvailable,
      @NonNull AppCompatImageView tvChangeCoins, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.actionBuy = actionBuy;
    this.buyWithCardData = buyWithCardData;
    this.buyWithCardProgress = buyWithCardProgress;
    this.buyWithCardToolbar = buyWithCardToolbar;
    this.inputBuy = inputBuy;
    this.inputBuyAmount = inputBuyAmount;
    this.inputSell = inputSell;
    this.inputSellAmount = inputSellAmount;
    this.tvAvailable = tvAvailable;
    this.tvChangeCoins = tvChangeCoins;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyWithCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyWithCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout parameters be resolved against
    // the parent without adding it, and makes inflate return the root itself.
    View root = inflater.inflate(R.layout.fragment_buy_with_card, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent at this point throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyWithCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_buy;
      Button actionBuy = ViewBindings.findChildViewById(rootView, id);
      if (actionBuy == null) {
        break missingId;
      }

      id = R.id.buy_with_card_data;
      NestedScrollView buyWithCardData = ViewBindings.findChildViewById(rootView, id);
      if (buyWithCardData == null) {
        break missingId;
      }

      id = R.id.buy_with_card_progress;
      LoadingView buyWithCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyWithCardProgress == null) {
        break missingId;
      }

      id = R.id.buy_with_card_toolbar;
      Toolbar buyWithCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (buyWithCardToolbar == null) {
        break missingId;
      }

      id = R.id.input_buy;
      // The lookup covers only the descendants of this rootView, so a view with the same id
      // elsewhere on screen is not picked up.
      EvdatecInputField inputBuy = ViewBindings.findChildViewById(rootView, id);
      if (inputBuy == null) {
        break missingId;
      }

      id = R.id.input_buy_amount;
      EvdatecInputField inputBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputBuyAmount == null) {
        break missingId;
      }

      id = R.id.input_sell;
      EvdatecInputField inputSell = ViewBindings.findChildViewById(rootView, id);
      if (inputSell == null) {
        break missingId;
      }

      id = R.id.input_sell_amount;
      EvdatecInputField inputSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_change_coins;
      AppCompatImageView tvChangeCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCoins == null) {
        break missingId;
      }

      // tv_rate is the last lookup; if it alone is missing, id equals R.id.tv_rate when the block
      // is left and the message ends with its resource name.
      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a tree whose root
      // is of another type.
      return new FragmentBuyWithCardBinding((ConstraintLayout) rootView, actionBuy,
          buyWithCardData, buyWithCardProgress, buyWithCardToolbar, inputBuy, inputBuyAmount,
          inputSell, inputSellAmount, tvAvailable, tvChangeCoins, tvRate);
    }
    // getResourceName gives the package-qualified name, e.g. one ending in id/action_buy, for
    // whichever id broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
