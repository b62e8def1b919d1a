/*
 * Holds a FrameLayout root and a ComposeView, both supplied by the caller, in the same shape as
 * ComposeFrameBinding.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeOverlayBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ComposeView compose;

    public ComposeOverlayBinding(@NonNull FrameLayout root, @NonNull ComposeView compose, int variant) {
        this.root = root;
        this.compose = compose;
    }
}
