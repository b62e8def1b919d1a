/*
 * Holds shared view helpers for blurring a BlurView over the main container, loading coin icons
 * and images with Glide, and showing a custom snackbar. showSnackbar builds its content through
 * createSnackBarView, which renders the text as HTML with clickable links, and then wires the
 * dismissal and tap callbacks. applyBlur and showSnackbar do nothing when their view or context
 * does not fit.
 */
package app.ui.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbarView
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbar
import snackbar.SnackbarLinkMovementMethod
import timber.log.Timber

object ViewHelper {

    fun applyBlur(view: BlurView) {
        // An AppCompatActivity context is needed to reach the window and fragment manager;
        // otherwise no blur is set up.
        val activity: AppCompatActivity = view.context as? AppCompatActivity ?: return
        val windowBackground = activity.window.decorView.background
        // The blur samples the view of the fragment in main_container, and it is skipped if that
        // fragment or view is absent.
        val container = activity.supportFragmentManager.findFragmentById(R.id.main_container)?.view as? ViewGroup ?: return
        // Each frame is cleared with the window background before blurring, the radius is 5, and
        // the transform is not treated as fixed.
        view.setupWith(container).setFrameClearDrawable(windowBackground).setBlurAlgorithm(RenderScriptBlur(view.context)).setBlurRadius(5f).setHasFixedTransformationMatrix(false)
    }

    fun loadCoinIcon(view: ImageView, currency: String) {
        // The URL uses the lowercased code, so "BTC" loads a file named btc.png.
        loadImage(view, coinIconUrl(currency))
    }

    fun loadImage(view: ImageView, url: String) {
        val options = RequestOptions()
        Glide.with(view).load(url).apply(options).into(view)
    }

    fun showSnackbar(
        view: View?,
        text: String,
        icon: Int? = null,
        durationInMs: Int = Snackbar.LENGTH_LONG,
        onDismiss: () -> Unit = {},
        onAction: (() -> Unit)? = null,
        onLinkClick: (() -> Unit)? = null
    ) {
        // A null view makes the whole call a no-op, so onDismiss never runs.
        view ?: return

        // Only a ViewGroup can host the custom snackbar
        val snackbar = (view as? ViewGroup)?.let { parent ->
            try {
                CustomSnackbar(parent, createSnackBarView(parent.context, text, icon, onLinkClick)).apply {
                    setDuration(durationInMs)
                }
            } catch (e: Exception) {
                // Any failure while building the snackbar is logged at debug level and leaves
                // nothing to show.
                Timber.d(e)
                null
            }
        }?.addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
            override fun onDismissed(transientBottomBar: CustomSnackbar?, event: Int) {
                onDismiss()
            }
        })
        // A tap anywhere on the snackbar runs onAction if one was given.
        snackbar?.view?.setOnClickListener { onAction?.invoke() }
        snackbar?.show()
    }

    private fun createSnackBarView(
        context: Context,
        message: String,
        icon: Int?,
        onLinkClick: (() -> Unit)?
    ): CustomSnackbarView {
        val root = LayoutInflater.from(context).inflate(R.layout.view_custom_snackbar, null, false) as CustomSnackbarView?
            ?: throw NullPointerException("rootView")
        val messageView = root.findViewById<TextView>(R.id.tv_message)!!
        // From API 24 (N) on, the legacy-mode overload is used; older versions use the
        // single-argument form.
        messageView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(message)
        // Taps on links inside the message reach onLinkClick through this movement method.
        messageView.movementMethod = SnackbarLinkMovementMethod(onLinkClick)
        val iconView = root.findViewById<ImageView>(R.id.img_snackbar)!!
        // With no icon, the image view keeps what the layout gives it.
        icon?.let {
            iconView.setImageResource(icon)
        }
        return root
    }

    fun coinIconUrl(currency: String) = "https://exchange.example/static/coins/${currency.lowercase()}.png"

}
