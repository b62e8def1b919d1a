/*
 * Opens the web view screen in a signed-in app and drives its WebViewClient directly with
 * hand-built requests, checking which URLs make the screen issue Back. The request helper
 * describes a main-frame GET redirect with no gesture and no headers, so only the URL changes
 * between calls. app.commands is read after each call: empty means the page stays open, and a
 * single Back means it closed. The toolbar's back button is also checked to close the page.
 */
package com.evdatec.android.presentation.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.widget.ImageButton
import com.evdatec.android.R
import com.evdatec.android.SignedInApp
import com.evdatec.android.drawnViews
import com.evdatec.android.tap
import com.evdatec.android.view.webview.navigation.WebScreen
import com.evdatec.android.view.webview.ui.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.commands.Back

@RunWith(RobolectricTestRunner::class)
class WebViewPresenterTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    /**
     * An anonymous WebResourceRequest whose URL is parsed from the given string on each getUrl
     * call.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun `the page loads under its title and only the fiat payment's return link closes it`() {
        // WebScreen takes a title string resource and the URL to load, and the title below is
        // expected to read "Support".
        val fragment = app.open<WebViewFragment>(WebScreen(R.string.support, "https://exchange.example/support"))
        val web = fragment.binding.webView
        assertEquals("Support", fragment.binding.webviewToolbar.title)
        assertEquals("https://exchange.example/support", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // A deeper link on the same site must not close the page.
        client.shouldOverrideUrlLoading(web, request("https://exchange.example/support/faq"))
        assertTrue(app.commands.isEmpty())
        // A URL with the app's own scheme and the fiat wallet path is the return link, and it must
        // produce exactly one Back.
        client.shouldOverrideUrlLoading(web, request("evdatec://wallet/fiat?status=ok"))
        assertTrue(app.commands.single() is Back)

        // The toolbar draws a back button, which leaves the page too.
        app.commands.clear()
        // The back button is found as the toolbar's only drawn ImageButton. single() fails if the
        // toolbar draws none or several.
        fragment.binding.webviewToolbar.drawnViews().filterIsInstance<ImageButton>().single().tap()
        assertTrue(app.commands.single() is Back)
    }

    @Test
    fun `a payment page that only carries the return link in its query stays open`() {
        val fragment = app.open<WebViewFragment>(WebScreen(R.string.support, "https://pay.example/checkout"))
        val web = fragment.binding.webView

        // Here the return link appears only as the value of return_url in the query string. The
        // test expects no command, so only a URL that is the link itself closes the page.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(
            web, request("https://pay.example/confirm?return_url=evdatec://wallet/fiat")
        )
        assertTrue(app.commands.isEmpty())
    }
}
