/*
 * A navigation Screen whose createFragment calls AboutFragment.newInstance() each time it is
 * asked.
 */
package app.ui.screen

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.aboutusscreen.ui.AboutFragment
import navigation.Screen

object FragmentScreen : Screen() {
    override fun createFragment(): Fragment = AboutFragment.newInstance()
}
