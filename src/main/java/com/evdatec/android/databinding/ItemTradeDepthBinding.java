/*
 * Binds the item_trade_depth layout, a FrameLayout root holding one FragmentContainerView, and
 * exposes them as typed fields. inflate creates the views and bind resolves the child by ID. A
 * missing child ends in NullPointerException carrying its resource name, so a returned instance
 * always has every field set.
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

public final class ItemTradeDepthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView depthFragmentContainer;

  /**
   * Holds the root view again under a second name; it is not looked up separately, so it is always
   * the same object as getRoot.
   */
  @NonNull
  public final FrameLayout tradeDepthContainer;

  private ItemTradeDepthBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView depthFragmentContainer,
      @NonNull FrameLayout tradeDepthContainer) {
    this.rootView = rootView;
    this.depthFragmentContainer = depthFragmentContainer;
    this.tradeDepthContainer = tradeDepthContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; whether the view joins it depends on
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trade_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeDepthBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // Recording the ID first means the labeled break leaves it ready for the message.
      id = R.id.depth_fragment_container;
      FragmentContainerView depthFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (depthFragmentContainer == null) {
        break missingId;
      }

      // Reuses the root as this field, so a non-FrameLayout root throws ClassCastException instead
      // of the missing-view exception.
      FrameLayout tradeDepthContainer = (FrameLayout) rootView;

      return new ItemTradeDepthBinding((FrameLayout) rootView, depthFragmentContainer,
          tradeDepthContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
