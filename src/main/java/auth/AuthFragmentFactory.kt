/*
 * Picks an analytics event from the flow and the PIN screen kind, tracks it if one applies, then
 * builds the PIN-code fragment. The fragment gets the screen kind as a JSON string plus the
 * returning flag and the flow, so it must decode that string with a matching serializer. Each
 * createFragment call tracks again, so building the screen twice logs the event twice.
 */
package auth

import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import analytics.EventName
import app.pincode.PinCodePresenter
import app.pincode.PinCodeView.ScreenType
import app.pincode2.PinCodeFragment
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import navigation.Screen

class AuthFragmentFactory(
        private val authState: ScreenType,
        private val isReturning: Boolean,
        private val authMode: PinCodePresenter.UserFlow
) : Screen() {

    override fun createFragment(): Fragment {
        // For example, LOG_IN with VerificationType gives SIGN_IN_ENTER_PIN_OPEN, while SIGN_UP
        // with VerificationType falls to else and yields null, so nothing is tracked.
        val event = when(authMode) {
            PinCodePresenter.UserFlow.SIGN_UP -> {
                when(authState) {
                    ScreenType.CreationType -> EventName.SIGN_UP_CREATE_PIN
                    is ScreenType.RepeatType -> EventName.SIGN_UP_REPEAT_PIN
                    else -> null
                }
            }
            PinCodePresenter.UserFlow.LOG_IN -> {
                when (authState) {
                    ScreenType.CreationType,
                    ScreenType.VerificationType -> EventName.SIGN_IN_ENTER_PIN_OPEN
                    else -> null
                }
            }
            PinCodePresenter.UserFlow.OTHER -> null
        }
        if (event != null) {
            AnalyticsTracker.track(event, null)
        }

        val fragment = PinCodeFragment()
        fragment.screenType = Json.encodeToString(authState)
        fragment.isReturning = isReturning
        fragment.userFlow = authMode
        return fragment
    }

}
