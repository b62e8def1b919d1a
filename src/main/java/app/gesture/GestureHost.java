/*
 * Contract for an object that can be started and stopped and that exposes a View.
 */
package app.gesture;

import android.view.View;

public interface GestureHost {
    void start();

    void stop();

    View getView();
}
