package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the CoroutineExceptionHandler key, so it receives uncaught failures from the
 * chain and address load.
 */
class ChainsErrorHandler(private val viewModel: DepositViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Clearing loading before handleError keeps a failure from leaving the loading state on.
        viewModel.viewState.value = viewModel.uiState.value.copy(isDataLoading = false)
        viewModel.handleError(exception)
    }
}
