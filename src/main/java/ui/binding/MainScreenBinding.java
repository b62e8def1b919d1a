/*
 * Gathers a main screen's views into one object. It holds the top controls, nested bindings for
 * the header, order panel, balance and chart sections, a ComposeView host, an overlay, a list, a
 * scroll container and a loading view. Nested bindings let callers reach a section's views through
 * one field, as in orderPanel.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatec.android.view.loading.ui.view.LoadingView;

import chart.ChartBinding;

public final class MainScreenBinding {
    public final ImageButton backButton;
    public final ImageView avatar;
    /**
     * header, orderPanel, balance and chart are bindings rather than views, and each holds the
     * views of its own section.
     */
    public final ItemHeaderBinding header;
    public final OrderPanelBinding orderPanel;
    public final BalanceBinding balance;
    public final ChartBinding chart;
    /**
     * ComposeView hosts Jetpack Compose content inside this view-based layout.
     */
    public final ComposeView composeHost;
    public final FrameLayout overlay;
    public final RecyclerView list;
    public final NestedScrollView scroll;
    public final LoadingView loading;


    public MainScreenBinding(CoordinatorLayout rootView, ImageButton backButton, ImageView avatar, ItemHeaderBinding header, OrderPanelBinding orderPanel, BalanceBinding balance, ChartBinding chart, ComposeView composeHost, FrameLayout overlay, RecyclerView list, NestedScrollView scroll, LoadingView loading) {
        this.backButton = backButton;
        this.avatar = avatar;
        this.header = header;
        this.orderPanel = orderPanel;
        this.balance = balance;
        this.chart = chart;
        this.composeHost = composeHost;
        this.overlay = overlay;
        this.list = list;
        this.scroll = scroll;
        this.loading = loading;
    }
}
