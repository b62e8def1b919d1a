package helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates [layoutRes] with the inflater of [view]'s context.
 */
object ViewInflater {

    fun inflate(view: View, @LayoutRes layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(view.context).inflate(layoutRes, root, attachToRoot)
}
