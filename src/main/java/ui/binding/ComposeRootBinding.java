/*
 * Wraps a FrameLayout root and a ViewGroup container; the static factory fills both from the
 * compose_layout resource, taking the container from the view under the compose_view id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import com.evdatec.android.R;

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

    /** Inflates compose_layout, as ComposeScreenBinding does. */
    @NonNull
    public static ComposeRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false leaves attachment to the next line, where a true attachToParent
        // adds the root to parent as its last child.
        View root = inflater.inflate(R.layout.compose_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return new ComposeRootBinding((FrameLayout) root, (ComposeView) root.findViewById(R.id.compose_view), 0);
    }
}
