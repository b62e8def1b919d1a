/*
 * Handles uncaught failures of the balance load by clearing the loading flag and then passing the
 * failure to the view model's error handling.
 */
package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class BalanceErrorHandler(private val viewModel: DepositViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cleared before handleError, so loading stops even if handleError throws.
        viewModel.viewState.value = viewModel.uiState.value.copy(isDataLoading = false)
        viewModel.handleError(exception)
    }
}
