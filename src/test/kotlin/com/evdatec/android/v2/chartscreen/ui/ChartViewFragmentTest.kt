package com.evdatec.android.v2.chartscreen.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.evdatec.android.domain.trade.model.AlnoNor
import com.evdatec.android.v2.chartscreen.other.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStore

/** The chart screen hands the chart page its pair, socket and interval through the bridge it installs. */
@RunWith(RobolectricTestRunner::class)
class ChartViewFragmentTest {

    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    @Test
    fun pageIsSetUpWithThePairItsSocketAndInterval() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChartViewFragment.newInstance(AlnoNor("USDT", "BTC"), false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(findWebView(fragment.requireView())!!)
        val bridge = page.getJavascriptInterface("appInterface") as WebAppInterface

        bridge.postMessage("""{"type":"didLoad"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val setup = "setupTradingView(\n    'BTC/USDT',\n    '10',\n    '${fragment.config.ws}',\n    'light'\n)"
        assertEquals(setup, page.lastEvaluatedJavascript)
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
