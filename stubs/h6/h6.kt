// Stand-in for the minified Glide names of package h6 (glide 4.16.0 is served): the bitmap
// transformations m_2 = CenterCrop, o_2 = CircleCrop, u_2 = FitCenter, and p_2 = DownsampleStrategy
// (a = FIT_CENTER, b = CENTER_INSIDE, c = CENTER_OUTSIDE).
package h6

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

typealias m_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias o_2 = com.bumptech.glide.load.resource.bitmap.CircleCrop
typealias u_2 = com.bumptech.glide.load.resource.bitmap.FitCenter

object p_2 {
    @JvmField val a: DownsampleStrategy = DownsampleStrategy.FIT_CENTER
    @JvmField val b: DownsampleStrategy = DownsampleStrategy.CENTER_INSIDE
    @JvmField val c: DownsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE
}
