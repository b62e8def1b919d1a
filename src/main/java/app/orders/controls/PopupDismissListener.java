/*
 * When the popup is dismissed, hides both the draw view and the blur view as INVISIBLE, which
 * keeps their space in the layout.
 */
package app.orders.controls;

import android.view.View;
import android.widget.PopupWindow;

import com.evdatec.android.view.order_history.ui.view.DrawView;

import eightbitlab.com.blurview.BlurView;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DrawView drawView;
    public final BlurView blurView;

    public PopupDismissListener(DrawView drawView, BlurView blurView) {
        this.drawView = drawView;
        this.blurView = blurView;
    }

    @Override
    public final void onDismiss() {
        this.drawView.setVisibility(View.INVISIBLE);
        this.blurView.setVisibility(View.INVISIBLE);
    }
}
