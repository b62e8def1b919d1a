/*
 * Navigation screen that opens MainFragment with its default tab, DASHBOARD.
 */
package com.evdatec.android.view.main.navigation.screen

import androidx.fragment.app.Fragment
import com.evdatec.android.view.main.ui.fragment.MainFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

object MainScreen : SupportAppScreen() {
    override fun getFragment(): Fragment = MainFragment.newInstance()
}
