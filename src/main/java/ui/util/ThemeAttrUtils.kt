/*
 * Resolves a theme attribute, following references, and returns either its raw data (a color) or
 * its resource id, falling back to transparent or 0 when the attribute does not resolve.
 */
package ui.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.getThemeAttrData(@AttrRes attr: Int): Int {
    return TypedValue().takeIf { theme.resolveAttribute(attr, it, true) }?.data
        ?: Color.TRANSPARENT
}

fun Context.getThemeAttrResourceId(@AttrRes attr: Int): Int {
    return TypedValue().takeIf { theme.resolveAttribute(attr, it, true) }?.resourceId
        ?: 0
}
