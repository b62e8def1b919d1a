/*
 * A screen whose fragment factory builds a new ChartFragment on each call.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import app.zaldabex.ui.ChartFragment
import navigation.Screen

object ExchangeTab : Screen() {

    override fun createFragment(): Fragment = ChartFragment()
}
