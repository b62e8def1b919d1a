package app.orders.factory

import androidx.fragment.app.Fragment
import app.dialog.ConfirmEmailFragment
import navigation.Screen

object OrdersTabFactory : Screen() {
    /**
     * Each call returns a new ConfirmEmailFragment; nothing is cached.
     */
    override fun createFragment(): Fragment = ConfirmEmailFragment()

}
