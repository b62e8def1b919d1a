/*
 * Binds the fragment_auth_with_social layout to a FrameLayout root and three child views found by
 * id. inflate creates the tree and hands it to bind. bind returns a complete instance, or throws
 * an exception that names the first id it could not find.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentAuthWithSocialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final LoadingView authProgress;

  @NonNull
  public final WebView webview;

  private FragmentAuthWithSocialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView actionClose, @NonNull LoadingView authProgress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.authProgress = authProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthWithSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthWithSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the root is
    // added afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_auth_with_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthWithSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_close;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.auth_progress;
      LoadingView authProgress = ViewBindings.findChildViewById(rootView, id);
      if (authProgress == null) {
        break missingId;
      }

      // The WebView is searched last, so a layout missing both the close view and the WebView
      // reports action_close.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after three non-null lookups; the root cast requires a FrameLayout.
      return new FragmentAuthWithSocialBinding((FrameLayout) rootView, actionClose, authProgress,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package-qualified resource name returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
