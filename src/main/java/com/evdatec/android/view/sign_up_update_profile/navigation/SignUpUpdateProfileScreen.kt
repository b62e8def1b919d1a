/*
 * Navigation screen that, when asked for its fragment, records an analytics event and builds the
 * profile fragment from the optional initial state.
 */
package com.evdatec.android.view.sign_up_update_profile.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.sign_up_update_profile.ui.fragment.SignUpUpdateProfileFragment
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider

import ru.terrakok.cicerone.android.support.SupportAppScreen

class SignUpUpdateProfileScreen(
    val initialState: SignUpUpdateProfileInitialState? = null
) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        // Logged on each getFragment call, so each fragment built by this screen counts as one
        // open.
        AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_UP_ADDITIONAL_INFO_OPEN)
        return SignUpUpdateProfileFragment.newInstance(initialState)
    }
}
