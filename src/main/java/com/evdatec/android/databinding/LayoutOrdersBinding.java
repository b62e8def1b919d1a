/*
 * Binds the orders list layout: a FrameLayout root holding a RecyclerView, an empty-state text
 * view and a LoadingView. Both inflate methods create the tree and call bind. bind resolves the
 * three children in order, stops at the first one not found and throws with its resource name;
 * otherwise it returns a binding holding all three.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class LayoutOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * No visibility is set here; the three views are returned in whatever state the layout gives
   * them.
   */
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final AppCompatTextView tvEmptyOrders;

  @NonNull
  public final LoadingView vOrdersLoading;

  private LayoutOrdersBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvOrders,
      @NonNull AppCompatTextView tvEmptyOrders, @NonNull LoadingView vOrdersLoading) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
    this.tvEmptyOrders = tvEmptyOrders;
    this.vOrdersLoading = vOrdersLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the FrameLayout itself; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order rv_orders, tv_empty_orders, v_orders_loading decides which ID the error
      // names when several are absent.
      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_empty_orders;
      AppCompatTextView tvEmptyOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrders == null) {
        break missingId;
      }

      id = R.id.v_orders_loading;
      LoadingView vOrdersLoading = ViewBindings.findChildViewById(rootView, id);
      if (vOrdersLoading == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new LayoutOrdersBinding((FrameLayout) rootView, rvOrders, tvEmptyOrders,
          vOrdersLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
