package app.di;

/**
 * Factory of the app.* graph: kind 0 gives a new subject that keeps its last value, any other kind
 * a new subject of results.
 */
public final class EventFlowProvider implements p20.b_2 {
    public final MatrixMath module;
    public final int kind;

    public EventFlowProvider(MatrixMath module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return io.reactivex.subjects.BehaviorSubject.create();
            default:
                return io.reactivex.subjects.PublishSubject.create();
        }
    }
}
