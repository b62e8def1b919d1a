/*
 * Builds the handler for the view model's coroutines, which stores an uncaught failure's message
 * as errorState in a copy of the current view state.
 */
package app.withdraw.ui

import app.viewstate.ErrorState
import com.evdatec.android.v2.api.KickNetworkServiceError
import kotlinx.coroutines.CoroutineExceptionHandler

internal fun errorHandler(viewModel: WithdrawCoinViewModel) = CoroutineExceptionHandler { _, throwable ->
    val currentState = viewModel.viewState.value
    // Network service errors supply their own reason; anything else uses localizedMessage, which
    // may be null.
    val errorMessage = when (throwable) {
        is KickNetworkServiceError -> throwable.getReason()
        else -> throwable.localizedMessage
    }

    viewModel.mutableViewState.value = currentState.copy(
        errorState = ErrorState(errorMessage)
    )
}
