/*
 * Binds the input_field_layout views, which are inflated straight into a caller-supplied parent
 * instead of under a root of their own. inflate adds the layout's content to parent and then calls
 * bind on parent itself. That parent becomes the root this binding returns and the subtree
 * searched for the nine ids. bind can also be called on any view that already holds these
 * children. It checks each id in turn and throws a NullPointerException naming the first one not
 * found, so a holder is built only when all nine resolve.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

import java.util.Objects;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

public final class InputFieldLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given; when built through inflate
   * it is the parent passed in, so getRoot returns a container that may hold other children
   * besides this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final LinearLayout fieldContainer;

  @NonNull
  public final Button inputAction;

  @NonNull
  public final EvdatecEditText inputField;

  @NonNull
  public final AppCompatImageView inputIcon;

  @NonNull
  public final ExtendedTextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView inputTextView;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvHint;

  private InputFieldLayoutBinding(@NonNull View rootView, @NonNull AppCompatImageView arrowRight,
      @NonNull LinearLayout fieldContainer, @NonNull Button inputAction,
      @NonNull EvdatecEditText inputField, @NonNull AppCompatImageView inputIcon,
      @NonNull ExtendedTextInputLayout inputLayout, @NonNull AppCompatTextView inputTextView,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.fieldContainer = fieldContainer;
    this.inputAction = inputAction;
    this.inputField = inputField;
    this.inputIcon = inputIcon;
    this.inputLayout = inputLayout;
    this.inputTextView = inputTextView;
    this.tvError = tvError;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a real parent: unlike the other bindings, there is no overload that inflates detached,
   * and no flag to skip attaching.
   */
  @NonNull
  public static InputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before anything is
    // inflated, since both the inflate call and bind depend on this container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches the result to a non-null parent, so the
    // views are already in the hierarchy when bind runs; the returned view is not used.
    inflater.inflate(R.layout.input_field_layout, parent);
    // Binds against parent rather than the inflated view, so every lookup in bind searches
    // parent's subtree and rootView ends up being parent.
    return bind(parent);
  }

  @NonNull
  public static InputFieldLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.field_container;
      LinearLayout fieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldContainer == null) {
        break missingId;
      }

      id = R.id.input_action;
      Button inputAction = ViewBindings.findChildViewById(rootView, id);
      if (inputAction == null) {
        break missingId;
      }

      id = R.id.input_field;
      EvdatecEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_icon;
      AppCompatImageView inputIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputIcon == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ExtendedTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_text_view;
      AppCompatTextView inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new InputFieldLayoutBinding(rootView, arrowRight, fieldContainer, inputAction,
          inputField, inputIcon, inputLayout, inputTextView, tvError, tvHint);
    }
    // Reached only through a break, with id still holding the last id tried; if input_field is
    // absent, the four later ids are never checked and the message ends in "id/input_field".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
