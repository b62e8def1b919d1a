/*
 * Logs the additional-info open event whenever its fragment is created. It then returns an
 * UpdateProfileFragment carrying the optional initial profile state, which may be null.
 */
package app.signup2

import analytics.AnalyticsTracker
import analytics.EventName
import androidx.fragment.app.Fragment
import app.signup3.UpdateProfileFragment
import navigation.Screen

class SignUpAdditionalInfoScreen(val state: SignUpUpdateProfileInitialState?) :
    Screen() {
    override fun createFragment(): Fragment {
        AnalyticsTracker.track(EventName.SIGN_UP_ADDITIONAL_INFO_OPEN, null).let {
            val fragment = UpdateProfileFragment()
            fragment.profileArgs = state
            return fragment
        }
    }
}
