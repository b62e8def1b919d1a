/*
 * Opens a mail app addressed to the contact email resource, or, when no activity can handle the
 * mailto intent, copies that address to the clipboard and shows a short toast.
 */
package app.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.evdatec.android.R
import about.AboutViewModel

class ContactEmailAction(
    private val info: AboutViewModel?,
    private val context: Context
) : (String) -> Unit {
    /**
     * The link argument is not used; the address always comes from about_us_contact_email.
     */
    override fun invoke(link: String) {
        if (info == null) return
        val contactEmail = context.getString(R.string.about_us_contact_email)
        val mailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$contactEmail")
        }
        // resolveActivity returns null when no installed activity handles the intent, which
        // selects the clipboard branch.
        if (mailIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mailIntent)
        } else {
            // No mail app available: copy the address instead
            val clipboard = ContextCompat
                .getSystemService(context, ClipboardManager::class.java)
            // If the clipboard service is null the copy is skipped, but the toast below is still
            // shown.
            clipboard?.setPrimaryClip(
                ClipData.newPlainText(
                    contactEmail,
                    contactEmail
                )
            )
            Toast.makeText(
                context,
                R.string.copied,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
