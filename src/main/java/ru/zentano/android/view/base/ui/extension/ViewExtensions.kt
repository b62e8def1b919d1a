/*
 * Small view helpers: hiding the soft keyboard, reading night mode from the configuration,
 * measuring text, and reporting when a vertical scroll reaches a list end.
 */
package ru.zentano.android.view.base.ui.extension

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.zentano.android.core.model.PaginationDirection

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideKeyboard(view: View) {
    view.hideKeyboard()
}

/**
 * Masking uiMode to its night bits keeps other mode bits, such as the UI type, out of the
 * comparison.
 */
val Context.isNightModeEnabled: Boolean
    get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * The JVM name is changed so this function does not clash with the property's getter, which is
 * also isNightModeEnabled.
 */
@JvmName("checkNightModeEnabled")
fun Context.isNightModeEnabled(): Boolean = isNightModeEnabled

/**
 * The width of the current text in the view's paint.
 */
val TextView.textWidth: Float
    get() = paint.measureText(text.toString())

/**
 * Calls the listener when a scroll reaches the end of the list (NEXT) or its start (PREVIOUS).
 */
fun RecyclerView.setOnPaginationListener(listener: (PaginationDirection) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy > 0 means a downward scroll, and canScrollVertically(1) is false once nothing is
            // left below. Each further scroll event at the end fires NEXT again, so the listener
            // may run more than once.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) listener(PaginationDirection.NEXT)
            if (dy < 0 && !recyclerView.canScrollVertically(-1)) listener(PaginationDirection.PREVIOUS)
        }
    })
}
