package app.ui.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

/**
 * glide request listener
 *
 * @param callback callback with "is load success" flag
 */
class GlideImageListener(
    private val callback: (Boolean) -> Unit
) : q6.f_2<Drawable> {

    /**
     * error handle
     *
     * @param e exception
     */
    override fun a(e: GlideException?) {
        // the exception is dropped; the callback learns only that loading failed
        callback.invoke(false)
    }

    /**
     * ready resource handle
     *
     * @param resource resource
     * @param dataSource data source
     */
    override fun b(
        resource: Drawable,
        dataSource: DataSource?
    ): Boolean {
        callback.invoke(true)
        // callback always receives true here before false is returned
        return false
    }
}
