// Stand-in for the minified AnimateAsStateKt (c0.e_2) of the re-typed build: a = animateDpAsState(target,
// spec) with the label and finished listener at their defaults, handing on to the served
// androidx.compose.animation.core 1.7.x (composer and changed passed unchanged).
package c0;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {}

    private static final MethodHandle ANIMATE_DP;

    static {
        try {
            ANIMATE_DP = MethodHandles.publicLookup().findStatic(AnimateAsStateKt.class, "animateDpAsState-AjpBEmI",
                    MethodType.methodType(State.class, float.class, AnimationSpec.class, String.class, Function1.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** animateDpAsState(targetValue in raw dp, animationSpec); bits 2 and 3 of the defaults keep label and listener. */
    public static State a(float targetValue, AnimationSpec animationSpec, Composer composer, int changed) {
        try {
            return (State) ANIMATE_DP.invoke(targetValue, animationSpec, (String) null, (Function1) null, composer, changed, 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
