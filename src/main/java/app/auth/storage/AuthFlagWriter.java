/*
 * Hands a boolean fixed at construction to the fingerprint-enabled delegate of the session
 * repository's AuthStorage when run. FlagReadTask reads back the same slot.
 */
package app.auth.storage;

import com.evdatec.android.cache.auth.AuthStorage;

public final class AuthFlagWriter implements g30.a_2 {
    public final SessionRepository state;
    public final boolean value;

    public AuthFlagWriter(SessionRepository state, boolean value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public final void run() {
        AuthStorage storage = this.state.storage;
        // Index 4 is the fingerprint slot, and StorageResetTask puts false there.
        l50.k_2<Object> property = AuthStorage.delegatedProperties[4];
        Boolean enabled = this.value;
        storage.fingerPrintEnabledDelegate.h(storage, enabled, property);
    }
}
