/*
 * Binds the edit profile layout, a FrameLayout root with input fields, switches, progress views
 * and an included image block, to typed references. inflate creates the view tree and delegates to
 * bind. bind resolves fourteen children in a fixed order, stops at the first one missing, and only
 * after all are found calls the private constructor. The image block is wrapped in its own binding
 * during that walk, so its checks run between the nickname field and the switches. Every reference
 * is final and set once, so a recreated view tree needs a new binding.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionChange;

  @NonNull
  public final ProgressBar changeActionProgress;

  @NonNull
  public final LoadingView editProfileProgress;

  @NonNull
  public final NestedScrollView editProfileScroll;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final EvdatecInputField fieldCountry;

  @NonNull
  public final EvdatecInputField fieldEmail;

  @NonNull
  public final EvdatecInputField fieldFirstName;

  @NonNull
  public final EvdatecInputField fieldLastName;

  @NonNull
  public final EvdatecInputField fieldNickname;

  /**
   * Holds the nested binding of the included image block. Its inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final ItemEditProfileImageBinding itemEditProfileImage;

  @NonNull
  public final SwitchMaterial swFacebook;

  @NonNull
  public final SwitchMaterial swGoogle;

  @NonNull
  public final TextView tvTitleProfileHeader;

  private FragmentEditProfileBinding(@NonNull FrameLayout rootView, @NonNull Button actionChange,
      @NonNull ProgressBar changeActionProgress, @NonNull LoadingView editProfileProgress,
      @NonNull NestedScrollView editProfileScroll, @NonNull Toolbar editProfileToolbar,
      @NonNull EvdatecInputField fieldCountry, @NonNull EvdatecInputField fieldEmail,
      @NonNull EvdatecInputField fieldFirstName, @NonNull EvdatecInputField fieldLastName,
      @NonNull EvdatecInputField fieldNickname,
      @NonNull ItemEditProfileImageBinding itemEditProfileImage, @NonNull SwitchMaterial swFacebook,
      @NonNull SwitchMaterial swGoogle, @NonNull TextView tvTitleProfileHeader) {
    this.rootView = rootView;
    this.actionChange = actionChange;
    this.changeActionProgress = changeActionProgress;
    this.editProfileProgress = editProfileProgress;
    this.editProfileScroll = editProfileScroll;
    this.editProfileToolbar = editProfileToolbar;
    this.fieldCountry = fieldCountry;
    this.fieldEmail = fieldEmail;
    this.fieldFirstName = fieldFirstName;
    this.fieldLastName = fieldLastName;
    this.fieldNickname = fieldNickname;
    this.itemEditProfileImage = itemEditProfileImage;
    this.swFacebook = swFacebook;
    this.swGoogle = swGoogle;
    this.tvTitleProfileHeader = tvTitleProfileHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent. A given parent only supplies layout
    // params, and attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_change;
      // findChildViewById searches beneath rootView and returns null when the id is absent, which
      // the check turns into a break.
      Button actionChange = ViewBindings.findChildViewById(rootView, id);
      if (actionChange == null) {
        break missingId;
      }

      id = R.id.change_action_progress;
      ProgressBar changeActionProgress = ViewBindings.findChildViewById(rootView, id);
      if (changeActionProgress == null) {
        break missingId;
      }

      id = R.id.edit_profile_progress;
      LoadingView editProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgress == null) {
        break missingId;
      }

      id = R.id.edit_profile_scroll;
      NestedScrollView editProfileScroll = ViewBindings.findChildViewById(rootView, id);
      if (editProfileScroll == null) {
        break missingId;
      }

      id = R.id.edit_profile_toolbar;
      Toolbar editProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToolbar == null) {
        break missingId;
      }

      id = R.id.field_country;
      EvdatecInputField fieldCountry = ViewBindings.findChildViewById(rootView, id);
      if (fieldCountry == null) {
        break missingId;
      }

      id = R.id.field_email;
      EvdatecInputField fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.field_first_name;
      EvdatecInputField fieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fieldFirstName == null) {
        break missingId;
      }

      id = R.id.field_last_name;
      EvdatecInputField fieldLastName = ViewBindings.findChildViewById(rootView, id);
      if (fieldLastName == null) {
        break missingId;
      }

      id = R.id.field_nickname;
      EvdatecInputField fieldNickname = ViewBindings.findChildViewById(rootView, id);
      if (fieldNickname == null) {
        break missingId;
      }

      id = R.id.item_edit_profile_image;
      View itemEditProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (itemEditProfileImage == null) {
        break missingId;
      }
      // Runs as soon as the include is found. A view missing inside it is therefore reported by
      // ItemEditProfileImageBinding.bind before the switches and header text are checked here.
      ItemEditProfileImageBinding binditemEditProfileImage = ItemEditProfileImageBinding.bind(itemEditProfileImage);

      id = R.id.sw_facebook;
      SwitchMaterial swFacebook = ViewBindings.findChildViewById(rootView, id);
      if (swFacebook == null) {
        break missingId;
      }

      id = R.id.sw_google;
      SwitchMaterial swGoogle = ViewBindings.findChildViewById(rootView, id);
      if (swGoogle == null) {
        break missingId;
      }

      id = R.id.tv_title_profile_header;
      TextView tvTitleProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfileHeader == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException for any other root type,
      // even after all lookups pass.
      return new FragmentEditProfileBinding((FrameLayout) rootView, actionChange,
          changeActionProgress, editProfileProgress, editProfileScroll, editProfileToolbar,
          fieldCountry, fieldEmail, fieldFirstName, fieldLastName, fieldNickname,
          binditemEditProfileImage, swFacebook, swGoogle, tvTitleProfileHeader);
    }
    // This is reached only through a break, so id names the first view that failed. With both
    // sw_facebook and sw_google absent, only "com.evdatec.android:id/sw_facebook" is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry form, so the message names the exact id
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
