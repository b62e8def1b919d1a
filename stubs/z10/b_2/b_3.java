// Stand-in for the minified Scarlet name z10.b_2.b_3 (Scarlet 0.1.12 is served): the connection's
// state manager, which takes every lifecycle, socket and retry event (f = handleEvent). Java, because
// Scarlet keeps Connection.StateManager internal to Kotlin callers.
package z10.b_2;

import com.tinder.scarlet.Event;
import com.tinder.scarlet.internal.connection.Connection;

public final class b_3 {
    private final Connection.StateManager stateManager;

    public b_3(Connection.StateManager stateManager) {
        this.stateManager = stateManager;
    }

    public void f(Event event) {
        stateManager.handleEvent(event);
    }
}
