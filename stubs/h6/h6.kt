// Stand-in for the minified Glide names of package h6 (glide 4.16.0 is served): p_2 = DownsampleStrategy
// (a = FIT_CENTER, b = CENTER_INSIDE, c = CENTER_OUTSIDE).
package h6

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

object p_2 {
    @JvmField val a: DownsampleStrategy = DownsampleStrategy.FIT_CENTER
    @JvmField val b: DownsampleStrategy = DownsampleStrategy.CENTER_INSIDE
    @JvmField val c: DownsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE
}
