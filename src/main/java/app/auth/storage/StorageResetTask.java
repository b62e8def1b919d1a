/*
 * Clears the session's AuthStorage on run. The three tokens and the pin get empty strings, the
 * fingerprint flag gets false, and the request time gets -1.
 */
package app.auth.storage;

import com.evdatec.android.cache.auth.AuthStorage;

public final class StorageResetTask implements g30.a_2 {
    public final SessionRepository state;

    public StorageResetTask(SessionRepository state) {
        this.state = state;
    }

    @Override
    public final void run() {
        AuthStorage storage = this.state.storage;
        // Index 5, the first-time-launch flag, is skipped, so DefaultFlagWriter's true survives a
        // reset. The empty pin then makes CredentialMatchCheck return true.
        l50.k_2<Object>[] properties = AuthStorage.delegatedProperties;
        storage.accessTokenDelegate.h(storage, "", properties[0]);
        storage.refreshTokenDelegate.h(storage, "", properties[1]);
        storage.loginTokenDelegate.h(storage, "", properties[2]);
        storage.pinDelegate.h(storage, "", properties[3]);
        Boolean disabled = Boolean.FALSE;
        storage.fingerPrintEnabledDelegate.h(storage, disabled, properties[4]);
        Long noRequest = -1L;
        storage.activeTortaTraCodeRequestUtcTimeDelegate.h(storage, noRequest, properties[6]);
    }
}
