/*
 * Binds a layout that has no named children and whose views are inflated straight into a
 * caller-supplied parent, so the parent itself becomes the binding's root.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdatec.android.R;

public final class LayoutOrderBlockDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutOrderBlockDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBlockDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, and the binding then wraps parent rather than any
    // inflated view.
    inflater.inflate(R.layout.layout_order_block_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOrderBlockDividerBinding bind(@NonNull View rootView) {
    // bind performs no lookups, so any non-null view is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOrderBlockDividerBinding(rootView);
  }
}
