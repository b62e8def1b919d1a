/*
 * Gives typed access to the order-book layout: its LinearLayout root and the FragmentContainerView
 * under book_view_container. Inflation goes through bind, which must find that container below the
 * root or throw with its resource name.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class LayoutOrderBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container looked up by book_view_container; the binding holds the view itself, not anything
   * placed inside it.
   */
  @NonNull
  public final FragmentContainerView bookViewContainer;

  @NonNull
  public final LinearLayout layoutOrderBook;

  private LayoutOrderBookBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView bookViewContainer, @NonNull LinearLayout layoutOrderBook) {
    this.rootView = rootView;
    this.bookViewContainer = bookViewContainer;
    this.layoutOrderBook = layoutOrderBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's top view; a true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.layout_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_view_container;
      FragmentContainerView bookViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookViewContainer == null) {
        break missingId;
      }

      // Same object as rootView, taken by cast because the lookup searches only below the root; a
      // root of another type throws ClassCastException.
      LinearLayout layoutOrderBook = (LinearLayout) rootView;

      return new LayoutOrderBookBinding((LinearLayout) rootView, bookViewContainer, layoutOrderBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
