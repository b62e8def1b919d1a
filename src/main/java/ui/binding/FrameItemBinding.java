/*
 * Keeps references to two FrameLayouts, an icon ImageView and a title TextView for one item. The
 * constructor sets them once, and callers read them through the public final fields.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class FrameItemBinding {
    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final ImageView iconView;

    public final TextView titleView;

    public FrameItemBinding(FrameLayout leftFrame, FrameLayout rightFrame, ImageView iconView, TextView titleView) {
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
