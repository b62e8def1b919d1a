// Part of the x2 stand-in (constraintlayout-compose of the re-typed build): calls the served 1.1.1
// Measurer's measure and layout, which Kotlin callers outside the library cannot reach.
package x2;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.Measurer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

final class MeasurerCalls {
    private MeasurerCalls() {}

    private static final MethodHandle PERFORM_MEASURE;

    static {
        try {
            PERFORM_MEASURE = MethodHandles.publicLookup().findVirtual(Measurer.class, "performMeasure-2eBlSMk",
                    MethodType.methodType(long.class, long.class, LayoutDirection.class, ConstraintSet.class, List.class,
                            int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** performMeasure: the layout size, width in the high word and height in the low word. */
    static long measure(Object measurer, int minWidth, int maxWidth, int minHeight, int maxHeight,
            LayoutDirection layoutDirection, ConstraintSet constraintSet, List<? extends Measurable> measurables,
            int optimizationLevel) {
        try {
            return (long) PERFORM_MEASURE.invoke((Measurer) measurer, ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight),
                    layoutDirection, constraintSet, measurables, optimizationLevel);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    static void layout(Object measurer, Placeable.PlacementScope scope, List<? extends Measurable> measurables) {
        ((Measurer) measurer).performLayout(scope, measurables);
    }
}
