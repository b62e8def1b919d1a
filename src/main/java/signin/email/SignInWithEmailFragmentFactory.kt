/*
 * Screen entry that records an analytics open event each time it builds a new
 * SignInWithEmailFragment.
 */
package signin.email

import analytics.AnalyticsTracker
import analytics.EventName
import androidx.fragment.app.Fragment
import navigation.Screen
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment

object SignInWithEmailFragmentFactory : Screen() {

    override fun createFragment(): Fragment {
        // The event is sent on every createFragment call, before the fragment exists.
        AnalyticsTracker.track(EventName.SIGN_IN_WITH_EMAIL_OPEN, null)
        return SignInWithEmailFragment()
    }
}
