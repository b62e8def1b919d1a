/*
 * Collects the views of one screen: a ConstraintLayout root, a nested header binding, two included
 * panel bindings, a toolbar, three text views, a BlurView and a DrawView. Nested layouts stay as
 * their own binding objects, so their views are reached through contentPanel, leftPanel and
 * rightPanel rather than being flattened into this class.
 */
package ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdatec.android.view.order_history.ui.view.DrawView;

import eightbitlab.com.blurview.BlurView;

import views.IncludedLayoutBinding;

public final class OrderHistoryBinding {
    public final BlurView blurView;

    public final DrawView drawView;

    public final OrderHistoryHeaderBinding contentPanel;

    public final ConstraintLayout root;

    public final IncludedLayoutBinding leftPanel;

    public final IncludedLayoutBinding rightPanel;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * The argument order differs from the field order, and the toolbarView argument lands in the
     * toolbar field. Each reference is kept as passed, with no null check.
     */
    public OrderHistoryBinding(ConstraintLayout root, OrderHistoryHeaderBinding contentPanel,
            IncludedLayoutBinding leftPanel, IncludedLayoutBinding rightPanel, Toolbar toolbarView,
            TextView titleText, TextView subtitleText, TextView valueText, BlurView blurView, DrawView drawView) {
        this.root = root;
        this.contentPanel = contentPanel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.toolbar = toolbarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.blurView = blurView;
        this.drawView = drawView;
    }
}
