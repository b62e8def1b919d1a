/*
 * Takes a profile paired with its PIN flag and replaces the presenter state with Data built from
 * both.
 */
package app.profile.presenter

import account.ProfileWrapper
import app.profile.presenter.ProfileView.ViewState.Data
import kotlinx.coroutines.flow.FlowCollector

class ProfileInitCollector(
    private val presenter: ProfilePresenter
) : FlowCollector<Pair<ProfileWrapper, Boolean>> {
    override suspend fun emit(value: Pair<ProfileWrapper, Boolean>) {
        val (profile, pinEnabled) = value
        presenter.setState(Data(presenter.buildMenuItems(profile, pinEnabled)))
    }
}
