/*
 * A Screen whose createFragment returns a new KycLimitFragment on each call.
 */
package app.orders.edit

import androidx.fragment.app.Fragment
import com.evdatec.android.view.kyc.ui.fragment.KycLimitFragment
import navigation.Screen

object OrderEditFactory: Screen() {
    override fun createFragment(): Fragment {
        return KycLimitFragment()
    }
}
