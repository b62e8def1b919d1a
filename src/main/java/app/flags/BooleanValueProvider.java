package app.flags;

/**
 * Factory of the app.* graph: a new Boolean state, false until set.
 */
public final class BooleanValueProvider implements p20.b_2 {
    public final int kind;
    public final Object module;

    public BooleanValueProvider(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        return a80.h1_2.a(Boolean.FALSE);
    }
}
