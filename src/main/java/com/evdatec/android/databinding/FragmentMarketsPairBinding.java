/*
 * Holds typed references to the views of the fragment_markets_pair layout, a FrameLayout root with
 * headers, tab strips, fragment containers, text fields for price and 24h figures, and two
 * background views. Four of its public fields are not views but nested bindings for included
 * layouts. Their roots are found by ID and passed to each included layout's own bind method.
 * Callers obtain an instance through either inflate overload or by calling bind on an inflated
 * root, and every path ends in bind. Bind looks up all thirty-two children in a fixed order and
 * throws on the first one absent, so a returned instance has no null fields.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evdatec.android.R;
import com.evdatec.android.view.order_history.ui.view.DrawView;

import eightbitlab.com.blurview.BlurView;

public final class FragmentMarketsPairBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; each other view field is a descendant of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout balanceVariationContainer;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final TabLayout chartsTabLayout;

  @NonNull
  public final FrameLayout chartsTabs;

  @NonNull
  public final FrameLayout depthContainer;

  /**
   * These two containers host fragments; the binding keeps only the container views, not any
   * fragment shown inside them.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerChartView;

  @NonNull
  public final FragmentContainerView fragmentContainerDepthView;

  /**
   * An ImageView, so the view declared under is_delisted must be an ImageView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ImageView isDelisted;

  @NonNull
  public final LinearLayout itemMarketsPairChart;

  @NonNull
  public final ConstraintLayout itemMarketsPairHeader;

  @NonNull
  public final LinearLayout itemMarketsPairTrade;

  /**
   * A nested binding rather than a view: its children are reached through this object's own
   * fields, for example layoutMarketsPairBottomSheet followed by a field name.
   */
  @NonNull
  public final LayoutMarketsPairBottomSheetBinding layoutMarketsPairBottomSheet;

  /**
   * Like the bottom sheet field, this and the next two fields are bindings built from included
   * layouts, each filled by that binding's own bind method.
   */
  @NonNull
  public final LayoutMyOrdersBinding layoutMyOrders;

  @NonNull
  public final LayoutOrderBookBinding layoutOrderBook;

  @NonNull
  public final LayoutTradesBinding layoutTrades;

  @NonNull
  public final Toolbar marketsPairToolbar;

  @NonNull
  public final TabLayout orderBookTabLayout;

  @NonNull
  public final FrameLayout orderBookTabs;

  @NonNull
  public final LinearLayout toolbarContent;

  @NonNull
  public final TextView tv24hHigh;

  @NonNull
  public final TextView tv24hLow;

  @NonNull
  public final TextView tv24hVol;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceVariation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle24hHigh;

  @NonNull
  public final TextView tvTitle24hLow;

  @NonNull
  public final TextView tvTitle24hVol;

  @NonNull
  public final TextView tvUsdtPrice;

  /**
   * Typed as BlurView from the blurview library, so the view at v_context_bg must be that class
   * for the typed assignment in bind to succeed.
   */
  @NonNull
  public final BlurView vContextBg;

  /**
   * Typed with DrawView from the order_history view package; the view at v_draw_context_bg must be
   * that class.
   */
  @NonNull
  public final DrawView vDrawContextBg;

  /**
   * Private, so only bind creates instances. Parameters follow the field order, and each argument
   * has already been checked for null by bind.
   */
  private FragmentMarketsPairBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout balanceVariationContainer, @NonNull FrameLayout chartContainer,
      @NonNull TabLayout chartsTabLayout, @NonNull FrameLayout chartsTabs,
      @NonNull FrameLayout depthContainer, @NonNull FragmentContainerView fragmentContainerChartView,
      @NonNull FragmentContainerView fragmentContainerDepthView, @NonNull ImageView isDelisted,
      @NonNull LinearLayout itemMarketsPairChart,
      @NonNull ConstraintLayout itemMarketsPairHeader,
      @NonNull LinearLayout itemMarketsPairTrade,
      @NonNull LayoutMarketsPairBottomSheetBinding layoutMarketsPairBottomSheet,
      @NonNull LayoutMyOrdersBinding layoutMyOrders,
      @NonNull LayoutOrderBookBinding layoutOrderBook, @NonNull LayoutTradesBinding layoutTrades,
      @NonNull Toolbar marketsPairToolbar, @NonNull TabLayout orderBookTabLayout,
      @NonNull FrameLayout orderBookTabs, @NonNull LinearLayout toolbarContent,
      @NonNull TextView tv24hHigh, @NonNull TextView tv24hLow, @NonNull TextView tv24hVol,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceVariation,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle24hHigh, @NonNull TextView tvTitle24hLow,
      @NonNull TextView tvTitle24hVol, @NonNull TextView tvUsdtPrice, @NonNull BlurView vContextBg,
      @NonNull DrawView vDrawContextBg) {
    this.rootView = rootView;
    this.balanceVariationContainer = balanceVariationContainer;
    this.chartContainer = chartContainer;
    this.chartsTabLayout = chartsTabLayout;
    this.chartsTabs = chartsTabs;
    this.depthContainer = depthContainer;
    this.fragmentContainerChartView = fragmentContainerChartView;
    this.fragmentContainerDepthView = fragmentContainerDepthView;
    this.isDelisted = isDelisted;
    this.itemMarketsPairChart = itemMarketsPairChart;
    this.itemMarketsPairHeader = itemMarketsPairHeader;
    this.itemMarketsPairTrade = itemMarketsPairTrade;
    this.layoutMarketsPairBottomSheet = layoutMarketsPairBottomSheet;
    this.layoutMyOrders = layoutMyOrders;
    this.layoutOrderBook = layoutOrderBook;
    this.layoutTrades = layoutTrades;
    this.marketsPairToolbar = marketsPairToolbar;
    this.orderBookTabLayout = orderBookTabLayout;
    this.orderBookTabs = orderBookTabs;
    this.toolbarContent = toolbarContent;
    this.tv24hHigh = tv24hHigh;
    this.tv24hLow = tv24hLow;
    this.tv24hVol = tv24hVol;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceVariation = tvPriceVariation;
    this.tvTitle = tvTitle;
    this.tvTitle24hHigh = tvTitle24hHigh;
    this.tvTitle24hLow = tvTitle24hLow;
    this.tvTitle24hVol = tvTitle24hVol;
    this.tvUsdtPrice = tvUsdtPrice;
    this.vContextBg = vContextBg;
    this.vDrawContextBg = vDrawContextBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root is left detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMarketsPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater derive layout parameters for the root, while keeping
    // attachment false so the returned view is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_markets_pair, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is searched under rootView with ViewBindings.findChildViewById. The root must be a
   * FrameLayout for the cast at the end to succeed.
   */
  @NonNull
  public static FragmentMarketsPairBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id holding the ID that was missing. Falling
    // off the end is impossible because the last statement inside it returns.
    missingId: {
      id = R.id.balance_variation_container;
      // The assigned type is enforced when the generic result is stored, so a view of another
      // class under this ID throws ClassCastException instead of reaching the missing-view
      // message.
      LinearLayout balanceVariationContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceVariationContainer == null) {
        break missingId;
      }

      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.charts_tab_layout;
      TabLayout chartsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartsTabLayout == null) {
        break missingId;
      }

      id = R.id.charts_tabs;
      FrameLayout chartsTabs = ViewBindings.findChildViewById(rootView, id);
      if (chartsTabs == null) {
        break missingId;
      }

      id = R.id.depth_container;
      FrameLayout depthContainer = ViewBindings.findChildViewById(rootView, id);
      if (depthContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container_chart_view;
      FragmentContainerView fragmentContainerChartView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerChartView == null) {
        break missingId;
      }

      id = R.id.fragment_container_depth_view;
      FragmentContainerView fragmentContainerDepthView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerDepthView == null) {
        break missingId;
      }

      id = R.id.is_delisted;
      ImageView isDelisted = ViewBindings.findChildViewById(rootView, id);
      if (isDelisted == null) {
        break missingId;
      }

      id = R.id.item_markets_pair_chart;
      LinearLayout itemMarketsPairChart = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketsPairChart == null) {
        break missingId;
      }

      id = R.id.item_markets_pair_header;
      ConstraintLayout itemMarketsPairHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketsPairHeader == null) {
        break missingId;
      }

      id = R.id.item_markets_pair_trade;
      LinearLayout itemMarketsPairTrade = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketsPairTrade == null) {
        break missingId;
      }

      id = R.id.layout_markets_pair_bottom_sheet;
      // Looked up as a plain View because it is the root of an included layout; the concrete type
      // is left to the nested binding.
      View layoutMarketsPairBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketsPairBottomSheet == null) {
        break missingId;
      }
      // The include is bound at once, before later IDs are checked. Any exception thrown by the
      // nested bind leaves this method without going through the missingId path below, and without
      // checking layout_my_orders or any later ID.
      LayoutMarketsPairBottomSheetBinding binding_layoutMarketsPairBottomSheet = LayoutMarketsPairBottomSheetBinding.bind(layoutMarketsPairBottomSheet);

      id = R.id.layout_my_orders;
      View layoutMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyOrders == null) {
        break missingId;
      }
      // Same pattern as the bottom sheet: null here means the include itself is absent, while
      // problems inside it come from the nested bind.
      LayoutMyOrdersBinding binding_layoutMyOrders = LayoutMyOrdersBinding.bind(layoutMyOrders);

      id = R.id.layout_order_book;
      View layoutOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderBook == null) {
        break missingId;
      }
      // The order-book include is bound here, after the orders include, so a missing orders
      // include is reported first.
      LayoutOrderBookBinding binding_layoutOrderBook = LayoutOrderBookBinding.bind(layoutOrderBook);

      id = R.id.layout_trades;
      View layoutTrades = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrades == null) {
        break missingId;
      }
      // The trades include is the last nested binding. Direct view lookups resume after it.
      LayoutTradesBinding binding_layoutTrades = LayoutTradesBinding.bind(layoutTrades);

      id = R.id.markets_pair_toolbar;
      Toolbar marketsPairToolbar = ViewBindings.findChildViewById(rootView, id);
      if (marketsPairToolbar == null) {
        break missingId;
      }

      id = R.id.order_book_tab_layout;
      TabLayout orderBookTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBookTabLayout == null) {
        break missingId;
      }

      id = R.id.order_book_tabs;
      FrameLayout orderBookTabs = ViewBindings.findChildViewById(rootView, id);
      if (orderBookTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // The 24h value fields and their title fields have separate IDs, and each is required on its
      // own.
      id = R.id.tv_24h_high;
      TextView tv24hHigh = ViewBindings.findChildViewById(rootView, id);
      if (tv24hHigh == null) {
        break missingId;
      }

      id = R.id.tv_24h_low;
      TextView tv24hLow = ViewBindings.findChildViewById(rootView, id);
      if (tv24hLow == null) {
        break missingId;
      }

      id = R.id.tv_24h_vol;
      TextView tv24hVol = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVol == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_variation;
      TextView tvPriceVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_24h_high;
      TextView tvTitle24hHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle24hHigh == null) {
        break missingId;
      }

      id = R.id.tv_title_24h_low;
      TextView tvTitle24hLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle24hLow == null) {
        break missingId;
      }

      id = R.id.tv_title_24h_vol;
      TextView tvTitle24hVol = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle24hVol == null) {
        break missingId;
      }

      // A TextView of its own, separate from tvPrice; both must exist under the root.
      id = R.id.tv_usdt_price;
      TextView tvUsdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtPrice == null) {
        break missingId;
      }

      id = R.id.v_context_bg;
      BlurView vContextBg = ViewBindings.findChildViewById(rootView, id);
      if (vContextBg == null) {
        break missingId;
      }

      // The final lookup; if only this view is missing, id equals R.id.v_draw_context_bg when the
      // block exits.
      id = R.id.v_draw_context_bg;
      DrawView vDrawContextBg = ViewBindings.findChildViewById(rootView, id);
      if (vDrawContextBg == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the four nested bindings passed in place of
      // their raw include roots. The root cast happens only here, after every lookup has
      // succeeded.
      return new FragmentMarketsPairBinding((FrameLayout) rootView, balanceVariationContainer,
          chartContainer, chartsTabLayout, chartsTabs, depthContainer, fragmentContainerChartView,
          fragmentContainerDepthView, isDelisted, itemMarketsPairChart, itemMarketsPairHeader,
          itemMarketsPairTrade, binding_layoutMarketsPairBottomSheet, binding_layoutMyOrders,
          binding_layoutOrderBook, binding_layoutTrades, marketsPairToolbar, orderBookTabLayout,
          orderBookTabs, toolbarContent, tv24hHigh, tv24hLow, tv24hVol, tvPrice, tvPriceTitle,
          tvPriceVariation, tvTitle, tvTitle24hHigh, tvTitle24hLow, tvTitle24hVol, tvUsdtPrice,
          vContextBg, vDrawContextBg);
    }
    // For example, if the first eleven lookups succeed but layout_markets_pair_bottom_sheet is
    // absent, id equals R.id.layout_markets_pair_bottom_sheet and its resource name is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never get a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
