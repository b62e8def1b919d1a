/*
 * Gives typed access to the views of the item_profile_session layout, whose root is a
 * ConstraintLayout holding one image view and seven text views. The inflate overloads turn the
 * layout resource into a view tree and pass its root to bind, the only path to the private
 * constructor. bind finds each child by id in field order and stops at the first that is absent,
 * throwing a NullPointerException that carries its resource name. Once built, the fields are final
 * and refer to views inside the root's hierarchy.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemProfileSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProfileSession;

  @NonNull
  public final TextView tvAddressProfileSession;

  @NonNull
  public final TextView tvFinishSession;

  @NonNull
  public final TextView tvIpProfileSession;

  @NonNull
  public final TextView tvLastVisitDateProfileSession;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSourceProfileSession;

  @NonNull
  public final TextView tvTitleProfileSession;

  private ItemProfileSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProfileSession, @NonNull TextView tvAddressProfileSession,
      @NonNull TextView tvFinishSession, @NonNull TextView tvIpProfileSession,
      @NonNull TextView tvLastVisitDateProfileSession, @NonNull TextView tvOnline,
      @NonNull TextView tvSourceProfileSession, @NonNull TextView tvTitleProfileSession) {
    this.rootView = rootView;
    this.imgProfileSession = imgProfileSession;
    this.tvAddressProfileSession = tvAddressProfileSession;
    this.tvFinishSession = tvFinishSession;
    this.tvIpProfileSession = tvIpProfileSession;
    this.tvLastVisitDateProfileSession = tvLastVisitDateProfileSession;
    this.tvOnline = tvOnline;
    this.tvSourceProfileSession = tvSourceProfileSession;
    this.tvTitleProfileSession = tvTitleProfileSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so no layout params are
    // generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_profile_session, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSessionBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id pointing at the failed
    // view. For example, with every view present except tv_online, five lookups succeed and id
    // equals R.id.tv_online at the break.
    missingId: {
      id = R.id.img_profile_session;
      AppCompatImageView imgProfileSession = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSession == null) {
        break missingId;
      }

      id = R.id.tv_address_profile_session;
      TextView tvAddressProfileSession = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressProfileSession == null) {
        break missingId;
      }

      id = R.id.tv_finish_session;
      TextView tvFinishSession = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishSession == null) {
        break missingId;
      }

      id = R.id.tv_ip_profile_session;
      TextView tvIpProfileSession = ViewBindings.findChildViewById(rootView, id);
      if (tvIpProfileSession == null) {
        break missingId;
      }

      id = R.id.tv_last_visit_date_profile_session;
      TextView tvLastVisitDateProfileSession = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVisitDateProfileSession == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_source_profile_session;
      TextView tvSourceProfileSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceProfileSession == null) {
        break missingId;
      }

      id = R.id.tv_title_profile_session;
      TextView tvTitleProfileSession = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfileSession == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, and only after all eight
      // children were found.
      return new ItemProfileSessionBinding((ConstraintLayout) rootView, imgProfileSession,
          tvAddressProfileSession, tvFinishSession, tvIpProfileSession,
          tvLastVisitDateProfileSession, tvOnline, tvSourceProfileSession,
          tvTitleProfileSession);
    }
    // Reached only through a break, so id always holds one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
