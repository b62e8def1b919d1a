// Bridge for the r5 stand-in (com.amplitude:android-sdk is served): hands out the library's own
// foreground-tracking callbacks, whose class is package-private.
package com.amplitude.api;

import android.app.Application;

public final class AmplitudeCallbacksBridge {
    private AmplitudeCallbacksBridge() {}

    public static Application.ActivityLifecycleCallbacks of(AmplitudeClient client) {
        return new AmplitudeCallbacks(client);
    }
}
