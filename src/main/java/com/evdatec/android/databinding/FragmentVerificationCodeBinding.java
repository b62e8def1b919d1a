/*
 * Gives callers typed references to the views of the fragment_verification_code layout, whose root
 * must be a FrameLayout. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up eight child views in a fixed order and calls the private constructor only when all
 * eight are found, so every instance holds all eight references. bind can also be called directly
 * on a view tree inflated elsewhere.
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

/**
 * References never change after construction, because every field is final and assigned once in
 * the constructor.
 */
public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final PinEntryEditText codeEntry;

  @NonNull
  public final RecyclerView keyboard;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout verificationDataContainer;

  @NonNull
  public final LoadingView verificationProgress;

  private FragmentVerificationCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull PinEntryEditText codeEntry,
      @NonNull RecyclerView keyboard, @NonNull TextView tvError, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull FrameLayout verificationDataContainer,
      @NonNull LoadingView verificationProgress) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.codeEntry = codeEntry;
    this.keyboard = keyboard;
    this.tvError = tvError;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.verificationDataContainer = verificationDataContainer;
    this.verificationProgress = verificationProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the layout's own root
    // rather than parent. A non-null parent still supplies the layout params, and the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, so reaching the return means all eight
    // views were found. The lookup order decides what is reported: if tv_error and tv_title are
    // both absent, tv_error is named because it is checked first.
    missingId: {
      id = R.id.action_back;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.code_entry;
      PinEntryEditText codeEntry = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry == null) {
        break missingId;
      }

      id = R.id.keyboard;
      RecyclerView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verification_data_container;
      FrameLayout verificationDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationDataContainer == null) {
        break missingId;
      }

      id = R.id.verification_progress;
      LoadingView verificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (verificationProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new FragmentVerificationCodeBinding((FrameLayout) rootView, actionBack, codeEntry,
          keyboard, tvError, tvSubtitle, tvTitle, verificationDataContainer, verificationProgress);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller of bind or inflate gets this exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
