/*
 * Holds direct references to ten child views of the fragment_email_2fa_check_code layout, so
 * callers reach them without repeated id lookups. Both inflate overloads end in bind. bind
 * searches for each child by id and throws a NullPointerException naming the first one it cannot
 * find. Otherwise it casts the root to FrameLayout and passes every view to the private
 * constructor. Since bind is the only caller of that constructor, every instance has all fields
 * non-null.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentEmail2faCheckCodeBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the view bind received, so adding it to a container
   * displays every view the public fields point to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionSendAgain;

  @NonNull
  public final PinEntryEditText codeEntry;

  @NonNull
  public final LinearLayout disabledSendAgainWait;

  @NonNull
  public final TextView disabledSendAgainWaitTimer;

  @NonNull
  public final LinearLayout email2faSendCodeData;

  @NonNull
  public final LoadingView email2faSendCodeProgress;

  @NonNull
  public final Toolbar email2faSendCodeToolbar;

  @NonNull
  public final RecyclerView keyboard;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvText;

  private FragmentEmail2faCheckCodeBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionSendAgain, @NonNull PinEntryEditText codeEntry,
      @NonNull LinearLayout disabledSendAgainWait, @NonNull TextView disabledSendAgainWaitTimer,
      @NonNull LinearLayout email2faSendCodeData, @NonNull LoadingView email2faSendCodeProgress,
      @NonNull Toolbar email2faSendCodeToolbar, @NonNull RecyclerView keyboard,
      @NonNull TextView tvError, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.actionSendAgain = actionSendAgain;
    this.codeEntry = codeEntry;
    this.disabledSendAgainWait = disabledSendAgainWait;
    this.disabledSendAgainWaitTimer = disabledSendAgainWaitTimer;
    this.email2faSendCodeData = email2faSendCodeData;
    this.email2faSendCodeProgress = email2faSendCodeProgress;
    this.email2faSendCodeToolbar = email2faSendCodeToolbar;
    this.keyboard = keyboard;
    this.tvError = tvError;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmail2faCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container until it is
    // added somewhere; pass the parent to the other overload when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmail2faCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: with attachToRoot true the inflater returns the parent instead
    // of the layout root, while bind needs the root. The parent is still used to build the root's
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_email_2fa_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmail2faCheckCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Lookups run in alphabetical order of id, which decides the report when several views are
    // absent: with both code_entry and tv_error missing, the break happens at code_entry and
    // tv_error is never searched.
    missingId: {
      id = R.id.action_send_again;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // instead of throwing when no match exists.
      Button actionSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (actionSendAgain == null) {
        break missingId;
      }

      id = R.id.code_entry;
      PinEntryEditText codeEntry = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry == null) {
        break missingId;
      }

      id = R.id.disabled_send_again_wait;
      LinearLayout disabledSendAgainWait = ViewBindings.findChildViewById(rootView, id);
      if (disabledSendAgainWait == null) {
        break missingId;
      }

      id = R.id.disabled_send_again_wait_timer;
      TextView disabledSendAgainWaitTimer = ViewBindings.findChildViewById(rootView, id);
      if (disabledSendAgainWaitTimer == null) {
        break missingId;
      }

      id = R.id.email_2fa_send_code_data;
      LinearLayout email2faSendCodeData = ViewBindings.findChildViewById(rootView, id);
      if (email2faSendCodeData == null) {
        break missingId;
      }

      id = R.id.email_2fa_send_code_progress;
      LoadingView email2faSendCodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (email2faSendCodeProgress == null) {
        break missingId;
      }

      id = R.id.email_2fa_send_code_toolbar;
      Toolbar email2faSendCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (email2faSendCodeToolbar == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FragmentEmail2faCheckCodeBinding((FrameLayout) rootView, actionSendAgain,
          codeEntry, disabledSendAgainWait, disabledSendAgainWaitTimer, email2faSendCodeData,
          email2faSendCodeProgress, email2faSendCodeToolbar, keyboard, tvError, tvText);
    }
    // id keeps the value set just before the failed lookup, so getResourceName yields a full name
    // like com.evdatec.android:id/code_entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
