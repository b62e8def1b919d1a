/*
 * Navigation screen that gives the navigator a new AppearanceFragment each time it opens.
 */
package com.evdatec.android.v2.appearancescreen.navigation

import com.evdatec.android.v2.appearancescreen.ui.AppearanceFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

object AppearanceScreen : SupportAppScreen() {
    override fun getFragment() = AppearanceFragment.newInstance()
}
