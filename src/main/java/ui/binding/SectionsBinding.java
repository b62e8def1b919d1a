/*
 * Holds a LinearLayout root and three View sections stored as passed; since the sections share one
 * type, the caller's argument order alone decides which field each lands in.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class SectionsBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View first;

    @NonNull
    public final View second;

    @NonNull
    public final View third;

    public SectionsBinding(@NonNull LinearLayout root, @NonNull View first,
            @NonNull View second, @NonNull View third, int variant) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
