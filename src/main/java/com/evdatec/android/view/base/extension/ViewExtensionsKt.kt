/*
 * Extension helpers for Android views. Two scroll listeners give header views a resource elevation
 * once content scrolls away from the top. Coin icons go from a lowercased coin code through
 * getCoinIconUrl into setImage, which loads them with Glide and can report success or failure to a
 * callback. A CustomSnackbar is shown with dismiss and click hooks, and a BlurView is set up over
 * the fragment in the main container.
 */
@file:JvmName("ViewExtensionsKt")

package com.evdatec.android.view.base.extension

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.evdatec.android.R
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbar
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.Locale

/**
 * Adds an extension for RecyclerView in order to provide the ability to change elevation for certain views
 * when RecyclerView is scrolled away from its first item. The elevation value is taken from resources.
 * @param elevationResId resource ID for value to be set.
 * @param views vararg of [View]s to be modified.
 */
fun RecyclerView.addElevationUpdater(elevationResId: Int, vararg views: View) {
    // getDimension returns pixels as a float, which is used directly as the raised elevation.
    val threshold = context.resources.getDimension(elevationResId)
    // If the layout manager is not yet set or is not a LinearLayoutManager, this returns before
    // resetting elevations or adding a listener, so call it after the layout manager is assigned.
    val lm = (this.layoutManager as? LinearLayoutManager) ?: return
    views.forEach { it.elevation = 0f }

    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only a fully visible first item keeps views flat. A partly visible first item, an
            // item too tall to fit, or an empty list gives a position other than 0, so the views
            // are raised.
            if (lm.findFirstCompletelyVisibleItemPosition() == 0) {
                // The checks in both branches skip writing an elevation the view already has on
                // every scroll callback.
                views.forEach { viewItem ->
                    if (viewItem.elevation != 0f) {
                        viewItem.elevation = 0f
                    }
                }
            } else {
                views.forEach { viewItem ->
                    if (viewItem.elevation != threshold) {
                        viewItem.elevation = threshold
                    }
                }
            }
        }
    })
}

/**
 * Adds an extension for [NestedScrollView] in order to provide the ability to change elevation for a certain view
 * when NestedScrollView is scrolled down, and to reset it at the top. The elevation value is taken from resources.
 * @param elevationResId resource ID for value to be set.
 * @param view [View] to be modified.
 */
fun NestedScrollView.addElevationUpdater(
    elevationResId: Int,
    view: View,
) {
    val threshold = context.resources.getDimension(elevationResId)
    view.elevation = 0F
    // This replaces any earlier scroll-change listener on the view. Elevation rises only while
    // scrolling down, and an upward scroll keeps it raised until scrollY is back at 0.
    this.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (scrollY == 0) {
            view.elevation = 0F
        } else if (scrollY > oldScrollY) {
            view.elevation = threshold
        }
    })
}

/**
 * Locale.ROOT keeps lowercasing independent of the device locale, so a code such as "BTC" always
 * yields "btc.png".
 */
fun getCoinIconUrl(coin: String): String {
    return "https://exchange.example/static/coins/${coin.lowercase(Locale.ROOT)}.png"
}

fun ImageView.setCoinImage(coin: String) = setImage(getCoinIconUrl(coin))

fun ImageView.setCoinImage(coin: String, callback: (Boolean) -> Unit) =
    setImage(getCoinIconUrl(coin), callback = callback)

fun ImageView.setImage(url: String, requestOptions: RequestOptions = RequestOptions()) {
    Glide
        .with(this)
        .load(url)
        .apply(requestOptions)
        .into(this)
}

fun ImageView.setImage(
    url: String,
    requestOptions: RequestOptions = RequestOptions(),
    callback: (Boolean) -> Unit
) {
    Glide
        .with(this)
        .load(url)
        .apply(requestOptions)
        .listener(object : RequestListener<Drawable> {
            // Returning false leaves the failure to Glide's normal handling, such as any error
            // drawable set in the options.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                callback(false)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide still put the drawable into this ImageView after the
                // callback reports success.
                callback(true)
                return false
            }
        })
        .into(this)
}


fun View?.showCustomSnackbar(
    text: String,
    drawable: Int? = null,
    duration: Int = BaseTransientBottomBar.LENGTH_LONG,
    onDismiss: () -> Unit = {},
    onClick: (() -> Unit)? = null,
    onLinkClick: (() -> Unit)? = null,
) {
    // A null receiver shows nothing, and onDismiss is never called.
    if (this == null) {
        return
    }
    // If makeTextSnackBar returns null, the safe-call chain skips the callback, the click listener
    // and show. The click listener is set on the snackbar view even when onClick is null.
    CustomSnackbar
        .makeTextSnackBar(this, text, drawable, duration, onLinkClick)
        ?.addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
            override fun onDismissed(transientBottomBar: CustomSnackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // This runs for every dismiss event type, including timeout, swipe and being
                // replaced.
                onDismiss.invoke()
            }
        })?.apply { view?.setOnClickListener { onClick?.invoke() } }
        ?.show()
}

fun View.setBackgroundTintListRes(@ColorRes colorResId: Int) {
    backgroundTintList = AppCompatResources.getColorStateList(this.context, colorResId)
}

fun BlurView.makeBlur() {
    // This only proceeds when the context is directly an AppCompatActivity, and a wrapped context
    // returns silently.
    val activity = this.context as? AppCompatActivity ?: return

    val windowBackground = activity.window.decorView.background

    val containerFragment = activity.supportFragmentManager.findFragmentById(R.id.main_container)

    // If there is no fragment in main_container, or its view is not a ViewGroup, no blur is set
    // up.
    val rootView: ViewGroup = containerFragment?.view?.let { it as? ViewGroup } ?: return

    // The window background is passed as the frame clear drawable so that the blurred frame has
    // the window backdrop behind the content.
    this.setupWith(rootView)
        ?.setFrameClearDrawable(windowBackground)
        ?.setBlurAlgorithm(RenderScriptBlur(this.context))
        ?.setBlurRadius(5f)
        ?.setHasFixedTransformationMatrix(false)
}
