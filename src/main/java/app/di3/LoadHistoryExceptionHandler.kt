/*
 * Receives uncaught failures from the history load. It clears the loading flag and passes the
 * exception to the view model's handleError.
 */
package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoadHistoryExceptionHandler(
    private val viewModel: DepositViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Requires uiState to hold a value. The new view state is a copy of it with only
        // isDataLoading set to false.
        viewModel.viewState.value = viewModel.uiState.value!!.copy(isDataLoading = false)
        viewModel.handleError(exception)
    }
}
