/*
 * Returns the access token of the session repository's AuthStorage, read when call runs rather
 * than at construction.
 */
package app.auth.storage;

import java.util.concurrent.Callable;

public final class StorageReadTask implements Callable {
    public final SessionRepository state;

    public StorageReadTask(SessionRepository state) {
        this.state = state;
    }

    @Override
    public final Object call() {
        return this.state.storage.getAccessToken();
    }
}
