// Stand-in for the minified Glide names of package a6 (glide 4.16.0 is served): l_2 = DiskCacheStrategy
// (a = ALL, b = NONE).
package a6

import com.bumptech.glide.load.engine.DiskCacheStrategy

object l_2 {
    @JvmField val a: DiskCacheStrategy = DiskCacheStrategy.ALL
    @JvmField val b: DiskCacheStrategy = DiskCacheStrategy.NONE
}
