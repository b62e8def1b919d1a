// Stand-in for the R8 outline b0.n_2 of the re-typed build (no library counterpart): e = the composite key hash step of an inlined Layout (dialect A), c = a StringBuilder started with a string.
package b0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class n_2 {
    private n_2() {}

    /** Stores the key hash and applies it to the node. */
    public static void e(int hash, Composer composer, int value, Function2<?, ? super Integer, Unit> block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    public static StringBuilder c(String start) {
        return new StringBuilder().append(start);
    }
}
