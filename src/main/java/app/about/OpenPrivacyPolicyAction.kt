/*
 * Opens the privacy policy URL from resources with an ACTION_VIEW intent, and does nothing when
 * the view model is null.
 */
package app.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evdatec.android.R
import about.AboutViewModel

class OpenPrivacyPolicyAction(
    private val info: AboutViewModel?,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (info == null) return
        val url = context.getString(R.string.about_us_privacy_policy_url)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
