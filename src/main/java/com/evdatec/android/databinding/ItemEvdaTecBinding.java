/*
 * Binds the item_deposit_coin layout, a ConstraintLayout root with an ImageView, a divider View,
 * two AppCompatImageView icons and two TextViews. inflate inflates that layout and passes its root
 * to bind. bind resolves the six children by ID and throws naming the first missing one, so each
 * field is non-null once built. The root is returned by getRoot.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemEvdaTecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconFiat;

  @NonNull
  public final AppCompatImageView iconQr;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvCoinName;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemEvdaTecBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinImg,
      @NonNull View divider, @NonNull AppCompatImageView iconFiat,
      @NonNull AppCompatImageView iconQr, @NonNull TextView tvCoinAmount,
      @NonNull TextView tvCoinName) {
    this.rootView = rootView;
    this.coinImg = coinImg;
    this.divider = divider;
    this.iconFiat = iconFiat;
    this.iconQr = iconQr;
    this.tvCoinAmount = tvCoinAmount;
    this.tvCoinName = tvCoinName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvdaTecBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent; attaching it and giving it layout params is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvdaTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_deposit_coin, so that layout must contain all six IDs bind
    // checks. attachToRoot false returns its root; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_deposit_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvdaTecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out with id holding its ID. For example, if icon_qr is
    // absent, the three earlier views are found and the two text views are never searched.
    missingId: {
      id = R.id.coin_img;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so any widget with this ID passes; the other fields need
      // their declared classes or the assignment throws ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_fiat;
      AppCompatImageView iconFiat = ViewBindings.findChildViewById(rootView, id);
      if (iconFiat == null) {
        break missingId;
      }

      id = R.id.icon_qr;
      AppCompatImageView iconQr = ViewBindings.findChildViewById(rootView, id);
      if (iconQr == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEvdaTecBinding((ConstraintLayout) rootView, coinImg, divider, iconFiat,
          iconQr, tvCoinAmount, tvCoinName);
    }
    // The resource name of the failing ID goes into the message so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
