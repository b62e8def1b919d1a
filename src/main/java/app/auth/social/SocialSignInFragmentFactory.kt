/*
 * Builds the social sign-in screen: each createFragment call first records a SIGN_IN_SOCIAL
 * analytics event naming the provider in lowercase, then returns
 * AuthWithSocialFragment.newInstance with both constructor values.
 */
package app.auth.social

import analytics.AnalyticsEventParam
import analytics.AnalyticsTracker
import analytics.EventName
import androidx.fragment.app.Fragment
import com.evdatec.android.remote.auth.model.RedirectUrlName as SocialProvider
import com.evdatec.android.view.auth_with_social.data.SocialAuthType as LoginMode
import com.evdatec.android.view.auth_with_social.ui.fragment.AuthWithSocialFragment
import navigation.Screen

class SocialSignInFragmentFactory(val socialProvider: SocialProvider, val callback: LoginMode) : Screen(){

    override fun createFragment(): Fragment {
        AnalyticsTracker.track(
            EventName.SIGN_IN_SOCIAL,
            AnalyticsEventParam(
                provider = when (socialProvider) {
                    // The when is used as an argument with no else branch, so a new SocialProvider
                    // value will not compile until it is given a label here.
                    SocialProvider.FACEBOOK -> "facebook"
                    SocialProvider.GOOGLE -> "google"
                }
            )
        )
        return AuthWithSocialFragment.newInstance(socialProvider, callback)
    }
}
