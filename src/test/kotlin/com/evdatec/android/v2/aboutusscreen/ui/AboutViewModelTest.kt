/*
 * Opens the About screen in a signed-in app and clicks each link by its shown label, checking that
 * each one starts an ACTION_VIEW intent for its URL. It then clicks the contact address and checks
 * that the address is placed on the clipboard, which the test name ties to the case where no mail
 * app is present.
 */
package com.evdatec.android.v2.aboutusscreen.ui

import android.content.ClipboardManager
import android.content.Intent
import com.evdatec.android.R
import com.evdatec.android.SignedInApp
import com.evdatec.android.v2.aboutusscreen.navigation.AboutFragmentScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutViewModelTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `the links open their pages and, with no mail app, the contact address is copied`() {
        val fragment = app.open<AboutFragment>(AboutFragmentScreen())
        val activity = app.activity
        // Pairs each label resource with the URL resource its click must open.
        for ((label, url) in listOf(R.string.about_us_website to R.string.about_us_website_url,
            R.string.settings_terms_and_conditions_title to R.string.about_us_terms_and_conditions_url,
            R.string.settings_privacy_policy_title to R.string.about_us_privacy_policy_url)) {
            app.clickText(fragment, activity.getString(label))
            // Each click must start one activity. nextStartedActivity consumes that intent, so the
            // next round reads only its own.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(activity.getString(url), intent.dataString)
        }

        val email = activity.getString(R.string.about_us_contact_email)
        app.clickText(fragment, email)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        // The first item of the primary clip must hold exactly the address text.
        assertEquals(email, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
