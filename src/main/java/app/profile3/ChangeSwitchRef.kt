/*
 * Reacts to profile switch toggles by id. Only ENABLE_PIN has an effect: it sends an auth screen
 * through the presenter's router, and every other switch falls through to Unit.
 */
package app.profile3

import auth.AuthFragmentFactory
import app.pincode.PinCodePresenter.ScreenType
import app.pincode.PinCodeView.UserFlow
import app.profile.presenter.ProfilePresenter
import app.security.model.ProfileListItem
import app.security.model.SwitchItemId

class ChangeSwitchRef (
    private val presenter: ProfilePresenter
) : (ProfileListItem.Switch, Boolean) -> Unit {
    override fun invoke(item: ProfileListItem.Switch, checked: Boolean) {
        when (item.id) {
            SwitchItemId.ENABLE_PIN -> with(presenter) {
                // Picks the screen from the item's stored checked value rather than the new
                // checked argument. A switch that is now on leads to ClearType, and one that is
                // off leads to CreationType.
                val screenType = if (item.checked) {
                    ScreenType.ClearType
                } else {
                    ScreenType.CreationType
                }
                router.emit(AuthFragmentFactory(screenType, confirmBeforeAction = true, UserFlow.OTHER))
            }
            else -> Unit
        }
    }
}
