// Stand-in for the minified members of Glide's request options (glide 4.16.0 is served) that the re-typed
// build calls: w = transform with a downsample strategy, q = the scale-only transform (optional unless
// required).
package com.bumptech.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.BaseRequestOptions

fun <T : BaseRequestOptions<T>> T.w(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>): T =
    downsample(strategy).transform(transformation)

fun <T : BaseRequestOptions<T>> T.q(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>, isTransformationRequired: Boolean): T =
    downsample(strategy).let { if (isTransformationRequired) it.transform(transformation) else it.optionalTransform(transformation) }
