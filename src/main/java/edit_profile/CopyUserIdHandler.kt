/*
 * Copies the user ID to the clipboard as plain text, labelled with the profile user ID string,
 * then shows a short "copied" toast. If no ClipboardManager is available, the copy is skipped but
 * the toast still shows.
 */
package edit_profile

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.core.content.getSystemService
import com.evdatec.android.R

internal class CopyUserIdHandler(
    private val fragment: EditProfileFragment
) : Function1<String, Unit> {
    override fun invoke(userId: String) {
        //Copy userId to clipboard
        val service =
            fragment.requireContext().getSystemService<ClipboardManager>()
        service?.setPrimaryClip(
            ClipData.newPlainText(
                fragment.getString(R.string.profile_edit_userid),
                userId
            )
        )
        Toast.makeText(fragment.requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
    }
}
