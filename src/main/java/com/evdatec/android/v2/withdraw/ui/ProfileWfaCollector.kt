/*
 * Maps each profile update to the two-factor screen the withdrawal should route to, publishes that
 * choice to the view model, and then refreshes the limits state from the same profile.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.domain.wfa.model.WfaState
import com.evdatec.android.domain.wfa.model.toImplemented
import com.evdatec.android.view.wfa.navigation.WfaRouting
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi
class ProfileWfaCollector constructor(private val viewModel: WithdrawCoinViewModel) : FlowCollector<ProfileWrapper> {
    override suspend fun emit(wrapper: ProfileWrapper) {
        // A disabled state leads to the configure screen, and any state other than enabled or
        // disabled publishes null.
        viewModel._wfaScrenFlow.value = when (wrapper.profile.wfaState) {
            is WfaState.Disabled -> WfaRouting.getConfigureWfaScreen()
            is WfaState.Enabled -> {
                val wfaType = wrapper.profile.wfaType
                // The configure screen is the fallback when the type is null, has no implemented
                // form, or has no withdraw screen.
                wfaType?.toImplemented()?.let {
                    WfaRouting.getWithdrawWfaScreen(it) ?: WfaRouting.getConfigureWfaScreen()
                }
                    ?: WfaRouting.getConfigureWfaScreen()
            }
            else -> null
        }
        viewModel.updateLimitsViewState(wrapper.profile)
    }
}
