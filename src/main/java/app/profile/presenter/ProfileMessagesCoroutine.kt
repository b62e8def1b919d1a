/*
 * Collects the WFA state flow through ClearMessagesCollector, refreshing the profile on every
 * value; collecting a StateFlow never completes, so this suspends until cancelled.
 */
package app.profile.presenter

import auth.provider.WfaState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class ProfileMessagesCoroutine(
    private val wfaStateFlow: StateFlow<WfaState>,
    private val presenter: ProfilePresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        wfaStateFlow.collect(ClearMessagesCollector(presenter))
    }
}
