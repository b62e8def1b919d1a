package snackbar

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * Makes the links of a snackbar's message clickable and calls onLinkClick once per tap on a link,
 * on release, when the movement method consumed the event.
 */
class SnackbarLinkMovementMethod(private val onLinkClick: (() -> Unit)?) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent?): Boolean {
        val handled = super.onTouchEvent(widget, buffer, event)
        if (handled && event != null && event.action == MotionEvent.ACTION_UP) {
            onLinkClick?.invoke()
        }
        return handled
    }
}
