/*
 * Defines a navigation screen whose createFragment returns a new AppearanceFragment on every call.
 */
package ui.fragment

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.appearancescreen.ui.AppearanceFragment
import navigation.Screen

object ChartFragmentTab : Screen() {

    override fun createFragment(): Fragment = AppearanceFragment()

}
