/*
 * Navigation target that builds a new StakingFragment for the given currency code each time its
 * fragment is requested.
 */
package com.evdatec.android.v2.velvirex.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.velvirex.ui.StakingFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class StakingScreen(private val currencyCode: String) : SupportAppScreen() {

    override fun getFragment(): Fragment =
        StakingFragment.newInstance(currencyCode)
}
