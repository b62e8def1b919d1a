/*
 * Binds the views of a custom snackbar that is inflated directly into a caller-supplied parent.
 * Unlike the other bindings here, inflate takes a required parent, lets the inflater attach the
 * layout to it, and then binds the parent itself. getRoot therefore returns that parent, and bind
 * finds the image and the message text among its children.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class LayoutCustomSnackbarBinding implements ViewBinding {
  /**
   * Typed as a plain View and set to whatever view bind received; after inflate it is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgSnackbar;

  @NonNull
  public final AppCompatTextView tvMessage;

  private LayoutCustomSnackbarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imgSnackbar, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.imgSnackbar = imgSnackbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout is always added into one.
   */
  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Called without an attach flag and with a non-null parent, the inflater attaches the layout's
    // views to parent; bind then runs on the parent, not on a new root.
    inflater.inflate(R.layout.layout_custom_snackbar, parent);
    return bind(parent);
  }

  /**
   * Any view whose descendants include img_snackbar and tv_message can be bound; no cast is made,
   * so its type does not matter.
   */
  @NonNull
  public static LayoutCustomSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.img_snackbar;
      AppCompatImageView imgSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (imgSnackbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns exactly the view that was passed in.
      return new LayoutCustomSnackbarBinding(rootView, imgSnackbar, tvMessage);
    }
    // For example, a parent without tv_message gives "Missing required view with ID:
    // <package>:id/tv_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
