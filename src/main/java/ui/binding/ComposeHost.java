package ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

/**
 * Fields are Object so one type can hold either a value with its creating thread or a frame with
 * its ComposeView.
 */
public final class ComposeHost {
    public final Object root;

    public final Object communityTab;

    // Pairs the given value with the thread that created this instance.
    public ComposeHost(Object root) {
        this.root = root;
        this.communityTab = Thread.currentThread();
    }

    public ComposeHost(@NonNull FrameLayout root, @NonNull ComposeView communityTab) {
        this.root = root;
        this.communityTab = communityTab;
    }
}
