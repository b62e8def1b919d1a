/*
 * Groups six views of one layout (container, divider, footer, space, caption and badge) into final
 * fields that the constructor sets as given, with no lookup or null check.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ContainerBinding {
    public final ViewGroup container;
    public final View divider;
    public final ViewGroup footer;
    public final View space;
    public final TextView caption;
    public final View badge;


    public ContainerBinding(ViewGroup container, View divider, ViewGroup footer, View space, TextView caption, View badge) {
        this.container = container;
        this.divider = divider;
        this.footer = footer;
        this.space = space;
        this.caption = caption;
        this.badge = badge;
    }
}
