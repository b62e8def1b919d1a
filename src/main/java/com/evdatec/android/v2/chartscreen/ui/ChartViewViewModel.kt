/*
 * Holds a chart screen's UI state as three read-only state flows: chart parameters, menu
 * visibility and the offered time-axis intervals. startChartParamsUpdate copies each value from
 * the interactor's stream into the parameters flow. selectTimeAxisInterval reads the first value
 * from that same stream, sets its candle type and saves it back through the interactor.
 * updateSupportedResolutions replaces the interval list, stores it in shared preferences and shows
 * the menu, while resetMenuVisibility hides the menu again. The remaining methods pass screens to
 * the Cicerone router.
 */
package com.evdatec.android.v2.chartscreen.ui

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval
import com.evdatec.android.v2.chartscreen.navigation.ChartViewFragmentScreen
import com.evdatec.android.view.injection.qualifiers.AppSharedPreferences
import com.evdatec.android.view.markets_pair.model.ChartParamType
import com.evdatec.android.view.markets_pair.model.ChartParameter
import com.evdatec.android.view.markets_pair.model.ChartParameters
import com.evdatec.android.view.markets_pair_chart_params.navigation.MarketsPairChartParamsScreen
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class ChartViewViewModel @Inject constructor(
    private val marketsInteractor: MarketsPairChartTypeInteractor,
    val config: Config,
    val router: Router,
    @AppSharedPreferences private val sharedPreferences: SharedPreferences,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : ViewModel() {

    /**
     * Holds a default ChartParameters until startChartParamsUpdate delivers the first emission.
     */
    private val _chartParametersState = MutableStateFlow(ChartParameters())
    val chartParametersState = _chartParametersState.asStateFlow()

    private val _isMenuVisible = MutableStateFlow(false)
    val isMenuVisible = _isMenuVisible.asStateFlow()

    /**
     * Until updateSupportedResolutions runs, the ten-minute interval is the only one offered.
     */
    private val _availableTimeAxisIntervals = MutableStateFlow(listOf(TimeAxisInterval.TimeAxisIntervalMin10))
    val availableTimeAxisIntervals = _availableTimeAxisIntervals.asStateFlow()

    fun getWebsocketUrlString(): String = config.ws

    /**
     * The stream is subscribed on the background scheduler and observed on the main scheduler, so
     * the state flow is written on the main thread. An error is printed and ends the subscription.
     * The caller owns the returned Disposable and must dispose it, or the subscription outlives
     * the screen.
     */
    fun startChartParamsUpdate(): Disposable {
        return marketsInteractor.observeValue()
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { _chartParametersState.value = it }
            )
    }

    fun resetMenuVisibility() {
        _isMenuVisible.value = false
    }

    /**
     * The steps run in order: update the flow, save the list as Gson JSON under the key
     * AVAILABLE_RESOLUTIONS, then show the menu. By the time isMenuVisible turns true, observers
     * already see the new intervals. apply() writes to disk in the background.
     */
    fun updateSupportedResolutions(resolutions: List<TimeAxisInterval>) {
        _availableTimeAxisIntervals.value = resolutions
        sharedPreferences.edit().putString("AVAILABLE_RESOLUTIONS", Gson().toJson(resolutions)).apply()

        _isMenuVisible.value = true
    }

    /**
     * Runs on the IO dispatcher because blockingFirst and blockingGet hold the thread until the
     * stream emits and the save finishes. The emitted ChartParameters object is changed in place
     * and saved. For example, TimeAxisIntervalHour3 sets its candleType to CandleTypeHour3.
     */
    fun selectTimeAxisInterval(timeAxisInterval: TimeAxisInterval): Job = viewModelScope.launch(Dispatchers.IO) {
        val value = marketsInteractor.observeValue().blockingFirst()
        value.candleType = mapTimeAxisToChartParam(timeAxisInterval)


        val error = marketsInteractor.save(value)
            .blockingGet()

        System.out.print(error)
    }

    fun openChartFullScreen(tradePair: TradePair) {
        router.navigateTo(ChartViewFragmentScreen(tradePair, true))
    }


    fun openTimeIntervalSelectionScreen() {
        // Opens the parameters screen in candle-type selection mode.
        router.navigateTo(MarketsPairChartParamsScreen(ChartParamType.SELECT_CANDLE));
    }

    /**
     * Maps each listed interval to the candle type of the same length. Any interval that is not
     * listed reaches the else branch and falls back to CandleTypeMin10, the same interval the
     * default list offers.
     */
    fun mapTimeAxisToChartParam(timeAxisInterval: TimeAxisInterval): ChartParameter {
        return when (timeAxisInterval) {
            TimeAxisInterval.TimeAxisIntervalMin1 -> ChartParameter.CandleTypeMin1
            TimeAxisInterval.TimeAxisIntervalMin5 -> ChartParameter.CandleTypeMin5
            TimeAxisInterval.TimeAxisIntervalMin10 -> ChartParameter.CandleTypeMin10
            TimeAxisInterval.TimeAxisIntervalMin15 -> ChartParameter.CandleTypeMin15
            TimeAxisInterval.TimeAxisIntervalMin30 -> ChartParameter.CandleTypeMin30
            TimeAxisInterval.TimeAxisIntervalHour1 -> ChartParameter.CandleTypeHour1
            TimeAxisInterval.TimeAxisIntervalHour3 -> ChartParameter.CandleTypeHour3
            TimeAxisInterval.TimeAxisIntervalHour6 -> ChartParameter.CandleTypeHour6
            TimeAxisInterval.TimeAxisIntervalHour12 -> ChartParameter.CandleTypeHour12
            TimeAxisInterval.TimeAxisIntervalDay -> ChartParameter.CandleTypeDay
            TimeAxisInterval.TimeAxisIntervalWeek -> ChartParameter.CandleTypeWeek
            TimeAxisInterval.TimeAxisIntervalMonth -> ChartParameter.CandleTypeMonth
            TimeAxisInterval.TimeAxisIntervalMonth3 -> ChartParameter.CandleTypeMonth3
            else -> {
                ChartParameter.CandleTypeMin10
            }
        }
    }

}
