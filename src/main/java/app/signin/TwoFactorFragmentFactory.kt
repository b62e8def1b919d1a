package app.signin

import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import analytics.EventName
import auth.AuthMode
import navigation.Screen
import verification.code.VerificationCodeFragment

class TwoFactorFragmentFactory(
    val authMode: AuthMode,
) : Screen() {

    override fun createFragment(): Fragment {
        // Only two-factor mode is tracked. Other modes open the same fragment without an analytics
        // event.
        if (authMode == AuthMode.TwoFactor) {
            AnalyticsTracker.track(
                event = EventName.SIGN_IN_ENTER_2FA,
                params = null,
            )
        }
        return VerificationCodeFragment().also { it.verificationTypeArg = authMode }
    }
}
