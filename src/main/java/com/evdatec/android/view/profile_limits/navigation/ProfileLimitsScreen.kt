/*
 * A singleton Cicerone screen that opens a new profile limits fragment each time the router asks
 * for it.
 */
package com.evdatec.android.view.profile_limits.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.profile_limits.ui.fragment.ProfileLimitsFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object ProfileLimitsScreen : SupportAppScreen() {
    override fun getFragment(): Fragment = ProfileLimitsFragment.newInstance()
}
