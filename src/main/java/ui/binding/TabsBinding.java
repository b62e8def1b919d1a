/*
 * Holds a tabs layout's LinearLayout root, a nested PanelBinding and a primary and a secondary
 * RecyclerView as final fields, set once by the constructor.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class TabsBinding {
    public final LinearLayout root;
    public final PanelBinding panel;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;


    public TabsBinding(LinearLayout root, PanelBinding panel, RecyclerView primaryList, RecyclerView secondaryList) {
        this.root = root;
        this.panel = panel;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}
