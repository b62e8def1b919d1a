/*
 * Contract between the 2FA selection screen and its presenter: the view renders whatever State it
 * is handed and shows the alerts and errors passed to it.
 */
package pelredor

import account.Profile
import androidx.annotation.StringRes
import app.security.model.SecurityListItem
import auth.provider.WfaProvider

interface Select2FaView {
    fun showState(state: State)

    fun showBeforeDisableAlert(alert: DialogToken.BeforeDisableWfaAlert)

    fun showError(message: String?, @StringRes titleResId: Int, onDismiss: (() -> Unit)?)

    sealed class State {
        object Idle : State()

        object Loading : State()

        object Error : State()

        // Keeps the profile with the built rows so the presenter can rebuild rows from it.
        data class Data(
            val profile: Profile,
            val items: List<SecurityListItem>
        ) : State()
    }

    sealed class DialogToken {
        /**
         * Carries the method to confirm and a callback that receives this same alert.
         */
        class BeforeDisableWfaAlert(
            val method: WfaProvider,
            val onConfirm: (BeforeDisableWfaAlert) -> Unit
        ) :
            DialogToken()
    }
}
