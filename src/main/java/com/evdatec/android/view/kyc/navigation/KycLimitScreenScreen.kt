/*
 * Cicerone screen key whose getFragment builds a new KycLimitFragment each time the router asks
 * for one.
 */
package com.evdatec.android.view.kyc.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.kyc.ui.fragment.KycLimitFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

object KycLimitScreenScreen : SupportAppScreen() {
    override fun getFragment(): Fragment =
        KycLimitFragment.newInstance()
}
