/*
 * Hands the constant true to the first-time-launch delegate, index 5, of the session repository's
 * AuthStorage when run. StorageResetTask never touches this slot.
 */
package app.auth.storage;

import com.evdatec.android.cache.auth.AuthStorage;

public final class DefaultFlagWriter implements g30.a_2 {
    public final SessionRepository state;
    public final boolean value = true;

    public DefaultFlagWriter(SessionRepository state) {
        this.state = state;
    }

    @Override
    public final void run() {
        AuthStorage storage = this.state.storage;
        x6.a_2 delegate = storage.firstTimeLaunchDelegate;
        l50.k_2<Object> property = AuthStorage.delegatedProperties[5];
        delegate.h(storage, this.value, property);
    }
}
