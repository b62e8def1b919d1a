/*
 * Cicerone screen for Google authenticator setup. It logs an analytics event each time its
 * fragment is built and passes on the user's email and the target enabled state.
 */
package com.evdatec.android.view.wfa_google.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.wfa_google.ui.fragment.Setup2FaFragment
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider
import ru.terrakok.cicerone.android.support.SupportAppScreen

class Setup2FaScreen(private val email: String, private val status: Boolean) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        // The event is logged inside `getFragment`, so it fires when the navigator builds the
        // fragment, not when this screen object is created.
        AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_IN_ENTER_2FA)
        return Setup2FaFragment.newInstance(email, status)
    }
}
