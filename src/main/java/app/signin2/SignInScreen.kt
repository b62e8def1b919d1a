/*
 * Records a SIGN_IN_OPEN analytics event on every fragment creation, then returns a new
 * StartScreenFragment, imported here under the alias AuthFragment.
 */
package app.signin2

import analytics.AnalyticsTracker
import analytics.EventName
import androidx.fragment.app.Fragment
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment as AuthFragment
import navigation.Screen

/**
 * Screen that opens a Sign In
 */
object SignInScreen : Screen() {

    override fun createFragment(): Fragment {
        AnalyticsTracker.track(EventName.SIGN_IN_OPEN, null)
        return AuthFragment()
    }
}
