/*
 * Cicerone screen that holds a sell coin, a buy coin and a currency pair, and passes all three to
 * a new ExchangerFragment whenever its fragment is requested.
 */
package com.evdatec.android.view.exchanger.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.exchanger.ui.fragment.ExchangerFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ExchangerScreen(
    private val sellCoin: CoinItem.CoinBalanceObject,
    private val buyCoin: CoinItem.CoinBalanceObject,
    private val pair: CurrencyPairObject
) : SupportAppScreen() {
    override fun getFragment(): Fragment = ExchangerFragment.newInstance(sellCoin, buyCoin, pair)
}
