/*
 * Updates the withdraw button from a profile and an enabled flag. The title is the withdraw label
 * only when is2faEnabled is true, and null counts as off. Otherwise the title is the prompt to
 * enable it, while the enabled state follows the flag alone.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.R
import com.evdatec.android.domain.profile.model.Profile
import kotlinx.coroutines.flow.FlowCollector

class TwoFactorCollector(
    private val viewModel: WithdrawCoinViewModel,
) : FlowCollector<Pair<Profile, Boolean>> {
    override suspend fun emit(
        value: Pair<Profile, Boolean>,
    ) {
        val localizedString = if (value.first.is2faEnabled == true) R.string.wallet_withdraw else R.string.enable_2fa
        viewModel._viewState.value = viewModel.viewState.value.copy(
            withdrawButtonState = viewModel.viewState.value.withdrawButtonState.copy(
                title = localizedString,
                isEnabled = value.second,
            ),
        )
    }
}
