/*
 * Runs one of two reads picked by classId. Id 0 returns the session repository's login token from
 * index 2; any other id reads the ChartCache store.
 */
package app.auth.storage;

import chart.ChartCache;
import com.evdatec.android.cache.auth.AuthStorage;

import java.util.concurrent.Callable;

public final class StorageValueReader implements Callable {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    /**
     * Its type must match classId, a SessionRepository for 0 and a ChartCache otherwise, or the
     * cast in call throws.
     */
    public final Object source;

    public StorageValueReader(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (classId) {
            case 0: {
                AuthStorage storage = ((SessionRepository) source).storage;
                return (String) storage.loginTokenDelegate.d(storage, AuthStorage.delegatedProperties[2]);
            }
            default:
                return ((ChartCache) source).store.read();
        }
    }
}
