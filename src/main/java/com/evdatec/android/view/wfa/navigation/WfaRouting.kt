/*
 * Picks the Cicerone screen to open for each two-factor flow (configure, toggle, log in, withdraw)
 * from the kind of second factor in use. GOOGLE opens `Setup2FaScreen` to enable it and
 * `VerificationCodeScreen` with a `VerificationType` for every other flow. EMAIL always opens
 * `Email2FaCheckCodeScreen`, carrying the presenter `Action` that says what the entered code is
 * for. Each `when` is used as a value and has no else branch, so a new `WfaImplemented` value will
 * not compile until every mapping here handles it.
 */
package com.evdatec.android.view.wfa.navigation

import com.evdatec.android.domain.wfa.model.WfaImplemented
import com.evdatec.android.presentation.wfa_email_send_code.Email2FaCheckCodePresenter
import com.evdatec.android.view.verification_code.model.VerificationType
import com.evdatec.android.view.verification_code.navigation.VerificationCodeScreen
import com.evdatec.android.view.wfa_email_check_code.navigation.Email2FaCheckCodeScreen
import com.evdatec.android.view.wfa_google.navigation.Setup2FaScreen
import com.evdatec.android.view.wfas_select.navigation.Select2FaScreen
import ru.terrakok.cicerone.android.support.SupportAppScreen

object WfaRouting {
    fun getConfigureWfaScreen(): SupportAppScreen =
            Select2FaScreen

    /**
     * Only enabling Google needs the user's email, which `Setup2FaScreen` passes on to its
     * fragment.
     */
    private fun getEnableWfaScreen(
        wfaTypeToEnable: WfaImplemented,
        userEmail: String
    ): SupportAppScreen =
        when (wfaTypeToEnable) {
            // The `true` becomes the fragment's `status`, which the presenter later receives in
            // `toggle2Fa` or `verifyPassword`.
            WfaImplemented.GOOGLE -> Setup2FaScreen(userEmail, true)
            WfaImplemented.EMAIL -> Email2FaCheckCodeScreen(Email2FaCheckCodePresenter.Action.ToggleEnabled(true))
        }

    private fun getDisableWfaScreen(enabledWfaType: WfaImplemented): SupportAppScreen =
        when (enabledWfaType) {
            // Turning Google off asks for a code only and skips the setup screen.
            WfaImplemented.GOOGLE -> VerificationCodeScreen(VerificationType.Toggle(false))
            WfaImplemented.EMAIL -> Email2FaCheckCodeScreen(Email2FaCheckCodePresenter.Action.ToggleEnabled(false))
        }

    fun getToggleWfaScreen(
        wfaType: WfaImplemented,
        targetEnabledState: Boolean,
        userEmail: String
    ): SupportAppScreen =
        if (targetEnabledState) getEnableWfaScreen(wfaType, userEmail) else getDisableWfaScreen(wfaType)

    /**
     * `loginToken` is used only by the EMAIL branch. The GOOGLE branch signs in through
     * `VerificationCodeScreen` without it.
     */
    fun getLoginVerificationScreen(loginToken: String, enabledWfaType: WfaImplemented): SupportAppScreen =
        when (enabledWfaType) {
            WfaImplemented.GOOGLE -> VerificationCodeScreen(VerificationType.SignIn)
            WfaImplemented.EMAIL -> Email2FaCheckCodeScreen(Email2FaCheckCodePresenter.Action.LogIn(loginToken))
        }

    fun getWithdrawWfaScreen(enabledWfaType: WfaImplemented): SupportAppScreen =
        when (enabledWfaType) {
            WfaImplemented.GOOGLE -> VerificationCodeScreen(VerificationType.Withdraw)
            WfaImplemented.EMAIL -> Email2FaCheckCodeScreen(Email2FaCheckCodePresenter.Action.Withdraw)
        }
}
