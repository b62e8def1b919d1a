/*
 * Wraps a layout whose root is a single ImageView. inflate loads R.layout.market_tab_item, and
 * bind only casts the root without any child lookups, so the root is the only view the holder
 * exposes.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatec.android.R;

@SuppressWarnings("NullableProblems")
public final class MarketTabItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MarketTabItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketTabItemBinding bind(@NonNull View rootView) {
    // With no child ids to look up, an explicit null check takes the place of the missing-view
    // error, and its message names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout's root is not an ImageView.
    return new MarketTabItemBinding((ImageView) rootView);
  }
}
