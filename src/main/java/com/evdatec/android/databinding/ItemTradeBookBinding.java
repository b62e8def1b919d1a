/*
 * Binds the item_trade_book layout, a LinearLayout root holding a FragmentContainerView, and
 * exposes them as typed fields. inflate builds the view tree and hands it to bind. bind either
 * returns a complete instance or throws NullPointerException naming the missing ID, so no instance
 * is built with a null field.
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

public final class ItemTradeBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView bookViewContainer;

  /**
   * Holds the same object as rootView; bind fills both from the one root view, so changes through
   * either reference affect the same LinearLayout.
   */
  @NonNull
  public final LinearLayout tradeBookContainer;

  private ItemTradeBookBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView bookViewContainer,
      @NonNull LinearLayout tradeBookContainer) {
    this.rootView = rootView;
    this.bookViewContainer = bookViewContainer;
    this.tradeBookContainer = tradeBookContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent to build layout params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trade_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeBookBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // The ID is stored before the lookup so that, if the search below the root finds nothing,
      // the exception names this container.
      id = R.id.book_view_container;
      FragmentContainerView bookViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookViewContainer == null) {
        break missingId;
      }

      // No lookup is needed, because this field is the root itself; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout tradeBookContainer = (LinearLayout) rootView;

      return new ItemTradeBookBinding((LinearLayout) rootView, bookViewContainer,
          tradeBookContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
