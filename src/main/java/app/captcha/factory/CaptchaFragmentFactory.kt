/*
 * Screen object whose createFragment returns a new KycLimitFragment on each call.
 */
package app.captcha.factory

import androidx.fragment.app.Fragment
import com.evdatec.android.view.kyc.ui.fragment.KycLimitFragment
import navigation.Screen

object CaptchaFragmentFactory : Screen() {

    override fun createFragment(): Fragment {
        return KycLimitFragment()
    }
}
