package app.tabs

import androidx.fragment.app.Fragment
import app.main2.MainFragment
import navigation.Screen

/**
 * A singleton screen that always opens MainFragment on the DASHBOARD tab.
 */
object DashboardTab : Screen() {

    override fun createFragment(): Fragment {
        return MainFragment.Factory.newInstance(Tab.DASHBOARD)
    }

}
