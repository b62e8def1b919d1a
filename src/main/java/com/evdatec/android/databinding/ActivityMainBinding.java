/*
 * Binds the activity_main layout: a FrameLayout root holding a FragmentContainerView
 * (main_container) and a LoadingView (main_progress). inflate creates the views detached, adds
 * them to the parent when asked, and then bind resolves both children in order, building the
 * binding only when each is present.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class ActivityMainBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView mainContainer;

  public final LoadingView mainProgress;

  private ActivityMainBinding(FrameLayout rootView,
      FragmentContainerView mainContainer, LoadingView mainProgress) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mainProgress = mainProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_container;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Checked after main_container, so if both views are missing the exception names
      // main_container, with a resource name ending in id/main_container.
      id = R.id.main_progress;
      LoadingView mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      // Only reached once both lookups succeed; the root must be a FrameLayout for the cast.
      return new ActivityMainBinding((FrameLayout) rootView, mainContainer, mainProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
