/*
 * Inflates or binds price_alerts_create_fragment and keeps its root and its ComposeView, where a
 * screen sets its Compose content. inflate(inflater) inflates with no parent; the three-argument
 * inflate uses the parent for layout params, adds the root itself only when attachToParent is
 * true, and then passes the root to bind, which returns a binding or throws.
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

/**
 * Binding for price_alerts_create_fragment: a FrameLayout root holding a single ComposeView with the id
 * compose_view.
 */
public final class PriceAlertsCreateFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  private PriceAlertsCreateFragmentBinding(FrameLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PriceAlertsCreateFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PriceAlertsCreateFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below; with a null parent, attachToParent must be
    // false or addView throws.
    View root = inflater.inflate(R.layout.price_alerts_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceAlertsCreateFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PriceAlertsCreateFragmentBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, ending in id/compose_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
