/*
 * Cicerone screen that creates a new WalletFragment each time the router opens the wallet.
 */
package com.evdatec.android.view.wallet.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.wallet.ui.fragment.WalletFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

object WalletScreen : SupportAppScreen() {
    override fun getFragment(): Fragment = WalletFragment.newInstance()
}
