package app.auth.storage;

import com.evdatec.android.cache.auth.AuthStorage;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;

/**
 * Writes the three tokens under the write lock, so readers never see a partly updated set.
 */
public final class CredentialWriteTask implements g30.a_2 {
    public final SessionRepository state;
    public final String first;
    public final String second;
    public final String third;

    public CredentialWriteTask(SessionRepository state, String first, String second, String third) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // first goes to the access token slot, second to refresh, third to login.
        String store = this.first;
        String authToken = this.second;
        String userEmail = this.third;
        SessionRepository this$0 = this.state;
        // Inlined form of Kotlin's ReentrantReadWriteLock.write { ... }
        AuthStorage storage = this$0.storage;
        ReentrantReadWriteLock lock = this$0.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Read locks held by this thread (none if it already holds the write lock)
        int holdCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        // Release those read locks so the write lock can be taken
        for (int i = 0; i < holdCount; i++) readLock.unlock();
        // Acquire write lock
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // Actual code inside lock
            l50.k_2<Object>[] properties = AuthStorage.delegatedProperties;
            l50.k_2<Object> accessTokenProperty = properties[0];
            storage.accessTokenDelegate.h(storage, store, accessTokenProperty);
            l50.k_2<Object> refreshTokenProperty = properties[1];
            storage.refreshTokenDelegate.h(storage, authToken, refreshTokenProperty);
            l50.k_2<Object> loginTokenProperty = properties[2];
            storage.loginTokenDelegate.h(storage, userEmail, loginTokenProperty);
            Unit unit = Unit.a;
        } finally {
            // Reacquire the released read locks
            for (int i = 0; i < holdCount; i++) readLock.lock();
            // Release write lock
            writeLock.unlock();
        }
    }
}
