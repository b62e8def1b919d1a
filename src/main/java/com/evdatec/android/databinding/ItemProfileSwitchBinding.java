/*
 * Binds the item_profile_switch layout: a ConstraintLayout root, an image, a Switch and two text
 * views. inflate creates the tree and defers to bind, which checks each required child and
 * constructs the binding only when all are present. The root itself is stored both as rootView and
 * as layProfileSwitch.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemProfileSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProfileSwitch;

  @NonNull
  public final ConstraintLayout layProfileSwitch;

  @NonNull
  public final Switch swProfile;

  @NonNull
  public final TextView tvSubtitleProfileSwitch;

  @NonNull
  public final TextView tvTitleProfileSwitch;

  private ItemProfileSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProfileSwitch,
      @NonNull ConstraintLayout layProfileSwitch, @NonNull Switch swProfile,
      @NonNull TextView tvSubtitleProfileSwitch, @NonNull TextView tvTitleProfileSwitch) {
    this.rootView = rootView;
    this.imgProfileSwitch = imgProfileSwitch;
    this.layProfileSwitch = layProfileSwitch;
    this.swProfile = swProfile;
    this.tvSubtitleProfileSwitch = tvSubtitleProfileSwitch;
    this.tvTitleProfileSwitch = tvTitleProfileSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root instead of the parent, while
    // the parent still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_profile_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSwitchBinding bind(@NonNull View rootView) {
    int id;
    // If any child is missing, control leaves this block with id set to that child's id and skips
    // the constructor.
    missingId: {
      id = R.id.img_profile_switch;
      AppCompatImageView imgProfileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSwitch == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since findChildViewById only examines
      // descendants. This step cannot fail, so id is not updated.
      ConstraintLayout layProfileSwitch = (ConstraintLayout) rootView;

      id = R.id.sw_profile;
      Switch swProfile = ViewBindings.findChildViewById(rootView, id);
      if (swProfile == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_profile_switch;
      TextView tvSubtitleProfileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleProfileSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title_profile_switch;
      TextView tvTitleProfileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfileSwitch == null) {
        break missingId;
      }

      return new ItemProfileSwitchBinding((ConstraintLayout) rootView, imgProfileSwitch,
          layProfileSwitch, swProfile, tvSubtitleProfileSwitch, tvTitleProfileSwitch);
    }
    // If sw_profile is absent, img_profile_switch is found, id becomes R.id.sw_profile, and the
    // message names sw_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
