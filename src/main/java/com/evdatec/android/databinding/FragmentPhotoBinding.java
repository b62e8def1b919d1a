/*
 * Binds a layout rooted at a LinearLayout and exposes six required children: four text views, a
 * nested LinearLayout and an image view. Both inflate overloads build the view tree and pass it to
 * bind. bind checks the ids in a fixed order and returns a binding only if all six exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView actionChoose;

  @NonNull
  public final TextView actionDelete;

  @NonNull
  public final TextView actionTake;

  /**
   * This nested LinearLayout is a separate view from the root. It is found by its own id, while
   * the root is taken from the argument passed to bind.
   */
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final AppCompatImageView profileImg;

  private FragmentPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView actionCancel,
      @NonNull TextView actionChoose, @NonNull TextView actionDelete, @NonNull TextView actionTake,
      @NonNull LinearLayout actions, @NonNull AppCompatImageView profileImg) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionChoose = actionChoose;
    this.actionDelete = actionDelete;
    this.actionTake = actionTake;
    this.actions = actions;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params. Attaching happens
    // below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed. For
    // example, a missing action_take is reported even if profile_img is also absent, because it is
    // checked earlier.
    missingId: {
      id = R.id.action_cancel;
      TextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_choose;
      TextView actionChoose = ViewBindings.findChildViewById(rootView, id);
      if (actionChoose == null) {
        break missingId;
      }

      id = R.id.action_delete;
      TextView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_take;
      TextView actionTake = ViewBindings.findChildViewById(rootView, id);
      if (actionTake == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.profile_img;
      AppCompatImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragmentPhotoBinding((LinearLayout) rootView, actionCancel, actionChoose,
          actionDelete, actionTake, actions, profileImg);
    }
    // This is reached only through a break. It converts the numeric id to its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
