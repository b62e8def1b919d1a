/*
 * Returns, boxed as a Boolean, what the fingerprint delegate's d gives for index 4, the slot that
 * AuthFlagWriter and StorageResetTask also use.
 */
package app.auth.storage;

import com.evdatec.android.cache.auth.AuthStorage;

import java.util.concurrent.Callable;

public final class FlagReadTask implements Callable {
    public final SessionRepository state;

    public FlagReadTask(SessionRepository state) {
        this.state = state;
    }

    @Override
    public final Object call() {
        AuthStorage storage = this.state.storage;
        return ((Boolean) storage.fingerPrintEnabledDelegate.d(storage, AuthStorage.delegatedProperties[4])).booleanValue();
    }
}
