/*
 * Hands a long to the activeTortaTraCodeRequestUtcTime delegate at index 6, then returns that same
 * value to the Callable's caller.
 */
package app.auth.storage;

import com.evdatec.android.cache.auth.AuthStorage;

import java.util.concurrent.Callable;

public final class LongWriteTask implements Callable {
    public final SessionRepository state;
    public final long value;

    public LongWriteTask(SessionRepository state, long value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object call() {
        AuthStorage storage = this.state.storage;
        l50.k_2<Object> property = AuthStorage.delegatedProperties[6];
        final long savedInputValue = this.value;
        Long boxed = savedInputValue;
        storage.activeTortaTraCodeRequestUtcTimeDelegate.h(storage, boxed, property);
        // The result comes from the saved field, not from a read of storage, so passing 42 returns
        // 42.
        return Long.valueOf(savedInputValue);
    }
}
