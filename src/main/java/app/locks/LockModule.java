package app.locks;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Module of the app.* graph: the lock that the stored session is read and written under.
 */
public final class LockModule implements p20.b_2 {
    public static final class InstanceHolder {
        public static final LockModule INSTANCE = new LockModule();
    }

    @Override
    public final Object get() {
        return new ReentrantReadWriteLock();
    }
}
