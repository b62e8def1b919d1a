/*
 * Defines the states a limits screen can render and the single render call.
 */
package app.evribex

import androidx.annotation.StringRes
import app.limits.TransferLimit
import app.withdraw.WithdrawLimits

interface ProfileLimitsView {

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        data class Data(val data: WithdrawLimits, val items: List<TransferLimit>) : ViewState()
        /**
         * Both fields may be null; the presenter always sets a generic resource id and adds server
         * text when it has some.
         */
        data class Error(val text: String? = null, @StringRes val textResId: Int? = null) :
            ViewState()
    }

    fun render(state: ViewState)
}
