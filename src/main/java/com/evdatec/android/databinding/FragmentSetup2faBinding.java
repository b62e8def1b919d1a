/*
 * Holds direct references to the fifteen required child views of the layout inflated from
 * R.layout.fragment_setup_2fa, so callers never search the view tree themselves. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each view by ID in a fixed
 * order and calls the private constructor only when every lookup succeeds. A binding is therefore
 * either complete or never created: the first ID with no matching view stops the process with a
 * NullPointerException naming that ID.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

public final class FragmentSetup2faBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout;
   * bind casts its argument to that type, so this is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionForgotPassword;

  @NonNull
  public final AppCompatImageView actionInstallAuthApp;

  @NonNull
  public final AppCompatImageView actionOpenAuthApp;

  @NonNull
  public final AppCompatImageView actionTogglePassword;

  @NonNull
  public final Button actionVerify;

  @NonNull
  public final Button actionVerifyPassword;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final LinearLayout setup2faInfoContainer;

  @NonNull
  public final LinearLayout setup2faPasswordContainer;

  @NonNull
  public final Toolbar setup2faToolbar;

  @NonNull
  public final ExtendedTextInputLayout tilPassword;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final LoadingView wfaProgress;

  private FragmentSetup2faBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionForgotPassword, @NonNull AppCompatImageView actionInstallAuthApp,
      @NonNull AppCompatImageView actionOpenAuthApp, @NonNull AppCompatImageView actionTogglePassword,
      @NonNull Button actionVerify, @NonNull Button actionVerifyPassword,
      @NonNull AppCompatEditText inputPassword, @NonNull LinearLayout setup2faInfoContainer,
      @NonNull LinearLayout setup2faPasswordContainer, @NonNull Toolbar setup2faToolbar,
      @NonNull ExtendedTextInputLayout tilPassword, @NonNull TextView tvCode,
      @NonNull TextView tvInfo2, @NonNull TextView tvInfo3, @NonNull LoadingView wfaProgress) {
    this.rootView = rootView;
    this.actionForgotPassword = actionForgotPassword;
    this.actionInstallAuthApp = actionInstallAuthApp;
    this.actionOpenAuthApp = actionOpenAuthApp;
    this.actionTogglePassword = actionTogglePassword;
    this.actionVerify = actionVerify;
    this.actionVerifyPassword = actionVerifyPassword;
    this.inputPassword = inputPassword;
    this.setup2faInfoContainer = setup2faInfoContainer;
    this.setup2faPasswordContainer = setup2faPasswordContainer;
    this.setup2faToolbar = setup2faToolbar;
    this.tilPassword = tilPassword;
    this.tvCode = tvCode;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.wfaProgress = wfaProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetup2faBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; use the three-argument
    // form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetup2faBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build the root's layout params, but attaching is
    // always false so the call returns the inflated root itself rather than parent; bind needs
    // that root. attachToParent true requires a non-null parent, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.fragment_setup_2fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSetup2faBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed;
      // setting it after the lookup would make the message name the previous view.
      id = R.id.action_forgot_password;
      Button actionForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPassword == null) {
        break missingId;
      }

      id = R.id.action_install_auth_app;
      AppCompatImageView actionInstallAuthApp = ViewBindings.findChildViewById(rootView, id);
      if (actionInstallAuthApp == null) {
        break missingId;
      }

      id = R.id.action_open_auth_app;
      AppCompatImageView actionOpenAuthApp = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenAuthApp == null) {
        break missingId;
      }

      id = R.id.action_toggle_password;
      AppCompatImageView actionTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (actionTogglePassword == null) {
        break missingId;
      }

      id = R.id.action_verify;
      Button actionVerify = ViewBindings.findChildViewById(rootView, id);
      if (actionVerify == null) {
        break missingId;
      }

      id = R.id.action_verify_password;
      Button actionVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionVerifyPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      AppCompatEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.setup_2fa_info_container;
      LinearLayout setup2faInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (setup2faInfoContainer == null) {
        break missingId;
      }

      id = R.id.setup_2fa_password_container;
      LinearLayout setup2faPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (setup2faPasswordContainer == null) {
        break missingId;
      }

      id = R.id.setup_2fa_toolbar;
      Toolbar setup2faToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setup2faToolbar == null) {
        break missingId;
      }

      id = R.id.til_password;
      ExtendedTextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_info_2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info_3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.wfa_progress;
      LoadingView wfaProgress = ViewBindings.findChildViewById(rootView, id);
      if (wfaProgress == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout passes every
      // check and then fails with ClassCastException instead of the missing-view message.
      return new FragmentSetup2faBinding((ConstraintLayout) rootView, actionForgotPassword,
          actionInstallAuthApp, actionOpenAuthApp, actionTogglePassword, actionVerify,
          actionVerifyPassword, inputPassword, setup2faInfoContainer, setup2faPasswordContainer,
          setup2faToolbar, tilPassword, tvCode, tvInfo2, tvInfo3, wfaProgress);
    }
    // getResourceName returns a full name of the form package:id/entry. Example: if tv_code is
    // absent, the lookups through til_password succeed, id holds R.id.tv_code, and the message
    // ends in :id/tv_code. Throwing here instead of returning null keeps the @NonNull return true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
