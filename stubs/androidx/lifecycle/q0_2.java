// Stand-in for the minified AndroidX name androidx.lifecycle.q0_2 (lifecycle 2.8.7 is served):
// Observer, whose onChanged the callers implement as a.
package androidx.lifecycle;

public interface q0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
