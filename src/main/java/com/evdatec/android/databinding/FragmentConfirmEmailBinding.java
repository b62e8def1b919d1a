/*
 * Binds the fragment_confirm_email layout to its five required child views under a FrameLayout
 * root: a content container, a loading view, a toolbar, a send button and an input field for the
 * code. inflate builds the view tree and bind collects the views by id. bind constructs the
 * binding only when every lookup returns a view; otherwise it throws a NullPointerException with
 * the resource name of the first missing one. The binding keeps the root and the views and adds no
 * other state.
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
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentConfirmEmailBinding implements ViewBinding {
  /**
   * The same view that bind was given, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout confirmEmailContent;

  @NonNull
  public final LoadingView confirmEmailProgress;

  @NonNull
  public final Toolbar confirmEmailToolbar;

  @NonNull
  public final Button confirmSend;

  @NonNull
  public final EvdatecInputField inputCode;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentConfirmEmailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout confirmEmailContent, @NonNull LoadingView confirmEmailProgress,
      @NonNull Toolbar confirmEmailToolbar, @NonNull Button confirmSend,
      @NonNull EvdatecInputField inputCode) {
    this.rootView = rootView;
    this.confirmEmailContent = confirmEmailContent;
    this.confirmEmailProgress = confirmEmailProgress;
    this.confirmEmailToolbar = confirmEmailToolbar;
    this.confirmSend = confirmSend;
    this.inputCode = inputCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned root is the layout's own FrameLayout. With
    // attachToParent true, the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Ids are tried in field order, so if confirm_send and input_code are both missing, the
    // message names confirm_send.
    missingId: {
      id = R.id.confirm_email_content;
      LinearLayout confirmEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailContent == null) {
        break missingId;
      }

      id = R.id.confirm_email_progress;
      LoadingView confirmEmailProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailProgress == null) {
        break missingId;
      }

      id = R.id.confirm_email_toolbar;
      Toolbar confirmEmailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailToolbar == null) {
        break missingId;
      }

      id = R.id.confirm_send;
      Button confirmSend = ViewBindings.findChildViewById(rootView, id);
      if (confirmSend == null) {
        break missingId;
      }

      id = R.id.input_code;
      // A view under input_code that is not a EvdatecInputField throws ClassCastException here, not
      // the missing-view error.
      EvdatecInputField inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentConfirmEmailBinding((FrameLayout) rootView, confirmEmailContent,
          confirmEmailProgress, confirmEmailToolbar, confirmSend, inputCode);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
