package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The child of [rootView] with the given id, or null, found by ViewBindings.findChildViewById.
 */
object ViewFinder {

    @JvmStatic
    fun findView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
