/*
 * Holds a row's LinearLayout root, icon and label; it has the same shape as ItemHeaderBinding but
 * is a distinct type, so the two are not interchangeable.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemRowBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;


    public ItemRowBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
