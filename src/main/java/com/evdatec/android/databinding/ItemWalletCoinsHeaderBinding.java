/*
 * Wraps the sort header of the wallet coin list: a LinearLayout root that holds a sort icon and a
 * sort label. inflate builds item_wallet_coins_header and hands the result to bind. bind finds the
 * two children, throws if either is missing, and uses the root view itself as the header field.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemWalletCoinsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icSort;

  @NonNull
  public final LinearLayout itemWalletCoinsHeader;

  @NonNull
  public final TextView tvSort;

  private ItemWalletCoinsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icSort, @NonNull LinearLayout itemWalletCoinsHeader,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.icSort = icSort;
    this.itemWalletCoinsHeader = itemWalletCoinsHeader;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_coins_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCoinsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The lookups search below the root, so only the icon and the label are found by id here.
      id = R.id.ic_sort;
      AppCompatImageView icSort = ViewBindings.findChildViewById(rootView, id);
      if (icSort == null) {
        break missingId;
      }

      // The root fills itemWalletCoinsHeader directly, without an id lookup, so that field and
      // getRoot() return the same object; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout itemWalletCoinsHeader = (LinearLayout) rootView;

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // header field.
      return new ItemWalletCoinsHeaderBinding((LinearLayout) rootView, icSort,
          itemWalletCoinsHeader, tvSort);
    }
    // For example, a layout without tv_sort produces "Missing required view with ID:
    // <package>:id/tv_sort"; an id with no resource name would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
