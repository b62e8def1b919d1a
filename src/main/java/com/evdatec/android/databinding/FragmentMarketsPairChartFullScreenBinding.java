/*
 * Inflates or wraps one screen layout and holds typed, non-null references to the root
 * ConstraintLayout and 17 views inside it, looked up by resource id. A caller gets an instance
 * from one of the inflate overloads or from bind, and both inflate overloads end in bind. bind
 * looks up every required id in a fixed order and stops at the first one that is absent. After
 * that it either builds the binding through the private constructor or throws a
 * NullPointerException naming the missing id. Once built, the binding never changes which views it
 * points to.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.TouchyWebView;

public final class FragmentMarketsPairChartFullScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is assigned once by the private constructor. If the layout
   * is inflated again, these references still point to the old views, and a new binding is needed.
   */
  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final Toolbar chartFullScreen;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabFullScreen;

  @NonNull
  public final FrameLayout layoutDay;

  @NonNull
  public final FrameLayout layoutHr;

  @NonNull
  public final FrameLayout layoutMth;

  @NonNull
  public final FrameLayout layoutOneMin;

  @NonNull
  public final FrameLayout layoutTenMin;

  @NonNull
  public final LinearLayout sectionContainerLayout;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHt;

  @NonNull
  public final TextView txtMth;

  @NonNull
  public final TextView txtOneMin;

  @NonNull
  public final TextView txtTenMin;

  @NonNull
  public final TouchyWebView webViewMarketsPair;

  /**
   * The constructor is private, so every instance comes from bind, which only reaches this call
   * after all 17 lookups returned non-null.
   */
  private FragmentMarketsPairChartFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chartContainer, @NonNull Toolbar chartFullScreen,
      @NonNull View divider, @NonNull FloatingActionButton fabFullScreen,
      @NonNull FrameLayout layoutDay, @NonNull FrameLayout layoutHr, @NonNull FrameLayout layoutMth,
      @NonNull FrameLayout layoutOneMin, @NonNull FrameLayout layoutTenMin,
      @NonNull LinearLayout sectionContainerLayout, @NonNull LinearLayout sectionLayout,
      @NonNull TextView txtDay, @NonNull TextView txtHt, @NonNull TextView txtMth,
      @NonNull TextView txtOneMin, @NonNull TextView txtTenMin,
      @NonNull TouchyWebView webViewMarketsPair) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.chartFullScreen = chartFullScreen;
    this.divider = divider;
    this.fabFullScreen = fabFullScreen;
    this.layoutDay = layoutDay;
    this.layoutHr = layoutHr;
    this.layoutMth = layoutMth;
    this.layoutOneMin = layoutOneMin;
    this.layoutTenMin = layoutTenMin;
    this.sectionContainerLayout = sectionContainerLayout;
    this.sectionLayout = sectionLayout;
    this.txtDay = txtDay;
    this.txtHt = txtHt;
    this.txtMth = txtMth;
    this.txtOneMin = txtOneMin;
    this.txtTenMin = txtTenMin;
    this.webViewMarketsPair = webViewMarketsPair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketsPairChartFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and its layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsPairChartFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot is
    // always false here. Attaching is done explicitly below instead. A non-null parent is
    // therefore required whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_markets_pair_chart_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent before bind runs. If a required view is missing, the
    // exception is thrown while the new root stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMarketsPairChartFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block. After any break it still holds the id of the
    // lookup that failed, which the code after the block reports.
    missingId: {
      // Each step assigns id before it searches, and that order is what makes the later message
      // name the right view. For example, if chart_container and divider are both absent, only
      // chart_container is reported, because the block exits at the first null.
      id = R.id.chart_container;
      ConstraintLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chart_full_screen;
      Toolbar chartFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (chartFullScreen == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_full_screen;
      FloatingActionButton fabFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fabFullScreen == null) {
        break missingId;
      }

      id = R.id.layout_day;
      FrameLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layout_hr;
      FrameLayout layoutHr = ViewBindings.findChildViewById(rootView, id);
      if (layoutHr == null) {
        break missingId;
      }

      id = R.id.layout_mth;
      FrameLayout layoutMth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMth == null) {
        break missingId;
      }

      id = R.id.layout_one_min;
      FrameLayout layoutOneMin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneMin == null) {
        break missingId;
      }

      id = R.id.layout_ten_min;
      FrameLayout layoutTenMin = ViewBindings.findChildViewById(rootView, id);
      if (layoutTenMin == null) {
        break missingId;
      }

      id = R.id.section_container_layout;
      LinearLayout sectionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainerLayout == null) {
        break missingId;
      }

      id = R.id.section_layout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_ht;
      TextView txtHt = ViewBindings.findChildViewById(rootView, id);
      if (txtHt == null) {
        break missingId;
      }

      id = R.id.txt_mth;
      TextView txtMth = ViewBindings.findChildViewById(rootView, id);
      if (txtMth == null) {
        break missingId;
      }

      id = R.id.txt_one_min;
      TextView txtOneMin = ViewBindings.findChildViewById(rootView, id);
      if (txtOneMin == null) {
        break missingId;
      }

      id = R.id.txt_ten_min;
      TextView txtTenMin = ViewBindings.findChildViewById(rootView, id);
      if (txtTenMin == null) {
        break missingId;
      }

      // This is the last required lookup. Any extra view added to the layout needs its own step in
      // this chain, a new field and a new constructor argument.
      id = R.id.web_view_markets_pair;
      TouchyWebView webViewMarketsPair = ViewBindings.findChildViewById(rootView, id);
      if (webViewMarketsPair == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast throws ClassCastException if
      // the supplied root is not a ConstraintLayout, even though every child was found.
      return new FragmentMarketsPairChartFullScreenBinding((ConstraintLayout) rootView,
          chartContainer, chartFullScreen, divider, fabFullScreen, layoutDay, layoutHr, layoutMth,
          layoutOneMin, layoutTenMin, sectionContainerLayout, sectionLayout, txtDay, txtHt, txtMth,
          txtOneMin, txtTenMin, webViewMarketsPair);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
