// Stand-in for p0.u4_2 of the re-typed build, the minified SurfaceKt (a = Surface):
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

public final class u4_2 {
    private u4_2() {}

    private static final MethodHandle SURFACE = find(androidx.compose.material.SurfaceKt.class, "Surface-F-jzlyU",
            Modifier.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class,
            androidx.compose.foundation.BorderStroke.class, float.class, Function2.class, Composer.class, int.class, int.class);

    public static void a(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            androidx.compose.foundation.BorderStroke border, float elevation, Function2 content, Composer composer,
            int changed, int defaults) {
        try {
            SURFACE.invoke(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Surface with the color given as a Color (the app theme's colors are Colors). */
    public static void a(Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.ui.graphics.Color color, long contentColor, androidx.compose.foundation.BorderStroke border,
            float elevation, Function2 content, Composer composer, int changed, int defaults) {
        a(modifier, shape, P0Kt.rawColor(color), contentColor, border, elevation, content, composer, changed, defaults);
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
