/*
 * Navigation screen whose fragment is a StakingFragment created with the given title.
 */
package ui.fragments.param

import androidx.fragment.app.Fragment
import navigation.Screen
import com.evdatec.android.v2.velvirex.ui.StakingFragment

class ParamFragmentFactory(private val title: String) : Screen() {
    override fun createFragment(): Fragment = StakingFragment.newInstance(title)
}
