// Stand-in for p0.j3_2 of the re-typed build, the minified ScaffoldKt (a = Scaffold):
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

public final class j3_2 {
    private j3_2() {}

    /**
     * The lookup is resolved once, at class load. If the name or any of the parameter types does
     * not match the served ScaffoldKt, the first use of this class fails with an initializer
     * error.
     */
    private static final MethodHandle SCAFFOLD = find(androidx.compose.material.ScaffoldKt.class, "Scaffold-27mzLpw",
            Modifier.class, androidx.compose.material.ScaffoldState.class, Function2.class, Function2.class, Function3.class,
            Function2.class, int.class, boolean.class, Function3.class, boolean.class, androidx.compose.ui.graphics.Shape.class,
            float.class, long.class, long.class, long.class, long.class, long.class, Function3.class, Composer.class,
            int.class, int.class, int.class);

    public static void a(Modifier modifier, androidx.compose.material.ScaffoldState scaffoldState, Function2 topBar,
            Function2 bottomBar, Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled,
            androidx.compose.ui.graphics.Shape drawerShape, float drawerElevation, long drawerBackgroundColor,
            long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            SCAFFOLD.invoke(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                    floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
                    drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
                    backgroundColor, contentColor, content, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            // A checked exception from Scaffold comes out wrapped in IllegalStateException,
            // whereas a direct call would throw it unchanged.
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
