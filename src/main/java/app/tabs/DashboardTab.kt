/*
 * Provides a singleton navigation screen whose createFragment builds a new MainFragment opened on
 * the DASHBOARD tab on every call.
 */
package app.tabs

import androidx.fragment.app.Fragment
import com.evdatec.android.view.main.ui.fragment.MainFragment
import navigation.Screen

object DashboardTab : Screen() {

    override fun createFragment(): Fragment {
        return MainFragment.newInstance(Tab.DASHBOARD)
    }

}
