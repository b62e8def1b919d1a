/*
 * Copies each loading flag from combinedState into the view state's isDataLoading.
 */
package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel

internal suspend fun DepositViewModel.loadingStateSubscription() {
    combinedState.collect { isLoading ->
        viewState.value = uiState.value.copy(isDataLoading = isLoading)
    }
}
