/*
 * Drives the chart parameters screen inside MainActivity under Robolectric and checks that a
 * chosen indicator is stored and shown again. open() builds a new activity each time, adds the
 * fragment to the content view and waits for drawn rows. checked() reads the titles of rows whose
 * check icon is drawn. The first two tests tap a row, wait for its check and then open a new
 * screen to read the choice back; the second test stores a sort choice from SortFragment before
 * doing so. The last test calls ChartReducer.a directly, with no screen.
 */
package com.evdatec.android.view.markets_pair_chart_params.viewmodel

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.chart.store.ChartAction
import app.chart.store.ChartEvent
import app.chart.store.ChartReducer
import app.chart.store.ChartState
import app.markets.chart.ChartParameter
import app.markets.chart.ChartParameters
import app.markets.chart.ChartSetting
import com.evdatec.android.R
import com.evdatec.android.drawnRows
import com.evdatec.android.drawnTexts
import com.evdatec.android.isDrawn
import com.evdatec.android.tap
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.markets_pair.model.ChartParamType
import com.evdatec.android.view.markets_pair_chart_params.ui.fragment.MarketsPairChartParamsFragment
import com.evdatec.android.view.sort.ui.fragment.SortFragment
import com.evdatec.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStore

/** The chart parameters screen, in the app's activity, over the app's preferences. */
@RunWith(RobolectricTestRunner::class)
class MarketsPairChartParamsViewModelTest {

    /**
     * Runs before every test, so each activity built below finds the key store installed.
     */
    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    /** Shows the screen for the given parameter kind; returns its list once drawn. */
    private fun open(type: ChartParamType): RecyclerView {
        val fragment = MarketsPairChartParamsFragment.newInstance(type) as MarketsPairChartParamsFragment
        // Each call builds its own activity, so a second open() reads the choice through a new
        // screen and not through the first one's state.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its binding exists before the wait starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Returning before rows are drawn would leave drawnRows and checked looking at an empty
        // list.
        waitUntil { fragment.binding.chartTypeList.drawnRows().isNotEmpty() }
        return fragment.binding.chartTypeList
    }

    /** The titles of the rows that draw their check mark. */
    private fun RecyclerView.checked() = children.filter { it.findViewById<View>(R.id.ic_check)?.isDrawn() == true }.map { it.drawnTexts().single() }.toList()

    @Test
    fun chosenIndicatorIsStoredAndShownCheckedWhenOpenedAgain() {
        val list = open(ChartParamType.INDICATOR)
        // Two section headers and six entries, in drawn order; single() also requires each row to
        // draw exactly one text.
        assertEquals(listOf("Top graph", "MA", "EMA", "BOLL", "Bottom graph", "MACD", "KDJ", "RSI"), list.drawnRows().map { it.single() })
        // Which bottom indicator is checked is not fixed by the test, but exactly one of the three
        // must be.
        val bottom = list.checked().single { it in listOf("MACD", "KDJ", "RSI") }

        list.tap("MA")
        // The tap's effect shows only after the app's work runs, so the test polls for it.
        waitUntil { "MA" in list.checked() }
        // Rows are read from top to bottom, so MA comes before the bottom choice; exactly two
        // checks means MA is the only checked top row.
        assertEquals(listOf("MA", bottom), list.checked())

        // A new screen reads the stored choice back.
        assertEquals(listOf("MA", bottom), open(ChartParamType.INDICATOR).checked())
    }

    @Test
    fun chosenIndicatorIsKeptWhenTheWalletSortIsStored() {
        val list = open(ChartParamType.INDICATOR)
        val bottom = list.checked().single { it in listOf("MACD", "KDJ", "RSI") }
        list.tap("MA")
        waitUntil { "MA" in list.checked() }

        // The wallet's sort screen stores its choice in the same preferences file.
        val sort = SortFragment()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sort).commitNow()
        // The sort screen draws three rows; tapping before then could miss the Price row.
        waitUntil { sort.binding.sortList.drawnRows().size == 3 }
        sort.binding.sortList.tap("Price")
        val price = sort.binding.sortList.children.first { "Price" in it.drawnTexts() }
        // The check on Price is the sign that the sort choice was stored.
        waitUntil { price.requireViewById<View>(R.id.ic_check).isDrawn() }

        // The indicator choice must survive the sort screen's write to the shared preferences.
        assertEquals(listOf("MA", bottom), open(ChartParamType.INDICATOR).checked())
    }

    @Test
    fun choosingTheThreeMonthCandleRequestsItsUpdate() {
        // A SELECT_CANDLE state with default parameters and an empty list.
        val data = ChartState.Data(ChartSetting.SELECT_CANDLE, ChartParameters(), emptyList())
        // The reducer returns the next state together with the set of actions to run.
        val (state, actions) = ChartReducer().a(data, ChartEvent.ChartParamChanged(ChartParameter.CandleTypeMonth3))
        // The event leaves the state as it was.
        assertEquals(data, state)
        // Exactly one action, carrying the current setting and parameters that hold only
        // CandleTypeMonth3.
        assertEquals(setOf(ChartAction.UpdateChartParams(ChartSetting.SELECT_CANDLE, ChartParameters(ChartParameter.CandleTypeMonth3))), actions)
    }
}
