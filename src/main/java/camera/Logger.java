/*
 * Tagged logger whose listener set and minimum level are static, so every instance shares them;
 * class setup registers the Android-log listener at start.
 */
package camera;

import java.util.concurrent.CopyOnWriteArraySet;

public final class Logger {
    public final String tag;
    public static final CopyOnWriteArraySet<LogListener> listeners;
    public static int level;

    static {
        listeners = new CopyOnWriteArraySet();
        level = 3;
        listeners.add(new DefaultLogListener());
    }

    public Logger(final String tag) {
        this.tag = tag;
    }

    public final String log(final int level, final Object... args) {
        // Messages below the shared level are dropped; with the default of 3, log(1, ...) returns
        // null and reaches no listener.
        if (Logger.level > level || Logger.listeners.size() <= 0) {
            return null;
        }
        Throwable throwable = null;
        final StringBuilder sb = new StringBuilder();
        for (int length = args.length, i = 0; i < length; ++i) {
            final Object arg = args[i];
            // Each argument is appended with a trailing space and the result is trimmed; if
            // several are Throwables, the last one is passed on.
            if (arg instanceof Throwable) {
                throwable = (Throwable)arg;
            }
            sb.append(String.valueOf(arg)).append(" ");
        }
        final String message = sb.toString().trim();
        for (final LogListener logListener : Logger.listeners) {
            logListener.onLog(level, this.tag, message, throwable);
        }
        return message;
    }

    public interface LogListener {
        void onLog(final int level, final String tag, final String message, final Throwable throwable);
    }
}
