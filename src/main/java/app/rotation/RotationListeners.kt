package app.rotation

import android.view.View
import com.ixrevan.sns.core.widget.SNSToolbarView

/**
 * Turns a view against the device's rotation so that it stays upright for the user; [animate]
 * makes the turn a short animation instead of a jump.
 */
open class RotationViewListener(private val view: View, private val animate: Boolean) : (Int) -> Unit {
    override fun invoke(degrees: Int) {
        val target = -degrees.toFloat()
        if (animate) view.animate().rotation(target).start() else view.rotation = target
    }
}

/** Keeps the toolbar's buttons upright as the device turns. */
class RotationToolbarListener(toolbar: SNSToolbarView, animate: Boolean) : RotationViewListener(toolbar, animate)
