/*
 * Navigation screen that holds an amount and makes a new attention fragment with it each time the
 * router asks for the fragment.
 */
package com.evdatec.android.v2.exchangeattention.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenFragment

import java.math.BigDecimal

import ru.terrakok.cicerone.android.support.SupportAppScreen

class ExchangeAttentionScreen(
    private val amount: BigDecimal
) : SupportAppScreen() {
    override fun getFragment(): Fragment = AttentionScreenFragment.newInstance(amount)
}
