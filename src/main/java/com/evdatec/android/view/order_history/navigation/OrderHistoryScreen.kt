/*
 * Navigation screen for order history; when the router asks for its fragment, it builds an
 * OrderHistoryFragment for the currency pair passed to the constructor, making a new fragment on
 * each call.
 */
package com.evdatec.android.view.order_history.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.order_history.ui.fragment.OrderHistoryFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class OrderHistoryScreen(private val pair: CurrencyPairObject) : SupportAppScreen() {

    override fun getFragment(): Fragment {
        return OrderHistoryFragment.newInstance(pair)
    }

}
