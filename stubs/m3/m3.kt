// Stand-in for the minified AndroidX core name m3.f_2 (core 1.13.1 is served): ResourcesCompat.
package m3

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** ResourcesCompat: b = getFont. */
object f_2 {
    @JvmStatic fun b(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
