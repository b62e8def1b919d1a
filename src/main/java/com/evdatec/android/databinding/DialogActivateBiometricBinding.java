/*
 * Binds the dialog_activate_biometric layout: a ConstraintLayout root holding a Button
 * (action_activate_finger_print) and a Toolbar (bio_toolbar). inflate creates the views detached,
 * attaches them only when asked, and passes the root to bind. bind checks the button first and the
 * toolbar second, building the binding only when both exist.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class DialogActivateBiometricBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button actionActivateFingerPrint;

  public final Toolbar bioToolbar;

  private DialogActivateBiometricBinding(ConstraintLayout rootView,
      Button actionActivateFingerPrint, Toolbar bioToolbar) {
    this.rootView = rootView;
    this.actionActivateFingerPrint = actionActivateFingerPrint;
    this.bioToolbar = bioToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogActivateBiometricBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogActivateBiometricBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here and addView runs afterwards, so bind gets the ConstraintLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_activate_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogActivateBiometricBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_activate_finger_print;
      Button actionActivateFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (actionActivateFingerPrint == null) {
        break missingId;
      }

      // With both views missing, the exception names action_activate_finger_print, since the break
      // leaves id at the first failed lookup.
      id = R.id.bio_toolbar;
      Toolbar bioToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bioToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogActivateBiometricBinding((ConstraintLayout) rootView,
          actionActivateFingerPrint, bioToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
