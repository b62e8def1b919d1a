/*
 * Holds typed references into the item_profile_user_info layout: a ConstraintLayout root, a
 * FrameLayout, four image views, a ComposeView and two text views. The inflate overloads build
 * that tree and hand its root to bind. bind resolves each child by id, reuses the root as
 * layUserInfo, and only then calls the private constructor. A missing child aborts with a
 * NullPointerException naming its resource, so a returned binding never has a null field.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemProfileUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout images;

  @NonNull
  public final AppCompatImageView imgRightArrowUserInfo;

  @NonNull
  public final AppCompatImageView imgVerifiedUserInfo;

  @NonNull
  public final ConstraintLayout layUserInfo;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final AppCompatImageView profileImg;

  /**
   * ComposeView is an ordinary View in this hierarchy, so it is found like the others; nothing
   * here sets its composable content.
   */
  @NonNull
  public final ComposeView signButtonsContainer;

  @NonNull
  public final TextView tvEmailUserInfo;

  @NonNull
  public final TextView tvNameUserInfo;

  private ItemProfileUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout images, @NonNull AppCompatImageView imgRightArrowUserInfo,
      @NonNull AppCompatImageView imgVerifiedUserInfo,
      @NonNull ConstraintLayout layUserInfo, @NonNull AppCompatImageView profileIcon,
      @NonNull AppCompatImageView profileImg, @NonNull ComposeView signButtonsContainer,
      @NonNull TextView tvEmailUserInfo, @NonNull TextView tvNameUserInfo) {
    this.rootView = rootView;
    this.images = images;
    this.imgRightArrowUserInfo = imgRightArrowUserInfo;
    this.imgVerifiedUserInfo = imgVerifiedUserInfo;
    this.layUserInfo = layUserInfo;
    this.profileIcon = profileIcon;
    this.profileImg = profileImg;
    this.signButtonsContainer = signButtonsContainer;
    this.tvEmailUserInfo = tvEmailUserInfo;
    this.tvNameUserInfo = tvNameUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root that bind expects, not the
    // parent; attaching, if requested, follows by hand.
    View root = inflater.inflate(R.layout.item_profile_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path. The eight lookups run in field order, and
    // the first null ends the search.
    missingId: {
      id = R.id.images;
      FrameLayout images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.img_right_arrow_user_info;
      AppCompatImageView imgRightArrowUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowUserInfo == null) {
        break missingId;
      }

      id = R.id.img_verified_user_info;
      AppCompatImageView imgVerifiedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedUserInfo == null) {
        break missingId;
      }

      // Cast rather than found: findChildViewById searches children only, and this field exposes
      // the root itself.
      ConstraintLayout layUserInfo = (ConstraintLayout) rootView;

      id = R.id.profile_icon;
      AppCompatImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_img;
      AppCompatImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.sign_buttons_container;
      ComposeView signButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (signButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tv_email_user_info;
      TextView tvEmailUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_user_info;
      TextView tvNameUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUserInfo == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and layUserInfo refer to the same object.
      return new ItemProfileUserInfoBinding((ConstraintLayout) rootView, images,
          imgRightArrowUserInfo, imgVerifiedUserInfo, layUserInfo, profileIcon, profileImg,
          signButtonsContainer, tvEmailUserInfo, tvNameUserInfo);
    }
    // For example, if profile_img is missing, the first four lookups pass, id is R.id.profile_img,
    // and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
