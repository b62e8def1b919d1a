/*
 * Logger listener that writes each message to Android's log, choosing the priority from the
 * numeric level.
 */
package camera;

import android.util.Log;

public final class DefaultLogListener implements Logger.LogListener {
    @Override
    public final void onLog(final int level, final String tag, final String message, final Throwable throwable) {
        // Levels 0 to 3 map to verbose, info, warning and error; any other level is dropped
        // without output.
        switch (level) {
            case 0: {
                Log.v(tag, message, throwable);
                break;
            }
            case 1: {
                Log.i(tag, message, throwable);
                break;
            }
            case 2: {
                Log.w(tag, message, throwable);
                break;
            }
            case 3: {
                Log.e(tag, message, throwable);
                break;
            }
        }
    }
}
