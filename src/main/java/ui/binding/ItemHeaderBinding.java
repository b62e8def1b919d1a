/*
 * Holds a header row's LinearLayout root, icon and label as final fields, set once by the
 * constructor without checks.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemHeaderBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;


    public ItemHeaderBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
