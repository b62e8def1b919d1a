/*
 * Each get call returns a fresh MessageListKt, and the holder supplies one shared provider
 * instance.
 */
package app.chat2;

import p20.b_2;

public final class PrimaryProvider implements b_2 {

    public static final class PrimaryInstanceHolder {
        public static final PrimaryProvider instance = new PrimaryProvider();
    }

    @Override
    public final Object get() {
        return new MessageListKt();
    }
}
