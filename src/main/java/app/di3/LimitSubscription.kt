package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel

internal suspend fun DepositViewModel.limitSubscription() {
    profileState.collect { profile ->
        // Compute first so the state copied below is the one current after suspension
        val limitsViewState = DepositViewModel.computeLimitsState(this, profile)
        // Only limitsViewState is replaced, and the other fields come from the current uiState.
        viewState.value = uiState.value.copy(
            limitsViewState = limitsViewState
        )
    }
}
