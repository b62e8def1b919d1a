/*
 * Cicerone screen that opens EvdaTecFragment for one deposit item, building a new fragment each
 * time the router asks for one.
 */
package com.evdatec.android.view.deposit_coin.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.view.deposit_coin.ui.fragment.EvdaTecFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class EvdaTecScreen(private val data: DepositItem) : SupportAppScreen() {
    override fun getFragment(): Fragment = EvdaTecFragment.newInstance(data)
}
