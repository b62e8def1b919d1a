/*
 * Provides a navigation screen for any Tab, and createFragment builds a MainFragment for the tab
 * passed in at construction.
 */
package app.tabs

import androidx.fragment.app.Fragment
import com.evdatec.android.view.main.ui.fragment.MainFragment
import navigation.Screen

class FragmentTab(val tab: Tab) : Screen() {

    override fun createFragment(): Fragment {
        return MainFragment.newInstance(tab)
    }

}
