/*
 * Checks, on call, whether the input agrees with the pin held in the session repository's
 * AuthStorage, and returns a Boolean.
 */
package app.auth.storage;

import android.os.Build;

import com.evdatec.android.cache.auth.AuthStorage;

import java.util.concurrent.Callable;

import v70.u_2;

public final class CredentialMatchCheck implements Callable {
    public final SessionRepository state;
    public final String input;

    public CredentialMatchCheck(SessionRepository state) {
        this.state = state;
        // The only constructor sets the input to the empty string, so bothEmpty is true exactly
        // when the stored pin is empty too, as it is after StorageResetTask.
        this.input = "";
    }

    @Override
    public final Object call() {
        SessionRepository this$0 = this.state;
        AuthStorage storage = this$0.storage;
        l50.k_2<Object> property = AuthStorage.delegatedProperties[3];
        String storedCredential = (String) storage.pinDelegate.d(storage, property);
        String credential = this.input;
        // Nothing stored and nothing entered counts as a match
        boolean bothEmpty = credential.length() == 0 && storedCredential.length() == 0;
        boolean matches;
        // The branches mirror EncodedValueWriter. From API 23 the input is encoded the same way
        // and set against the stored form; below 23 the stored form is decoded and set against the
        // raw input.
        if (Build.VERSION.SDK_INT >= 23) {
            matches = e50.m_2.a(storedCredential, u_2.Q(this$0.hasher.encode(credential)).toString());
        } else {
            matches = e50.m_2.a(this$0.hasher.decode(storedCredential), credential);
        }
        return bothEmpty || matches;
    }
}
