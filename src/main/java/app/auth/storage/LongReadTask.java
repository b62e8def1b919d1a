/*
 * Returns as a long what the activeTortaTraCodeRequestUtcTime delegate's d gives for index 6.
 * StorageResetTask hands -1 to that slot.
 */
package app.auth.storage;

import com.evdatec.android.cache.auth.AuthStorage;

import java.util.concurrent.Callable;

public final class LongReadTask implements Callable {
    public final SessionRepository state;

    public LongReadTask(SessionRepository state) {
        this.state = state;
    }

    @Override
    public final Object call() {
        AuthStorage storage = this.state.storage;
        return ((Number) storage.activeTortaTraCodeRequestUtcTimeDelegate.d(storage, AuthStorage.delegatedProperties[6])).longValue();
    }
}
