package ui.util

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Callers reach the theme attribute helpers of ThemeAttrUtils.kt through this object, with the
 * context as the first argument.
 */
object ThemeAttrUtils {
    @ColorInt
    fun getThemeAttrData(context: Context, @AttrRes attr: Int): Int = context.getThemeAttrData(attr)

    fun getThemeAttrResourceId(context: Context, @AttrRes attr: Int): Int = context.getThemeAttrResourceId(attr)

    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = context.getThemeAttrData(attr)

    fun resolveResourceId(context: Context, @AttrRes attr: Int): Int = context.getThemeAttrResourceId(attr)
}
