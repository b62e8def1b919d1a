/*
 * Binds the item_deposit_action layout, whose root is itself a Button with no child views to look
 * up. inflate inflates it and passes the root to bind, which casts it and exposes it both as the
 * action field and through getRoot.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatec.android.R;

public final class ItemDepositActionBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button action;

  private ItemDepositActionBinding(@NonNull Button rootView, @NonNull Button action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the button has no parent layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is the Button itself, since attachToRoot is false; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deposit_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositActionBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly, so a null root fails at once with an exception naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no ID lookup, the only requirement is that the root be a Button; otherwise this cast
    // throws ClassCastException. action and rootView end up the same object.
    Button action = (Button) rootView;

    return new ItemDepositActionBinding((Button) rootView, action);
  }
}
