/*
 * Binds the fragment_fiat_coins_list layout: inflate produces the root, and bind resolves six
 * children by id before building an instance through the private constructor. Five children are
 * kept as plain views. The sixth, item_coin_search, is stored as a nested ItemCoinSearchBinding
 * made from the view found under that id. A missing id ends bind with a NullPointerException
 * naming it, and the root must be a ConstraintLayout.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentFiatCoinsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView coinsList;

  @NonNull
  public final LinearLayout coinsListData;

  @NonNull
  public final LoadingView coinsListProgress;

  @NonNull
  public final Toolbar coinsListToolbar;

  @NonNull
  public final FrameLayout coinsSearchContainer;

  /**
   * Holds a nested binding rather than a view, built by bind from the view found under
   * item_coin_search.
   */
  @NonNull
  public final ItemCoinSearchBinding itemCoinSearch;

  private FragmentFiatCoinsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView coinsList, @NonNull LinearLayout coinsListData,
      @NonNull LoadingView coinsListProgress, @NonNull Toolbar coinsListToolbar,
      @NonNull FrameLayout coinsSearchContainer, @NonNull ItemCoinSearchBinding itemCoinSearch) {
    this.rootView = rootView;
    this.coinsList = coinsList;
    this.coinsListData = coinsListData;
    this.coinsListProgress = coinsListProgress;
    this.coinsListToolbar = coinsListToolbar;
    this.coinsSearchContainer = coinsSearchContainer;
    this.itemCoinSearch = itemCoinSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiatCoinsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiatCoinsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires;
    // attachment, when asked for, follows separately.
    View root = inflater.inflate(R.layout.fragment_fiat_coins_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiatCoinsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.coins_list;
      RecyclerView coinsList = ViewBindings.findChildViewById(rootView, id);
      if (coinsList == null) {
        break missingId;
      }

      id = R.id.coins_list_data;
      LinearLayout coinsListData = ViewBindings.findChildViewById(rootView, id);
      if (coinsListData == null) {
        break missingId;
      }

      id = R.id.coins_list_progress;
      LoadingView coinsListProgress = ViewBindings.findChildViewById(rootView, id);
      if (coinsListProgress == null) {
        break missingId;
      }

      id = R.id.coins_list_toolbar;
      Toolbar coinsListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (coinsListToolbar == null) {
        break missingId;
      }

      id = R.id.coins_search_container;
      FrameLayout coinsSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsSearchContainer == null) {
        break missingId;
      }

      id = R.id.item_coin_search;
      // Looked up as plain View, since this code only checks that it exists before passing it to
      // ItemCoinSearchBinding.bind.
      View itemCoinSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinSearch == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent view is reported under item_coin_search here;
      // any failure inside ItemCoinSearchBinding.bind comes from that class instead.
      ItemCoinSearchBinding binditemCoinSearch = ItemCoinSearchBinding.bind(itemCoinSearch);

      // All six references are non-null at this point; the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new FragmentFiatCoinsListBinding((ConstraintLayout) rootView, coinsList, coinsListData,
          coinsListProgress, coinsListToolbar, coinsSearchContainer, binditemCoinSearch);
    }
    // For a missing coins_list_toolbar, id is R.id.coins_list_toolbar and the message carries its
    // full resource name; coins_search_container and item_coin_search are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
