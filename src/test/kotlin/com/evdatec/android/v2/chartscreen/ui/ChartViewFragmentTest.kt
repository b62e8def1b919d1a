/*
 * Tests ChartViewFragment under Robolectric, with AndroidKeyStore installed before each test. The
 * first test adds the fragment to a plain FragmentActivity, finds its WebView in the view tree and
 * checks that the loaded URL names a real asset. It then posts a didLoad message through the
 * appInterface bridge and compares the JavaScript the page receives. The second test navigates
 * with Cicerone's SupportAppNavigator to a full-screen chart and back, checking the requested
 * orientation after each step.
 */
package com.evdatec.android.v2.chartscreen.ui

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.chartscreen.navigation.ChartViewFragmentScreen
import com.evdatec.android.v2.chartscreen.other.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Forward
import standin.AndroidKeyStore

/**
 * The chart screen loads its page from the app's assets and hands it the pair, socket and interval
 * through the bridge it installs; full screen holds landscape until it is left.
 */
@RunWith(RobolectricTestRunner::class)
class ChartViewFragmentTest {

    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    @Test
    fun pageIsSetUpWithThePairItsSocketAndInterval() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChartViewFragment.newInstance(TradePair("USDT", "BTC"), false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the main looper's queued tasks so the fragment's posted work happens before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(findWebView(fragment.requireView())!!)
        activity.assets.open(page.lastLoadedUrl.removePrefix("file:///android_asset/")).close()
        // The bridge is the object the fragment registered under appInterface, and calling it
        // directly acts as the page's script would.
        val bridge = page.getJavascriptInterface("appInterface") as WebAppInterface

        // didLoad is the message after which the fragment evaluates its setup call in the page.
        bridge.postMessage("""{"type":"didLoad"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The pair is written base first as BTC/USDT, followed by the interval '10', config.ws and
        // the light theme. The string must match exactly, including newlines and indentation.
        val setup = "setupTradingView(\n    'BTC/USDT',\n    '10',\n    '${fragment.config.ws}',\n    'light'\n)"
        assertEquals(setup, page.lastEvaluatedJavascript)
    }

    @Test
    fun fullScreenStaysLandscapeUntilItIsLeft() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pair = TradePair("USDT", "BTC")
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChartViewFragment.newInstance(pair, false)).commitNow()
        // Commands are applied to the activity's content container, the same one the chart was
        // added to.
        val navigator = SupportAppNavigator(activity, android.R.id.content)

        // The second argument, true, requests the full-screen chart.
        navigator.applyCommands(arrayOf(Forward(ChartViewFragmentScreen(pair, true))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        navigator.applyCommands(arrayOf(Back()))
        shadowOf(Looper.getMainLooper()).idle()
        // Going back must restore portrait explicitly, not just leave landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    /**
     * Searches the view tree depth first and returns the first WebView it finds, or null if there
     * is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
