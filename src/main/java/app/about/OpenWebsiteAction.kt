/*
 * Opens the website URL from resources with an ACTION_VIEW intent, ignoring the link it receives
 * and doing nothing when the view model is null.
 */
package app.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evdatec.android.R
import about.AboutViewModel

class OpenWebsiteAction(
    private val info: AboutViewModel?,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(link: String) {
        if (info == null) return
        val website = context.getString(R.string.about_us_website_url)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
    }
}
