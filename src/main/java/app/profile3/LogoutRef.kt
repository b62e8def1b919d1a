/*
 * Asks the user in a Material alert dialog to confirm logging out. The fragment's logout runs only
 * from the positive button.
 */
package app.profile3

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdatec.android.R

class LogoutRef (
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            val listener = DialogInterface.OnClickListener { _, _ -> logout() }
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
                .setTitle(getString(R.string.alert_profile_logout_title))
                .setMessage(getString(R.string.alert_profile_logout_message))
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, listener)
                .show()
        }
    }
}
