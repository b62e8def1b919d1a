// Stand-in for the R8 outline androidx.lifecycle.j1_2 of the re-typed build (no library counterpart,
// placed in this package by R8): g = run the modifier materializer, then open the content group
// (dialect A).
package androidx.lifecycle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function3;

public final class j1_2 {
    private j1_2() {}

    @SuppressWarnings("unchecked")
    public static void g(int changed, Function3 materializer, SkippableUpdater<Object> updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
