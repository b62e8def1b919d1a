package app.tabs

import androidx.fragment.app.Fragment
import app.main2.MainFragment
import navigation.Screen

/**
 * Like DashboardTab, but opens whichever Tab is passed at construction.
 */
class FragmentTab(val tab: Tab) : Screen() {

    override fun createFragment(): Fragment {
        return MainFragment.Factory.newInstance(tab)
    }

}
