package dashboard

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows a bottom sheet in the fragment's child fragment manager.
 */
internal class BottomSheetLauncher(private val fragment: DashboardFragment) : (BottomSheetDialogFragment) -> Unit {
    override fun invoke(sheet: BottomSheetDialogFragment) {
        // The child manager scopes the sheet to this fragment; no tag is given.
        sheet.show(fragment.childFragmentManager, null)
    }
}
