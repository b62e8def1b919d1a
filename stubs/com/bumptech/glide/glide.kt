// Stand-in for the minified members of Glide's request classes (glide 4.16.0 is served) that the re-typed
// build calls: RequestManager k = load(url); RequestBuilder H = listener, F = into, C = apply; request
// options g = diskCacheStrategy, v = skipMemoryCache, i, n and o = placeholder, w = transform with a
// downsample strategy, q = the scale-only transform (optional unless required).
package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ViewTarget

fun RequestManager.k(url: String?): RequestBuilder<Drawable> = load(url)

fun <R> RequestBuilder<R>.H(listener: RequestListener<R>?): RequestBuilder<R> = listener(listener)

fun <R> RequestBuilder<R>.F(view: ImageView): ViewTarget<ImageView, R> = into(view)

fun <R> RequestBuilder<R>.C(options: BaseRequestOptions<*>): RequestBuilder<R> = apply(options)

fun <T : BaseRequestOptions<T>> T.g(strategy: DiskCacheStrategy): T = diskCacheStrategy(strategy)

fun <T : BaseRequestOptions<T>> T.v(skip: Boolean): T = skipMemoryCache(skip)

fun <T : BaseRequestOptions<T>> T.i(resourceId: Int): T = placeholder(resourceId)

fun <T : BaseRequestOptions<T>> T.n(resourceId: Int): T = placeholder(resourceId)

fun <T : BaseRequestOptions<T>> T.o(drawable: Drawable?): T = placeholder(drawable)

fun <T : BaseRequestOptions<T>> T.w(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>): T =
    downsample(strategy).transform(transformation)

fun <T : BaseRequestOptions<T>> T.q(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>, isTransformationRequired: Boolean): T =
    downsample(strategy).let { if (isTransformationRequired) it.transform(transformation) else it.optionalTransform(transformation) }
