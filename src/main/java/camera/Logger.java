package camera;

import java.util.concurrent.CopyOnWriteArraySet;

public final class Logger {
    public final String tag;
    /**
     * Copy-on-write lets listeners be added or removed while log() is iterating.
     */
    public static final CopyOnWriteArraySet<LogListener> listeners;
    public static int level;

    static {
        listeners = new CopyOnWriteArraySet();
        // Default 3 lets only level 3 and higher through.
        level = 3;
        listeners.add(new DefaultLogListener());
    }

    public Logger(final String tag) {
        this.tag = tag;
    }

    public final String log(final int level, final Object... array) {
        // Messages below the global level, or with no listeners, are dropped and null is returned.
        if (Logger.level > level || Logger.listeners.size() <= 0) {
            return null;
        }
        Throwable t = null;
        final StringBuilder sb = new StringBuilder();
        for (int length = array.length, i = 0; i < length; ++i) {
            final Object o = array[i];
            // The last Throwable among the arguments goes to listeners. It is still written into
            // the message text.
            if (o instanceof Throwable) {
                t = (Throwable)o;
            }
            sb.append(String.valueOf(o)).append(" ");
        }
        final String trim = sb.toString().trim();
        for (final LogListener logListener : Logger.listeners) {
            logListener.onLog(level, this.tag, trim, t);
        }
        return trim;
    }

    public interface LogListener {
        void onLog(final int p0, final String p1, final String p2, final Throwable p3);
    }
}
