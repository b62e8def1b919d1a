/*
 * Binds the item_country layout, a ConstraintLayout root holding an AppCompatImageView, a plain
 * View divider and an AppCompatTextView. inflate inflates the layout and passes the root to bind,
 * which finds each child by ID and throws naming the first missing one. The constructor is public,
 * so an instance can also be built directly from views the caller already holds, without bind's
 * lookups.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView countyIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvCountryName;

  public ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView countyIcon, @NonNull View divider,
      @NonNull AppCompatTextView tvCountryName) {
    this.rootView = rootView;
    this.countyIcon = countyIcon;
    this.divider = divider;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root for bind; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the error path with id still naming the failed view, so a missing
    // divider is reported even if tv_country_name is also absent.
    missingId: {
      id = R.id.county_icon;
      AppCompatImageView countyIcon = ViewBindings.findChildViewById(rootView, id);
      if (countyIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so any widget class with this ID satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new ItemCountryBinding((ConstraintLayout) rootView, countyIcon, divider,
          tvCountryName);
    }
    // getResourceName gives the message the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
