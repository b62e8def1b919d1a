/*
 * Wraps one TextView reference, assigned once at construction and final.
 */
package ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TitleBinding {
    @NonNull
    public final TextView label;

    public TitleBinding(@NonNull TextView label) {
        this.label = label;
    }
}
