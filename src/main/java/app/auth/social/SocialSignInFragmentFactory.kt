package app.auth.social

import analytics.AnalyticsEventParam
import analytics.AnalyticsTracker
import analytics.EventName
import androidx.fragment.app.Fragment
import app.session3.SocialProvider
import app.socialauth.SocialAuthFragment
import connect.LoginMode
import navigation.Screen

class SocialSignInFragmentFactory(val socialProvider: SocialProvider, val callback: LoginMode) : Screen(){

    override fun createFragment(): Fragment {
        // The sign-in event is recorded whenever the fragment is created, before any sign-in
        // completes.
        AnalyticsTracker.track(
            EventName.SIGN_IN_SOCIAL,
            AnalyticsEventParam(
                provider = when (socialProvider) {
                    // This when has no else branch, so a new SocialProvider won't compile until it
                    // is mapped here.
                    SocialProvider.FACEBOOK -> "facebook"
                    SocialProvider.GOOGLE -> "google"
                }
            )
        )
        return SocialAuthFragment().apply {
            redirectName = socialProvider
            type = callback
        }
    }
}
