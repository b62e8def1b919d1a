package app.di;

import a80.h1_2;

public final class ResultProvider implements p20.b_2 {
    public final MatrixMath module;
    public final int selector;

    public ResultProvider(MatrixMath matrixMath, int i) {
        this.module = matrixMath;
        this.selector = i;
    }

    @Override // n40.a_2
    public final Object get() {
        // Selector 0 calls h1_2.a with null as its argument. Any other selector gives a new
        // PublishSubject; both create a new object per call.
        switch (this.selector) {
            case 0:
                return h1_2.a(null);
            default:
                return io.reactivex.subjects.PublishSubject.create();
        }
    }
}
