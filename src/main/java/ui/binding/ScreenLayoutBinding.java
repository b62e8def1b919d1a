/*
 * One binding class serves three different screen layouts, each with its own constructor that
 * records a layoutType of 0, 1 or 2. Fields are typed as broadly as the three layouts allow, so
 * one field can hold a Chip in one layout, a Button in another and a TextView in the third.
 * Callers must read layoutType before casting a field to a concrete widget type; getRoot() does
 * this for the root. A field's name alone does not fix which kind of widget it holds.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evdatec.android.view.loading.ui.view.LoadingView;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

public final class ScreenLayoutBinding {
    // Tells which of the three constructors (and layouts) built this binding.
    public final int layoutType;

    public final ViewGroup rootView;

    public final View searchView;

    public final View titleView;

    public final View quaternaryAction;

    /**
     * Typed TextView because all three layouts put a TextView subclass here: a Chip in layout 0, a
     * Button in layout 1 and a plain TextView in layout 2.
     */
    public final TextView secondaryAction;

    public final View recyclerView;

    /**
     * Every constructor takes a LinearLayout for this slot and for rightContainer, so both fields
     * are declared as LinearLayout and need no cast.
     */
    public final LinearLayout tertiaryAction;

    public final View primaryAction;

    public final LinearLayout rightContainer;

    public final View loadingView;

    public final View tabLayout;

    public final View scrollView;

    public final View contentFrame;

    public final View leftContainer;

    public final View detailView;

    /**
     * Declared as ViewGroup so it can take the Toolbar of layouts 0 and 1 and the LineChart of
     * layout 2. Casting it to Toolbar throws ClassCastException when layoutType is 2.
     */
    public final ViewGroup topBar;

    /**
     * Layout 0 has a FrameLayout root and holds four Chips, a ChipGroup, a FloatingActionButton,
     * two LinearLayouts, a SearchView, a HorizontalScrollView, a RecyclerView, a LoadingView, a
     * TabLayout, a second FrameLayout and a Toolbar. Across the three constructors, arguments are
     * matched to fields by name, not by position.
     */
    public ScreenLayoutBinding(FrameLayout rootView, Chip searchView, Chip titleView, Chip quaternaryAction,
            Chip secondaryAction, ChipGroup recyclerView, LinearLayout tertiaryAction,
            FloatingActionButton primaryAction, LinearLayout rightContainer, SearchView loadingView,
            HorizontalScrollView tabLayout, RecyclerView scrollView, LoadingView contentFrame, TabLayout leftContainer,
            FrameLayout detailView, Toolbar topBar) {
        this.layoutType = 0;
        // The FrameLayout root is widened to ViewGroup for storage; getRoot() narrows it back
        // because layoutType is 0.
        ViewGroup rootView2 = rootView;
        this.rootView = rootView2;
        this.searchView = searchView;
        this.titleView = titleView;
        this.quaternaryAction = quaternaryAction;
        this.secondaryAction = secondaryAction;
        this.recyclerView = recyclerView;
        this.tertiaryAction = tertiaryAction;
        this.primaryAction = primaryAction;
        this.rightContainer = rightContainer;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
        this.leftContainer = leftContainer;
        this.detailView = detailView;
        this.topBar = topBar;
    }

    /**
     * Layout 1. Both this constructor and the layout 2 one start with ConstraintLayout and Button.
     * The third parameter, an ImageView here and a Button there, is what lets Java overload
     * resolution tell them apart.
     */
    public ScreenLayoutBinding(ConstraintLayout rootView, Button detailView, ImageView searchView,
            ImageView titleView, ImageView quaternaryAction, Button secondaryAction, Button recyclerView,
            AppCompatEditText primaryAction, LinearLayout tertiaryAction, LinearLayout rightContainer,
            Toolbar topBar, ExtendedTextInputLayout loadingView, TextView tabLayout,
            TextView scrollView, TextView leftContainer, LoadingView contentFrame) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.detailView = detailView;
        this.searchView = searchView;
        this.titleView = titleView;
        this.quaternaryAction = quaternaryAction;
        this.secondaryAction = secondaryAction;
        this.recyclerView = recyclerView;
        this.primaryAction = primaryAction;
        this.tertiaryAction = tertiaryAction;
        this.rightContainer = rightContainer;
        this.topBar = topBar;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.leftContainer = leftContainer;
        this.contentFrame = contentFrame;
    }

    /**
     * Layout 2 holds mostly TextViews, a nested ConstraintLayout in quaternaryAction and a
     * LineChart in topBar. Here titleView is a LinearLayout, unlike the ImageView of layout 1 and
     * the Chip of layout 0.
     */
    public ScreenLayoutBinding(ConstraintLayout rootView, Button detailView, Button searchView,
            LinearLayout tertiaryAction, LinearLayout rightContainer, LinearLayout titleView,
            ConstraintLayout quaternaryAction, TextView secondaryAction, TextView recyclerView,
            TextView primaryAction, TextView loadingView, TextView tabLayout, TextView scrollView,
            TextView contentFrame, TextView leftContainer, LineChart topBar) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.detailView = detailView;
        this.searchView = searchView;
        this.tertiaryAction = tertiaryAction;
        this.rightContainer = rightContainer;
        this.titleView = titleView;
        this.quaternaryAction = quaternaryAction;
        this.secondaryAction = secondaryAction;
        this.recyclerView = recyclerView;
        this.primaryAction = primaryAction;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
        this.leftContainer = leftContainer;
        this.topBar = topBar;
    }

    /**
     * The root as its constructor got it: a FrameLayout for layoutType 0, a ConstraintLayout for
     * layoutType 1 and 2.
     */
    public final ViewGroup getRoot() {
        // Each cast matches the root type that the constructor for that layoutType stored, so
        // neither cast can throw. The field is final and set only by the three constructors, so it
        // can only be 0, 1 or 2.
        switch (this.layoutType) {
            case 0:
                return (FrameLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
