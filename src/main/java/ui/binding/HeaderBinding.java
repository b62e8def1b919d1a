/*
 * Holds a ConstraintLayout root and three TextViews for a header, all set once in the constructor.
 */
package ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    /**
     * title, subtitle and caption share TextView, so the argument order alone decides which view
     * each field holds.
     */
    public HeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull TextView caption) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
