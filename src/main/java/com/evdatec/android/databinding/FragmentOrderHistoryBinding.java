/*
 * Binds a layout rooted at a ConstraintLayout whose children include three nested layouts, each
 * wrapped in its own binding type, alongside six directly typed views. bind finds each view by id
 * in a fixed order. For the nested layouts, it hands the found view to that type's own bind before
 * moving on, so the outer binding holds ready-made inner bindings instead of raw views. Any id not
 * found ends the search, and a NullPointerException names it. Both inflate overloads go through
 * bind.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.order_history.ui.view.DrawView;

import eightbitlab.com.blurview.BlurView;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields hold binding objects, not views. Their views are reached through each inner
   * binding's own fields and root.
   */
  @NonNull
  public final LayoutOrderHistoryHeaderBinding layoutOrderHistoryHeader;

  @NonNull
  public final LayoutOrdersBinding layoutOrders;

  /**
   * This has the same binding type as layoutOrders but is a separate instance, built from the view
   * with id layout_orders_history. The two share no state.
   */
  @NonNull
  public final LayoutOrdersBinding layoutOrdersHistory;

  @NonNull
  public final ConstraintLayout tlbOrderHistory;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvCancelOrders;

  @NonNull
  public final AppCompatTextView tvRightMenu;

  @NonNull
  public final BlurView vContextBg;

  @NonNull
  public final DrawView vDrawContextBg;

  private FragmentOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrderHistoryHeaderBinding layoutOrderHistoryHeader,
      @NonNull LayoutOrdersBinding layoutOrders,
      @NonNull LayoutOrdersBinding layoutOrdersHistory,
      @NonNull ConstraintLayout tlbOrderHistory, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView tvCancelOrders, @NonNull AppCompatTextView tvRightMenu,
      @NonNull BlurView vContextBg, @NonNull DrawView vDrawContextBg) {
    this.rootView = rootView;
    this.layoutOrderHistoryHeader = layoutOrderHistoryHeader;
    this.layoutOrders = layoutOrders;
    this.layoutOrdersHistory = layoutOrdersHistory;
    this.tlbOrderHistory = tlbOrderHistory;
    this.toolbarTitle = toolbarTitle;
    this.tvCancelOrders = tvCancelOrders;
    this.tvRightMenu = tvRightMenu;
    this.vContextBg = vContextBg;
    this.vDrawContextBg = vDrawContextBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_order_history_header;
      // The included layout is first found as a plain View. Only after the null check is it passed
      // to the inner binding type.
      View layoutOrderHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderHistoryHeader == null) {
        break missingId;
      }
      // The inner bind runs immediately, before the later ids are checked. Anything it throws
      // comes from inside this call and does not pass through the missingId path.
      LayoutOrderHistoryHeaderBinding binding_layoutOrderHistoryHeader = LayoutOrderHistoryHeaderBinding.bind(layoutOrderHistoryHeader);

      id = R.id.layout_orders;
      View layoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrders == null) {
        break missingId;
      }
      LayoutOrdersBinding binding_layoutOrders = LayoutOrdersBinding.bind(layoutOrders);

      id = R.id.layout_orders_history;
      View layoutOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrdersHistory == null) {
        break missingId;
      }
      // This is bound separately from layoutOrders. Swapping the two ids would swap which inner
      // binding each field holds, and nothing here would detect it.
      LayoutOrdersBinding binding_layoutOrdersHistory = LayoutOrdersBinding.bind(layoutOrdersHistory);

      id = R.id.tlb_order_history;
      // The field is named like a toolbar but is typed and cast as a ConstraintLayout. The view
      // with this id must be one.
      ConstraintLayout tlbOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tlbOrderHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_orders;
      AppCompatTextView tvCancelOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrders == null) {
        break missingId;
      }

      id = R.id.tv_right_menu;
      AppCompatTextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMenu == null) {
        break missingId;
      }

      id = R.id.v_context_bg;
      BlurView vContextBg = ViewBindings.findChildViewById(rootView, id);
      if (vContextBg == null) {
        break missingId;
      }

      id = R.id.v_draw_context_bg;
      DrawView vDrawContextBg = ViewBindings.findChildViewById(rootView, id);
      if (vDrawContextBg == null) {
        break missingId;
      }

      // This is reached only when every lookup and all three inner binds completed. The root cast
      // requires a ConstraintLayout.
      return new FragmentOrderHistoryBinding((ConstraintLayout) rootView,
          binding_layoutOrderHistoryHeader, binding_layoutOrders, binding_layoutOrdersHistory,
          tlbOrderHistory, toolbarTitle, tvCancelOrders, tvRightMenu, vContextBg, vDrawContextBg);
    }
    // id holds the first id found missing. getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
