/*
 * Binds the fragment_kyc_limit layout, whose root must be a FrameLayout, to five typed child
 * fields: two buttons, a LinearLayout, a LoadingView and a Toolbar. The inflate overloads feed the
 * inflated root to bind, which either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentKycLimitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final Button actionKyc;

  @NonNull
  public final LinearLayout kycLimitData;

  @NonNull
  public final LoadingView kycLimitProgress;

  @NonNull
  public final Toolbar kycLimitToolbar;

  /**
   * Private; bind is its only caller, and only after each of the five lookups returned a view.
   */
  private FragmentKycLimitBinding(@NonNull FrameLayout rootView, @NonNull Button actionCancel,
      @NonNull Button actionKyc, @NonNull LinearLayout kycLimitData,
      @NonNull LoadingView kycLimitProgress, @NonNull Toolbar kycLimitToolbar) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionKyc = actionKyc;
    this.kycLimitData = kycLimitData;
    this.kycLimitProgress = kycLimitProgress;
    this.kycLimitToolbar = kycLimitToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the result is an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kyc_limit, parent, false);
    // Attachment is done by addView after inflating rather than by the inflater, so the view
    // passed on to bind is always the inflated layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycLimitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Order of checks: action_cancel, action_kyc, kyc_limit_data, kyc_limit_progress,
    // kyc_limit_toolbar; only the first absent one in this order is reported.
    missingId: {
      id = R.id.action_cancel;
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_kyc;
      Button actionKyc = ViewBindings.findChildViewById(rootView, id);
      if (actionKyc == null) {
        break missingId;
      }

      id = R.id.kyc_limit_data;
      LinearLayout kycLimitData = ViewBindings.findChildViewById(rootView, id);
      if (kycLimitData == null) {
        break missingId;
      }

      id = R.id.kyc_limit_progress;
      LoadingView kycLimitProgress = ViewBindings.findChildViewById(rootView, id);
      if (kycLimitProgress == null) {
        break missingId;
      }

      id = R.id.kyc_limit_toolbar;
      Toolbar kycLimitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (kycLimitToolbar == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for a root of any other class.
      return new FragmentKycLimitBinding((FrameLayout) rootView, actionCancel, actionKyc,
          kycLimitData, kycLimitProgress, kycLimitToolbar);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name, e.g.
    // com.evdatec.android:id/action_kyc when action_kyc is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
