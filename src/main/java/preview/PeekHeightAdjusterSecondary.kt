/*
 * Same computation as PeekHeightAdjuster; heights are read when run() executes, so before layout
 * both are zero and the peek height is zero.
 */
package preview

import android.view.ViewGroup
import android.widget.TextView

import com.evdatec.android.R

internal class PeekHeightAdjusterSecondary(warningView: ViewGroup,
    val fragment: PreviewPhotoDocumentFragment<*>) : java.lang.Runnable {

    override fun run() {
        val textViewHeight =
            fragment.warningView?.findViewById<TextView>(R.id.sns_warning_message)?.height ?: 0
        fragment.sheetBehavior.setPeekHeight((fragment.warningView?.height ?: 0) - textViewHeight)
    }
}
