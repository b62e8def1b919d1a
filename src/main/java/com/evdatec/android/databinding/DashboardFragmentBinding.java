/*
 * Provides typed access to the dashboard_fragment layout: a FrameLayout root and its ComposeView
 * child with id compose_view. inflate creates the views without attaching them, adds the root to
 * the parent if attachToParent is true, and then calls bind. bind finds the ComposeView and builds
 * the binding, or throws NullPointerException naming compose_view.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class DashboardFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  private DashboardFragmentBinding(FrameLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DashboardFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashboardFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      // addView runs after inflation, so the value passed to bind is the inflated root, not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
      return new DashboardFragmentBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
