/*
 * Watches the view model's limitsStore profiles and, on each emission, decides which screen must
 * open before a withdrawal based on the profile's two-factor setup. It publishes that choice
 * through pendingAction and then refreshes the limits view state. collectAuthState suspends for as
 * long as limitsStore is being collected.
 */
package app.withdraw.ui

import account.ProfileWrapper
import auth.provider.WfaProvider
import auth.provider.WfaState
import auth.provider.asBaseWfa
import tortatra.screen.Email2FaCheckCodeScreen
import enable2fa.Enable2FaScreen
import ml.Email2FaCheckCodePresenter
import app.signin.TwoFactorFragmentFactory
import navigation.Screen
import twofactor.TwoFactorAction
import kotlinx.coroutines.flow.FlowCollector

class CollectAuthState(private val viewModel: WithdrawCoinViewModel) {

    suspend fun collectAuthState() {
        viewModel.limitsStore.collect(AuthStateCollector(viewModel))
    }

    inner class AuthStateCollector(private val viewModel: WithdrawCoinViewModel) : FlowCollector<ProfileWrapper> {
        override suspend fun emit(value: ProfileWrapper) {
            val profile = value.profile

            // Screen to open before a withdrawal, depending on the two-factor setup
            val action: Screen? = when (profile.twoFactorState) {
                is WfaState.Disabled -> Enable2FaScreen
                is WfaState.Enabled -> {
                    // An enabled state with no type resolvable through asBaseWfa falls back to the
                    // enable screen. This when has no else branch, so a new WfaProvider value
                    // needs its own branch here.
                    when (profile.wfaType?.asBaseWfa()) {
                        null -> Enable2FaScreen
                        WfaProvider.GOOGLE -> TwoFactorFragmentFactory(TwoFactorAction.Withdraw)
                        WfaProvider.EMAIL -> Email2FaCheckCodeScreen(Email2FaCheckCodePresenter.Action.Withdraw)
                    }
                }
                else -> null
            }

            // Any two-factor state other than Disabled or Enabled stores null, which clears an
            // earlier pending screen.
            viewModel.pendingAction.value = action

            viewModel.updateLimitsViewState(profile)
        }
    }
}
