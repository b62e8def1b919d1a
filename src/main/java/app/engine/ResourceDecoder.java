package app.engine;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Decodes resources from arbitrary input sources.
 *
 * @param <T> The type of the input data
 * @param <Z> The type of the decoded resource contained in the result.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Reports whether this decoder accepts the source under these options; it may throw.
   */
  boolean handles(T source, Options options) throws IOException;

  Resource<Z> decode(
      T source, int width, int height, Options options) throws IOException;
}
