/*
 * Navigation screen whose fragment is a TradeFragment built with isTab, which is true unless the
 * caller passes false.
 */
package com.evdatec.android.view.trade.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.trade.ui.fragment.TradeFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

class TradeScreen(private val isTab: Boolean = true) : SupportAppScreen() {

    override fun getFragment(): Fragment = TradeFragment.newInstance(isTab)

}
