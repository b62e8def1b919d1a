package com.evdatec.android.view.markets.viewmodel

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.evdatec.android.R
import com.evdatec.android.SignedInSession
import com.evdatec.android.drawnRows
import com.evdatec.android.drawnTexts
import com.evdatec.android.isDrawn
import com.evdatec.android.tap
import com.evdatec.android.tapUntil
import com.evdatec.android.view.markets.navigation.MarketsScreen
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment
import com.evdatec.android.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The markets list, opened by the app's router, over the stand-in's pairs and profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized window: the rows and sections stand one after another
class MarketsViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    /** The pairs the list draws, one a row. */
    private fun RecyclerView.pairs() = drawnRows().map { row -> row.single { "/" in it } }

    @Test
    fun favouritePairGetsItsOwnTabSearchNarrowsTheListAndADelistedPairIsMarked() {
        app.signIn()
        val screen = app.show(MarketsScreen(isTab = false)) as MarketsFragment
        val list = screen.binding.marketsList
        val tabs = screen.binding.marketsTabLayout
        waitUntil { list.drawnRows().size > 1 }
        assertEquals(listOf("All", "BTC", "ETH", "USDT"), tabs.drawnTexts())
        // KICK is being delisted: its row alone draws the delisting badge.
        assertEquals(listOf("KICK/USDT"), list.children.filter { it.requireViewById<View>(R.id.is_delisted).isDrawn() }
            .map { row -> row.drawnTexts().single { "/" in it } }.toList())

        // A tap on the star of BTC/USDT (a star tapped again while the list catches up asks the same) gives the
        // favourites their own tab, drawn as a star.
        fun star() = list.children.first { "BTC/USDT" in it.drawnTexts() }.requireViewById<View>(R.id.img_favorite)
        tapUntil({ star().isSelected && tabs.tabCount == 5 }) { star().tap() }
        tapUntil({ list.pairs() == listOf("BTC/USDT") }) { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.customView != null }.view.tap() }
        assertEquals(listOf("BTC/USDT"), list.pairs())

        tapUntil({ list.pairs().size > 1 }) { tabs.tap("All") }
        screen.binding.itemCoinSearch.setQuery("eth", false)
        waitUntil { list.pairs() == listOf("ETH/USDT") }
        assertEquals(listOf("ETH/USDT"), list.pairs())
    }
}
