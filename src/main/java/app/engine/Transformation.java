/*
 * Declares a resource transformation to an output size; as a Key, each implementation also feeds
 * cache keys.
 */
package app.engine;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

/** Transforms loaded resources. */
public interface Transformation<T> extends Key {

    Resource transform(com.bumptech.glide.GlideContext context, Resource resource, int outWidth, int outHeight);
}
