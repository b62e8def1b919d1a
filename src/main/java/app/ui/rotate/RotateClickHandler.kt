package app.ui.rotate

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import preview.PreviewPhotoDocumentFragment
import preview.applyRotation

/**
 * The photo preview's turn-left button (kind 8): the picture is turned 90 degrees counterclockwise.
 */
class RotateClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 8) return
        val fragment = target as PreviewPhotoDocumentFragment<*>
        fragment.viewLifecycleOwner.lifecycleScope.launch { applyRotation(fragment.viewModel, -90) }
    }
}
