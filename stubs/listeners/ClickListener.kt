// Stand-in for the KYC vendor SDK's (not served) merged click handler listeners.ClickListener: kind
// 12 is the photo preview's retake button, which opens the scan of the side shown again.
package listeners

import android.view.View
import com.ixrevan.sns.core.data.model.IdentitySide
import preview.PreviewPhotoDocumentFragment

class ClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 12) {
            val viewModel = (target as PreviewPhotoDocumentFragment<*>).viewModel
            if (viewModel.currentSide() == IdentitySide.Back) viewModel.openBackScan() else viewModel.openFrontScan()
        }
    }
}
