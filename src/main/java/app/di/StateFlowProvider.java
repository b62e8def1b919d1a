package app.di;

/**
 * Factory of the app.* graph: kind 0 gives a new shared flow that replays its last value, any
 * other kind a new subject of results.
 */
public final class StateFlowProvider implements p20.b_2 {
    public final MatrixMath module;
    public final int kind;

    public StateFlowProvider(MatrixMath module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return a80.x0_2.a(1, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
            default:
                return io.reactivex.subjects.PublishSubject.create();
        }
    }
}
