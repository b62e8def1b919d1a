/*
 * Keeps a list screen's title, RecyclerView, LoadingView and Toolbar in final fields for the code
 * that drives the screen; the constructor assigns them exactly as given, without checks.
 */
package ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class ListScreenBinding {
    public final TextView title;
    public final RecyclerView list;
    public final LoadingView loading;
    public final Toolbar toolbar;


    public ListScreenBinding(ConstraintLayout root, TextView title, RecyclerView list, LoadingView loading, Toolbar toolbar) {
        this.title = title;
        this.list = list;
        this.loading = loading;
        this.toolbar = toolbar;
    }
}
