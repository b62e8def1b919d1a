/*
 * Groups a root ViewGroup with three child views in final fields; the constructor stores each
 * reference as given, so the caller decides which view fills which slot.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;

public final class ContainerBinding2 {
    public final ViewGroup root;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public ContainerBinding2(ViewGroup root, View firstView, View secondView, View thirdView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
