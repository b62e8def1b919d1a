package app.rotation

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Country flags, drawables named "sns_flag_" and the country code in lower case; null for a
 * country that has none.
 */
object CountryFlags {
    fun getFlag(country: CountryItem, context: Context): Drawable? =
        context.resources.getIdentifier("sns_flag_" + country.key.lowercase(), "drawable", context.packageName)
            .takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
}
