// Stand-in for the minified Scarlet name x10.b_2.d_2 (Scarlet 0.1.12 is served): Event.OnWebSocket.
// a_2 = Event(event), b_3 = Terminate. Java, because Scarlet keeps these constructors internal to
// Kotlin callers.
package x10.b_2;

import com.tinder.scarlet.Event;
import com.tinder.scarlet.WebSocket;

public final class d_2 {
    public static final Event b_3 = Event.OnWebSocket.Terminate.INSTANCE;

    private d_2() {
    }

    public static Event a_2(WebSocket.Event event) {
        return new Event.OnWebSocket.Event<>(event);
    }
}
