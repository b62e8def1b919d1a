package ui.util

import android.view.View
import androidx.annotation.AttrRes

/**
 * Callers reach the view helpers of ViewUtils.kt through this object, with the view as the first
 * argument.
 */
object ViewUtils {
    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic
    fun setBackgroundTintFromAttr(view: View, @AttrRes colorAttr: Int) = view.setBackgroundTintFromAttr(colorAttr)
}
