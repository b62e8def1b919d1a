/*
 * Inflates compose_layout without attaching it to parent and binds its root FrameLayout with the
 * ComposeView under compose_view. Unlike ComposeRootBinding, it checks that the ComposeView exists
 * and fails at once when it does not.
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

import ui.util.ViewFinder;

public final class ComposeScreenBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ComposeView compose;

    public ComposeScreenBinding(@NonNull FrameLayout root, @NonNull ComposeView compose, int variant) {
        this.root = root;
        this.compose = compose;
    }

    @NonNull
    public static ComposeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.compose_layout, parent, false);
        ComposeView compose = (ComposeView) ViewFinder.findChild(root, R.id.compose_view);
        // A layout lacking compose_view surfaces here as a NullPointerException naming the id,
        // instead of as a null field later.
        if (compose == null) {
            // Reached only when the lookup finds nothing, so the message carries the id's resource
            // name in package:type/name form.
            String missingId = root.getResources().getResourceName(R.id.compose_view);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        return new ComposeScreenBinding((FrameLayout) root, compose, 0);
    }
}
