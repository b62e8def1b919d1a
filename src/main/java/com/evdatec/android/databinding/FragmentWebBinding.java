/*
 * Binds the fragment_web layout, whose root must be a LinearLayoutCompat, to its WebView and
 * toolbar. inflate builds the layout and hands it to bind, which looks up web_view and then
 * webview_toolbar. bind throws NullPointerException naming the first id it cannot find.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

/**
 * Both references are fixed at construction and non-null, since only bind calls the private
 * constructor.
 */
public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar webviewToolbar;

  private FragmentWebBinding(@NonNull LinearLayoutCompat rootView, @NonNull WebView webView,
      @NonNull Toolbar webviewToolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Adding it to parent happens below, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // If web_view is absent, the toolbar is never looked up, so only web_view is reported even
    // when both ids are missing.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      Toolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      // Any root class other than LinearLayoutCompat throws ClassCastException here.
      return new FragmentWebBinding((LinearLayoutCompat) rootView, webView, webviewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
