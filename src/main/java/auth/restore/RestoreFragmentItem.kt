/*
 * Opens the password-restore screen. It logs an analytics open event every time a fragment is
 * created, then returns a new instance.
 */
package auth.restore

import analytics.AnalyticsTracker as Analytics
import analytics.EventName

import androidx.fragment.app.Fragment

import navigation.Screen

import com.evdatec.android.view.restore_pass.ui.fragment.RestorePasswordFragment

object RestoreFragmentItem : Screen() {

    override fun createFragment(): Fragment {
        Analytics.track(EventName.SIGN_IN_WITH_EMAIL_RESTORE_OPEN, null)
        return RestorePasswordFragment()
    }

}
