/*
 * Emits the two-factor state of a loaded status to the presenter's wfaStates, then calls
 * presenter.router.c(); a status other than Loaded makes the cast throw ClassCastException.
 */
package session

import account.TwoFactorType
import security.TwoFactorStatus
import auth.provider.WfaState

class EmitWfaStateAction(
   private val presenter:  SessionPresenter,
    private val status: TwoFactorStatus
) : () -> Unit {
    override fun invoke() {
         presenter.wfaStates.tryEmit(
            if ((status as TwoFactorStatus.Loaded).isEnabled) {
                // An enabled status always reports the GOOGLE type.
                WfaState.Enabled(TwoFactorType.GOOGLE)
            } else {
                WfaState.Disabled
            }
        )
        presenter.router.c()
    }
}
