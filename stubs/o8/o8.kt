// Stand-in names for the minified MPAndroidChart utils of package o8 (MPAndroidChart is not served; they
// hand on to the stand-in in com.github.mikephil.charting): c_2 = MPPointF, f_2 = Utils.
package o8

import com.github.mikephil.charting.utils.Utils

typealias c_2 = com.github.mikephil.charting.utils.MPPointF

/** Utils: c = convertDpToPixel. */
object f_2 {
    @JvmStatic fun c(dp: Float): Float = Utils.convertDpToPixel(dp)
}
