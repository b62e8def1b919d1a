package com.evdatec.android.v2.tradesscreen.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepository
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class TradesViewViewModel @Inject constructor(
    private val historyRepository: HistoryRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val pairJob = SupervisorJob(viewModelScope.coroutineContext[Job])

    private val _historyItems: MutableStateFlow<List<HistoryObject>> = MutableStateFlow(emptyList())
    private val historyItems: StateFlow<List<HistoryObject>> = _historyItems.asStateFlow()

    // True when any trade amount exceeds one billion
    private val compactTotalModeFlow = _historyItems
        .map { trades ->
            trades.any { it.amount > BigDecimal(1000000000) }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // True when any trade price exceeds one billion
    private val compactPriceModeFlow = _historyItems
        .map { trades ->
            trades.any { it.price > BigDecimal(1000000000) }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun getHistoryItems(): StateFlow<List<HistoryObject>> {
        return historyItems
    }

    /**
     * Both compact flows start false and recompute only while collected. A value of exactly
     * 1,000,000,000 does not switch them on.
     */
    fun getCompactTotalModeFlow() = compactTotalModeFlow
    fun getCompactPriceModeFlow() = compactPriceModeFlow

    /**
     * Each call launches another collector that writes the same list, so call stopPairObserving
     * before observing a different pair.
     */
    fun observeTradePair(pair: TradePair) {
        viewModelScope.launch(pairJob) {
            // Each success replaces the list with at most the ten newest trades by date; 25 trades
            // leave the ten latest. A failure is only logged, so the previous list stays shown.
            // The repository's start value, before any history has come, holds no list.
            historyRepository.getHistoryAndSubscribe(pair).collect { result ->
                result.fold(
                    onSuccess = { trades: List<HistoryObject>? ->
                        _historyItems.value = trades.orEmpty().sortedByDescending { it.date }.take(10)
                    },
                    onFailure = {
                        if (it is KickNetworkServiceError && it.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                            Timber.tag("FLOWS")
                                .d("TradesViewViewModel: Auth failed")
                        } else if (it is KickNetworkServiceError)
                            Timber.tag("FLOWS")
                                .d("TradesViewViewModel: KickError happened (${it.message})")
                        else Timber.tag("FLOWS")
                            .d("TradesViewViewModel: Error happened (${it.message})")
                    }
                )
            }
        }
    }

    fun stopPairObserving() {
        compositeDisposable.clear()
        // Cancels every coroutine under pairJob, which ends any collection started by
        // observeTradePair.
        pairJob.cancelChildren()
    }
}
