package app.profile.presenter

import account.ProfileWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// Renders the menu for every profile update together with the current PIN setting
class ProfileInitCoroutine(
    private val profileFlow: StateFlow<ProfileWrapper>,
    private val presenter: ProfilePresenter
) : suspend (CoroutineScope) -> Unit {
    /**
     * This does not return while the scope is active, because StateFlow collection never
     * completes, so cancel the scope to stop it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        profileFlow.collect(MapContinuation(ProfileInitCollector(presenter), presenter))
    }
}
