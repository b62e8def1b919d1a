// Stand-in for the R8 outline e0.v0_2 of the re-typed build (no library counterpart): g = Updater.set of
// the measure policy and of the locals on the node, then whether the composer is inserting (dialect A).
package e0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class v0_2 {
    private v0_2() {}

    public static boolean g(Composer composer, Object policy, Function2 setPolicy, Composer sameComposer, Object locals,
            Function2 setLocals) {
        set(composer, policy, setPolicy);
        set(sameComposer, locals, setLocals);
        return composer.getInserting();
    }

    /** Updater.set: applies the value to the node when inserting or when it differs from the stored one. */
    @SuppressWarnings("unchecked")
    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
