/*
 * Binds the fragment_profile_limits layout to typed fields: a LinearLayout root, a button, a
 * divider, a content container, an explanation text, a list, a progress bar and a toolbar. inflate
 * creates the view tree and hands the root to bind. bind resolves the children in a fixed order
 * and either builds the holder or throws on the first missing view. The field names differ from
 * the layout ids they are bound to, so a search by field name will not find the matching ids in
 * the layout.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class FragmentProfileLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionKyc;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout evriBexContent;

  @NonNull
  public final TextView evriBexKycExplanation;

  @NonNull
  public final RecyclerView evriBexList;

  @NonNull
  public final ProgressBar evriBexProgress;

  @NonNull
  public final Toolbar evriBexToolbar;

  private FragmentProfileLimitsBinding(@NonNull LinearLayout rootView, @NonNull Button actionKyc,
      @NonNull View divider, @NonNull LinearLayout evriBexContent,
      @NonNull TextView evriBexKycExplanation, @NonNull RecyclerView evriBexList,
      @NonNull ProgressBar evriBexProgress, @NonNull Toolbar evriBexToolbar) {
    this.rootView = rootView;
    this.actionKyc = actionKyc;
    this.divider = divider;
    this.evriBexContent = evriBexContent;
    this.evriBexKycExplanation = evriBexKycExplanation;
    this.evriBexList = evriBexList;
    this.evriBexProgress = evriBexProgress;
    this.evriBexToolbar = evriBexToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_profile_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLimitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The seven lookups run top to bottom, so the first null decides which id the exception
    // reports.
    missingId: {
      id = R.id.action_kyc;
      Button actionKyc = ViewBindings.findChildViewById(rootView, id);
      if (actionKyc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // evriBexContent and the four fields after it are resolved through profile_limits_* ids.
      // Renaming an id in the layout means changing the constant here; the field name can stay as
      // it is.
      id = R.id.profile_limits_content;
      LinearLayout evriBexContent = ViewBindings.findChildViewById(rootView, id);
      if (evriBexContent == null) {
        break missingId;
      }

      id = R.id.profile_limits_kyc_explanation;
      TextView evriBexKycExplanation = ViewBindings.findChildViewById(rootView, id);
      if (evriBexKycExplanation == null) {
        break missingId;
      }

      id = R.id.profile_limits_list;
      RecyclerView evriBexList = ViewBindings.findChildViewById(rootView, id);
      if (evriBexList == null) {
        break missingId;
      }

      id = R.id.profile_limits_progress;
      ProgressBar evriBexProgress = ViewBindings.findChildViewById(rootView, id);
      if (evriBexProgress == null) {
        break missingId;
      }

      id = R.id.profile_limits_toolbar;
      Toolbar evriBexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evriBexToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException after all lookups pass.
      return new FragmentProfileLimitsBinding((LinearLayout) rootView, actionKyc, divider,
          evriBexContent, evriBexKycExplanation, evriBexList,
          evriBexProgress, evriBexToolbar);
    }
    // For example, if the list is missing, id holds R.id.profile_limits_list, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
