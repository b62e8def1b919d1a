/*
 * Holds typed references to the views of the fragment_markets layout: a FrameLayout root with four
 * Chip views, a ChipGroup, two LinearLayouts, a FloatingActionButton, a SearchView, a
 * HorizontalScrollView, a RecyclerView, a LoadingView, a TabLayout, a FrameLayout and a Toolbar.
 * Callers get an instance either by inflating the layout through one of the inflate overloads or
 * by passing an already inflated root to bind. Both paths end in bind, which resolves every
 * required child by ID and hands them to the private constructor. Because bind throws rather than
 * returning a partial object, every public field of a returned instance is non-null.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentMarketsBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip chipDeep;

  @NonNull
  public final Chip chipGainers;

  @NonNull
  public final Chip chipLosers;

  @NonNull
  public final Chip chipVolume;

  /**
   * The four chip fields are looked up from the root by their own IDs, not read out of this group.
   */
  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final FloatingActionButton fabSort;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final SearchView itemCoinSearch;

  @NonNull
  public final HorizontalScrollView marketsFilter;

  @NonNull
  public final RecyclerView marketsList;

  @NonNull
  public final LoadingView marketsProgress;

  @NonNull
  public final TabLayout marketsTabLayout;

  @NonNull
  public final FrameLayout marketsTabs;

  @NonNull
  public final Toolbar pairSelectionToolbar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private FragmentMarketsBinding(@NonNull FrameLayout rootView, @NonNull Chip chipDeep,
      @NonNull Chip chipGainers, @NonNull Chip chipLosers, @NonNull Chip chipVolume,
      @NonNull ChipGroup chips, @NonNull LinearLayout dataContainer,
      @NonNull FloatingActionButton fabSort, @NonNull LinearLayout headerContainer,
      @NonNull SearchView itemCoinSearch, @NonNull HorizontalScrollView marketsFilter,
      @NonNull RecyclerView marketsList, @NonNull LoadingView marketsProgress,
      @NonNull TabLayout marketsTabLayout, @NonNull FrameLayout marketsTabs,
      @NonNull Toolbar pairSelectionToolbar) {
    this.rootView = rootView;
    this.chipDeep = chipDeep;
    this.chipGainers = chipGainers;
    this.chipLosers = chipLosers;
    this.chipVolume = chipVolume;
    this.chips = chips;
    this.dataContainer = dataContainer;
    this.fabSort = fabSort;
    this.headerContainer = headerContainer;
    this.itemCoinSearch = itemCoinSearch;
    this.marketsFilter = marketsFilter;
    this.marketsList = marketsList;
    this.marketsProgress = marketsProgress;
    this.marketsTabLayout = marketsTabLayout;
    this.marketsTabs = marketsTabs;
    this.pairSelectionToolbar = pairSelectionToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * returned detached.
   */
  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout parameters that match it, but
    // attachment is false here. With attachment true, inflate would return the parent instead of
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_markets, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate. Each ID is searched under
   * rootView with ViewBindings.findChildViewById. The root itself must be a FrameLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static FragmentMarketsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found. Reaching the end without a break means all fifteen views were found.
    missingId: {
      id = R.id.chip_deep;
      // The generic lookup takes its type from the variable, so a view with this ID but of another
      // class fails with ClassCastException here, not through the missing-view path.
      Chip chipDeep = ViewBindings.findChildViewById(rootView, id);
      if (chipDeep == null) {
        break missingId;
      }

      id = R.id.chip_gainers;
      Chip chipGainers = ViewBindings.findChildViewById(rootView, id);
      if (chipGainers == null) {
        break missingId;
      }

      id = R.id.chip_losers;
      Chip chipLosers = ViewBindings.findChildViewById(rootView, id);
      if (chipLosers == null) {
        break missingId;
      }

      id = R.id.chip_volume;
      Chip chipVolume = ViewBindings.findChildViewById(rootView, id);
      if (chipVolume == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fab_sort;
      FloatingActionButton fabSort = ViewBindings.findChildViewById(rootView, id);
      if (fabSort == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.item_coin_search;
      SearchView itemCoinSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinSearch == null) {
        break missingId;
      }

      id = R.id.markets_filter;
      HorizontalScrollView marketsFilter = ViewBindings.findChildViewById(rootView, id);
      if (marketsFilter == null) {
        break missingId;
      }

      id = R.id.markets_list;
      RecyclerView marketsList = ViewBindings.findChildViewById(rootView, id);
      if (marketsList == null) {
        break missingId;
      }

      id = R.id.markets_progress;
      LoadingView marketsProgress = ViewBindings.findChildViewById(rootView, id);
      if (marketsProgress == null) {
        break missingId;
      }

      id = R.id.markets_tab_layout;
      TabLayout marketsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketsTabLayout == null) {
        break missingId;
      }

      id = R.id.markets_tabs;
      FrameLayout marketsTabs = ViewBindings.findChildViewById(rootView, id);
      if (marketsTabs == null) {
        break missingId;
      }

      id = R.id.pair_selection_toolbar;
      Toolbar pairSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pairSelectionToolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new FragmentMarketsBinding((FrameLayout) rootView, chipDeep, chipGainers, chipLosers,
          chipVolume, chips, dataContainer, fabSort, headerContainer, itemCoinSearch,
          marketsFilter, marketsList, marketsProgress, marketsTabLayout, marketsTabs,
          pairSelectionToolbar);
    }
    // Turns the numeric ID into its resource name. For example, if chip_deep through chips are
    // found but data_container is not, id equals R.id.data_container and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with absent views; the exception reaches
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
