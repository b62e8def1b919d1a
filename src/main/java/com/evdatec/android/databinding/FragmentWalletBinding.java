/*
 * Binds the fragment_wallet layout, whose root must be a CoordinatorLayout, into one object
 * holding its direct child views and four nested bindings. inflate creates the layout and passes
 * its root to bind. bind resolves each id in turn, wraps each of the four included parts by
 * handing the found view to the matching binding's own bind, and calls the private constructor
 * only after every step succeeds. The first absent id stops the scan with NullPointerException
 * naming that id. Nested bindings are built during the scan, so an exception from one of them ends
 * bind before later ids are checked.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

/**
 * Exposes twelve public final references, four of which are binding objects rather than views,
 * plus the private root.
 */
public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton actionNotification;

  @NonNull
  public final ImageView actionSettings;

  /**
   * This is not a View but a binding built from the view found under item_wallet_coins_header, so
   * views inside that part are reached through it. The other three item fields follow the same
   * pattern.
   */
  @NonNull
  public final ItemWalletCoinsHeaderBinding itemWalletCoinsHeader;

  @NonNull
  public final ItemWalletEcosystemAccountBinding itemWalletEcosystemAccount;

  @NonNull
  public final ItemWalletHeaderBinding itemWalletHeader;

  @NonNull
  public final ItemWalletNoCoinsBinding itemWalletNoCoins;

  /**
   * bind looks up both ComposeView fields like ordinary views and never sets their content.
   */
  @NonNull
  public final ComposeView kysWarningComposeView;

  @NonNull
  public final ComposeView permissionsView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final RecyclerView walletCoinsRecyclerView;

  @NonNull
  public final NestedScrollView walletContentScroll;

  @NonNull
  public final LoadingView walletProgress;

  /**
   * Private, so bind is the only caller, and it has already checked every argument for null.
   */
  private FragmentWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton actionNotification, @NonNull ImageView actionSettings,
      @NonNull ItemWalletCoinsHeaderBinding itemWalletCoinsHeader,
      @NonNull ItemWalletEcosystemAccountBinding itemWalletEcosystemAccount,
      @NonNull ItemWalletHeaderBinding itemWalletHeader,
      @NonNull ItemWalletNoCoinsBinding itemWalletNoCoins,
      @NonNull ComposeView kysWarningComposeView, @NonNull ComposeView permissionsView,
      @NonNull FrameLayout toolbar, @NonNull RecyclerView walletCoinsRecyclerView,
      @NonNull NestedScrollView walletContentScroll, @NonNull LoadingView walletProgress) {
    this.rootView = rootView;
    this.actionNotification = actionNotification;
    this.actionSettings = actionSettings;
    this.itemWalletCoinsHeader = itemWalletCoinsHeader;
    this.itemWalletEcosystemAccount = itemWalletEcosystemAccount;
    this.itemWalletHeader = itemWalletHeader;
    this.itemWalletNoCoins = itemWalletNoCoins;
    this.kysWarningComposeView = kysWarningComposeView;
    this.permissionsView = permissionsView;
    this.toolbar = toolbar;
    this.walletCoinsRecyclerView = walletCoinsRecyclerView;
    this.walletContentScroll = walletContentScroll;
    this.walletProgress = walletProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. When parent is non-null it
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A break at the first null lookup jumps past the return to the error path. When several ids
    // are absent, the one checked first is reported, for example action_notification before
    // toolbar.
    missingId: {
      id = R.id.action_notification;
      ImageButton actionNotification = ViewBindings.findChildViewById(rootView, id);
      if (actionNotification == null) {
        break missingId;
      }

      id = R.id.action_settings;
      ImageView actionSettings = ViewBindings.findChildViewById(rootView, id);
      if (actionSettings == null) {
        break missingId;
      }

      id = R.id.item_wallet_coins_header;
      // This is held as a plain View because the field stores the nested binding, not the view
      // itself.
      View itemWalletCoinsHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletCoinsHeader == null) {
        break missingId;
      }
      // Runs straight after the null check, before any later id is looked up. An exception thrown
      // here propagates unchanged and does not take the missingId path.
      ItemWalletCoinsHeaderBinding binding_itemWalletCoinsHeader = ItemWalletCoinsHeaderBinding.bind(itemWalletCoinsHeader);

      id = R.id.item_wallet_ecosystem_account;
      View itemWalletEcosystemAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletEcosystemAccount == null) {
        break missingId;
      }
      // Same pattern as above: the null check first, then the nested bind on the found view.
      ItemWalletEcosystemAccountBinding binding_itemWalletEcosystemAccount = ItemWalletEcosystemAccountBinding.bind(itemWalletEcosystemAccount);

      id = R.id.item_wallet_header;
      View itemWalletHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletHeader == null) {
        break missingId;
      }
      ItemWalletHeaderBinding binding_itemWalletHeader = ItemWalletHeaderBinding.bind(itemWalletHeader);

      id = R.id.item_wallet_no_coins;
      View itemWalletNoCoins = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletNoCoins == null) {
        break missingId;
      }
      // This is the last included part. After it, bind returns to plain view lookups.
      ItemWalletNoCoinsBinding binding_itemWalletNoCoins = ItemWalletNoCoinsBinding.bind(itemWalletNoCoins);

      id = R.id.kys_warning_compose_view;
      ComposeView kysWarningComposeView = ViewBindings.findChildViewById(rootView, id);
      if (kysWarningComposeView == null) {
        break missingId;
      }

      id = R.id.permissions_view;
      ComposeView permissionsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsView == null) {
        break missingId;
      }

      // FragmentWithdrawCoinBinding looks up the same R.id.toolbar as a Toolbar. Each binding
      // casts the id to the class used in its own layout, here a FrameLayout.
      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallet_coins_recycler_view;
      RecyclerView walletCoinsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletCoinsRecyclerView == null) {
        break missingId;
      }

      id = R.id.wallet_content_scroll;
      NestedScrollView walletContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (walletContentScroll == null) {
        break missingId;
      }

      id = R.id.wallet_progress;
      LoadingView walletProgress = ViewBindings.findChildViewById(rootView, id);
      if (walletProgress == null) {
        break missingId;
      }

      // The four binding_ locals are passed, not the raw included views. The cast requires a
      // CoordinatorLayout root, or it throws ClassCastException.
      return new FragmentWalletBinding((CoordinatorLayout) rootView, actionNotification,
          actionSettings, binding_itemWalletCoinsHeader, binding_itemWalletEcosystemAccount,
          binding_itemWalletHeader, binding_itemWalletNoCoins, kysWarningComposeView,
          permissionsView, toolbar, walletCoinsRecyclerView, walletContentScroll, walletProgress);
    }
    // id is still the value from the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
