package ui.binding;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Holds a FrameLayout root and a container view group. getRoot returns that same root.
 */
public final class ComposeRootBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ViewGroup container;

    public ComposeRootBinding(@NonNull FrameLayout root, @NonNull ViewGroup container, int variant) {
        this.root = root;
        this.container = container;
    }

    @NonNull
    public final FrameLayout getRoot() {
        return root;
    }
}
