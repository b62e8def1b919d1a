/*
 * Cicerone screen for the start screen; the router resolves it to a new StartScreenFragment.
 */
package com.evdatec.android.v2.startscreen.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider

import ru.terrakok.cicerone.android.support.SupportAppScreen

object StartScreen : SupportAppScreen() {
    /**
     * Logs SIGN_IN_OPEN on every call, so an open event is recorded each time this screen's
     * fragment is requested.
     */
    override fun getFragment(): Fragment {
        AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_IN_OPEN)
        return StartScreenFragment.newInstance()
    }
}
