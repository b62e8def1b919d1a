/*
 * Holds typed references to the views of the item_profile_limits layout, so callers reach them
 * without repeated lookups. Both inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind finds each required child by id and hands them to the private
 * constructor; it can also be called on a tree inflated elsewhere. A missing child stops
 * construction with an exception, so no field is left null.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemProfileLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomDivider;

  @NonNull
  public final ProgressBar limitProgress;

  @NonNull
  public final TextView tvLeftLimit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final Button tvRaiseLimits;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsedLimit;

  private ItemProfileLimitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomDivider, @NonNull ProgressBar limitProgress,
      @NonNull TextView tvLeftLimit, @NonNull TextView tvLimit, @NonNull Button tvRaiseLimits,
      @NonNull TextView tvTitle, @NonNull TextView tvUsedLimit) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.limitProgress = limitProgress;
    this.tvLeftLimit = tvLeftLimit;
    this.tvLimit = tvLimit;
    this.tvRaiseLimits = tvRaiseLimits;
    this.tvTitle = tvTitle;
    this.tvUsedLimit = tvUsedLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from a container and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the new root that bind needs. Passing the parent still lets the root's
    // layout params be built from it.
    View root = inflater.inflate(R.layout.item_profile_limits, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLimitsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so after a break id names the view that was not found. For
    // example, if tv_limit is absent, the first three lookups succeed, id holds R.id.tv_limit, and
    // the message ends with that id's resource name.
    missingId: {
      id = R.id.bottom_divider;
      LinearLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.limit_progress;
      ProgressBar limitProgress = ViewBindings.findChildViewById(rootView, id);
      if (limitProgress == null) {
        break missingId;
      }

      id = R.id.tv_left_limit;
      TextView tvLeftLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_raise_limits;
      Button tvRaiseLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseLimits == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_used_limit;
      TextView tvUsedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedLimit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException, and only after all seven children were found.
      return new ItemProfileLimitsBinding((LinearLayout) rootView, bottomDivider, limitProgress,
          tvLeftLimit, tvLimit, tvRaiseLimits, tvTitle, tvUsedLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
