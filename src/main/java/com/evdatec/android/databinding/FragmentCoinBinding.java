/*
 * Binds the fragment_coin layout to seven typed child views under a ConstraintLayout root: a back
 * image and a notification image, a loading view, a recycler view, a swipe-refresh layout, a
 * toolbar frame and a ComposeView. Both inflate overloads end in bind, which looks up each id in
 * turn and builds the binding only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found. Fields are final and set once.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All fields are non-null after construction, because bind stops on any missing view before it
   * calls the constructor.
   */
  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final ImageView actionNotification;

  @NonNull
  public final LoadingView coinProgress;

  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final SwipeRefreshLayout coinSwipeRefresh;

  /**
   * Typed as FrameLayout, not Toolbar; a view of another type under coin_toolbar fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout coinToolbar;

  /**
   * Holds a ComposeView, not a boolean; bind requires it like the other six views.
   */
  @NonNull
  public final ComposeView isDelisted;

  private FragmentCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionBack,
      @NonNull ImageView actionNotification, @NonNull LoadingView coinProgress,
      @NonNull RecyclerView coinRecyclerView, @NonNull SwipeRefreshLayout coinSwipeRefresh,
      @NonNull FrameLayout coinToolbar, @NonNull ComposeView isDelisted) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionNotification = actionNotification;
    this.coinProgress = coinProgress;
    this.coinRecyclerView = coinRecyclerView;
    this.coinSwipeRefresh = coinSwipeRefresh;
    this.coinToolbar = coinToolbar;
    this.isDelisted = isDelisted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookup order decides which id is reported: if action_back and is_delisted are both missing,
    // only action_back appears in the message.
    missingId: {
      id = R.id.action_back;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_notification;
      ImageView actionNotification = ViewBindings.findChildViewById(rootView, id);
      if (actionNotification == null) {
        break missingId;
      }

      id = R.id.coin_progress;
      LoadingView coinProgress = ViewBindings.findChildViewById(rootView, id);
      if (coinProgress == null) {
        break missingId;
      }

      id = R.id.coin_recycler_view;
      RecyclerView coinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coinRecyclerView == null) {
        break missingId;
      }

      id = R.id.coin_swipe_refresh;
      SwipeRefreshLayout coinSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (coinSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.coin_toolbar;
      FrameLayout coinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (coinToolbar == null) {
        break missingId;
      }

      id = R.id.is_delisted;
      ComposeView isDelisted = ViewBindings.findChildViewById(rootView, id);
      if (isDelisted == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentCoinBinding((ConstraintLayout) rootView, actionBack, actionNotification,
          coinProgress, coinRecyclerView, coinSwipeRefresh, coinToolbar, isDelisted);
    }
    // Builds the message from the resource name of the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
