/*
 * Wraps lookups of colours, colour state lists, drawables and system services in one object. Most
 * calls delegate to ContextCompat, but getColorStateList reads the context's resources directly.
 */
package compat

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Reads colours, drawables and system services the same way on every API level.
 */
object ResourceCompat {

    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * Resolves the list with context.theme, so theme attributes in it follow the calling context's
     * theme.
     */
    fun getColorStateList(context: Context, @ColorRes id: Int): ColorStateList =
        context.resources.getColorStateList(id, context.theme)

    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)

    object DrawableImpl {
        fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }
}
