package camera;

import android.util.Log;

public final class DefaultLogListener implements Logger.LogListener {
    @Override
    public final void onLog(final int n, final String s, final String s2, final Throwable t) {
        // 0 is verbose, 1 info, 2 warning and 3 error. Any other level is dropped without output.
        switch (n) {
            case 0: {
                Log.v(s, s2, t);
                break;
            }
            case 1: {
                Log.i(s, s2, t);
                break;
            }
            case 2: {
                Log.w(s, s2, t);
                break;
            }
            case 3: {
                Log.e(s, s2, t);
                break;
            }
        }
    }
}
