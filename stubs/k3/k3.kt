// Stand-in for the minified AndroidX core name k3.a_2 (core 1.13.1 is served): ContextCompat.
package k3

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** ContextCompat: c = getColorStateList. */
object a_2 {
    @JvmStatic fun c(context: Context, id: Int): ColorStateList = ContextCompat.getColorStateList(context, id)!!
}
