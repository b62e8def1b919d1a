/*
 * Turns about-screen actions into Android intents. Each public method reads a string resource
 * through the caller's Context and hands it to openUrl or openEmail. The view model keeps no state
 * of its own. Because the Context comes in with each call, it never holds a reference to one.
 */
package com.evdatec.android.v2.aboutusscreen.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.evdatec.android.R
import javax.inject.Inject

class AboutViewModel @Inject constructor(): ViewModel() {

    fun openTermsAndConditions(context: Context) {
        val url = context.getString(R.string.about_us_terms_and_conditions_url)
        openUrl(context, url)
    }

    fun openContactUs(context: Context) {
        val email = context.getString(R.string.about_us_contact_email)
        openEmail(context, email)
    }

    fun openWebSite(context: Context) {
        val url = context.getString(R.string.about_us_website_url)
        openUrl(context, url)
    }

    fun openLicence(context: Context) {
        val url = context.getString(R.string.about_us_licence_url)
        openUrl(context, url)
    }

    fun openPrivacyPolicy(context: Context) {
        val url = context.getString(R.string.about_us_privacy_policy_url)
        openUrl(context, url)
    }

    private fun openUrl(context: Context, url: String) {
        val uri = Uri.parse(url)
        // The intent is started directly, without the resolveActivity check that openEmail makes
        // first.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    // Falls back to copying the address to the clipboard when no mail app is available
    private fun openEmail(context: Context, email: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            // With ACTION_SENDTO and a mailto: URI such as "mailto:name@host", only email apps can
            // match the intent.
            data = Uri.parse("mailto:$email")
            if (resolveActivity(context.packageManager) != null) {
                context.startActivity(this)
            } else {
                // The address is both the clip label and its text; if no clipboard service is
                // returned the copy is skipped, yet the toast below still shows.
                ContextCompat.getSystemService(context, ClipboardManager::class.java)?.setPrimaryClip(
                    ClipData.newPlainText(email, email)
                )
                Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
