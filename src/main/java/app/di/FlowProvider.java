package app.di;

import a80.x0_2;

public final class FlowProvider implements p20.b_2 {
    public final MatrixMath module;
    public final int selector;

    public FlowProvider(MatrixMath matrixMath, int i) {
        this.module = matrixMath;
        this.selector = i;
    }

    @Override // n40.a_2
    public final Object get() {
        // Every get creates a new object. Selector 0 uses x0_2.a(0, 1, DROP_OLDEST); any other
        // selector gives a new PublishSubject.
        switch (this.selector) {
            case 0:
                return x0_2.a(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
            default:
                return io.reactivex.subjects.PublishSubject.create();
        }
    }
}
