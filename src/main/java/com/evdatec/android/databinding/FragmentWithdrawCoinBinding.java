/*
 * Binds the fragment_withdraw_coin layout, rooted at a ConstraintLayout, to twenty-six child
 * views: buttons, address, amount and tag inputs, text views, a ComposeView and two progress
 * indicators. inflate creates the layout and passes its root to bind. bind checks each id in
 * alphabetical order of its resource name and builds the object only when all are present. The
 * first absent id aborts with NullPointerException naming it. Several fields use EvdatecEditText,
 * EvdatecInputField, ExtendedTextInputLayout and LoadingView, so the layout must declare views
 * assignable to those classes under the matching ids.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

/**
 * Every public field is final and non-null once built, because the private constructor is reached
 * only after bind has checked every id.
 */
public final class FragmentWithdrawCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actionCopy and actionQr share a class and differ only by id, so swapping the ids in the layout
   * would swap their roles silently.
   */
  @NonNull
  public final AppCompatImageView actionCopy;

  @NonNull
  public final AppCompatImageView actionQr;

  /**
   * actionRemoveLimits and actionWithdraw are both plain Button fields, resolved independently.
   */
  @NonNull
  public final Button actionRemoveLimits;

  @NonNull
  public final Button actionWithdraw;

  @NonNull
  public final LinearLayout feeContainer;

  /**
   * inputAddress and tilAddress are separate lookups. bind does not check that the layout nests
   * one inside the other.
   */
  @NonNull
  public final EvdatecEditText inputAddress;

  /**
   * inputAmount and inputGet are both EvdatecInputField and are told apart only by the ids
   * input_amount and input_get.
   */
  @NonNull
  public final EvdatecInputField inputAmount;

  @NonNull
  public final EvdatecInputField inputGet;

  @NonNull
  public final LinearLayout layoutWithdrawLimits;

  /**
   * limitProgress is a platform ProgressBar and is separate from loadingProgress, which is a
   * LoadingView.
   */
  @NonNull
  public final ProgressBar limitProgress;

  @NonNull
  public final LoadingView loadingProgress;

  @NonNull
  public final ExtendedTextInputLayout tilAddress;

  /**
   * This is an androidx Toolbar under R.id.toolbar. FragmentWalletBinding casts the same id to a
   * FrameLayout, so each layout decides the class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLeftLimit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStakingMessage;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTransferTotal;

  @NonNull
  public final TextView tvUsedLimit;

  /**
   * bind only finds this ComposeView and sets no content on it.
   */
  @NonNull
  public final ComposeView withdrawChainChooseTab;

  @NonNull
  public final NestedScrollView withdrawCoinData;

  /**
   * withdrawInputTag, withdrawLlTagContainer and withdrawTilTag are three independent lookups
   * under their own ids.
   */
  @NonNull
  public final EvdatecEditText withdrawInputTag;

  @NonNull
  public final LinearLayout withdrawLlTagContainer;

  @NonNull
  public final ExtendedTextInputLayout withdrawTilTag;

  /**
   * The twenty-seven parameters are positional, and eight of them are TextView. Swapping two
   * same-typed arguments here or in the call from bind would compile but store the wrong views.
   */
  private FragmentWithdrawCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionCopy, @NonNull AppCompatImageView actionQr,
      @NonNull Button actionRemoveLimits, @NonNull Button actionWithdraw,
      @NonNull LinearLayout feeContainer, @NonNull EvdatecEditText inputAddress,
      @NonNull EvdatecInputField inputAmount, @NonNull EvdatecInputField inputGet,
      @NonNull LinearLayout layoutWithdrawLimits, @NonNull ProgressBar limitProgress,
      @NonNull LoadingView loadingProgress, @NonNull ExtendedTextInputLayout tilAddress,
      @NonNull Toolbar toolbar, @NonNull TextView tvAvailable, @NonNull TextView tvFee,
      @NonNull TextView tvLeftLimit, @NonNull TextView tvMessage,
      @NonNull TextView tvStakingMessage, @NonNull TextView tvTimer,
      @NonNull TextView tvTransferTotal, @NonNull TextView tvUsedLimit,
      @NonNull ComposeView withdrawChainChooseTab, @NonNull NestedScrollView withdrawCoinData,
      @NonNull EvdatecEditText withdrawInputTag, @NonNull LinearLayout withdrawLlTagContainer,
      @NonNull ExtendedTextInputLayout withdrawTilTag) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.actionQr = actionQr;
    this.actionRemoveLimits = actionRemoveLimits;
    this.actionWithdraw = actionWithdraw;
    this.feeContainer = feeContainer;
    this.inputAddress = inputAddress;
    this.inputAmount = inputAmount;
    this.inputGet = inputGet;
    this.layoutWithdrawLimits = layoutWithdrawLimits;
    this.limitProgress = limitProgress;
    this.loadingProgress = loadingProgress;
    this.tilAddress = tilAddress;
    this.toolbar = toolbar;
    this.tvAvailable = tvAvailable;
    this.tvFee = tvFee;
    this.tvLeftLimit = tvLeftLimit;
    this.tvMessage = tvMessage;
    this.tvStakingMessage = tvStakingMessage;
    this.tvTimer = tvTimer;
    this.tvTransferTotal = tvTransferTotal;
    this.tvUsedLimit = tvUsedLimit;
    this.withdrawChainChooseTab = withdrawChainChooseTab;
    this.withdrawCoinData = withdrawCoinData;
    this.withdrawInputTag = withdrawInputTag;
    this.withdrawLlTagContainer = withdrawLlTagContainer;
    this.withdrawTilTag = withdrawTilTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root even when attachToParent is true. A non-null
    // parent still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_withdraw_coin, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawCoinBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error path. Because the order is fixed,
    // a layout missing both tv_fee and tv_timer reports tv_fee, the earlier check.
    missingId: {
      id = R.id.action_copy;
      AppCompatImageView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_qr;
      AppCompatImageView actionQr = ViewBindings.findChildViewById(rootView, id);
      if (actionQr == null) {
        break missingId;
      }

      id = R.id.action_remove_limits;
      Button actionRemoveLimits = ViewBindings.findChildViewById(rootView, id);
      if (actionRemoveLimits == null) {
        break missingId;
      }

      id = R.id.action_withdraw;
      Button actionWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (actionWithdraw == null) {
        break missingId;
      }

      id = R.id.fee_container;
      LinearLayout feeContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeContainer == null) {
        break missingId;
      }

      id = R.id.input_address;
      // EvdatecEditText and EvdatecInputField are assigned with an implicit cast. A view of another
      // class under this id throws ClassCastException rather than reaching the missingId path.
      EvdatecEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EvdatecInputField inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_get;
      EvdatecInputField inputGet = ViewBindings.findChildViewById(rootView, id);
      if (inputGet == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_limits;
      LinearLayout layoutWithdrawLimits = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawLimits == null) {
        break missingId;
      }

      id = R.id.limit_progress;
      // The declared type here is the platform ProgressBar, unlike loading_progress below, which
      // must be a LoadingView.
      ProgressBar limitProgress = ViewBindings.findChildViewById(rootView, id);
      if (limitProgress == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LoadingView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.til_address;
      // tilAddress is cast to ExtendedTextInputLayout the same way as the input fields, so a view
      // of another class throws ClassCastException.
      ExtendedTextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This lookup needs a Toolbar here, although the id name is also used in
      // FragmentWalletBinding.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_left_limit;
      TextView tvLeftLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLimit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_staking_message;
      TextView tvStakingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStakingMessage == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_total;
      TextView tvTransferTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTotal == null) {
        break missingId;
      }

      id = R.id.tv_used_limit;
      TextView tvUsedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedLimit == null) {
        break missingId;
      }

      id = R.id.withdraw_chain_choose_tab;
      // Looked up like any other view. Composition content is left to the caller.
      ComposeView withdrawChainChooseTab = ViewBindings.findChildViewById(rootView, id);
      if (withdrawChainChooseTab == null) {
        break missingId;
      }

      id = R.id.withdraw_coin_data;
      NestedScrollView withdrawCoinData = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCoinData == null) {
        break missingId;
      }

      id = R.id.withdraw_input_tag;
      EvdatecEditText withdrawInputTag = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInputTag == null) {
        break missingId;
      }

      id = R.id.withdraw_ll_tag_container;
      LinearLayout withdrawLlTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLlTagContainer == null) {
        break missingId;
      }

      id = R.id.withdraw_til_tag;
      ExtendedTextInputLayout withdrawTilTag = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTilTag == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, as the note on the constructor
      // explains. The cast requires a ConstraintLayout root.
      return new FragmentWithdrawCoinBinding((ConstraintLayout) rootView, actionCopy, actionQr,
          actionRemoveLimits, actionWithdraw, feeContainer, inputAddress, inputAmount, inputGet,
          layoutWithdrawLimits, limitProgress, loadingProgress, tilAddress, toolbar, tvAvailable,
          tvFee, tvLeftLimit, tvMessage, tvStakingMessage, tvTimer, tvTransferTotal, tvUsedLimit,
          withdrawChainChooseTab, withdrawCoinData, withdrawInputTag, withdrawLlTagContainer,
          withdrawTilTag);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing tv_timer
    // gives "Missing required view with ID: com.evdatec.android:id/tv_timer".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes to the caller of bind or inflate, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
