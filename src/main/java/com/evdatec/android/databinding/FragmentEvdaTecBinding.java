/*
 * Binds the deposit coin layout to typed references. Its FrameLayout root holds copy actions,
 * Compose tab hosts, a QR image, address and tag texts, and an included limits block. Both inflate
 * overloads create fragment_deposit_coin and delegate to bind, which resolves seventeen children
 * in a fixed order and stops at the first missing one. Some field names differ from their ids:
 * evdaTecProgress and evdaTecToolbar are looked up as deposit_coin_progress and
 * deposit_coin_toolbar. Each binding wraps one view tree, and all its references are final.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentEvdaTecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView actionCopy;

  @NonNull
  public final AppCompatImageView actionCopyTag;

  /**
   * Held as a ComposeView, a host for Compose content inside this view layout. The binding only
   * stores the reference and sets no content.
   */
  @NonNull
  public final ComposeView addressChooseTab;

  @NonNull
  public final ComposeView chainChooseTab;

  /**
   * Bound from the id deposit_coin_progress, which differs from this field's name.
   */
  @NonNull
  public final LoadingView evdaTecProgress;

  @NonNull
  public final Toolbar evdaTecToolbar;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EvdatecInputField inputGet;

  @NonNull
  public final LinearLayout itemDepositAddress;

  /**
   * Nested binding for the included limits block, created during bind as soon as the include is
   * found.
   */
  @NonNull
  public final ItemDepositLimitsBinding itemDepositLimits;

  @NonNull
  public final TextView itemDepositText;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Private. bind is its only caller, after all seventeen lookups have succeeded.
   */
  private FragmentEvdaTecBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView actionCopy, @NonNull AppCompatImageView actionCopyTag,
      @NonNull ComposeView addressChooseTab, @NonNull ComposeView chainChooseTab,
      @NonNull LoadingView evdaTecProgress, @NonNull Toolbar evdaTecToolbar,
      @NonNull View divider, @NonNull EvdatecInputField inputGet,
      @NonNull LinearLayout itemDepositAddress, @NonNull ItemDepositLimitsBinding itemDepositLimits,
      @NonNull TextView itemDepositText, @NonNull LinearLayout llTagContainer,
      @NonNull AppCompatImageView qrImage, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvTag, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.actionCopyTag = actionCopyTag;
    this.addressChooseTab = addressChooseTab;
    this.chainChooseTab = chainChooseTab;
    this.evdaTecProgress = evdaTecProgress;
    this.evdaTecToolbar = evdaTecToolbar;
    this.divider = divider;
    this.inputGet = inputGet;
    this.itemDepositAddress = itemDepositAddress;
    this.itemDepositLimits = itemDepositLimits;
    this.itemDepositText = itemDepositText;
    this.llTagContainer = llTagContainer;
    this.qrImage = qrImage;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvTag = tvTag;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvdaTecBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvdaTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_deposit_coin, the layout whose ids bind expects. false keeps the returned
    // view the layout root, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_deposit_coin, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvdaTecBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_copy;
      AppCompatImageView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_copy_tag;
      AppCompatImageView actionCopyTag = ViewBindings.findChildViewById(rootView, id);
      if (actionCopyTag == null) {
        break missingId;
      }

      id = R.id.address_choose_tab;
      ComposeView addressChooseTab = ViewBindings.findChildViewById(rootView, id);
      if (addressChooseTab == null) {
        break missingId;
      }

      id = R.id.chain_choose_tab;
      ComposeView chainChooseTab = ViewBindings.findChildViewById(rootView, id);
      if (chainChooseTab == null) {
        break missingId;
      }

      id = R.id.deposit_coin_progress;
      // Looked up by deposit_coin_progress. A rename in the layout has to be matched by this id.
      LoadingView evdaTecProgress = ViewBindings.findChildViewById(rootView, id);
      if (evdaTecProgress == null) {
        break missingId;
      }

      id = R.id.deposit_coin_toolbar;
      // Looked up by deposit_coin_toolbar, which likewise differs from the field name.
      Toolbar evdaTecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evdaTecToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      // Requested as a plain View, so any view type carrying this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.input_get;
      EvdatecInputField inputGet = ViewBindings.findChildViewById(rootView, id);
      if (inputGet == null) {
        break missingId;
      }

      id = R.id.item_deposit_address;
      LinearLayout itemDepositAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositAddress == null) {
        break missingId;
      }

      id = R.id.item_deposit_limits;
      View itemDepositLimits = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositLimits == null) {
        break missingId;
      }
      // Built immediately, so a view missing inside the limits include throws from
      // ItemDepositLimitsBinding.bind before item_deposit_text and the later ids are checked.
      ItemDepositLimitsBinding binditemDepositLimits = ItemDepositLimitsBinding.bind(itemDepositLimits);

      id = R.id.item_deposit_text;
      TextView itemDepositText = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositText == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.qr_image;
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is of any other type, even
      // with every view present.
      return new FragmentEvdaTecBinding((FrameLayout) rootView, actionCopy, actionCopyTag,
          addressChooseTab, chainChooseTab, evdaTecProgress, evdaTecToolbar, divider,
          inputGet, itemDepositAddress, binditemDepositLimits, itemDepositText, llTagContainer,
          qrImage, tvAddress, tvAddressTitle, tvTag, tvTagTitle);
    }
    // This is reached only through a break, with id still set to the first lookup that failed.
    // Lookup order therefore decides which id is reported when several are missing. For example,
    // without tv_tag the message ends in "com.evdatec.android:id/tv_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
