/*
 * Screen whose createFragment returns DashboardFragment.newInstance() each time it is called.
 */
package tabs

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.dashboardscreen.ui.DashboardFragment
import navigation.Screen

object FragmentTab : Screen() {
    override fun createFragment(): Fragment {
        return DashboardFragment.newInstance()
    }
}
