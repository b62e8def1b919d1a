/*
 * Binds the fragment_captcha layout to a FrameLayout root and seven child views, among them an
 * AppCompatEditText and an ExtendedTextInputLayout that are found under separate ids. inflate
 * builds the tree from the layout resource and defers to bind. bind checks each id in order and
 * either builds the instance or throws on the first one that is missing. The binding keeps only
 * these final references.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

public final class FragmentCaptchaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionApply;

  @NonNull
  public final NestedScrollView captchaContent;

  @NonNull
  public final AppCompatImageView captchaImage;

  @NonNull
  public final LoadingView captchaProgress;

  @NonNull
  public final Toolbar captchaToolbar;

  @NonNull
  public final AppCompatEditText inputCaptcha;

  @NonNull
  public final ExtendedTextInputLayout tilCaptcha;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so the non-null annotations hold
   * for every field.
   */
  private FragmentCaptchaBinding(@NonNull FrameLayout rootView, @NonNull Button actionApply,
      @NonNull NestedScrollView captchaContent, @NonNull AppCompatImageView captchaImage,
      @NonNull LoadingView captchaProgress, @NonNull Toolbar captchaToolbar,
      @NonNull AppCompatEditText inputCaptcha, @NonNull ExtendedTextInputLayout tilCaptcha) {
    this.rootView = rootView;
    this.actionApply = actionApply;
    this.captchaContent = captchaContent;
    this.captchaImage = captchaImage;
    this.captchaProgress = captchaProgress;
    this.captchaToolbar = captchaToolbar;
    this.inputCaptcha = inputCaptcha;
    this.tilCaptcha = tilCaptcha;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; parent, if given, only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_captcha, parent, false);
    if (attachToParent) {
      // Attaching is manual and happens only with attachToParent true, which requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptchaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_apply;
      Button actionApply = ViewBindings.findChildViewById(rootView, id);
      if (actionApply == null) {
        break missingId;
      }

      id = R.id.captcha_content;
      NestedScrollView captchaContent = ViewBindings.findChildViewById(rootView, id);
      if (captchaContent == null) {
        break missingId;
      }

      id = R.id.captcha_image;
      AppCompatImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.captcha_progress;
      LoadingView captchaProgress = ViewBindings.findChildViewById(rootView, id);
      if (captchaProgress == null) {
        break missingId;
      }

      id = R.id.captcha_toolbar;
      Toolbar captchaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (captchaToolbar == null) {
        break missingId;
      }

      id = R.id.input_captcha;
      // input_captcha is looked up on its own rather than through tilCaptcha, so both ids must
      // exist below the root; a view of another type under this id makes the assignment throw
      // ClassCastException.
      AppCompatEditText inputCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (inputCaptcha == null) {
        break missingId;
      }

      id = R.id.til_captcha;
      // til_captcha is the last id checked, so it is reported only when the six earlier views are
      // all present.
      ExtendedTextInputLayout tilCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tilCaptcha == null) {
        break missingId;
      }

      // The cast to FrameLayout fixes the root type this binding expects from the layout.
      return new FragmentCaptchaBinding((FrameLayout) rootView, actionApply, captchaContent,
          captchaImage, captchaProgress, captchaToolbar, inputCaptcha, tilCaptcha);
    }
    // Converts the id that was not found into its resource name, e.g.
    // "com.evdatec.android:id/til_captcha".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a full binding or an exception
    // carrying the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
