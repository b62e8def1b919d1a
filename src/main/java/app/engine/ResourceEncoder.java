package app.engine;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * An {@link Encoder} for resources.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    /**
     * The strategy may vary with the options passed in.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
