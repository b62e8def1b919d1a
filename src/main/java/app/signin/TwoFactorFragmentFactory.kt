package app.signin

import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import analytics.EventName
import com.evdatec.android.view.verification_code.model.VerificationType as AuthMode
import navigation.Screen
import com.evdatec.android.view.verification_code.ui.fragment.VerificationCodeFragment

class TwoFactorFragmentFactory(
    val authMode: AuthMode,
) : Screen() {

    override fun createFragment(): Fragment {
        // Only the sign-in mode is tracked. Other modes open the same fragment without an analytics
        // event.
        if (authMode == AuthMode.SignIn) {
            AnalyticsTracker.track(
                name = EventName.SIGN_IN_ENTER_2FA,
                param = null,
            )
        }
        return VerificationCodeFragment().also { it.verificationType = authMode }
    }
}
