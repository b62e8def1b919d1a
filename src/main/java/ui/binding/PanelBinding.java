/*
 * Holds a ViewGroup root with two View children stored as passed; first and second share a type,
 * so argument order decides which is which.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class PanelBinding {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final View first;

    @NonNull
    public final View second;

    public PanelBinding(@NonNull ViewGroup root, @NonNull View first, @NonNull View second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }
}
