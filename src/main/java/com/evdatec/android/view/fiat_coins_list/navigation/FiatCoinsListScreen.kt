/*
 * A Cicerone navigation screen that opens the fiat coins list fragment for the given list type.
 */
package com.evdatec.android.view.fiat_coins_list.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.fiat_coins_list.model.FiatCoinsListType
import com.evdatec.android.view.fiat_coins_list.ui.fragment.FiatCoinsListFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class FiatCoinsListScreen(val type: FiatCoinsListType) : SupportAppScreen() {
    /**
     * Each call builds a new fragment.
     */
    override fun getFragment(): Fragment = FiatCoinsListFragment.newInstance(type)
}
