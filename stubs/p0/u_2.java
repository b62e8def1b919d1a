// Stand-in for p0.u_2 of the re-typed build, the minified ButtonDefaults (a = the instance and buttonColors, b = elevation, c = textButtonColors):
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

public final class u_2 {
    private u_2() {}

    public static final androidx.compose.material.ButtonDefaults a = androidx.compose.material.ButtonDefaults.INSTANCE;

    private static MethodHandle member(String name, Class<?> returns, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findVirtual(androidx.compose.material.ButtonDefaults.class, name,
                    MethodType.methodType(returns, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final MethodHandle BUTTON_COLORS = member("buttonColors-ro_MJ88",
            androidx.compose.material.ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class,
            int.class, int.class);
    private static final MethodHandle TEXT_BUTTON_COLORS = member("textButtonColors-RGew2ao",
            androidx.compose.material.ButtonColors.class, long.class, long.class, long.class, Composer.class, int.class,
            int.class);
    private static final MethodHandle ELEVATION = member("elevation-R_JCAzs",
            androidx.compose.material.ButtonElevation.class, float.class, float.class, float.class, float.class, float.class,
            Composer.class, int.class, int.class);

    /** buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor). */
    public static androidx.compose.material.ButtonColors a(long backgroundColor, long contentColor,
            long disabledBackgroundColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        try {
            return (androidx.compose.material.ButtonColors) BUTTON_COLORS.invoke(a, backgroundColor, contentColor,
                    disabledBackgroundColor, disabledContentColor, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** buttonColors with the background given as a Color (the app theme's colors are Colors). */
    public static androidx.compose.material.ButtonColors a(androidx.compose.ui.graphics.Color backgroundColor,
            long contentColor, long disabledBackgroundColor, long disabledContentColor, Composer composer, int changed,
            int defaults) {
        return a(P0Kt.rawColor(backgroundColor), contentColor, disabledBackgroundColor, disabledContentColor, composer,
                changed, defaults);
    }

    /** elevation(defaultElevation), the other elevations trimmed and defaulted. */
    public static androidx.compose.material.ButtonElevation b(float defaultElevation, Composer composer, int defaults) {
        try {
            return (androidx.compose.material.ButtonElevation) ELEVATION.invoke(a, defaultElevation, 0f, 0f, 0f, 0f,
                    composer, 0, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** elevation with the default elevation (in dp) given as an int, as some call sites of the build pass it. */
    public static androidx.compose.material.ButtonElevation b(int defaultElevation, Composer composer, int defaults) {
        return b((float) defaultElevation, composer, defaults);
    }

    /** textButtonColors(backgroundColor, contentColor), changed trimmed. */
    public static androidx.compose.material.ButtonColors c(long backgroundColor, long contentColor, Composer composer,
            int defaults) {
        try {
            return (androidx.compose.material.ButtonColors) TEXT_BUTTON_COLORS.invoke(a, backgroundColor, contentColor, 0L,
                    composer, 0, defaults);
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
