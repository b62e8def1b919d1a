package app.di;

import a80.x0_2;

public final class SubjectFlowProvider implements p20.b_2 {
    public final int selector;
    public final MatrixMath module;

    public SubjectFlowProvider(MatrixMath matrixMath, int i) {
        this.module = matrixMath;
        this.selector = i;
    }

    @Override // n40.a_2
    public final Object get() {
        // The branches are the reverse of FlowProvider's: selector 0 gives a new PublishSubject,
        // otherwise x0_2.a(0, 1, DROP_OLDEST).
        switch (this.selector) {
            case 0:
                return io.reactivex.subjects.PublishSubject.create();
            default:
                return x0_2.a(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        }
    }
}
