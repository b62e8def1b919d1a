/*
 * Binds the item_sort layout, exposing its root LinearLayout, a plain divider View, two image
 * views and a title text view. inflate builds the tree and calls bind, which looks up the four
 * children by id and throws a NullPointerException naming the first missing one.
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

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any View subclass with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icCheck;

  @NonNull
  public final AppCompatImageView icReverse;

  @NonNull
  public final TextView tvTitle;

  private ItemSortBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icCheck, @NonNull AppCompatImageView icReverse,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icCheck = icCheck;
    this.icReverse = icReverse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root rather than the parent, while
    // the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_check;
      AppCompatImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.ic_reverse;
      AppCompatImageView icReverse = ViewBindings.findChildViewById(rootView, id);
      if (icReverse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Raises ClassCastException if the root is not a LinearLayout, and only after all four
      // children were found.
      return new ItemSortBinding((LinearLayout) rootView, divider, icCheck, icReverse, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
