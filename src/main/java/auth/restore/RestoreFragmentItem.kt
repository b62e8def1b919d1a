package auth.restore

import analytics.Analytics
import analytics.AnalyticsEvent

import androidx.fragment.app.Fragment

import navigation.Screen

import restorepassword.RestorePasswordFragment

object RestoreFragmentItem : Screen() {

    override fun createFragment(): Fragment {
        // The event is logged every time the fragment is created, not only on first display.
        Analytics.logEvent(AnalyticsEvent.SIGN_IN_WITH_EMAIL_RESTORE_OPEN, null)
        return RestorePasswordFragment()
    }

}
