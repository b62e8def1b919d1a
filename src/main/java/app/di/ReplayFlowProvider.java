/*
 * Creates a new object on every get: selector 0 gives a PublishSubject, and any other selector
 * gives x0_2.a(1, 1, DROP_OLDEST), the same call as SharedFlowProvider's selector 0.
 */
package app.di;

import a80.x0_2;

public final class ReplayFlowProvider implements p20.b_2 {
    public final int selector;
    public final MatrixMath module;

    public ReplayFlowProvider(MatrixMath matrixMath, int i) {
        this.module = matrixMath;
        this.selector = i;
    }

    @Override // n40.a_2
    public final Object get() {
        switch (this.selector) {
            case 0:
                return io.reactivex.subjects.PublishSubject.create();
            default:
                return x0_2.a(1, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        }
    }
}
