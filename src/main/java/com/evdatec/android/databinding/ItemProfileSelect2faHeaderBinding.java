/*
 * Wraps the item_profile_select2fa_header layout, keeping its root LinearLayout, the timer
 * container and the timer text view in final fields. The inflate overloads build the view tree and
 * delegate to bind. bind resolves both children by id and throws a NullPointerException naming the
 * first one missing.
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

public final class ItemProfileSelect2faHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final TextView tvTimer;

  private ItemProfileSelect2faHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timerContainer, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.timerContainer = timerContainer;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSelect2faHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSelect2faHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_profile_select2fa_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSelect2faHeaderBinding bind(@NonNull View rootView) {
    int id;
    // timer_container is checked before tv_timer, so if both are absent the message names
    // timer_container.
    missingId: {
      id = R.id.timer_container;
      LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ItemProfileSelect2faHeaderBinding((LinearLayout) rootView, timerContainer,
          tvTimer);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
