/*
 * Holds two ViewGroup references; both share one type, so the caller's argument order alone
 * decides which is first.
 */
package ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class DualContainerBinding {
    @NonNull
    public final ViewGroup first;

    @NonNull
    public final ViewGroup second;

    public DualContainerBinding(@NonNull ViewGroup first, @NonNull ViewGroup second) {
        this.first = first;
        this.second = second;
    }
}
