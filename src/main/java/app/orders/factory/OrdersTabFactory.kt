/*
 * A Screen that builds a new ConfirmEmailFragment on each createFragment call.
 */
package app.orders.factory

import androidx.fragment.app.Fragment
import com.evdatec.android.view.confirm_email.ui.ConfirmEmailFragment
import navigation.Screen

object OrdersTabFactory : Screen() {
    override fun createFragment(): Fragment = ConfirmEmailFragment()

}
