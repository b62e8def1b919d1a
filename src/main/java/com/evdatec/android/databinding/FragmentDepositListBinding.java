/*
 * Binds the deposit list layout to typed view references. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds six required children by id in a fixed order, wraps
 * the included search row in its own binding, and only then calls the private constructor. All
 * references are final, so each binding belongs to the one view tree it was built from.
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

public final class FragmentDepositListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout depositData;

  @NonNull
  public final RecyclerView depositList;

  @NonNull
  public final Toolbar depositListToolbar;

  @NonNull
  public final LoadingView depositProgress;

  @NonNull
  public final FrameLayout depositSearchContainer;

  /**
   * Holds the nested binding of the included search row rather than the raw view, so that row's
   * children are reached through it.
   */
  @NonNull
  public final ItemCoinSearchBinding itemCoinSearch;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private FragmentDepositListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout depositData, @NonNull RecyclerView depositList,
      @NonNull Toolbar depositListToolbar, @NonNull LoadingView depositProgress,
      @NonNull FrameLayout depositSearchContainer, @NonNull ItemCoinSearchBinding itemCoinSearch) {
    this.rootView = rootView;
    this.depositData = depositData;
    this.depositList = depositList;
    this.depositListToolbar = depositListToolbar;
    this.depositProgress = depositProgress;
    this.depositSearchContainer = depositSearchContainer;
    this.itemCoinSearch = itemCoinSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself instead of parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_deposit_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deposit_data;
      LinearLayout depositData = ViewBindings.findChildViewById(rootView, id);
      if (depositData == null) {
        break missingId;
      }

      id = R.id.deposit_list;
      RecyclerView depositList = ViewBindings.findChildViewById(rootView, id);
      if (depositList == null) {
        break missingId;
      }

      id = R.id.deposit_list_toolbar;
      Toolbar depositListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (depositListToolbar == null) {
        break missingId;
      }

      id = R.id.deposit_progress;
      LoadingView depositProgress = ViewBindings.findChildViewById(rootView, id);
      if (depositProgress == null) {
        break missingId;
      }

      id = R.id.deposit_search_container;
      FrameLayout depositSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositSearchContainer == null) {
        break missingId;
      }

      id = R.id.item_coin_search;
      View itemCoinSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinSearch == null) {
        break missingId;
      }
      // Runs only after the include is found, so a view missing inside it surfaces from
      // ItemCoinSearchBinding.bind instead of from the report below.
      ItemCoinSearchBinding binditemCoinSearch = ItemCoinSearchBinding.bind(itemCoinSearch);

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after
      // every lookup succeeds.
      return new FragmentDepositListBinding((ConstraintLayout) rootView, depositData, depositList,
          depositListToolbar, depositProgress, depositSearchContainer, binditemCoinSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
