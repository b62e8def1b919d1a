/*
 * Binds the fragment_main layout, whose root must be a FrameLayout, to nine typed child fields.
 * They are a FragmentContainerView, five TextViews named as tabs, a LinearLayout, a BlurView from
 * the blurview library and a DrawView. inflate produces the root and calls bind. bind checks each
 * id in turn and either throws a NullPointerException naming the first missing one or returns an
 * instance where every field is set. The fields are final and assigned once, so a binding keeps
 * pointing at the same views for its whole life.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.order_history.ui.view.DrawView;

import eightbitlab.com.blurview.BlurView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FragmentContainerView; the binding only exposes it and does not itself place any fragment in
   * it.
   */
  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final TextView mainTabDashboard;

  @NonNull
  public final TextView mainTabMarkets;

  @NonNull
  public final TextView mainTabSupport;

  @NonNull
  public final TextView mainTabTrade;

  @NonNull
  public final TextView mainTabWallet;

  @NonNull
  public final LinearLayout rootTabBar;

  /**
   * Typed as the BlurView class from eightbitlab.com.blurview; bind fails with ClassCastException,
   * not the missing-view message, if the view under v_context_bg has another class.
   */
  @NonNull
  public final BlurView vContextBg;

  @NonNull
  public final DrawView vDrawContextBg;

  private FragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView mainFragmentContainer, @NonNull TextView mainTabDashboard,
      @NonNull TextView mainTabMarkets, @NonNull TextView mainTabSupport,
      @NonNull TextView mainTabTrade, @NonNull TextView mainTabWallet,
      @NonNull LinearLayout rootTabBar, @NonNull BlurView vContextBg,
      @NonNull DrawView vDrawContextBg) {
    this.rootView = rootView;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainTabDashboard = mainTabDashboard;
    this.mainTabMarkets = mainTabMarkets;
    this.mainTabSupport = mainTabSupport;
    this.mainTabTrade = mainTabTrade;
    this.mainTabWallet = mainTabWallet;
    this.rootTabBar = rootTabBar;
    this.vContextBg = vContextBg;
    this.vDrawContextBg = vDrawContextBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout root, which bind needs
    // even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.main_fragment_container;
      // findChildViewById only searches below rootView, so an id on the root itself would not be
      // found and would be reported as missing.
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_tab_dashboard;
      TextView mainTabDashboard = ViewBindings.findChildViewById(rootView, id);
      if (mainTabDashboard == null) {
        break missingId;
      }

      id = R.id.main_tab_markets;
      TextView mainTabMarkets = ViewBindings.findChildViewById(rootView, id);
      if (mainTabMarkets == null) {
        break missingId;
      }

      id = R.id.main_tab_support;
      TextView mainTabSupport = ViewBindings.findChildViewById(rootView, id);
      if (mainTabSupport == null) {
        break missingId;
      }

      id = R.id.main_tab_trade;
      TextView mainTabTrade = ViewBindings.findChildViewById(rootView, id);
      if (mainTabTrade == null) {
        break missingId;
      }

      id = R.id.main_tab_wallet;
      TextView mainTabWallet = ViewBindings.findChildViewById(rootView, id);
      if (mainTabWallet == null) {
        break missingId;
      }

      id = R.id.root_tab_bar;
      LinearLayout rootTabBar = ViewBindings.findChildViewById(rootView, id);
      if (rootTabBar == null) {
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

      // All nine lookups succeeded to get here; the FrameLayout cast fails with ClassCastException
      // for any other root class.
      return new FragmentMainBinding((FrameLayout) rootView, mainFragmentContainer, mainTabDashboard,
          mainTabMarkets, mainTabSupport, mainTabTrade, mainTabWallet, rootTabBar, vContextBg,
          vDrawContextBg);
    }
    // If main_tab_trade is absent but every earlier id is present, id is R.id.main_tab_trade, and
    // main_tab_wallet, root_tab_bar and both backgrounds are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
