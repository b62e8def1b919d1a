/*
 * Supplies a new result of x0_2.a with DROP_OLDEST on every get. The selector changes only the
 * first argument: 1 for selector 0 and 0 for any other.
 */
package app.di;

import kotlinx.coroutines.flow.MutableSharedFlow;
import a80.x0_2;

public final class SharedFlowProvider implements p20.b_2 {
    public final int selector;
    public final MatrixMath module;

    public SharedFlowProvider(MatrixMath matrixMath, int i) {
        this.selector = i;
        this.module = matrixMath;
    }

    public final MutableSharedFlow createFlow() {
        switch (this.selector) {
            case 0:
                return x0_2.a(1, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
            default:
                return x0_2.a(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        }
    }

    @Override // n40.a_2
    public final Object get() {
        // Both branches call createFlow, which does its own selector switch, so the result depends
        // only on createFlow.
        switch (this.selector) {
            case 0:
                return createFlow();
            default:
                return createFlow();
        }
    }
}
