/*
 * Contract for the captcha screen: the presenter pushes a State (Idle, Loading or Data) and asks
 * for messages by text or by resource id.
 */
package com.evdatec.android.presentation.captcha

import com.evdatec.android.domain.captcha.model.CaptchaType

interface CaptchaView {
    sealed class State {
        object Idle : State()

        object Loading : State()
        data class Data(
            val captchaImage: String = "",
            val captcha: String = "",
            val captchaId: String = "",
            val type: CaptchaType
        ) : State()
    }
    fun setState(state: State)

    fun showMessage(text: String? = null, textResId: Int? = null)
}
