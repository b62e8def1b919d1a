package app.rotation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.OrientationEventListener
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.ixrevan.sns.core.common.getStringIdentifier
import java.io.File

/**
 * The KYC screens' text and view helpers. Texts are looked up by key among the app's string
 * resources (a key that names no resource, such as one with a "::country" suffix, gives none).
 */
object SnsUtils {

    /** The text of the first key that names a non-empty string; "" when none does. */
    @JvmStatic
    fun resolveString(context: Context, vararg keys: String?): String =
        keys.firstNotNullOfOrNull { key ->
            key?.let { context.getStringIdentifier(it) }?.takeIf { it != 0 }
                ?.let { context.getString(it) }?.takeIf { it.isNotEmpty() }
        } ?: ""

    @JvmStatic
    fun findString(context: Context, vararg keys: String?): String = resolveString(context, *keys)

    @JvmStatic
    fun getLocalizedString(context: Context, vararg keys: String?): String = resolveString(context, *keys)

    /** The string with this resource id, or [default] when it is empty. */
    @JvmStatic
    fun getString(context: Context, resId: Int, default: String): String =
        context.getString(resId).ifEmpty { default }

    /** The string with this key, or [default] when there is none. */
    @JvmStatic
    fun getString(context: Context, key: String, default: String): CharSequence =
        resolveString(context, key).ifEmpty { default }

    @JvmStatic
    fun getStringRes(context: Context, resId: Int): String = context.getString(resId)

    /** The id of the string with this key, or -1. */
    @JvmStatic
    fun getStringResId(context: Context, key: String): Int =
        context.getStringIdentifier(key).takeIf { it != 0 } ?: -1

    @JvmStatic
    fun fromHtml(context: Context, html: String): Spanned =
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** HTML text as an editable span, e.g. for a TextView that shows links. */
    @JvmStatic
    fun toSpannable(context: Context, text: CharSequence?): SpannableStringBuilder =
        SpannableStringBuilder(fromHtml(context, text?.toString().orEmpty()))

    /** The text with its web addresses, e-mail addresses and phone numbers made links. */
    @JvmStatic
    fun linkify(context: Context, text: CharSequence?): CharSequence =
        toSpannable(context, text).also { Linkify.addLinks(it, Linkify.ALL) }

    @JvmStatic
    fun formatText(context: Context, text: CharSequence?): CharSequence = toSpannable(context, text)

    /** The id of the string with this key, or 0. */
    @JvmStatic
    fun getResourceId(context: Context, key: String): Int = context.getStringIdentifier(key)

    /** Shows a hint, fading it in when it changes. */
    @JvmStatic
    fun setHintText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() == text?.toString()) return
        view.text = text
        view.alpha = 0f
        view.animate().alpha(1f).start()
    }

    /** Hands taps on the text's links to [onClick] with the link's address instead of opening it. */
    @JvmStatic
    fun setLinkClickListener(textView: TextView, onClick: (String) -> Unit) {
        val text = SpannableStringBuilder(textView.text)
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(span.url)
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
    }

    @JvmStatic
    fun hideKeyboard(view: View) = com.ixrevan.sns.core.common.hideKeyboard(view)

    /**
     * A readable file path for a picked item: a file uri's own path, else a copy of the content in
     * the app's cache (null when it can't be read).
     */
    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        return try {
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "picked"
            val copy = File(context.cacheDir, File(name).name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                copy.outputStream().use { input.copyTo(it) }
            } ?: return null
            copy.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /** Opens the app's page of the system settings, where a denied permission can be granted. */
    @JvmStatic
    fun handleDialogAction(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /**
     * Tells [listener] the device's rotation (0, 90, 180 or 270 degrees) while [view] is attached.
     */
    @JvmStatic
    fun addRotationListener(view: View, listener: (Int) -> Unit) {
        var last = -1
        val orientation = object : OrientationEventListener(view.context) {
            override fun onOrientationChanged(degrees: Int) {
                if (degrees == ORIENTATION_UNKNOWN) return
                val rotation = ((degrees + 45) / 90 % 4) * 90
                if (rotation != last) {
                    last = rotation
                    listener(rotation)
                }
            }
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = orientation.enable()
            override fun onViewDetachedFromWindow(v: View) = orientation.disable()
        })
        if (view.isAttachedToWindow) orientation.enable()
    }
}

/** The text of [key], or [default] when there is none. */
fun Context.getLocalizedString(key: String, default: String?): CharSequence =
    SnsUtils.resolveString(this, key).ifEmpty { default.orEmpty() }

fun Context.toSpannable(text: String): SpannableStringBuilder = SnsUtils.toSpannable(this, text)
