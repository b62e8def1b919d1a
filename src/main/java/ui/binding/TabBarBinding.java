/*
 * Wraps a single TabLayout reference, set once in the constructor.
 */
package ui.binding;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public final class TabBarBinding {
    @NonNull
    public final TabLayout tabs;

    public TabBarBinding(@NonNull TabLayout tabs) {
        this.tabs = tabs;
    }
}
