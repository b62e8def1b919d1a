/*
 * Rebuilds the profile menu after a PIN toggle, but only when the current state is Data and its
 * ENABLE_PIN switch disagrees with the new value; without a profile nothing changes.
 */
package app.profile.presenter

import app.profile.presenter.ProfileView.ViewState.Data
import app.security.model.SecurityItem
import app.security.model.SecurityListItem

class PinStateChangeHandler(
    private val presenter: ProfilePresenter
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        presenter.state
            .let { it as? Data }
            ?.items
            ?.firstOrNull {
                // For example, checked true and enabled true finds no match, so no rebuild
                // happens.
                it is SecurityListItem.Switch && it.type == SecurityItem.ENABLE_PIN && it.checked != enabled
            }
            ?.run {
                // trigger re-calculation
                presenter.getProfile()?.let {
                    presenter.setState(
                        Data(presenter.buildMenuItems(it, enabled))
                    )
                }
            }
    }
}
