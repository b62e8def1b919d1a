// Stand-in for the R8 outline b0.j0_2 of the re-typed build (no library counterpart): n = run the modifier materializer, then open two groups; i = a three-part string concatenation.
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function3;

public final class j0_2 {
    private j0_2() {}

    @SuppressWarnings("unchecked")
    public static void n(int changed, Function3 materializer, SkippableUpdater<Object> updater, Composer composer, int key, int innerKey) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(innerKey);
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
