/*
 * Defines the restore-password screen contract: a form state holding the email and optional
 * captcha data, a Loading state, and one-off messages.
 */
package com.evdatec.android.presentation.restore_password

import com.evdatec.android.domain.captcha.model.CaptchaData

interface RestorePasswordView {
    sealed class State {
        data class Data(val email: String = "", val data: CaptchaData? = null): State()
        object Loading: State()
    }

    fun setState(state: State)
    fun showMessage(text: String? = null, textResId: Int? = null)
}
