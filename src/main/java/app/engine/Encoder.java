package app.engine;

import java.io.File;

/**
 * Writes data to a file.
 *
 * @param <T> The type of the data to write.
 */
public interface Encoder<T> {

    /**
     * Writes data to file using options; the returned boolean is the result the implementation
     * reports.
     */
    boolean encode(T data, File file, Options options);
}
