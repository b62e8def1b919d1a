/*
 * Binds the fragment_select_2fa layout, a FrameLayout root holding a list, a loading view and a
 * toolbar, to typed fields. inflate builds the tree and hands the root to bind. bind resolves the
 * three children in order, then returns the holder or throws naming the first missing id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentSelect2faBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView select2faList;

  @NonNull
  public final LoadingView select2faProgress;

  @NonNull
  public final Toolbar select2faToolbar;

  private FragmentSelect2faBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView select2faList, @NonNull LoadingView select2faProgress,
      @NonNull Toolbar select2faToolbar) {
    this.rootView = rootView;
    this.select2faList = select2faList;
    this.select2faProgress = select2faProgress;
    this.select2faToolbar = select2faToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelect2faBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelect2faBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_select_2fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelect2faBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups stop at the first missing view, so a layout lacking both the list and the
    // progress view reports only select_2fa_list.
    missingId: {
      id = R.id.select_2fa_list;
      RecyclerView select2faList = ViewBindings.findChildViewById(rootView, id);
      if (select2faList == null) {
        break missingId;
      }

      id = R.id.select_2fa_progress;
      LoadingView select2faProgress = ViewBindings.findChildViewById(rootView, id);
      if (select2faProgress == null) {
        break missingId;
      }

      id = R.id.select_2fa_toolbar;
      Toolbar select2faToolbar = ViewBindings.findChildViewById(rootView, id);
      if (select2faToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSelect2faBinding((FrameLayout) rootView, select2faList, select2faProgress,
          select2faToolbar);
    }
    // id still holds the constant of the failing lookup. For example, R.id.select_2fa_toolbar
    // becomes its package:id/select_2fa_toolbar name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
