/*
 * Loads accounts, currency history and currency pairs through the presenter's repositories, then
 * rebuilds the withdraw list state from them and renders it on the main thread. History and pair
 * failures fall back to empty lists so the screen can still be built. A failure to load accounts,
 * or any other error, goes to the outer handler. There, authentication and expired-token errors
 * start AuthWalletCoroutine, and other errors switch the inner state to Failed.
 */
package app.dispatch

import androidx.lifecycle.lifecycleScope
import app.currency.model.CurrencyObject
import app.currency3.CurrencyPair
import app.di.factories.OrderFilters
import com.evdatec.android.v2.api.KickNetworkServiceError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountingSubscription(private val presenter: WithdrawListPresenter) {

    suspend fun subscribeAccounting() {
        try {
            // Accounts
            val accounts = presenter.accountingRepository.getAccounts()

            // Currencies
            val currencies = try {
                presenter.accountingRepository.getHistory()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList<CurrencyObject>()
            }

            // Setup pairs: first successful emission, failed results are skipped
            val pairs = try {
                // mapNotNull drops failed Results, so firstOrNull waits for the first successful
                // emission and then stops collecting; if the flow completes without one, the
                // result is an empty list.
                presenter.pairRepository.getCurrencyPairsAndSubscribe().mapNotNull { result ->
                    result.getOrNull()
                }.firstOrNull() ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList<CurrencyPair>()
            }

            // viewState is replaced and rendered on the main thread, and the current params are
            // carried over.
            withContext(Dispatchers.Main) {
                presenter.setViewState(
                    OrderFilters.rebuildState(
                        presenter.viewState,
                        presenter.viewState.params,
                        accounts,
                        currencies,
                        pairs
                    )
                )
            }

        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine cancels normally; otherwise it would be
            // swallowed and the screen would be set to Failed after its scope was cancelled.
            if (e is CancellationException) throw e
            if (e is KickNetworkServiceError) {
                when (e.code) {
                    KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR -> {
                        // The re-authentication is launched on the presenter's lifecycle scope
                        // rather than awaited, so this function returns at once and the view state
                        // is left unchanged in this branch.
                        presenter.lifecycleScope.launch {
                            AuthWalletCoroutine(presenter).invoke()
                        }
                    }
                    KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                        presenter.lifecycleScope.launch {
                            AuthWalletCoroutine(presenter).invoke()
                        }
                    }
                    else -> {
                        // The failure is stored and rendered, so presenter.viewState matches the
                        // view.
                        withContext(Dispatchers.Main) {
                            presenter.setViewState(
                                presenter.viewState.copy(
                                    innerState = WithdrawListView.ViewState.Failed
                                )
                            )
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    presenter.setViewState(
                        presenter.viewState.copy(
                            innerState = WithdrawListView.ViewState.Failed
                        )
                    )
                }
            }
        }
    }
}
