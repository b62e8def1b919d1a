/*
 * Declares the interface a PIN code screen implements: a caller pushes a State (idle, loading or
 * data) and requests errors, input clearing and fingerprint prompts. PinCodeScreenType picks the
 * PIN flow and is annotated for kotlinx.serialization.
 */
package com.evdatec.android.presentation.pincode

import kotlinx.serialization.Serializable

interface PinCodeView {
    fun setState(state: State)
    fun showError(text: Int)
    fun clearPinInput()
    fun showFingerPrintIfAvailable()
    fun showFingerPrintActivation()

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Data(
            val isFingerPrintAvailable: Boolean,
            val screenType: PinCodeScreenType,
            val firstName: String?,
            val wrongAttempts: Int,
            val needToShowFingerPrint: Boolean,
            val allowUpNavigation: Boolean
        ) : State()
    }

    @Serializable
    sealed class PinCodeScreenType(val numOfAttemptsShouldBeLimited: Boolean) {
        @Serializable
        object VERIFICATION : PinCodeScreenType(true)

        @Serializable
        object CREATION : PinCodeScreenType(false)

        @Serializable
        object CLEAR : PinCodeScreenType(true)

        @Serializable
        data class Repeat(val previousCode: String) : PinCodeScreenType(false)

        @Serializable
        object VERIFICATION_BEFORE_CHANGE : PinCodeScreenType(true)
    }
}
