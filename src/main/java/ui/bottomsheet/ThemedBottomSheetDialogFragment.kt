/*
 * Fixes every subclass's bottom sheet to BottomSheetDialogTheme. Both overrides are final, and the
 * dialog is built with the theme returned by getTheme.
 */
package ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdatec.android.R

abstract class ThemedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    final override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }
}
