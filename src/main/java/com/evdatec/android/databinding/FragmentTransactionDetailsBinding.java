/*
 * Binds the fragment_transaction_details layout, whose root is a NestedScrollView, to seventeen
 * typed child references: a button, two linear layouts, an image view, two plain views and eleven
 * text views. inflate builds the tree, attaches it only when asked, and passes the root to bind.
 * bind resolves each id in field order and returns a fully populated instance, or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class FragmentTransactionDetailsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it; getRoot returns this same
   * instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final LinearLayout confirmationTextBlock;

  @NonNull
  public final LinearLayout confirmationTitlesBlock;

  @NonNull
  public final TextView errorMsg;

  /**
   * Declared as a plain View, so only View methods are available without a cast; bind only checks
   * that a view with this id exists.
   */
  @NonNull
  public final View statusBg;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDirection;

  /**
   * Also a plain View; bind only requires the id to be present.
   */
  @NonNull
  public final View tvBottomSeparator;

  @NonNull
  public final TextView tvConfirmations;

  @NonNull
  public final TextView tvConfirmationsHeader;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvTransactionHeader;

  /**
   * Private, and receives each reference exactly as bind found it. Adding a field means adding a
   * lookup in bind at the matching position.
   */
  private FragmentTransactionDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button action, @NonNull LinearLayout confirmationTextBlock,
      @NonNull LinearLayout confirmationTitlesBlock, @NonNull TextView errorMsg,
      @NonNull View statusBg, @NonNull AppCompatImageView statusIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDirection, @NonNull View tvBottomSeparator,
      @NonNull TextView tvConfirmations, @NonNull TextView tvConfirmationsHeader,
      @NonNull TextView tvCreated, @NonNull TextView tvStatus, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTransaction,
      @NonNull TextView tvTransactionHeader) {
    this.rootView = rootView;
    this.action = action;
    this.confirmationTextBlock = confirmationTextBlock;
    this.confirmationTitlesBlock = confirmationTitlesBlock;
    this.errorMsg = errorMsg;
    this.statusBg = statusBg;
    this.statusIcon = statusIcon;
    this.tvAddress = tvAddress;
    this.tvAddressDirection = tvAddressDirection;
    this.tvBottomSeparator = tvBottomSeparator;
    this.tvConfirmations = tvConfirmations;
    this.tvConfirmationsHeader = tvConfirmationsHeader;
    this.tvCreated = tvCreated;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTransaction = tvTransaction;
    this.tvTransactionHeader = tvTransactionHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters, but attachment is deferred to addView, so the
    // inflater itself never adds the root.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after any break id names exactly the missing view.
    // Views before it were found, and views after it were never searched.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.confirmation_text_block;
      LinearLayout confirmationTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTextBlock == null) {
        break missingId;
      }

      id = R.id.confirmation_titles_block;
      LinearLayout confirmationTitlesBlock = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitlesBlock == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.status_bg;
      View statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.status_icon;
      // If the layout declared a different view type under this id, the assignment would throw a
      // ClassCastException instead of the missing-id error.
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_direction;
      TextView tvAddressDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDirection == null) {
        break missingId;
      }

      id = R.id.tv_bottom_separator;
      View tvBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSeparator == null) {
        break missingId;
      }

      id = R.id.tv_confirmations;
      TextView tvConfirmations = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmations == null) {
        break missingId;
      }

      id = R.id.tv_confirmations_header;
      TextView tvConfirmationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationsHeader == null) {
        break missingId;
      }

      id = R.id.tv_created;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tv_transaction_header;
      TextView tvTransactionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHeader == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed, so no field of the result is null.
      return new FragmentTransactionDetailsBinding((NestedScrollView) rootView, action,
          confirmationTextBlock, confirmationTitlesBlock, errorMsg, statusBg, statusIcon, tvAddress,
          tvAddressDirection, tvBottomSeparator, tvConfirmations, tvConfirmationsHeader, tvCreated,
          tvStatus, tvSubtitle, tvTitle, tvTransaction, tvTransactionHeader);
    }
    // For example, if action through tv_created are found but tv_status is missing, id is
    // R.id.tv_status and getResourceName supplies its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
