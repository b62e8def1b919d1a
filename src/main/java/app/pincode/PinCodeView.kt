/*
 * Declares the contract between the PIN code presenter and its screen: render a ViewState, toggle
 * the fingerprint prompt, and show an error or a retry action. PinCodeScreenType selects the flow
 * and whether attempts are limited. ViewState is Idle, Finished or a Data snapshot that the
 * handlers read or restore.
 */
package app.pincode

import androidx.annotation.StringRes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface PinCodeView {

    fun render(state: ViewState)

    fun hideFingerprint()

    fun showFingerprint()

    /**
     * Takes a string resource id, so callers pass an R.string value rather than text.
     */
    fun showError(@StringRes messageResId: Int)

    fun showRetry()

    /**
     * Explicit SerialName values fix the serialized identifiers apart from the Kotlin package, so
     * moving these classes leaves the encoded form unchanged unless these strings change.
     */
    @Serializable
    @SerialName("com.evdatec.android.presentation.pincode.PinCodeView.PinCodeScreenType")
    sealed class PinCodeScreenType(val numOfAttemptsShouldBeLimited: Boolean) {

        @Serializable
        @SerialName("com.evdatec.android.presentation.pincode.PinCodeView.PinCodeScreenType.CREATION")
        object CREATION : PinCodeScreenType(numOfAttemptsShouldBeLimited = false)

        @Serializable
        @SerialName("com.evdatec.android.presentation.pincode.PinCodeView.PinCodeScreenType.VERIFICATION")
        object VERIFICATION : PinCodeScreenType(numOfAttemptsShouldBeLimited = true)

        @Serializable
        @SerialName("com.evdatec.android.presentation.pincode.PinCodeView.PinCodeScreenType.VERIFICATION_BEFORE_CHANGE")
        object VERIFICATION_BEFORE_CHANGE : PinCodeScreenType(numOfAttemptsShouldBeLimited = true)

        @Serializable
        @SerialName("com.evdatec.android.presentation.pincode.PinCodeView.PinCodeScreenType.CLEAR")
        object CLEAR : PinCodeScreenType(numOfAttemptsShouldBeLimited = true)

        @Serializable
        @SerialName("com.evdatec.android.presentation.pincode.PinCodeView.PinCodeScreenType.Repeat")
        data class Repeat(val previousCode: String) :
            PinCodeScreenType(numOfAttemptsShouldBeLimited = false)
    }

    sealed class ViewState {
        /**
         * FingerprintToggleHandler reads needToShowFingerPrint to force the prompt even on
         * creation screens.
         */
        data class Data(
            val isFingerPrintAvailable: Boolean,
            val screenType: PinCodeScreenType,
            val firstName: String?,
            val wrongAttempts: Int,
            val needToShowFingerPrint: Boolean,
            val allowUpNavigation: Boolean,
        ) : ViewState()

        object Idle : ViewState()
        object Finished : ViewState()

    }
}
