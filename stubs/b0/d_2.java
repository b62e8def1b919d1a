// Stand-in for the R8 outline b0.d_2 of the re-typed build (no library counterpart): g = the composite key hash step of an inlined Layout (dialect B).
package b0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {}

    /** Stores the key hash and applies it to the node. */
    public static void g(int hash, Composer composer, int value, Function2<?, ? super Integer, Unit> block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
