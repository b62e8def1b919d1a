/*
 * Binds the item_deposit_address layout, a LinearLayout root whose children include a copy icon, a
 * QR image, two chain containers with their icons and labels, an EvdatecInputField, and address
 * text views. inflate inflates the layout and passes its root to bind. bind looks up all twelve
 * children in a fixed order and builds the binding only if each is found. A missing child ends the
 * lookups and raises an exception naming its resource. As a result, every public field is non-null
 * once an instance exists.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecInputField;

public final class ItemDepositAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actionCopy;

  @NonNull
  public final LinearLayout chainContainer;

  @NonNull
  public final LinearLayout ercContainer;

  @NonNull
  public final AppCompatImageView icErc;

  @NonNull
  public final AppCompatImageView icOmni;

  @NonNull
  public final EvdatecInputField inputGet;

  @NonNull
  public final LinearLayout omniContainer;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvErc;

  @NonNull
  public final TextView tvOmni;

  /**
   * Private and called only from bind, after all twelve lookups have succeeded.
   */
  private ItemDepositAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actionCopy, @NonNull LinearLayout chainContainer,
      @NonNull LinearLayout ercContainer, @NonNull AppCompatImageView icErc,
      @NonNull AppCompatImageView icOmni, @NonNull EvdatecInputField inputGet,
      @NonNull LinearLayout omniContainer, @NonNull AppCompatImageView qrImage,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvErc,
      @NonNull TextView tvOmni) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.chainContainer = chainContainer;
    this.ercContainer = ercContainer;
    this.icErc = icErc;
    this.icOmni = icOmni;
    this.inputGet = inputGet;
    this.omniContainer = omniContainer;
    this.qrImage = qrImage;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvErc = tvErc;
    this.tvOmni = tvOmni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's LinearLayout root rather than parent.
    // When attaching, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_deposit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID before searching, so a break leaves the failing ID in id. If
    // erc_container were absent, action_copy and chain_container would be found, id would become
    // erc_container, and the nine later lookups would never run.
    missingId: {
      id = R.id.action_copy;
      AppCompatImageView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.chain_container;
      // chainContainer, ercContainer and omniContainer are all found as separate descendants of
      // the root; finding one does not depend on finding another.
      LinearLayout chainContainer = ViewBindings.findChildViewById(rootView, id);
      if (chainContainer == null) {
        break missingId;
      }

      id = R.id.erc_container;
      LinearLayout ercContainer = ViewBindings.findChildViewById(rootView, id);
      if (ercContainer == null) {
        break missingId;
      }

      id = R.id.ic_erc;
      AppCompatImageView icErc = ViewBindings.findChildViewById(rootView, id);
      if (icErc == null) {
        break missingId;
      }

      id = R.id.ic_omni;
      AppCompatImageView icOmni = ViewBindings.findChildViewById(rootView, id);
      if (icOmni == null) {
        break missingId;
      }

      id = R.id.input_get;
      // input_get must resolve to a EvdatecInputField or a subclass. Another widget class throws
      // ClassCastException at this assignment, not at first use.
      EvdatecInputField inputGet = ViewBindings.findChildViewById(rootView, id);
      if (inputGet == null) {
        break missingId;
      }

      id = R.id.omni_container;
      LinearLayout omniContainer = ViewBindings.findChildViewById(rootView, id);
      if (omniContainer == null) {
        break missingId;
      }

      id = R.id.qr_image;
      // qr_image must resolve to an AppCompatImageView or a subclass; another class fails at this
      // assignment with ClassCastException rather than being reported as missing.
      AppCompatImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_erc;
      TextView tvErc = ViewBindings.findChildViewById(rootView, id);
      if (tvErc == null) {
        break missingId;
      }

      id = R.id.tv_omni;
      TextView tvOmni = ViewBindings.findChildViewById(rootView, id);
      if (tvOmni == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // lookups passed.
      return new ItemDepositAddressBinding((LinearLayout) rootView, actionCopy, chainContainer,
          ercContainer, icErc, icOmni, inputGet, omniContainer, qrImage, tvAddress, tvAddressTitle,
          tvErc, tvOmni);
    }
    // getResourceName converts the stored ID into its full resource name for the message; an ID
    // not in these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
