/*
 * A Cicerone navigation screen that opens the withdraw-coin fragment for the coin data it is
 * given.
 */
package com.evdatec.android.v2.withdraw.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class WithdrawCoinScreen(val coinData: WithdrawCoinData) : SupportAppScreen() {
    /**
     * Each call passes the same stored coinData to WithdrawCoinFragment.newInstance.
     */
    override fun getFragment(): Fragment = WithdrawCoinFragment.newInstance(coinData)
}
