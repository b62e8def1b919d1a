/*
 * Each time the navigator asks for this screen's fragment, it logs an open event to analytics and
 * then returns a new SignInWithEmailFragment.
 */
package com.evdatec.android.view.sign_in_with_email.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider

import ru.terrakok.cicerone.android.support.SupportAppScreen

object SignInWithEmailScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_IN_WITH_EMAIL_OPEN)
        return SignInWithEmailFragment.newInstance()
    }
}
