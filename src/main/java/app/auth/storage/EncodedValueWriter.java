/*
 * Encodes a value with the session repository's hasher when run and hands the result to the pin
 * delegate at index 3.
 */
package app.auth.storage;

import android.os.Build;

import com.evdatec.android.cache.auth.AuthStorage;

import v70.u_2;

public final class EncodedValueWriter implements g30.a_2 {
    public final SessionRepository state;
    public final String value;

    public EncodedValueWriter(SessionRepository state, String value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public final void run() {
        String result;
        // From API 23 the encoded string also goes through u_2.Q and toString.
        // CredentialMatchCheck repeats that step on its input; below 23 it decodes the stored form
        // instead.
        if (Build.VERSION.SDK_INT >= 23) {
            result = u_2.Q(this.state.hasher.encode(this.value)).toString();
        } else {
            result = this.state.hasher.encode(this.value);
        }
        AuthStorage storage = this.state.storage;
        l50.k_2<Object> property = AuthStorage.delegatedProperties[3];
        storage.pinDelegate.h(storage, result, property);
    }
}
