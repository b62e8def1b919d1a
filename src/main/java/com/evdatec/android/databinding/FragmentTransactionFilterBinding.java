/*
 * Binds the fragment_transaction_filter layout: a LinearLayoutCompat root with a RecyclerView and
 * a Toolbar found by id. inflate creates the tree and, only when requested, adds it to the parent
 * before bind resolves both ids. bind stops at the first absent id and throws a
 * NullPointerException naming it.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class FragmentTransactionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvTransactionFilter;

  @NonNull
  public final Toolbar tlbTransactionFilter;

  private FragmentTransactionFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvTransactionFilter, @NonNull Toolbar tlbTransactionFilter) {
    this.rootView = rootView;
    this.rvTransactionFilter = rvTransactionFilter;
    this.tlbTransactionFilter = tlbTransactionFilter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_filter, parent, false);
    // attachToParent may only be true when parent is non-null, since the root is added with
    // addView here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_transaction_filter;
      // The list is looked up first: if rv_transaction_filter is missing, the toolbar is never
      // searched and the error names rv_transaction_filter.
      RecyclerView rvTransactionFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionFilter == null) {
        break missingId;
      }

      id = R.id.tlb_transaction_filter;
      Toolbar tlbTransactionFilter = ViewBindings.findChildViewById(rootView, id);
      if (tlbTransactionFilter == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; a root of another type fails here with a
      // ClassCastException after both lookups succeed.
      return new FragmentTransactionFilterBinding((LinearLayoutCompat) rootView,
          rvTransactionFilter, tlbTransactionFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
