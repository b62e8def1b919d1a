/*
 * Carries out side effects for the markets pair feature. GetPair is answered at once with a
 * success message carrying the same item, so nothing is fetched at that step. Data saves the
 * item's favorite flag through the accounting repository inside a coroutine.
 */
package com.evdatec.android.presentation.markets_pair

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zentano.android.presentation.redux.dispatcher.RxActionDispatcher

class MarketsPairActionDispatcher
@Inject
constructor(private val accountingRepository: AccountingRepository) : RxActionDispatcher<MarketsPairFeature.Action, MarketsPairFeature.Message> (){

    override fun handleAction(action: MarketsPairFeature.Action) {
        when (action) {
            is MarketsPairFeature.Action.GetPair -> {
                onNewMessage(MarketsPairFeature.Message.DataLoaded.Success(action.item))
            }
            is MarketsPairFeature.Action.Data -> {
                updateFavoriteItem(action.item)
            }
            else -> {}
        }
    }

    private fun updateFavoriteItem(item: MarketItem) {
        // Runs in localScope. A failing save is only printed, so no message reaches the reducer
        // and the state is not rolled back.
        localScope.launch {

            val quoteCurrency = item.baseCurrency
            val baseCurrency = item.quoteCurrency
            val pair = TradePair(baseCurrency, quoteCurrency)

            try {
                accountingRepository.setFavoritePair(pair, item.isFavorite)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
