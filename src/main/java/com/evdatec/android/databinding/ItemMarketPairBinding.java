/*
 * Gives typed access to the views of the market pair row layout, so callers read fields instead of
 * repeating id lookups. An instance comes either from an inflate overload, which inflates the
 * layout and ends in bind, or from bind called on a tree already inflated from that layout. bind
 * resolves ten child ids in a fixed order and builds the object only when all of them are found;
 * otherwise it throws naming the first missing id. All fields are final, so a binding stays tied
 * to the one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.robinhood.spark.SparkView;

public final class ItemMarketPairBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout balanceVariationContainer;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgFavoriteBigZone;

  @NonNull
  public final ImageView isDelisted;

  @NonNull
  public final SparkView sparkview;

  @NonNull
  public final TextView tvCoinVolume;

  @NonNull
  public final TextView tvCoinsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceVariation;

  @NonNull
  public final TextView tvUsdtPrice;

  private ItemMarketPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balanceVariationContainer, @NonNull ImageView imgFavorite,
      @NonNull ImageView imgFavoriteBigZone, @NonNull ImageView isDelisted,
      @NonNull SparkView sparkview, @NonNull TextView tvCoinVolume, @NonNull TextView tvCoinsName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceVariation,
      @NonNull TextView tvUsdtPrice) {
    this.rootView = rootView;
    this.balanceVariationContainer = balanceVariationContainer;
    this.imgFavorite = imgFavorite;
    this.imgFavoriteBigZone = imgFavoriteBigZone;
    this.isDelisted = isDelisted;
    this.sparkview = sparkview;
    this.tvCoinVolume = tvCoinVolume;
    this.tvCoinsName = tvCoinsName;
    this.tvPrice = tvPrice;
    this.tvPriceVariation = tvPriceVariation;
    this.tvUsdtPrice = tvUsdtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMarketPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: a given parent only supplies layout parameters,
    // and the returned view is then the layout root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_market_pair, parent, false);
    // Attaching happens here instead, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is set just before each lookup, so when a lookup returns null the break leaves
   * it holding that id. Checks run in field order, so with several views absent the earliest one
   * is reported; for example, missing img_favorite and tv_price yields a message about
   * img_favorite.
   */
  @NonNull
  public static ItemMarketPairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balance_variation_container;
      LinearLayout balanceVariationContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceVariationContainer == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_favorite_big_zone;
      ImageView imgFavoriteBigZone = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteBigZone == null) {
        break missingId;
      }

      id = R.id.is_delisted;
      ImageView isDelisted = ViewBindings.findChildViewById(rootView, id);
      if (isDelisted == null) {
        break missingId;
      }

      id = R.id.sparkview;
      SparkView sparkview = ViewBindings.findChildViewById(rootView, id);
      if (sparkview == null) {
        break missingId;
      }

      id = R.id.tv_coin_volume;
      TextView tvCoinVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinVolume == null) {
        break missingId;
      }

      id = R.id.tv_coins_name;
      TextView tvCoinsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_variation;
      TextView tvPriceVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariation == null) {
        break missingId;
      }

      id = R.id.tv_usdt_price;
      TextView tvUsdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtPrice == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      return new ItemMarketPairBinding((ConstraintLayout) rootView, balanceVariationContainer,
          imgFavorite, imgFavoriteBigZone, isDelisted, sparkview, tvCoinVolume, tvCoinsName,
          tvPrice, tvPriceVariation, tvUsdtPrice);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so a missing
    // tv_price gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
