/*
 * A Cicerone screen that builds a new BuyWithCardFragment each time the router asks it for a
 * fragment.
 */
package com.evdatec.android.view.buy_with_card.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object BuyWithCardScreen : SupportAppScreen() {
    override fun getFragment(): Fragment =
        BuyWithCardFragment.newInstance()
}
