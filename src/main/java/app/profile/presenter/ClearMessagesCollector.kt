/*
 * Collects WfaState values and asks the presenter to refresh the profile for each one, whatever
 * its value.
 */
package app.profile.presenter

import auth.provider.WfaState
import kotlinx.coroutines.flow.FlowCollector

class ClearMessagesCollector(
    private val presenter: ProfilePresenter
) : FlowCollector<WfaState> {
    override suspend fun emit(value: WfaState) {
        presenter.refreshProfile()
    }
}
