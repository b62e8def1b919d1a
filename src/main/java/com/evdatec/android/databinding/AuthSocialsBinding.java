/*
 * Binds the auth_socials layout, a LinearLayout root with two buttons, action_auth_with_facebook
 * and action_auth_with_google. inflate builds the views detached, adds them to the parent when
 * attachToParent is true, and passes the root to bind. bind looks the buttons up in that order and
 * only constructs the binding when both are found.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class AuthSocialsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button actionAuthWithFacebook;

  public final Button actionAuthWithGoogle;

  private AuthSocialsBinding(LinearLayout rootView,
      Button actionAuthWithFacebook, Button actionAuthWithGoogle) {
    this.rootView = rootView;
    this.actionAuthWithFacebook = actionAuthWithFacebook;
    this.actionAuthWithGoogle = actionAuthWithGoogle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AuthSocialsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AuthSocialsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs
    // because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.auth_socials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AuthSocialsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_auth_with_facebook;
      Button actionAuthWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (actionAuthWithFacebook == null) {
        break missingId;
      }

      // Reached only after the Facebook button was found; with both buttons missing, the message
      // names action_auth_with_facebook, because that id is checked first and id still holds it at
      // the break.
      id = R.id.action_auth_with_google;
      Button actionAuthWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (actionAuthWithGoogle == null) {
        break missingId;
      }

      return new AuthSocialsBinding((LinearLayout) rootView, actionAuthWithFacebook,
          actionAuthWithGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
