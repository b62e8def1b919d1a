/*
 * Wraps the fragment_support layout. inflate creates the view tree, attaches it to the parent only
 * on request, and passes the root to bind. bind resolves the fragment container and the fullscreen
 * frame by id and fails with a NullPointerException naming the first one that is absent. getRoot
 * returns the FrameLayout root that bind received and cast.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FrameLayout lFullscreen;

  private FragmentSupportBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView container, @NonNull FrameLayout lFullscreen) {
    this.rootView = rootView;
    this.container = container;
    this.lFullscreen = lFullscreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not applied against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.l_fullscreen;
      FrameLayout lFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (lFullscreen == null) {
        break missingId;
      }

      return new FragmentSupportBinding((FrameLayout) rootView, container, lFullscreen);
    }
    // Reached only after a break. For example, if container is found but l_fullscreen is not, id
    // still equals R.id.l_fullscreen and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
