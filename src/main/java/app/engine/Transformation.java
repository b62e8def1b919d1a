package app.engine;

import a6.u_2;

/** Transforms loaded resources. */
public interface Transformation<T> extends Key {

    /**
     * As a Key, each transformation also has to feed the disk cache key.
     */
    u_2 transform(com.bumptech.glide.h_2 context, u_2 resource, int outWidth, int outHeight);
}
