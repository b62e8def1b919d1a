package app.profile.presenter

import account.ProfileWrapper
import kotlinx.coroutines.flow.FlowCollector

// Pairs each profile with the current PIN setting before passing it on
class MapContinuation(
    private val downstream: FlowCollector<Pair<ProfileWrapper, Boolean>>,
    private val presenter: ProfilePresenter
) : FlowCollector<ProfileWrapper> {
    override suspend fun emit(value: ProfileWrapper) {
        // The PIN flag is read once per profile emission, so PIN changes alone do not re-emit
        // here.
        downstream.emit(value to presenter.pinSettings.pinEnabled().value)
    }
}
