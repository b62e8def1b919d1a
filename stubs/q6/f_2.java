// Stand-in for the minified Glide name q6.f_2 (glide 4.16.0 is served): RequestListener whose callbacks
// the callers implement as a (load failed; the listener then lets Glide handle it) and b (resource
// ready, with its data source).
package q6;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface f_2<R> extends RequestListener<R> {
    void a(GlideException e);

    boolean b(R resource, DataSource dataSource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        a(e);
        return false;
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return b(resource, dataSource);
    }
}
