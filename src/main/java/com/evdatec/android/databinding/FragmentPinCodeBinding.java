/*
 * Binds the fragment_pin_code layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which finds six child views by id and stores them, with the root cast
 * to FrameLayout, in an immutable holder. The constructor is private, so instances come only from
 * inflate or bind. A missing child makes binding throw a NullPointerException naming its resource
 * id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentPinCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final RecyclerView keyboard;

  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final LoadingView pinProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcome;

  private FragmentPinCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull RecyclerView keyboard,
      @NonNull PinEntryEditText pinEntry, @NonNull LoadingView pinProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.keyboard = keyboard;
    this.pinEntry = pinEntry;
    this.pinProgress = pinProgress;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching. The parent still
    // supplies layout params, but the returned view is the layout's own root rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_pin_code, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even when several views are absent.
    missingId: {
      id = R.id.action_back;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.keyboard;
      RecyclerView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.pin_entry;
      PinEntryEditText pinEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinEntry == null) {
        break missingId;
      }

      id = R.id.pin_progress;
      LoadingView pinProgress = ViewBindings.findChildViewById(rootView, id);
      if (pinProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new FragmentPinCodeBinding((FrameLayout) rootView, actionBack, keyboard, pinEntry,
          pinProgress, tvTitle, tvWelcome);
    }
    // For example, if keyboard is absent, id still holds R.id.keyboard, and getResourceName turns
    // it into a package:id/keyboard name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
