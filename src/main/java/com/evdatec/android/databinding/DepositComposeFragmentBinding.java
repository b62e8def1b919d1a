/*
 * Typed wrapper for the deposit_compose_fragment layout, a FrameLayout root holding a ComposeView
 * with id compose_view. The inflate overloads inflate the layout detached, attach it on request,
 * and route the root through bind. bind looks up the ComposeView among the root's children and
 * throws NullPointerException naming the id when it is missing.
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

public final class DepositComposeFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  private DepositComposeFragmentBinding(FrameLayout rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DepositComposeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DepositComposeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses the parent only for layout parameters and returns the
    // new root, which bind then expects to be a FrameLayout.
    View root = inflater.inflate(R.layout.deposit_compose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DepositComposeFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new DepositComposeFragmentBinding((FrameLayout) rootView, composeView);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // id/compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
