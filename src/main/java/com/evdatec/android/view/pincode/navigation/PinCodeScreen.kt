/*
 * Builds the PIN code screen for Cicerone navigation. When the fragment is requested, it picks an
 * analytics event from the user flow and screen type, logs it if one applies, and then creates a
 * PinCodeFragment with the same three arguments.
 */
package com.evdatec.android.view.pincode.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.presentation.pincode.PinCodePresenter
import com.evdatec.android.presentation.pincode.PinCodeView
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider

import ru.terrakok.cicerone.android.support.SupportAppScreen

class PinCodeScreen(
    private val type: PinCodeView.PinCodeScreenType,
    private val allowBackNavigation: Boolean,
    private val userFlow: PinCodePresenter.UserFlow
) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        // The `when` result is nullable, and null means nothing is logged. For example, SIGN_UP
        // with VERIFICATION, or any OTHER flow, logs no event.
        when (this.userFlow) {
            PinCodePresenter.UserFlow.SIGN_UP -> when (type) {
                PinCodeView.PinCodeScreenType.CREATION -> AnalyticsEventName.SIGN_UP_CREATE_PIN
                is PinCodeView.PinCodeScreenType.Repeat -> AnalyticsEventName.SIGN_UP_REPEAT_PIN
                else -> null
            }
            PinCodePresenter.UserFlow.LOG_IN -> when {
                // In the log-in flow, CREATION and VERIFICATION both log the same open event.
                type == PinCodeView.PinCodeScreenType.CREATION ||
                type == PinCodeView.PinCodeScreenType.VERIFICATION ->
                    AnalyticsEventName.SIGN_IN_ENTER_PIN_OPEN
                else -> null
            }
            PinCodePresenter.UserFlow.OTHER -> null
        }
            ?.let(AnalyticsProvider::logEvent)

        // The event is logged on every call to getFragment, before the fragment is created.
        return PinCodeFragment.newInstance(type, allowBackNavigation, userFlow)
    }
}
