/*
 * Navigation screen that creates the social sign-in fragment for a given provider and mode. Each
 * time Cicerone asks for the fragment, it first logs a social sign-in analytics event named after
 * the provider. It then builds the fragment with the same redirect name and type, which the
 * fragment hands on to its presenter.
 */
package com.evdatec.android.view.auth_with_social.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.view.auth_with_social.data.SocialAuthType
import com.evdatec.android.view.auth_with_social.ui.fragment.AuthWithSocialFragment
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider
import ru.terrakok.cicerone.android.support.SupportAppScreen

class AuthWithSocialScreen(val redirectName: RedirectUrlName, val type: SocialAuthType) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        // The `when` has no else branch, so each new RedirectUrlName value needs its own label
        // here. For example, GOOGLE logs "google".
        AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_IN_SOCIAL, AnalyticsEventParam(when(redirectName) {
             RedirectUrlName.FACEBOOK -> "facebook"
             RedirectUrlName.GOOGLE -> "google"
        }))
        return AuthWithSocialFragment.newInstance(redirectName, type)
    }
}
