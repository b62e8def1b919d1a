/*
 * Gives typed access to the appearance_fragment layout, whose FrameLayout root contains a single
 * ComposeView under the id compose_view. Both inflate overloads funnel into bind, which finds that
 * ComposeView among the root's children and throws NullPointerException naming the id if it is not
 * there.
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

public final class AppearanceFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  private AppearanceFragmentBinding(FrameLayout rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppearanceFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppearanceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent only supplies layout parameters here; adding to it
    // happens in the next step.
    View root = inflater.inflate(R.layout.appearance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppearanceFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new AppearanceFragmentBinding((FrameLayout) rootView, composeView);
    }
    // getResourceName turns the numeric id into its readable name, so the message shows
    // compose_view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
