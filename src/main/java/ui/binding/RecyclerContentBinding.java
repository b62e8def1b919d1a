/*
 * Pairs a LinearLayout root with the RecyclerView and TextView it holds; the constructor stores
 * all three references unchanged in public final fields.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContentBinding {
    public final LinearLayout root;

    public final RecyclerView list;

    public final TextView label;

    public RecyclerContentBinding(LinearLayout root, RecyclerView list, TextView label) {
        this.root = root;
        this.list = list;
        this.label = label;
    }
}
