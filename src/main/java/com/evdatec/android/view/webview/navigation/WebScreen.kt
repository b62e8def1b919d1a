/*
 * Navigation screen that opens a WebViewFragment with the given title string resource and URL.
 */
package com.evdatec.android.view.webview.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.webview.ui.WebViewFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class WebScreen(private val title: Int, private val url: String) : SupportAppScreen() {
    override fun getFragment(): Fragment = WebViewFragment.newInstance(title, url)
}
