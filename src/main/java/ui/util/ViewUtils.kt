/*
 * Extension helpers that hide the soft keyboard and tint a view's background from a theme
 * attribute.
 */
package ui.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import compat.ResourceCompat

fun View.hideKeyboard() {

    this.context.getSystemService(Context.INPUT_METHOD_SERVICE).let { imm ->

        if ((imm as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)) return

        // Reached only when the first call hid nothing, for example when the view is detached; the
        // retry with a null token may throw, so errors are ignored.
        try {
            imm.hideSoftInputFromWindow(null, 0)
        } catch (e: Exception) {
            // ignored
        }

    }
}

fun View.setBackgroundTintFromAttr(@AttrRes colorAttr: Int) {
    backgroundTintList = ResourceCompat.getColorStateList(context, colorAttr)
}
