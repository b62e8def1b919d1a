/*
 * Turns the fragment_sort layout into a holder of typed view references. Both inflate overloads
 * end in bind, which looks up the divider, the sort list and the toolbar under the given root, in
 * that order, and throws on the first id it cannot find. bind casts the root to LinearLayout, so a
 * root of any other type fails with a ClassCastException.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final Toolbar sortToolbar;

  private FragmentSortBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView sortList, @NonNull Toolbar sortToolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.sortList = sortList;
    this.sortToolbar = sortToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without attaching
    // the root. The attach is done by addView instead, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the view that
    // was missing, for the message below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sort_list;
      RecyclerView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.sort_toolbar;
      Toolbar sortToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sortToolbar == null) {
        break missingId;
      }

      return new FragmentSortBinding((LinearLayout) rootView, divider, sortList, sortToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
