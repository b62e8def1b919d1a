/*
 * Binds the item_profile_selector layout: two image views, three text views, and the root
 * LinearLayout, which is stored twice, as rootView and as layProfileSelector. The inflate
 * overloads produce the tree and call bind. bind looks up each child by id in a fixed order and
 * builds the instance only when all five are found. getRoot returns the stored root for placement
 * in a container.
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

public final class ItemProfileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgProfileSelector;

  @NonNull
  public final AppCompatImageView imgRightArrowProfileSelector;

  @NonNull
  public final LinearLayout layProfileSelector;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvSubtitleProfileSelector;

  @NonNull
  public final TextView tvTitleProfileSelector;

  private ItemProfileSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgProfileSelector,
      @NonNull AppCompatImageView imgRightArrowProfileSelector,
      @NonNull LinearLayout layProfileSelector, @NonNull TextView tvActionTitle,
      @NonNull TextView tvSubtitleProfileSelector, @NonNull TextView tvTitleProfileSelector) {
    this.rootView = rootView;
    this.imgProfileSelector = imgProfileSelector;
    this.imgRightArrowProfileSelector = imgRightArrowProfileSelector;
    this.layProfileSelector = layProfileSelector;
    this.tvActionTitle = tvActionTitle;
    this.tvSubtitleProfileSelector = tvSubtitleProfileSelector;
    this.tvTitleProfileSelector = tvTitleProfileSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent; the caller adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than the parent. The
    // optional attach happens afterwards with addView.
    View root = inflater.inflate(R.layout.item_profile_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.img_profile_selector;
      AppCompatImageView imgProfileSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSelector == null) {
        break missingId;
      }

      id = R.id.img_right_arrow_profile_selector;
      AppCompatImageView imgRightArrowProfileSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowProfileSelector == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants and would not match the root itself. This step cannot fail, so id is left
      // unchanged.
      LinearLayout layProfileSelector = (LinearLayout) rootView;

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_profile_selector;
      TextView tvSubtitleProfileSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleProfileSelector == null) {
        break missingId;
      }

      id = R.id.tv_title_profile_selector;
      TextView tvTitleProfileSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfileSelector == null) {
        break missingId;
      }

      return new ItemProfileSelectorBinding((LinearLayout) rootView, imgProfileSelector,
          imgRightArrowProfileSelector, layProfileSelector, tvActionTitle,
          tvSubtitleProfileSelector, tvTitleProfileSelector);
    }
    // If tv_action_title is missing, both image lookups pass, id is R.id.tv_action_title, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
