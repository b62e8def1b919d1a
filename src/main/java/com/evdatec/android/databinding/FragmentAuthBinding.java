/*
 * Binds the fragment_auth layout. inflate builds the tree and passes it to bind, which finds five
 * child views by id in a fixed order. It either returns an instance holding them with the
 * FrameLayout root, or throws on the first one that is missing. The references are final, so one
 * instance stays tied to one view tree.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView actionSignIn;

  @NonNull
  public final MaterialCardView actionSignUp;

  @NonNull
  public final LoadingView authProgress;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView logoIcon;

  private FragmentAuthBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView actionSignIn,
      @NonNull MaterialCardView actionSignUp, @NonNull LoadingView authProgress,
      @NonNull ConstraintLayout content, @NonNull ImageView logoIcon) {
    this.rootView = rootView;
    this.actionSignIn = actionSignIn;
    this.actionSignUp = actionSignUp;
    this.authProgress = authProgress;
    this.content = content;
    this.logoIcon = logoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, if requested, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_sign_in;
      MaterialCardView actionSignIn = ViewBindings.findChildViewById(rootView, id);
      if (actionSignIn == null) {
        break missingId;
      }

      id = R.id.action_sign_up;
      MaterialCardView actionSignUp = ViewBindings.findChildViewById(rootView, id);
      if (actionSignUp == null) {
        break missingId;
      }

      id = R.id.auth_progress;
      LoadingView authProgress = ViewBindings.findChildViewById(rootView, id);
      if (authProgress == null) {
        break missingId;
      }

      id = R.id.content;
      // content is looked up as a child like the others, so a view with this id must exist below
      // the root and must be a ConstraintLayout, or the assignment throws ClassCastException.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logo_icon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; if every id is found but the root is of another type,
      // bind still fails here.
      return new FragmentAuthBinding((FrameLayout) rootView, actionSignIn, actionSignUp,
          authProgress, content, logoIcon);
    }
    // id holds the resource that broke the block, e.g. R.id.auth_progress when both cards were
    // found but the progress view was not, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
