// Stand-in for Firebase Crashlytics (not served): reports go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Records non-fatal exceptions. */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Non-fatal exception", throwable);
    }
}
