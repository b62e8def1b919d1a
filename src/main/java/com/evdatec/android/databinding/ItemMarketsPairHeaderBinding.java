/*
 * Gives typed access to the header of a market pair screen: a price with its variation, a second
 * price text and three 24h values with their titles. An instance comes from inflate, which
 * inflates the layout and delegates to bind, or from bind on a tree already built from that
 * layout. bind resolves eleven child ids one after another and constructs the binding only when
 * all exist, so the public fields are never null afterwards. The first missing child stops the
 * lookups and raises an exception naming its id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemMarketsPairHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree; set from the view passed to bind after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout balanceVariationContainer;

  @NonNull
  public final TextView tv24hHigh;

  @NonNull
  public final TextView tv24hLow;

  @NonNull
  public final TextView tv24hVol;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceVariation;

  @NonNull
  public final TextView tvTitle24hHigh;

  @NonNull
  public final TextView tvTitle24hLow;

  @NonNull
  public final TextView tvTitle24hVol;

  @NonNull
  public final TextView tvUsdtPrice;

  private ItemMarketsPairHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balanceVariationContainer, @NonNull TextView tv24hHigh,
      @NonNull TextView tv24hLow, @NonNull TextView tv24hVol, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceVariation,
      @NonNull TextView tvTitle24hHigh, @NonNull TextView tvTitle24hLow,
      @NonNull TextView tvTitle24hVol, @NonNull TextView tvUsdtPrice) {
    this.rootView = rootView;
    this.balanceVariationContainer = balanceVariationContainer;
    this.tv24hHigh = tv24hHigh;
    this.tv24hLow = tv24hLow;
    this.tv24hVol = tv24hVol;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceVariation = tvPriceVariation;
    this.tvTitle24hHigh = tvTitle24hHigh;
    this.tvTitle24hLow = tvTitle24hLow;
    this.tvTitle24hVol = tvTitle24hVol;
    this.tvUsdtPrice = tvUsdtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without container layout parameters and unattached.
   */
  @NonNull
  public static ItemMarketsPairHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsPairHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root itself, which bind needs; a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_markets_pair_header, parent, false);
    // A true attachToParent relies on a non-null parent, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before every lookup, so the labelled break exits with the id that failed. The
   * order decides what is reported: if tv_price and tv_usdt_price are both absent, tv_price is
   * named, because it is checked fifth and tv_usdt_price last.
   */
  @NonNull
  public static ItemMarketsPairHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balance_variation_container;
      LinearLayout balanceVariationContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceVariationContainer == null) {
        break missingId;
      }

      id = R.id.tv_24h_high;
      TextView tv24hHigh = ViewBindings.findChildViewById(rootView, id);
      if (tv24hHigh == null) {
        break missingId;
      }

      id = R.id.tv_24h_low;
      TextView tv24hLow = ViewBindings.findChildViewById(rootView, id);
      if (tv24hLow == null) {
        break missingId;
      }

      id = R.id.tv_24h_vol;
      TextView tv24hVol = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVol == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_variation;
      TextView tvPriceVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariation == null) {
        break missingId;
      }

      id = R.id.tv_title_24h_high;
      TextView tvTitle24hHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle24hHigh == null) {
        break missingId;
      }

      id = R.id.tv_title_24h_low;
      TextView tvTitle24hLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle24hLow == null) {
        break missingId;
      }

      id = R.id.tv_title_24h_vol;
      TextView tvTitle24hVol = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle24hVol == null) {
        break missingId;
      }

      id = R.id.tv_usdt_price;
      TextView tvUsdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtPrice == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned a view; the cast throws ClassCastException
      // for any other root type.
      return new ItemMarketsPairHeaderBinding((ConstraintLayout) rootView, balanceVariationContainer,
          tv24hHigh, tv24hLow, tv24hVol, tvPrice, tvPriceTitle, tvPriceVariation, tvTitle24hHigh,
          tvTitle24hLow, tvTitle24hVol, tvUsdtPrice);
    }
    // getResourceName gives the readable name of the failing id, such as one ending in
    // id/tv_24h_vol, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
