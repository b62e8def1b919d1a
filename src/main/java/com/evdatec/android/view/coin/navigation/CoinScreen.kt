/*
 * Defines the coin detail screen for navigation: on each fragment request it logs a
 * wallet-coin-opened analytics event tagged with the coin code, then builds the coin fragment from
 * the balance and the optional transaction id.
 */
package com.evdatec.android.view.coin.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.view.coin.ui.fragment.CoinFragment
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider

import ru.terrakok.cicerone.android.support.SupportAppScreen

class CoinScreen(
        private val data: CoinItem.CoinBalanceObject,
        private val transactionID: Long? = null
) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        AnalyticsProvider.logEvent(
                name = AnalyticsEventName.WALLET_COIN_OPENED,
                param = AnalyticsEventParam(coinCode = data.code)
        )
        return CoinFragment.newInstance(data, transactionID)
    }
}
