/*
 * Wraps the attention_screen_fragment layout: the root is a FrameLayout, and its one bound child
 * is the ComposeView with id screen_view, exposed as screenView. inflate creates the views without
 * attaching them, attaches on request, and passes the root to bind, which resolves screen_view or
 * throws NullPointerException naming it.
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

public final class AttentionScreenFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView screenView;

  private AttentionScreenFragmentBinding(FrameLayout rootView,
      ComposeView screenView) {
    this.rootView = rootView;
    this.screenView = screenView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AttentionScreenFragmentBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and false, so the root is created without a parent and is never attached.
    return inflate(inflater, null, false);
  }

  public static AttentionScreenFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attention_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AttentionScreenFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.screen_view;
      ComposeView screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AttentionScreenFragmentBinding((FrameLayout) rootView, screenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
