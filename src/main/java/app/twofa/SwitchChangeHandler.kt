/*
 * A callback bound to a Select2FaPresenter that reacts when a 2FA switch is toggled in the list.
 * It acts only when the presenter's current state is Data, the item is Google or email 2FA, and
 * the method is usable for the loaded profile at the current time. Turning a switch on opens the
 * setup screen for that method with the profile email. Turning it off asks the attached view to
 * confirm first.
 */
package app.twofa

import app.security.model.SecurityItem
import auth.provider.WfaProvider
import kotlin.jvm.internal.FunctionReferenceImpl
import pelredor.Select2FaPresenter
import pelredor.Select2FaView
import pelredor.WfaDisableHandler
import app.tfa.TwoFaScreenFactory

internal class SwitchChangeHandler(
    p: Select2FaPresenter,
) : Function2<SecurityItem, Boolean, Unit>,
    FunctionReferenceImpl(
        2,
        p,
        Select2FaPresenter::class.java,
        "onChangeSwitch",
        "onChangeSwitch(Lcom/evdatec/android/view/profile/ui/model/ProfileItemId;Z)V",
        0,
    ) {

    /**
     * receiver is the presenter passed to the constructor.
     */
    override fun invoke(p1: SecurityItem, p2: Boolean): Unit = with(receiver as Select2FaPresenter) {
        val savedState = (viewState as? Select2FaView.State.Data) ?: return@with
        val method = when (p1) {
            SecurityItem.GOOGLE_2FA -> WfaProvider.GOOGLE
            SecurityItem.EMAIL_2FA -> WfaProvider.EMAIL
            else -> return@with
        }
        val now = System.currentTimeMillis()
        val profile = savedState.profile
        if (Select2FaPresenter.isMethodUsable(method, profile, now).not()) {
            return@with
        }
        if (p2) {
            val screen = TwoFaScreenFactory.create(method, true, profile.email)
            router.navigate(screen)
        } else {
            // Nothing is shown when no view is attached, so in that case the toggle is dropped.
            view()?.showBeforeDisableAlert(
                token = Select2FaView.DialogToken.BeforeDisableWfaAlert(
                    target = method,
                    callback = WfaDisableHandler(this),
                ),
            )
        }
    }
}
