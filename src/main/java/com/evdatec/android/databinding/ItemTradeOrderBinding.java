/*
 * Binds one order row laid out in a ConstraintLayout: a selection image, four text views and a
 * RecyclerView for extra fields. inflate builds the row from item_trade_order and hands it to
 * bind, which resolves the six children by id in a fixed order and keeps them in final fields. The
 * row root is reachable twice, through getRoot and through itemTradeOrder. The binding only holds
 * the RecyclerView reference; it sets no adapter or layout manager on it.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemTradeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelection;

  /**
   * Alias of rootView, since bind assigns the same cast root to both.
   */
  @NonNull
  public final ConstraintLayout itemTradeOrder;

  /**
   * Only the reference is held here, so whoever uses the binding must attach an adapter and layout
   * manager before rows appear.
   */
  @NonNull
  public final RecyclerView rvAdditionalFields;

  @NonNull
  public final AppCompatTextView tvCreated;

  @NonNull
  public final AppCompatTextView tvPair;

  @NonNull
  public final AppCompatTextView tvPercents;

  @NonNull
  public final AppCompatTextView tvTradeOrderIntent;

  private ItemTradeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelection, @NonNull ConstraintLayout itemTradeOrder,
      @NonNull RecyclerView rvAdditionalFields, @NonNull AppCompatTextView tvCreated,
      @NonNull AppCompatTextView tvPair, @NonNull AppCompatTextView tvPercents,
      @NonNull AppCompatTextView tvTradeOrderIntent) {
    this.rootView = rootView;
    this.imgSelection = imgSelection;
    this.itemTradeOrder = itemTradeOrder;
    this.rvAdditionalFields = rvAdditionalFields;
    this.tvCreated = tvCreated;
    this.tvPair = tvPair;
    this.tvPercents = tvPercents;
    this.tvTradeOrderIntent = tvTradeOrderIntent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, and the view is added afterwards, so the
    // returned root is the inflated row itself and not the parent. A true flag with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.item_trade_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search so the throw after this block can name the first
    // missing child. For example, with img_selection present and rv_additional_fields absent, the
    // block exits at the second lookup and the message names rv_additional_fields.
    missingId: {
      id = R.id.img_selection;
      AppCompatImageView imgSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgSelection == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after img_selection was found.
      ConstraintLayout itemTradeOrder = (ConstraintLayout) rootView;

      id = R.id.rv_additional_fields;
      RecyclerView rvAdditionalFields = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalFields == null) {
        break missingId;
      }

      id = R.id.tv_created;
      AppCompatTextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      AppCompatTextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_percents;
      AppCompatTextView tvPercents = ViewBindings.findChildViewById(rootView, id);
      if (tvPercents == null) {
        break missingId;
      }

      id = R.id.tv_trade_order_intent;
      AppCompatTextView tvTradeOrderIntent = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeOrderIntent == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemTradeOrderBinding((ConstraintLayout) rootView, imgSelection, itemTradeOrder,
          rvAdditionalFields, tvCreated, tvPair, tvPercents, tvTradeOrderIntent);
    }
    // The resource name comes from the view's own Resources, so it resolves whichever id broke out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
