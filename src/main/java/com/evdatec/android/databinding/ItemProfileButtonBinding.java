/*
 * Binds a layout whose root is itself the profile button, so there are no child views to look up
 * and no missing-id error.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatec.android.R;

public final class ItemProfileButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Same object as the root, since bind passes the root for both.
   */
  @NonNull
  public final Button btnProfile;

  private ItemProfileButtonBinding(@NonNull Button rootView, @NonNull Button btnProfile) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileButtonBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences rootView: casting null succeeds, so without
    // this check a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root of the layout is not a Button.
    Button btnProfile = (Button) rootView;

    return new ItemProfileButtonBinding((Button) rootView, btnProfile);
  }
}
