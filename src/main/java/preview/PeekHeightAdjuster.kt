/*
 * Sets the sheet's peek height to the warning view's height minus its message text height, with
 * absent views counting as zero.
 */
package preview

import android.view.ViewGroup
import android.widget.TextView

import com.evdatec.android.R

internal class PeekHeightAdjuster(warningView: ViewGroup, val fragment: PreviewPhotoDocumentFragment<*>) 
    : Runnable {

    override fun run() {
        val textViewHeight =
            fragment.warningView?.findViewById<TextView>(R.id.sns_warning_message)?.height ?: 0
        fragment.sheetBehavior.setPeekHeight((fragment.warningView?.height ?: 0) - textViewHeight)
    }
}
