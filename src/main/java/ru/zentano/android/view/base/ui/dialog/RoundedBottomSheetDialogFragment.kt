package ru.zentano.android.view.base.ui.dialog

import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose own background is transparent, so the rounded background of the content
 * is what shows.
 */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }
}
