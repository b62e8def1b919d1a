/*
 * A navigation screen that carries a currency list and a selection callback.
 */
package com.evdatec.android.v2.selectcurrencyscreen.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.v2.selectcurrencyscreen.ui.SelectCurrencyFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

class SelectCurrencyScreen(private val currencies: List<SelectCurrencyItem>, private val onSelect: (SelectCurrencyItem) -> Unit) : SupportAppScreen() {
    /**
     * Each call builds a new SelectCurrencyFragment from the same list and callback.
     */
    override fun getFragment(): Fragment =
        SelectCurrencyFragment.newInstance(currencies, onSelect)
}
