/*
 * Rotates the captured document of the current side by the requested degrees, then opens a scan
 * screen; rotation failures are reported, and navigation still happens.
 */
package preview

import com.ixrevan.sns.core.data.model.IdentitySide

internal suspend fun applyRotation(viewModel: FeeViewState, rotation: Int) {
    // Kotlin % keeps the sign, so 450 becomes 90 and -90 stays -90; multiples of 360 skip
    // rotation.
    val normalizedRotation = rotation % 360
    if (normalizedRotation != 0) {
        try {
            viewModel.capturedDocuments().find { it.side == viewModel.currentSide() }?.also { capturedDocument ->
                val r = if (normalizedRotation > 0) normalizedRotation else (normalizedRotation + 360)
                // A null rawDocument throws here and lands in the catch below.
                val exifInterface = l4.a_2(capturedDocument.rawDocument!!)
                // EXIF orientation codes: 6 = 90°, 3 = 180°, 8 = 270°, 1 = normal
                val orientation = when ((exifInterface.m() + r) % 360) {
                    90 -> 6
                    180 -> 3
                    270 -> 8
                    else -> 1
                }
                exifInterface.F(orientation.toString())
                exifInterface.B()
            }
        } catch (ex: Exception) {
            viewModel.reportError("Can't apply rotation", ex)
        }
    }
    // A document set needing video always opens the back scan; sides other than Front or Back open
    // nothing.
    if (viewModel.applicant().getDocSet(viewModel.currentDocument().type)?.isVideoRequired == true) {
        viewModel.openBackScan()
    } else {
        when (viewModel.currentSide()) {
            IdentitySide.Front -> viewModel.openFrontScan()
            IdentitySide.Back -> viewModel.openBackScan()
            else -> { }
        }
    }
}
