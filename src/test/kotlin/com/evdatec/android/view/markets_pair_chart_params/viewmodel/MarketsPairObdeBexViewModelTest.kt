package com.evdatec.android.view.markets_pair_chart_params.viewmodel

import com.evdatec.android.App
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeFeature.Action
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeFeature.Message
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeFeature.State
import com.evdatec.android.view.markets_pair.model.ChartParamType
import com.evdatec.android.view.markets_pair.model.ChartParameter
import com.evdatec.android.view.markets_pair_chart_params.ui.fragment.MarketsPairObdeBexFragment
import com.evdatec.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zentano.android.presentation.redux.container.ReduxView
import standin.AndroidKeyStore

/** The chart parameters screen's model, as the app's graph builds it, over the app's preferences. */
@RunWith(RobolectricTestRunner::class)
class MarketsPairObdeBexViewModelTest {

    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    /** Opens the screen for the given parameter kind; returns its model and what it has drawn last. */
    private fun open(type: ChartParamType): Pair<MarketsPairObdeBexViewModel, () -> State.Data?> {
        var shown: State? = null
        val viewModel = MarketsPairObdeBexFragment().let {
            (RuntimeEnvironment.getApplication() as App).appComponent.marketsPairChartTypeComponentBuilder().build().inject(it)
            it.viewModelFactory.create(MarketsPairObdeBexViewModel::class.java)
        }
        viewModel.attachView(object : ReduxView<State, Action> {
            override fun render(state: State) {
                shown = state
            }
            override fun onAction(action: Action) = Unit
        })
        viewModel.onNewMessage(Message.Init(type))
        waitUntil { shown is State.Data }
        return viewModel to { shown as? State.Data }
    }

    private fun State.Data.selected() = items.filter { it.isSelected }.map { it.chartParameter }

    @Test
    fun chosenIndicatorIsStoredAndShownSelectedWhenOpenedAgain() {
        val (viewModel, shown) = open(ChartParamType.INDICATOR)

        viewModel.onNewMessage(Message.ChartParamChanged(ChartParameter.TopIndicatorTypeMa))
        waitUntil { shown()!!.params.topIndicatorType == ChartParameter.TopIndicatorTypeMa }
        val selected = listOf(ChartParameter.TopIndicatorTypeMa, shown()!!.params.bottomIndicatorType)
        assertEquals(selected, shown()!!.selected())

        // A new screen reads the stored choice back.
        val reopened = open(ChartParamType.INDICATOR).second()!!
        assertEquals(selected, reopened.selected())
    }
}
