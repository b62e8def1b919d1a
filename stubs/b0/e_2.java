// Stand-in for the R8 outline b0.e_2 of the re-typed build (no library counterpart): c = run the modifier materializer, then open the content group (dialect B).
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function3;

public final class e_2 {
    private e_2() {}

    @SuppressWarnings("unchecked")
    public static void c(int changed, Function3 materializer, SkippableUpdater<Object> updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
