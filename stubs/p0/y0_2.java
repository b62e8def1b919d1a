// Stand-in for p0.y0_2 of the re-typed build, the minified DividerKt (a = Divider):
// hands on to the served androidx.compose.material 1.7.x, passing composer, changed and default masks
// unchanged.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class y0_2 {
    private y0_2() {}

    private static final MethodHandle DIVIDER = find(androidx.compose.material.DividerKt.class, "Divider-oMI9zvI",
            Modifier.class, long.class, float.class, float.class, Composer.class, int.class, int.class);

    public static void a(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int defaults) {
        try {
            DIVIDER.invoke(modifier, color, thickness, startIndent, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The compiled composable by its mangled JVM name, which Java source cannot spell. */
    static MethodHandle find(Class<?> owner, String name, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(void.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new IllegalStateException(t);
    }
}
