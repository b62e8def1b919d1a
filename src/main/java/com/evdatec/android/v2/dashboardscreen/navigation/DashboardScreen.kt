/*
 * Cicerone navigation screen; each getFragment call creates a fresh DashboardFragment.
 */
package com.evdatec.android.v2.dashboardscreen.navigation

import com.evdatec.android.v2.dashboardscreen.ui.DashboardFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

object DashboardScreen : SupportAppScreen() {
    override fun getFragment(): DashboardFragment = DashboardFragment.newInstance()
}
