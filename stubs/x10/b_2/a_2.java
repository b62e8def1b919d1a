// Stand-in for the minified Scarlet name x10.b_2.a_2 (Scarlet 0.1.12 is served): Event.OnLifecycle.
// a_3 = StateChange(state), b_3 = Terminate. Java, because Scarlet keeps these constructors internal
// to Kotlin callers.
package x10.b_2;

import com.tinder.scarlet.Event;
import com.tinder.scarlet.Lifecycle;

public final class a_2 {
    public static final Event b_3 = Event.OnLifecycle.Terminate.INSTANCE;

    private a_2() {
    }

    public static Event a_3(Lifecycle.State state) {
        return new Event.OnLifecycle.StateChange<>(state);
    }
}
