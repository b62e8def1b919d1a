/*
 * Gives typed access to a profile header layout: a LinearLayout holding a title and a subtitle
 * text. inflate creates the tree, adds it to a parent when asked and hands it to bind; bind finds
 * both texts by id and throws when either is absent.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubtitleProfileHeader;

  @NonNull
  public final TextView tvTitleProfileHeader;

  private ItemProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubtitleProfileHeader, @NonNull TextView tvTitleProfileHeader) {
    this.rootView = rootView;
    this.tvSubtitleProfileHeader = tvSubtitleProfileHeader;
    this.tvTitleProfileHeader = tvTitleProfileHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The subtitle is checked before the title, so when both are missing the message names
   * tv_subtitle_profile_header.
   */
  @NonNull
  public static ItemProfileHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_subtitle_profile_header;
      TextView tvSubtitleProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleProfileHeader == null) {
        break missingId;
      }

      id = R.id.tv_title_profile_header;
      TextView tvTitleProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfileHeader == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemProfileHeaderBinding((LinearLayout) rootView, tvSubtitleProfileHeader,
          tvTitleProfileHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
