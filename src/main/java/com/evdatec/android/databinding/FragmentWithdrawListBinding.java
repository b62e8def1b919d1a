/*
 * Wraps the views of the fragment_withdraw_list layout so callers reach them as typed final fields
 * instead of repeated id lookups. Callers either call inflate, which inflates the layout detached
 * and hands its root to bind, or call bind directly on a view that is already inflated. bind
 * resolves the four child views by id, casts the root to ConstraintLayout and builds the immutable
 * holder. A single absent id aborts the whole binding with a NullPointerException naming that id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentWithdrawListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of any other type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final RecyclerView withdrawList;

  @NonNull
  public final LoadingView withdrawListProgress;

  @NonNull
  public final Toolbar withdrawListToolbar;

  private FragmentWithdrawListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNoData, @NonNull RecyclerView withdrawList,
      @NonNull LoadingView withdrawListProgress, @NonNull Toolbar withdrawListToolbar) {
    this.rootView = rootView;
    this.tvNoData = tvNoData;
    this.withdrawList = withdrawList;
    this.withdrawListProgress = withdrawListProgress;
    this.withdrawListToolbar = withdrawListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params have no parent to resolve against, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root, which bind needs, while parent still supplies the layout params. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_withdraw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.withdraw_list;
      RecyclerView withdrawList = ViewBindings.findChildViewById(rootView, id);
      if (withdrawList == null) {
        break missingId;
      }

      id = R.id.withdraw_list_progress;
      LoadingView withdrawListProgress = ViewBindings.findChildViewById(rootView, id);
      if (withdrawListProgress == null) {
        break missingId;
      }

      id = R.id.withdraw_list_toolbar;
      Toolbar withdrawListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (withdrawListToolbar == null) {
        break missingId;
      }

      return new FragmentWithdrawListBinding((ConstraintLayout) rootView, tvNoData, withdrawList,
          withdrawListProgress, withdrawListToolbar);
    }
    // Reached only through a break, with id still holding the last id tried; getResourceName turns
    // it into a full name, so a missing withdraw_list gives a message ending in
    // "id/withdraw_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
