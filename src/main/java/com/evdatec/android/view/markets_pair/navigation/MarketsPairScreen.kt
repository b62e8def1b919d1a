/*
 * Wraps a MarketItem as a Cicerone navigation screen. Each time a fragment is requested, it builds
 * a MarketsPairFragment from that item.
 */
package com.evdatec.android.view.markets_pair.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

class MarketsPairScreen(private val data: MarketItem) : SupportAppScreen() {
    override fun getFragment(): Fragment = MarketsPairFragment.newInstance(data)
}
