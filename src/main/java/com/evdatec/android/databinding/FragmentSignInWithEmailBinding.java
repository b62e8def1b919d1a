/*
 * Binds the layout inflated from R.layout.fragment_sign_in_with_email, whose root is a
 * FrameLayout, to ten required children found by ID. One child is an included sub-layout that is
 * kept as its own nested binding rather than as a view. The inflate overloads create the tree and
 * hand its root to bind. bind resolves each ID in order, wraps the included view with
 * AuthSocialsBinding.bind, and builds the binding only when all ten are found; the first
 * unresolved ID ends with a NullPointerException naming it.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

public final class FragmentSignInWithEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final Button actionForgotPassword;

  @NonNull
  public final Button actionSignIn;

  @NonNull
  public final AppCompatImageView actionTogglePassword;

  /**
   * Holds the nested binding for the included view, not the view itself, so code reaches the
   * included children through this object instead of through the parent layout.
   */
  @NonNull
  public final AuthSocialsBinding authSocials;

  @NonNull
  public final EvdatecInputField fieldEmail;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final ExtendedTextInputLayout tilPassword;

  @NonNull
  public final LoadingView vLoading;

  @NonNull
  public final LinearLayout vSignIn;

  /**
   * Only bind calls this, once all ten lookups have succeeded; arguments are positional, so the
   * order here must match the call in bind.
   */
  private FragmentSignInWithEmailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView actionBack, @NonNull Button actionForgotPassword,
      @NonNull Button actionSignIn, @NonNull AppCompatImageView actionTogglePassword,
      @NonNull AuthSocialsBinding authSocials, @NonNull EvdatecInputField fieldEmail,
      @NonNull AppCompatEditText inputPassword, @NonNull ExtendedTextInputLayout tilPassword,
      @NonNull LoadingView vLoading, @NonNull LinearLayout vSignIn) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionForgotPassword = actionForgotPassword;
    this.actionSignIn = actionSignIn;
    this.actionTogglePassword = actionTogglePassword;
    this.authSocials = authSocials;
    this.fieldEmail = fieldEmail;
    this.inputPassword = inputPassword;
    this.tilPassword = tilPassword;
    this.vLoading = vLoading;
    this.vSignIn = vSignIn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes LayoutInflater return the inflated root rather
    // than parent, while still building the root's layout params from parent.
    View root = inflater.inflate(R.layout.fragment_sign_in_with_email, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The root is added before bind runs, so it
      // stays attached even when bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInWithEmailBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing ID in id for the
      // message below.
      id = R.id.action_back;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_forgot_password;
      Button actionForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPassword == null) {
        break missingId;
      }

      id = R.id.action_sign_in;
      Button actionSignIn = ViewBindings.findChildViewById(rootView, id);
      if (actionSignIn == null) {
        break missingId;
      }

      id = R.id.action_toggle_password;
      AppCompatImageView actionTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (actionTogglePassword == null) {
        break missingId;
      }

      id = R.id.auth_socials;
      // Fetched as a plain View because only its nested binding is kept. The wrap runs at once,
      // before the remaining IDs are checked, so if a later view is missing that nested binding is
      // simply discarded.
      View authSocials = ViewBindings.findChildViewById(rootView, id);
      if (authSocials == null) {
        break missingId;
      }
      AuthSocialsBinding binding_authSocials = AuthSocialsBinding.bind(authSocials);

      id = R.id.field_email;
      EvdatecInputField fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      AppCompatEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.til_password;
      ExtendedTextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.v_loading;
      LoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.v_sign_in;
      LinearLayout vSignIn = ViewBindings.findChildViewById(rootView, id);
      if (vSignIn == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new FragmentSignInWithEmailBinding((FrameLayout) rootView, actionBack,
          actionForgotPassword, actionSignIn, actionTogglePassword, binding_authSocials,
          fieldEmail, inputPassword, tilPassword, vLoading, vSignIn);
    }
    // Example: if action_back is absent, the first check breaks with id still holding
    // R.id.action_back, and the message ends in :id/action_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
