/*
 * Cicerone screen that, each time a fragment is requested from it, logs the sign-up-with-email
 * open event and returns a new sign-up fragment.
 */
package com.evdatec.android.view.sign_up_with_email.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.sign_up_with_email.ui.fragment.SignUpWithEmailFragment
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider

import ru.terrakok.cicerone.android.support.SupportAppScreen

object SignUpWithEmailScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_UP_WITH_EMAIL_OPEN)
        return SignUpWithEmailFragment.newInstance()
    }
}
