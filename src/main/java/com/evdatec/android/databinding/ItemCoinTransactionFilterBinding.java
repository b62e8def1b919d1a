/*
 * Binds the item_coin_transaction_filter layout, whose root is a HorizontalScrollView containing a
 * ChipGroup with four Chips and a FloatingActionButton. inflate inflates the layout and passes its
 * root to bind. bind looks up the six children in a fixed order and builds the binding only if all
 * are found. Otherwise it throws with the resource name of the first missing ID. Because of that
 * check, every public field is non-null for the life of the instance.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;

public final class ItemCoinTransactionFilterBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipPeriod;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final Chip chipType;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final FloatingActionButton fabSort;

  /**
   * Reachable only from bind, which guarantees every argument was found before this runs.
   */
  private ItemCoinTransactionFilterBinding(@NonNull HorizontalScrollView rootView,
      @NonNull Chip chipAll, @NonNull Chip chipPeriod, @NonNull Chip chipStatus,
      @NonNull Chip chipType, @NonNull ChipGroup chips, @NonNull FloatingActionButton fabSort) {
    this.rootView = rootView;
    this.chipAll = chipAll;
    this.chipPeriod = chipPeriod;
    this.chipStatus = chipStatus;
    this.chipType = chipType;
    this.chips = chips;
    this.fabSort = fabSort;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached and without parent layout params; attaching
    // it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the scroll view root; the optional addView
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_coin_transaction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinTransactionFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break carries the failing ID out of the block.
    // For example, if chip_status is absent, chip_all and chip_period are found, id becomes
    // chip_status, and chip_type, chips and fab_sort are never searched.
    missingId: {
      id = R.id.chip_all;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chip_period;
      Chip chipPeriod = ViewBindings.findChildViewById(rootView, id);
      if (chipPeriod == null) {
        break missingId;
      }

      id = R.id.chip_status;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.chip_type;
      Chip chipType = ViewBindings.findChildViewById(rootView, id);
      if (chipType == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.fab_sort;
      FloatingActionButton fabSort = ViewBindings.findChildViewById(rootView, id);
      if (fabSort == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView throws ClassCastException here.
      return new ItemCoinTransactionFilterBinding((HorizontalScrollView) rootView, chipAll,
          chipPeriod, chipStatus, chipType, chips, fabSort);
    }
    // The numeric ID is converted to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
