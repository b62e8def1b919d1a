/*
 * Turns a request for a market pair's trades into a live history subscription and feeds the
 * results back as messages. Each GetTradesData action launches a coroutine in localScope that
 * collects the repository's flow of Result values. Failures are only logged and skipped. Each
 * successful batch is sorted newest first, cut to 15 entries and posted on the main dispatcher as
 * a Success message carrying the same market item. Every other action, including Destroy, is
 * ignored here.
 */
package com.evdatec.android.presentation.markets_pair_trades

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.zentano.android.presentation.redux.dispatcher.RxActionDispatcher
import timber.log.Timber

class MarketsPairTradesActionDispatcher
    @Inject
    constructor(
        private val historyRepository: HistoryRepository,
    ) : RxActionDispatcher<MarketsPairTradesFeature.Action, MarketsPairTradesFeature.Message>() {
        override fun handleAction(action: MarketsPairTradesFeature.Action) {
            when (action) {
                is MarketsPairTradesFeature.Action.GetTradesData -> {
                    localScope.launch {
                        // The pair is built with the quote currency first, then the base currency.
                        historyRepository.getHistoryAndSubscribe(
                            TradePair(action.item.quoteCurrency, action.item.baseCurrency),
                        ).collect {
                            if (it.isFailure) {
                                val err = it.exceptionOrNull()
                                if (err is KickNetworkServiceError) {
                                    // Authentication errors get their own log line, while other
                                    // codes log the error message.
                                    if (err.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                                        Timber.tag("FLOWS").d("MarketsPairTradesActionDispatcher: Auth failed")
                                    } else {
                                        Timber.tag("FLOWS").d("MarketsPairTradesActionDispatcher: KickError happened (${err.message})")
                                    }
                                } else {
                                    Timber.tag("FLOWS").d("MarketsPairTradesActionDispatcher: Error happened (${err?.message})")
                                }
                                // This leaves only the lambda for this emission, so collecting
                                // goes on and one failed update does not end the subscription.
                                return@collect
                            }

                            // Newest trades first, limited to the 15 most recent
                            it.getOrNull()?.let { historyObjects ->
                                localScope.launch(Dispatchers.Main) {
                                    // For example, if 20 objects arrive, the 15 with the latest
                                    // dates are sent in descending date order.
                                    onNewMessage(
                                        MarketsPairTradesFeature.Message.DataLoaded.Success(
                                            historyObjects.sortedByDescending { it.date }.take(15),
                                            action.item,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
