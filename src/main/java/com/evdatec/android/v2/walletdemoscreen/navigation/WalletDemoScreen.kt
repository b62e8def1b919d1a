/*
 * Cicerone navigation screen for the wallet demo; each getFragment call returns a new
 * WalletDemoScreenFragment.
 */
package com.evdatec.android.v2.walletdemoscreen.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoScreenFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

object WalletDemoScreen : SupportAppScreen() {
    override fun getFragment(): Fragment =
        WalletDemoScreenFragment.newInstance()
}
