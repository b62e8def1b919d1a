/*
 * Binds the layout inflated from R.layout.fragment_sign_up_update_profile, rooted in a
 * FrameLayout, to eight required child views found by ID. The inflate overloads build the view
 * tree and pass its root to bind. bind resolves the IDs one by one and creates the binding only
 * when all eight exist; otherwise it throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentSignUpUpdateProfileBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as FrameLayout; it is the object bind received, cast
   * after all lookups passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final Button actionSignUp;

  @NonNull
  public final LoadingView authProgress;

  @NonNull
  public final NestedScrollView dataContainer;

  @NonNull
  public final EvdatecInputField inputCountry;

  @NonNull
  public final EvdatecInputField inputEmail;

  @NonNull
  public final EvdatecInputField inputFirstName;

  @NonNull
  public final EvdatecInputField inputLastName;

  /**
   * Arguments are positional. The four EvdatecInputFields share a type, so reordering country,
   * email, first name or last name compiles silently and binds the wrong field.
   */
  private FragmentSignUpUpdateProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView actionBack, @NonNull Button actionSignUp,
      @NonNull LoadingView authProgress, @NonNull NestedScrollView dataContainer,
      @NonNull EvdatecInputField inputCountry, @NonNull EvdatecInputField inputEmail,
      @NonNull EvdatecInputField inputFirstName, @NonNull EvdatecInputField inputLastName) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSignUp = actionSignUp;
    this.authProgress = authProgress;
    this.dataContainer = dataContainer;
    this.inputCountry = inputCountry;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the new root rather than parent, which bind
    // needs; parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up_update_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Attaching happens before bind, so
      // a missing view throws after the root has already been added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpUpdateProfileBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      // Setting id before every lookup keeps the failing ID in id when a break leaves the block.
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

      id = R.id.auth_progress;
      LoadingView authProgress = ViewBindings.findChildViewById(rootView, id);
      if (authProgress == null) {
        break missingId;
      }

      id = R.id.data_container;
      NestedScrollView dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.input_country;
      EvdatecInputField inputCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputCountry == null) {
        break missingId;
      }

      id = R.id.input_email;
      EvdatecInputField inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      EvdatecInputField inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      EvdatecInputField inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The FrameLayout cast comes
      // last, so a root of another type throws ClassCastException instead of the missing-view
      // message.
      return new FragmentSignUpUpdateProfileBinding((FrameLayout) rootView, actionBack,
          actionSignUp, authProgress, dataContainer, inputCountry, inputEmail, inputFirstName,
          inputLastName);
    }
    // Example: if input_email is absent, the checks through input_country pass, id holds
    // R.id.input_email, and the message ends in :id/input_email, the entry part of the name
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
