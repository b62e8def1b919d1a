/*
 * A single shared navigation screen that returns a new ProfileFragment on every createFragment
 * call.
 */
package app.wallet.fragments

import androidx.fragment.app.Fragment
import com.evdatec.android.view.profile.ui.fragment.ProfileFragment
import navigation.Screen

object WalletFragmentProvider : Screen() {

    override fun createFragment(): Fragment {
        return ProfileFragment()
    }
}
