/*
 * Builds a snackbar-style bar from an inflated custom layout and places it at the top of its
 * parent. The factory inflates the binding, renders the message as legacy-mode HTML, routes link
 * taps to an optional callback, sets an optional icon, then wraps the root view with the requested
 * duration. The init block runs for every instance, clearing the bar's own background and calling
 * moveToTop. A view that is not a ViewGroup yields null, and so does any exception thrown while
 * building, which is logged first.
 */
package com.evdatec.android.view.snackbar.ui.view

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.evdatec.android.R
import com.evdatec.android.databinding.ViewCustomSnackbarBinding
import timber.log.Timber

class CustomSnackbar(
    parent: ViewGroup,
    customSnackbarView: CustomSnackbarView,
) : BaseTransientBottomBar<CustomSnackbar>(parent, customSnackbarView, customSnackbarView) {

    init {
        getView().apply {
            setBackgroundColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
            moveToTop()
        }
    }

    companion object {
        /**
         * Values in milliseconds, usable as duration because setDuration treats positive values as
         * a time span.
         */
        const val CUSTOM_SHORT_DURATION = 3000
        const val CUSTOM_LONG_DURATION = 8000

        /**
         * duration goes straight to setDuration, and the default 0 equals
         * BaseTransientBottomBar.LENGTH_LONG.
         */
        fun makeTextSnackBar(
            view: View,
            message: String,
            @DrawableRes icon: Int? = null,
            duration: Int = 0,
            onLinkClick: (() -> Unit)? = null
        ): CustomSnackbar? {
            (view as? ViewGroup)?.let { parent ->
                try {
                    val inflater = LayoutInflater.from(view.context)
                    val binding = ViewCustomSnackbarBinding.inflate(inflater)

                    val tvMessage: TextView = binding.root.findViewById(R.id.tv_message)!!
                    tvMessage.text = HtmlCompat.fromHtml(
                        message,
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    )

                    // Without a LinkMovementMethod the anchors produced by fromHtml would render
                    // but not respond to taps.
                    tvMessage.movementMethod =
                        object : LinkMovementMethod() {
                            override fun onTouchEvent(
                                widget: TextView,
                                buffer: Spannable,
                                event: MotionEvent?,
                            ): Boolean {
                                // The parent method runs first so the link span's own click still
                                // happens; the callback then fires only on the lifting touch it
                                // reports as handled, so the down event does not trigger it too.
                                val handled = super.onTouchEvent(widget, buffer, event)

                                if (handled &&
                                    event != null &&
                                    event.action == MotionEvent.ACTION_UP
                                ) {
                                    onLinkClick?.invoke()
                                }

                                return handled
                            }
                        }

                    val imageView: ImageView = binding.root.findViewById(R.id.img_snackbar)!!
                    icon?.let { imageView.setImageResource(it) }

                    // setDuration returns the bar itself, typed as CustomSnackbar through the
                    // generic parameter.
                    return CustomSnackbar(
                        parent,
                        binding.root,
                    ).setDuration(duration)
                } catch (e: Exception) {
                    Timber.e(e)
                    return null
                }
            }
            return null
        }
    }
}
