package app.di;

public final class ChannelProvider implements p20.b_2 {
    public final int selector;
    public final MatrixMath module;

    public ChannelProvider(MatrixMath matrixMath, int i) {
        this.selector = i;
        this.module = matrixMath;
    }

    @Override // n40.a_2
    public final Object get() {
        // Every get creates a new object: a BehaviorSubject for selector 0, otherwise a PublishSubject.
        switch (this.selector) {
            case 0:
                return io.reactivex.subjects.BehaviorSubject.create();
            default:
                return io.reactivex.subjects.PublishSubject.create();
        }
    }
}
