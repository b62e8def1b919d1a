/*
 * Binds the views of the fragment_change_password layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up fifteen required child views by id in a fixed order and builds the binding
 * only if every one is found. The first id that is not found stops the lookup and is reported by
 * resource name in a NullPointerException. The object holds only the root and the fields set once
 * in the private constructor, and getRoot returns the same root that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The root view passed to bind, kept so that getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null, because bind calls the constructor only after all fifteen
   * lookups succeed; fields are set once and never reassigned.
   */
  @NonNull
  public final Button actionChangePassword;

  @NonNull
  public final Button actionForgotPassword;

  @NonNull
  public final AppCompatImageView actionToggleNewPassword;

  @NonNull
  public final AppCompatImageView actionToggleOldPassword;

  @NonNull
  public final NestedScrollView changePassContent;

  @NonNull
  public final LoadingView changePassProgress;

  @NonNull
  public final Toolbar changePassToolbar;

  @NonNull
  public final AppCompatEditText inputNewPassword;

  @NonNull
  public final AppCompatEditText inputOldPassword;

  @NonNull
  public final LinearLayout setup2faPasswordContainer;

  @NonNull
  public final ExtendedTextInputLayout tilNewPassword;

  @NonNull
  public final ExtendedTextInputLayout tilOldPassword;

  @NonNull
  public final TextView tvCharLimit;

  @NonNull
  public final TextView tvLettersLimit;

  @NonNull
  public final TextView tvNumbersLimit;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionChangePassword, @NonNull Button actionForgotPassword,
      @NonNull AppCompatImageView actionToggleNewPassword,
      @NonNull AppCompatImageView actionToggleOldPassword,
      @NonNull NestedScrollView changePassContent, @NonNull LoadingView changePassProgress,
      @NonNull Toolbar changePassToolbar, @NonNull AppCompatEditText inputNewPassword,
      @NonNull AppCompatEditText inputOldPassword,
      @NonNull LinearLayout setup2faPasswordContainer,
      @NonNull ExtendedTextInputLayout tilNewPassword,
      @NonNull ExtendedTextInputLayout tilOldPassword, @NonNull TextView tvCharLimit,
      @NonNull TextView tvLettersLimit, @NonNull TextView tvNumbersLimit) {
    this.rootView = rootView;
    this.actionChangePassword = actionChangePassword;
    this.actionForgotPassword = actionForgotPassword;
    this.actionToggleNewPassword = actionToggleNewPassword;
    this.actionToggleOldPassword = actionToggleOldPassword;
    this.changePassContent = changePassContent;
    this.changePassProgress = changePassProgress;
    this.changePassToolbar = changePassToolbar;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.setup2faPasswordContainer = setup2faPasswordContainer;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.tvCharLimit = tvCharLimit;
    this.tvLettersLimit = tvLettersLimit;
    this.tvNumbersLimit = tvNumbersLimit;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: nothing is attached, and the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The inflater can still
    // use parent to build layout params, while this method does the attach itself and returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing view tree, so it can wrap a root inflated elsewhere.
   * ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns null
   * when rootView is not a ViewGroup, so rootView must be a ViewGroup whose descendants carry all
   * fifteen ids.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Ids are checked in field order, so if both tv_char_limit and tv_numbers_limit are absent,
    // the error names only tv_char_limit.
    missingId: {
      id = R.id.action_change_password;
      Button actionChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (actionChangePassword == null) {
        break missingId;
      }

      id = R.id.action_forgot_password;
      Button actionForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPassword == null) {
        break missingId;
      }

      id = R.id.action_toggle_new_password;
      AppCompatImageView actionToggleNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionToggleNewPassword == null) {
        break missingId;
      }

      id = R.id.action_toggle_old_password;
      AppCompatImageView actionToggleOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionToggleOldPassword == null) {
        break missingId;
      }

      id = R.id.change_pass_content;
      NestedScrollView changePassContent = ViewBindings.findChildViewById(rootView, id);
      if (changePassContent == null) {
        break missingId;
      }

      id = R.id.change_pass_progress;
      LoadingView changePassProgress = ViewBindings.findChildViewById(rootView, id);
      if (changePassProgress == null) {
        break missingId;
      }

      id = R.id.change_pass_toolbar;
      Toolbar changePassToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changePassToolbar == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      AppCompatEditText inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_old_password;
      AppCompatEditText inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      id = R.id.setup_2fa_password_container;
      LinearLayout setup2faPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (setup2faPasswordContainer == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      ExtendedTextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_old_password;
      ExtendedTextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_char_limit;
      TextView tvCharLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCharLimit == null) {
        break missingId;
      }

      id = R.id.tv_letters_limit;
      TextView tvLettersLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLettersLimit == null) {
        break missingId;
      }

      id = R.id.tv_numbers_limit;
      TextView tvNumbersLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbersLimit == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, even though every child was found.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, actionChangePassword,
          actionForgotPassword, actionToggleNewPassword, actionToggleOldPassword, changePassContent,
          changePassProgress, changePassToolbar, inputNewPassword, inputOldPassword,
          setup2faPasswordContainer, tilNewPassword, tilOldPassword, tvCharLimit, tvLettersLimit,
          tvNumbersLimit);
    }
    // getResourceName gives the full name, of the form package:id/entry, and throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
