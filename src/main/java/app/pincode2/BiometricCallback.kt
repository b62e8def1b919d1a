/*
 * Handles biometric prompt outcomes for PinCodeFragment by working directly on its presenter and
 * its authenticating flag. A cancel on a repeat screen clears the typed digits. Any error ends the
 * authenticating state, and success submits the PIN through the presenter.
 */
package app.pincode2

import androidx.biometric.BiometricPrompt
import com.evdatec.android.presentation.pincode.OnBiometricAuthError
import com.evdatec.android.presentation.pincode.OnBiometricAuthSucceeded
import app.pincode.PinCodeView
import io.reactivex.rxkotlin.subscribeBy

class BiometricCallback(private val fragment: PinCodeFragment) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        with(fragment) {
            // Only a user cancel or the negative button clears the PIN, and only on the repeat
            // screen.
            if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
            ) {
                if (viewModel.params.screenType is PinCodeView.ScreenType.RepeatType) {
                    viewModel.clearPinInput()
                }
            }
            isAuthenticating = false
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        fragment.viewModel.run {
            // The state is captured before submitting so that the error handler receives the state
            // from before the submit.
            val lastState = state
            disposables.add(
                submitPin(true).subscribeBy(
                    onError = OnBiometricAuthError(this, lastState),
                    onComplete = OnBiometricAuthSucceeded(this)
                )
            )
        }
    }
}
