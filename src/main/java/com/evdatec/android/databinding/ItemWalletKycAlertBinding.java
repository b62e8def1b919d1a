/*
 * Binds the wallet alert item: a FrameLayout root that hosts one ComposeView for its content.
 * inflate builds item_wallet_kyc_alert and passes it to bind. bind reuses the root as
 * itemWalletKycLayout and looks up the ComposeView by id, throwing if it is absent.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemWalletKycAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root returned by getRoot.
   */
  @NonNull
  public final FrameLayout itemWalletKycLayout;

  /**
   * The binding only holds this ComposeView; its content has to be set by the caller.
   */
  @NonNull
  public final ComposeView kysWarningComposeView;

  private ItemWalletKycAlertBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemWalletKycLayout, @NonNull ComposeView kysWarningComposeView) {
    this.rootView = rootView;
    this.itemWalletKycLayout = itemWalletKycLayout;
    this.kysWarningComposeView = kysWarningComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletKycAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletKycAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; with attachToParent true the item is appended via addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_kyc_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletKycAlertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The root is cast before any id is assigned; that is allowed because this step cannot break
      // out, so the failure path only ever sees the id of the lookup below. A root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout itemWalletKycLayout = (FrameLayout) rootView;

      id = R.id.kys_warning_compose_view;
      // This is the only child lookup, so the only possible message names
      // kys_warning_compose_view.
      ComposeView kysWarningComposeView = ViewBindings.findChildViewById(rootView, id);
      if (kysWarningComposeView == null) {
        break missingId;
      }

      return new ItemWalletKycAlertBinding((FrameLayout) rootView, itemWalletKycLayout,
          kysWarningComposeView);
    }
    // getResourceName expands the id into a full name such as
    // <package>:id/kys_warning_compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
