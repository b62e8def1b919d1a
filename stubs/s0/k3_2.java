// Stand-in for the minified SnapshotStateKt (s0.k3_2) of the re-typed build: hands on to the served
// androidx.compose.runtime 1.7.x. Java, because f and a call compiled composables.
package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class k3_2 {
    private k3_2() {}

    /**
     * rememberUpdatedState(value), changed trimmed. The build types its result as a MutableState, which
     * the runtime's remembered state is.
     */
    public static <T> MutableState<T> f(T value, Composer composer) {
        return (MutableState<T>) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** collectAsState(StateFlow) with the default context, changed trimmed. */
    public static <T> State<T> a(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }
}
