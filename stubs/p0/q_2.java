// Stand-in for p0.q_2 of the re-typed build, the minified AppBarKt (b = TopAppBar):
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

public final class q_2 {
    private q_2() {}

    private static final MethodHandle TOP_APP_BAR = find(androidx.compose.material.AppBarKt.class, "TopAppBar-xWeB9-s",
            Function2.class, Modifier.class, Function2.class, Function3.class, long.class, long.class, float.class,
            Composer.class, int.class, int.class);

    /** TopAppBar. */
    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            long backgroundColor, long contentColor, float elevation, Composer composer, int changed, int defaults) {
        try {
            TOP_APP_BAR.invoke(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation, composer,
                    changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** TopAppBar with the elevation (in dp) given as an int, as some call sites of the build pass it. */
    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            long backgroundColor, long contentColor, int elevation, Composer composer, int changed, int defaults) {
        b(title, modifier, navigationIcon, actions, backgroundColor, contentColor, (float) elevation, composer, changed,
                defaults);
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
