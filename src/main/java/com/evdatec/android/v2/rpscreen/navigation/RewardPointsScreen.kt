/*
 * Cicerone screen for reward points; every getFragment call builds a new fragment rather than
 * reusing one.
 */
package com.evdatec.android.v2.rpscreen.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.rpscreen.ui.RewardPointsFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

object RewardPointsScreen : SupportAppScreen() {

    override fun getFragment(): Fragment = RewardPointsFragment.newInstance()
}
