/*
 * Binds one switch row in a settings list: an icon, a label, an extra text view, an
 * android.widget.Switch and a plain View named touchArea under a FrameLayout root. inflate builds
 * item_wfa_switch and calls bind. bind resolves the five children in the order of the fields and
 * throws naming the first one missing.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemWfaSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgWfaSwitch;

  /**
   * The platform Switch class, so a layout that swaps in a SwitchCompat or another switch class
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final Switch switchWfa;

  /**
   * Typed as a bare View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View touchArea;

  @NonNull
  public final TextView tvSoon;

  @NonNull
  public final TextView tvWfaSwitch;

  private ItemWfaSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgWfaSwitch, @NonNull Switch switchWfa, @NonNull View touchArea,
      @NonNull TextView tvSoon, @NonNull TextView tvWfaSwitch) {
    this.rootView = rootView;
    this.imgWfaSwitch = imgWfaSwitch;
    this.switchWfa = switchWfa;
    this.touchArea = touchArea;
    this.tvSoon = tvSoon;
    this.tvWfaSwitch = tvWfaSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWfaSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWfaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the row is appended with addView when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wfa_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWfaSwitchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // The checks follow the field order; with tv_soon and tv_wfa_switch both absent, the exception
    // names tv_soon.
    missingId: {
      id = R.id.img_wfa_switch;
      // The result's type comes from this variable; a view with the same id but a different class
      // throws ClassCastException here.
      AppCompatImageView imgWfaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgWfaSwitch == null) {
        break missingId;
      }

      id = R.id.switch_wfa;
      Switch switchWfa = ViewBindings.findChildViewById(rootView, id);
      if (switchWfa == null) {
        break missingId;
      }

      id = R.id.touch_area;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      id = R.id.tv_soon;
      TextView tvSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvSoon == null) {
        break missingId;
      }

      id = R.id.tv_wfa_switch;
      TextView tvWfaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvWfaSwitch == null) {
        break missingId;
      }

      // The root is cast here, so a non-FrameLayout root fails only after every child has been
      // found.
      return new ItemWfaSwitchBinding((FrameLayout) rootView, imgWfaSwitch, switchWfa, touchArea,
          tvSoon, tvWfaSwitch);
    }
    // id holds the last id assigned before the break, expanded to a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
