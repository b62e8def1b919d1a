/*
 * Gives typed access to the market pair chart section: a tab strip, chart and depth containers and
 * two fragment host views. The inflate overloads create the tree and hand its root to bind, and
 * bind can also be used on a tree already built from this layout. bind checks six child ids in
 * order and throws for the first missing one, while headerContainer is never looked up but taken
 * as the root itself.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evdatec.android.R;

public final class ItemMarketsPairChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final TabLayout chartsTabLayout;

  @NonNull
  public final FrameLayout chartsTabs;

  @NonNull
  public final FrameLayout depthContainer;

  /**
   * Fragment hosts; this class only exposes them and places no fragments in them.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerChartView;

  @NonNull
  public final FragmentContainerView fragmentContainerDepthView;

  /**
   * Always the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout headerContainer;

  private ItemMarketsPairChartBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chartContainer, @NonNull TabLayout chartsTabLayout,
      @NonNull FrameLayout chartsTabs, @NonNull FrameLayout depthContainer,
      @NonNull FragmentContainerView fragmentContainerChartView,
      @NonNull FragmentContainerView fragmentContainerDepthView,
      @NonNull LinearLayout headerContainer) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.chartsTabLayout = chartsTabLayout;
    this.chartsTabs = chartsTabs;
    this.depthContainer = depthContainer;
    this.fragmentContainerChartView = fragmentContainerChartView;
    this.fragmentContainerDepthView = fragmentContainerDepthView;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout parameters from a container and stays unattached.
   */
  @NonNull
  public static ItemMarketsPairChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsPairChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root, not the parent; a true
    // attachToParent is then honoured by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_markets_pair_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so the break leaves the id of the first missing view in id;
   * chart_container is checked first and fragment_container_depth_view last.
   */
  @NonNull
  public static ItemMarketsPairChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The root doubles as the header container, so this field cannot be missing; like the cast
      // below, it throws ClassCastException when rootView is not a LinearLayout.
      LinearLayout headerContainer = (LinearLayout) rootView;

      return new ItemMarketsPairChartBinding((LinearLayout) rootView, chartContainer,
          chartsTabLayout, chartsTabs, depthContainer, fragmentContainerChartView,
          fragmentContainerDepthView, headerContainer);
    }
    // Converts the id to its resource name so the exception message names the missing view, for
    // example one ending in id/charts_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
