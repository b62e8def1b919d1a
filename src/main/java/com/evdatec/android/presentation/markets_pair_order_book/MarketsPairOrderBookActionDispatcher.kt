/*
 * Turns the order-book feature's GetOrdersBookData action into a long-lived subscription to the
 * currency-pairs stream. It picks out the one pair matching the requested market item and reports
 * it to the feature as PairsLoaded.Success. Failed results are dropped, and lists without the pair
 * are skipped. Each matching emission overwrites the currencyPair field before its message is
 * posted on the main dispatcher.
 */
package com.evdatec.android.presentation.markets_pair_order_book

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentano.android.presentation.redux.dispatcher.RxActionDispatcher

class MarketsPairOrderBookActionDispatcher @Inject constructor(
    private val currencyPairsRepository: CurrencyPairsRepository
) : RxActionDispatcher<MarketsPairOrderBookFeature.Action, MarketsPairOrderBookFeature.Message>() {

    /**
     * Latest pair matched by a running subscription; stays null until the first list containing
     * the requested pair arrives.
     */
    var currencyPair: CurrencyPairObject? = null

    override fun handleAction(action: MarketsPairOrderBookFeature.Action) {
        when (action) {
            is MarketsPairOrderBookFeature.Action.GetOrdersBookData ->
                subscribeCurrencyPair(TradePair(action.item.quoteCurrency, action.item.baseCurrency), action.item)
        }
    }

    private fun subscribeCurrencyPair(tradePair: TradePair, actionItem: MarketItem) {
        // Every GetOrdersBookData launches another collector in localScope, so repeated actions
        // run side by side and each overwrites currencyPair.
        localScope.launch {
            currencyPairsRepository.getCurrencyPairsAndSubscribe()
                .mapNotNull { it.getOrNull() }
                .filter { currencyPairsList ->
                    currencyPairsList.any {
                        it.quoteCurrency == tradePair.quoteCurrency && it.baseCurrency == tradePair.baseCurrency
                    }
                }
                .mapNotNull { currencyPairsList ->
                    currencyPairsList.firstOrNull {
                        it.quoteCurrency == tradePair.quoteCurrency && it.baseCurrency == tradePair.baseCurrency
                    }
                }
                .collect { newCurrencyPair ->
                    currencyPair = newCurrencyPair

                    if (currencyPair != null) {
                        val message = MarketsPairOrderBookFeature.Message.PairsLoaded.Success(currencyPair!!)
                        // Delivery of the message to the feature is switched to the main
                        // dispatcher.
                        withContext(Dispatchers.Main) {
                            onNewMessage(message)
                        }
                    }

                    currencyPair = newCurrencyPair
                }
        }
    }
}
