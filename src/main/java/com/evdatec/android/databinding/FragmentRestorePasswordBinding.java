/*
 * Binds the fragment_restore_password layout to typed references: a LinearLayout root with a send
 * button, an email field and the input layout around it, a scrolling content area, a progress bar
 * and a toolbar. inflate creates the tree and passes the root to bind, which finds six children by
 * id. It then either returns a finished holder or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

public final class FragmentRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionSend;

  @NonNull
  public final AppCompatEditText inputEmail;

  @NonNull
  public final NestedScrollView restorePasswordContent;

  @NonNull
  public final ProgressBar restorePasswordProgress;

  @NonNull
  public final Toolbar restorePasswordToolbar;

  @NonNull
  public final ExtendedTextInputLayout tilEmail;

  private FragmentRestorePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionSend, @NonNull AppCompatEditText inputEmail,
      @NonNull NestedScrollView restorePasswordContent,
      @NonNull ProgressBar restorePasswordProgress, @NonNull Toolbar restorePasswordToolbar,
      @NonNull ExtendedTextInputLayout tilEmail) {
    this.rootView = rootView;
    this.actionSend = actionSend;
    this.inputEmail = inputEmail;
    this.restorePasswordContent = restorePasswordContent;
    this.restorePasswordProgress = restorePasswordProgress;
    this.restorePasswordToolbar = restorePasswordToolbar;
    this.tilEmail = tilEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView, so the inflater always returns the
    // layout's own root for bind to cast.
    View root = inflater.inflate(R.layout.fragment_restore_password, parent, false);
    // A true attachToParent with a null parent fails here, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step writes id before searching, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.action_send;
      Button actionSend = ViewBindings.findChildViewById(rootView, id);
      if (actionSend == null) {
        break missingId;
      }

      // inputEmail and tilEmail are looked up separately by their own ids, and bind does not check
      // how they are nested.
      id = R.id.input_email;
      AppCompatEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.restore_password_content;
      NestedScrollView restorePasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (restorePasswordContent == null) {
        break missingId;
      }

      id = R.id.restore_password_progress;
      ProgressBar restorePasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (restorePasswordProgress == null) {
        break missingId;
      }

      id = R.id.restore_password_toolbar;
      Toolbar restorePasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (restorePasswordToolbar == null) {
        break missingId;
      }

      id = R.id.til_email;
      ExtendedTextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRestorePasswordBinding((LinearLayout) rootView, actionSend, inputEmail,
          restorePasswordContent, restorePasswordProgress, restorePasswordToolbar, tilEmail);
    }
    // For example, if til_email is the only view missing, the first five lookups succeed, id stays
    // R.id.til_email, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
