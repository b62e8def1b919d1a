/*
 * Binds the layout inflated from R.layout.fragment_sign_up_with_email, rooted in a FrameLayout, to
 * seventeen required children found by ID. Two of them are included sub-layouts, each stored as
 * its own nested binding built by that binding's bind method at the moment the view is found. The
 * inflate overloads create the view tree and pass its root to bind, which checks every ID in order
 * and calls the private constructor only when all are present. The first ID with no matching view
 * ends the process with a NullPointerException that names it.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

public final class FragmentSignUpWithEmailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as FrameLayout; bind casts its argument to that type
   * after every lookup passes.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final Button actionSignUp;

  @NonNull
  public final AppCompatImageView actionTogglePassword;

  @NonNull
  public final AppCompatImageView actionToggleRepeatPassword;

  @NonNull
  public final LoadingView authProgress;

  /**
   * Holds the nested binding of the included view, not the view; the included children are reached
   * through it.
   */
  @NonNull
  public final AuthSocialsBinding authSocials;

  @NonNull
  public final NestedScrollView dataContainer;

  @NonNull
  public final EvdatecInputField fieldEmail;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final AppCompatEditText inputRepeatPassword;

  /**
   * Also a nested binding, built when bind finds its included view; the view itself is not kept as
   * a separate field.
   */
  @NonNull
  public final PasswordValidationRulesBinding passwordValidationRules;

  @NonNull
  public final MaterialCheckBox policyCheckBox;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final ExtendedTextInputLayout tilPassword;

  @NonNull
  public final ExtendedTextInputLayout tilRepeatPassword;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Called only from bind after all seventeen lookups succeed. Arguments are positional, and the
   * password and repeat-password inputs, their two text input layouts, the two toggle icons and
   * the two checkboxes come in same-typed pairs, so swapping either member of a pair compiles and
   * binds the wrong view.
   */
  private FragmentSignUpWithEmailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView actionBack, @NonNull Button actionSignUp,
      @NonNull AppCompatImageView actionTogglePassword,
      @NonNull AppCompatImageView actionToggleRepeatPassword, @NonNull LoadingView authProgress,
      @NonNull AuthSocialsBinding authSocials, @NonNull NestedScrollView dataContainer,
      @NonNull EvdatecInputField fieldEmail, @NonNull AppCompatEditText inputPassword,
      @NonNull AppCompatEditText inputRepeatPassword,
      @NonNull PasswordValidationRulesBinding passwordValidationRules,
      @NonNull MaterialCheckBox policyCheckBox, @NonNull MaterialCheckBox termsCheckBox,
      @NonNull ExtendedTextInputLayout tilPassword,
      @NonNull ExtendedTextInputLayout tilRepeatPassword, @NonNull TextView tvPolicy,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSignUp = actionSignUp;
    this.actionTogglePassword = actionTogglePassword;
    this.actionToggleRepeatPassword = actionToggleRepeatPassword;
    this.authProgress = authProgress;
    this.authSocials = authSocials;
    this.dataContainer = dataContainer;
    this.fieldEmail = fieldEmail;
    this.inputPassword = inputPassword;
    this.inputRepeatPassword = inputRepeatPassword;
    this.passwordValidationRules = passwordValidationRules;
    this.policyCheckBox = policyCheckBox;
    this.termsCheckBox = termsCheckBox;
    this.tilPassword = tilPassword;
    this.tilRepeatPassword = tilRepeatPassword;
    this.tvPolicy = tvPolicy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params; attaching stays false so
    // the call returns the inflated root, not parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_sign_up_with_email, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The root is added before bind runs, so it
      // remains attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup so that, when a check breaks out, id still holds the ID that
      // was not found.
      id = R.id.action_back;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_sign_up;
      Button actionSignUp = ViewBindings.findChildViewById(rootView, id);
      if (actionSignUp == null) {
        break missingId;
      }

      id = R.id.action_toggle_password;
      AppCompatImageView actionTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (actionTogglePassword == null) {
        break missingId;
      }

      id = R.id.action_toggle_repeat_password;
      AppCompatImageView actionToggleRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionToggleRepeatPassword == null) {
        break missingId;
      }

      id = R.id.auth_progress;
      LoadingView authProgress = ViewBindings.findChildViewById(rootView, id);
      if (authProgress == null) {
        break missingId;
      }

      id = R.id.auth_socials;
      // Looked up as a plain View because only the nested binding is kept. It is wrapped right
      // away, before the later IDs are checked, so a missing later view throws and that nested
      // binding is discarded.
      View authSocials = ViewBindings.findChildViewById(rootView, id);
      if (authSocials == null) {
        break missingId;
      }
      AuthSocialsBinding binding_authSocials = AuthSocialsBinding.bind(authSocials);

      id = R.id.data_container;
      NestedScrollView dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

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

      id = R.id.input_repeat_password;
      AppCompatEditText inputRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputRepeatPassword == null) {
        break missingId;
      }

      id = R.id.password_validation_rules;
      // Same pattern as auth_socials: the view is found first and then wrapped immediately by its
      // own binding.
      View passwordValidationRules = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationRules == null) {
        break missingId;
      }
      PasswordValidationRulesBinding binding_passwordValidationRules = PasswordValidationRulesBinding.bind(passwordValidationRules);

      id = R.id.policy_check_box;
      MaterialCheckBox policyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_check_box;
      MaterialCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.til_password;
      ExtendedTextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_repeat_password;
      ExtendedTextInputLayout tilRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilRepeatPassword == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast comes last, so a root that is not
      // a FrameLayout passes all checks and then fails with ClassCastException rather than the
      // missing-view message.
      return new FragmentSignUpWithEmailBinding((FrameLayout) rootView, actionBack, actionSignUp,
          actionTogglePassword, actionToggleRepeatPassword, authProgress, binding_authSocials,
          dataContainer, fieldEmail, inputPassword, inputRepeatPassword,
          binding_passwordValidationRules, policyCheckBox, termsCheckBox, tilPassword,
          tilRepeatPassword, tvPolicy, tvTerms);
    }
    // getResourceName gives a name of the form package:id/entry. Example: if tv_terms is the only
    // absent view, the sixteen earlier checks pass, id holds R.id.tv_terms, and the message ends
    // in :id/tv_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
