/*
 * Navigation screen that records the restore-opened analytics event and then returns a new
 * password-restore fragment. Both steps run on every call to getFragment, so each creation is
 * logged.
 */
package com.evdatec.android.view.restore_pass.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.restore_pass.ui.fragment.RestorePasswordFragment
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider

import ru.terrakok.cicerone.android.support.SupportAppScreen

object RestorePasswordScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_IN_WITH_EMAIL_RESTORE_OPEN)
        return RestorePasswordFragment.newInstance()
    }
}
