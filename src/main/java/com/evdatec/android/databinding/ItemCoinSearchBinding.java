/*
 * Binds the item_coin_search layout, a LinearLayout root holding a cancel Button, an
 * EvdatecEditText input and a Space. inflate inflates the layout and passes its root to bind,
 * which resolves each child by ID and throws naming the first missing one. The root is exposed
 * both through getRoot and as the public itemCoinSearch field.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

public final class ItemCoinSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionCancelSearch;

  @NonNull
  public final EvdatecEditText inputSearch;

  @NonNull
  public final LinearLayout itemCoinSearch;

  @NonNull
  public final Space searchEmptySpace;

  private ItemCoinSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionCancelSearch, @NonNull EvdatecEditText inputSearch,
      @NonNull LinearLayout itemCoinSearch, @NonNull Space searchEmptySpace) {
    this.rootView = rootView;
    this.actionCancelSearch = actionCancelSearch;
    this.inputSearch = inputSearch;
    this.itemCoinSearch = itemCoinSearch;
    this.searchEmptySpace = searchEmptySpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_coin_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks to the error path below with id set to the ID that failed, so views
    // later in the order are never looked up.
    missingId: {
      id = R.id.action_cancel_search;
      Button actionCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionCancelSearch == null) {
        break missingId;
      }

      id = R.id.input_search;
      EvdatecEditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, never the root itself, so the
      // root's own view is taken by a cast instead. itemCoinSearch and rootView are therefore one
      // object, and this step cannot fail a lookup.
      LinearLayout itemCoinSearch = (LinearLayout) rootView;

      id = R.id.search_empty_space;
      Space searchEmptySpace = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptySpace == null) {
        break missingId;
      }

      return new ItemCoinSearchBinding((LinearLayout) rootView, actionCancelSearch, inputSearch,
          itemCoinSearch, searchEmptySpace);
    }
    // The resolved resource name makes the exception message point at the exact view missing from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
