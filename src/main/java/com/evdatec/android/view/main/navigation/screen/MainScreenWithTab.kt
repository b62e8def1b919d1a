/*
 * Navigation screen that opens MainFragment starting on a given tab, passed to it as an argument.
 */
package com.evdatec.android.view.main.navigation.screen

import androidx.fragment.app.Fragment
import com.evdatec.android.view.main.ui.fragment.MainFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class MainScreenWithTab(val tab: MainScreenTab) : SupportAppScreen() {
    override fun getFragment(): Fragment = MainFragment.newInstance(tab)
}
