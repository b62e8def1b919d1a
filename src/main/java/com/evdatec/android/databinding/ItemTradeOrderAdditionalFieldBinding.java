/*
 * Gives typed access to the key and value text views of one row rooted in a LinearLayoutCompat.
 * inflate creates the row from its layout resource and passes it to bind, and bind can also be
 * called on a view that is already inflated. Both text views are required, and bind throws if
 * either is missing.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemTradeOrderAdditionalFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTradeOrderKey;

  @NonNull
  public final AppCompatTextView tvTradeOrderValue;

  private ItemTradeOrderAdditionalFieldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTradeOrderKey,
      @NonNull AppCompatTextView tvTradeOrderValue) {
    this.rootView = rootView;
    this.tvTradeOrderKey = tvTradeOrderKey;
    this.tvTradeOrderValue = tvTradeOrderValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeOrderAdditionalFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned unattached and without layout parameters
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeOrderAdditionalFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trade_order_additional_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeOrderAdditionalFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The key view is looked up first. If it is absent, the value view is never searched and the
      // error names the key id.
      id = R.id.tv_trade_order_key;
      AppCompatTextView tvTradeOrderKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeOrderKey == null) {
        break missingId;
      }

      id = R.id.tv_trade_order_value;
      AppCompatTextView tvTradeOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeOrderValue == null) {
        break missingId;
      }

      // The root cast happens last, after both lookups succeed, so a root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ItemTradeOrderAdditionalFieldBinding((LinearLayoutCompat) rootView,
          tvTradeOrderKey, tvTradeOrderValue);
    }
    // id still holds whichever lookup failed, and getResourceName gives its package-qualified name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
