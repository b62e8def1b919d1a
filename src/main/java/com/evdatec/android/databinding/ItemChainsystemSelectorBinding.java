/*
 * Holds the views of item_chainsystem_selector, whose LinearLayout root is also exposed as
 * chainContainer. inflate builds the layout detached, optionally adds it to parent, and passes its
 * root to bind; bind can also be given an existing view. bind first casts the root, then resolves
 * six child ids in a fixed order. It stops at the first one it cannot find and throws a
 * NullPointerException that names it, so the constructor only ever receives non-null views.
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

public final class ItemChainsystemSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root itself here instead of looking it up by id, so chainContainer and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout chainContainer;

  @NonNull
  public final LinearLayout ercContainer;

  @NonNull
  public final AppCompatImageView icErc;

  @NonNull
  public final AppCompatImageView icOmni;

  @NonNull
  public final LinearLayout omniContainer;

  @NonNull
  public final TextView tvErc;

  @NonNull
  public final TextView tvOmni;

  private ItemChainsystemSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chainContainer, @NonNull LinearLayout ercContainer,
      @NonNull AppCompatImageView icErc, @NonNull AppCompatImageView icOmni,
      @NonNull LinearLayout omniContainer, @NonNull TextView tvErc, @NonNull TextView tvOmni) {
    this.rootView = rootView;
    this.chainContainer = chainContainer;
    this.ercContainer = ercContainer;
    this.icErc = icErc;
    this.icOmni = icOmni;
    this.omniContainer = omniContainer;
    this.tvErc = tvErc;
    this.tvOmni = tvOmni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainsystemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainsystemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets this method return the
    // layout root, which bind needs, while parent still provides the layout params. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chainsystem_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainsystemSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Runs before any id is assigned and outside the lookups, so a root of another type fails
      // with ClassCastException, never with the missing-view message.
      LinearLayout chainContainer = (LinearLayout) rootView;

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

      id = R.id.omni_container;
      LinearLayout omniContainer = ViewBindings.findChildViewById(rootView, id);
      if (omniContainer == null) {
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

      return new ItemChainsystemSelectorBinding((LinearLayout) rootView, chainContainer,
          ercContainer, icErc, icOmni, omniContainer, tvErc, tvOmni);
    }
    // getResourceName turns the id held when the block was left into its full resource name; for
    // example, a missing ic_omni yields a message ending in "id/ic_omni".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
