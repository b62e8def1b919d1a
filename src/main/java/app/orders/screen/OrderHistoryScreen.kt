/*
 * Navigation screen whose createFragment builds a new ChangePasswordFragment on every call;
 * instance is one shared screen object.
 */
package app.orders.screen

import androidx.fragment.app.Fragment
import navigation.Screen
import com.evdatec.android.view.change_pass.ui.fragment.ChangePasswordFragment

class OrderHistoryScreen : Screen() {

    companion object {
        val instance = OrderHistoryScreen()
    }

    override fun createFragment(): Fragment = ChangePasswordFragment()

}
