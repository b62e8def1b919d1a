package app.engine;

import a6.u_2;

/**
 * An {@link Encoder} for resources.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder<u_2<T>> {
    /**
     * The strategy may vary with the options passed in.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
