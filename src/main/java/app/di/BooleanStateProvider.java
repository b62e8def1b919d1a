package app.di;

import a80.h1_2;

public final class BooleanStateProvider implements p20.b_2 {
    public final MatrixMath module;
    public final int selector;

    public BooleanStateProvider(MatrixMath matrixMath, int i) {
        this.module = matrixMath;
        this.selector = i;
    }

    @Override // n40.a_2
    public final Object get() {
        // Selector 0 calls h1_2.a with Boolean.FALSE as its argument; otherwise a new PublishSubject.
        // Every get creates a new object.
        switch (this.selector) {
            case 0:
                return h1_2.a(Boolean.FALSE);
            default:
                return io.reactivex.subjects.PublishSubject.create();
        }
    }
}
