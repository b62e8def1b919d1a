/*
 * Navigation screen whose createFragment returns a new SortFragment on each call.
 */
package app.twofactor.nav

import androidx.fragment.app.Fragment
import navigation.Screen
import sort2.SortFragment

class EmailCodeScreenFactory : Screen() {
    override fun createFragment(): Fragment {
        return SortFragment()
    }
}
