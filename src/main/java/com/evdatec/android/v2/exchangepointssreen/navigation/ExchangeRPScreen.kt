/*
 * Router target whose fragment is built anew through newInstance each time the screen is shown.
 */
package com.evdatec.android.v2.exchangepointssreen.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object ExchangeRPScreen: SupportAppScreen() {
    override fun getFragment(): Fragment = ExchangeRPFragment.newInstance()
}
