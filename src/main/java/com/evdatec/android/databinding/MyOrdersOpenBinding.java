/*
 * Binds R.layout.my_orders_open. inflate loads it and passes the root to bind. bind finds one
 * AppCompatImageView, one RecyclerView and four AppCompatTextView children by id, in field order,
 * then casts the root to ConstraintLayout. Each field is set once and never changes, so tvPair or
 * rvAdditionalFields always refer to views under this one inflated root.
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

@SuppressWarnings("NullableProblems")
public final class MyOrdersOpenBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, so getRoot returns the concrete layout class instead of
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelection;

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

  /**
   * The constructor is private, so bind is the only way in, and bind passes only views it has
   * already checked for null.
   */
  private MyOrdersOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelection, @NonNull RecyclerView rvAdditionalFields,
      @NonNull AppCompatTextView tvCreated, @NonNull AppCompatTextView tvPair,
      @NonNull AppCompatTextView tvPercents, @NonNull AppCompatTextView tvTradeOrderIntent) {
    this.rootView = rootView;
    this.imgSelection = imgSelection;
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
  public static MyOrdersOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. The parent, if
    // one is given, still shapes the root's layout params before addView. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_orders_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersOpenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Each break leaves id at the value of the lookup that failed. For example, if img_selection
    // is found but rv_additional_fields is not, id is R.id.rv_additional_fields, and the error
    // names that id.
    missingId: {
      id = R.id.img_selection;
      AppCompatImageView imgSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgSelection == null) {
        break missingId;
      }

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

      // The ConstraintLayout cast comes after all six lookups, so a root of the wrong type with
      // all its children present fails here with ClassCastException, not with the missing-view
      // message.
      return new MyOrdersOpenBinding((ConstraintLayout) rootView, imgSelection, rvAdditionalFields,
          tvCreated, tvPair, tvPercents, tvTradeOrderIntent);
    }
    // Turns the failed id into its full resource name, for example
    // "com.evdatec.android:id/tv_percents".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
