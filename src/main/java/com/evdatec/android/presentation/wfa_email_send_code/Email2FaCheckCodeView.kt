/*
 * Describes what a screen for entering an emailed two-factor code must show. The caller pushes
 * either a Data or a Loading state, and both say whether the code can be resent; it can also fill
 * in the code directly.
 */
package com.evdatec.android.presentation.wfa_email_send_code

interface Email2FaCheckCodeView{
    fun setState(state: State)
    fun setVerificationCode(code: String)

    sealed class State {
        abstract val canResendCode: ResendCodeStatus

        sealed class ResendCodeStatus {
            /**
             * timeUntilAvailable is nullable, so a Waiting status may carry no remaining time.
             */
            data class Waiting(val timeUntilAvailable: Long?) : ResendCodeStatus()
            object Available : ResendCodeStatus()
        }

        data class Data(
            override val canResendCode: ResendCodeStatus,
            val enteredCode: String,
            val message: Message?
        ) : State()

        data class Loading(
            val byEnteredCode: String,
            override val canResendCode: ResendCodeStatus
        ) : State()
    }

    /**
     * userFriendlyMessage is null for success, connection and unexpected-response messages, so the
     * view needs its own text for those.
     */
    sealed class Message(val messageType: Type, val userFriendlyMessage: String?) {
        enum class Type { UserFlow, Error }

        data class SendVerificationMailError(val message: String?) : Message(Type.Error, message)
        object SendVerificationMailSuccess : Message(Type.UserFlow, null)

        /**
         * This is the only error whose text is required to be non-null.
         */
        data class VerifyCodeError(val enteredCode: String, val message: String) : Message(Type.Error, message)
        data class ConnectionError(val enteredCode: String?) : Message(Type.Error, null)
        data class UnexpectedResponse(val enteredCode: String?) : Message(Type.Error, null)
    }
}
