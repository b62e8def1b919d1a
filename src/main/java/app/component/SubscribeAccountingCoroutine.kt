/*
 * Loads accounts, history and document types, turns committed history entries into deposit items,
 * picks a default wallet on the view model, then publishes every payment source as the view state.
 * Results go to viewModel.wallet and viewModel.state. Authentication errors hand control to
 * viewModel.authWallet() instead. Other failures end in an Error state.
 */
package app.component

import app.coin.Coin
import app.component.DepositComposeViewModel.PaymentSource
import app.component.DepositComposeViewModel.ViewState
import app.currency3.CurrencyPair
import app.deposit.DepositItem
import com.evdatec.android.v2.api.KickNetworkServiceError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscribeAccountingCoroutine(
        private val viewModel: DepositComposeViewModel
) {
    suspend operator fun invoke() {
        try {
            // Only the accounts fetch is moved to the IO dispatcher.
            val accounts = withContext(Dispatchers.IO) {
                SubscribeAccountingBalanceCoroutine(viewModel)()
            }
            val history = viewModel.authRepository.getHistory()

            val sources = PaymentSource.values().toList()

            // A failure here is handled locally, so loading goes on with fiats set to null.
            val fiats = try {
                viewModel.kycRepository.getDocumentTypes()
            } catch (e: KickNetworkServiceError) {
                if (e.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                    // Re-authentication replaces the rest of the loading
                    viewModel.authWallet()
                    // This returns from invoke itself, not just from the try expression, so no
                    // wallet or sources are set.
                    return
                } else if (e.reason == "KYC_NOT_PASSED") {
                    viewModel.initKycWarning()
                }
                null
            } catch (t: Throwable) {
                t.printStackTrace()
                viewModel.state.value = ViewState.Error(t.message ?: "Unknown error")
                null
            }

            val payments: List<DepositItem> =
                    history.filter {
                        it.state == CurrencyPair.PairStatus.COMMITTED && it.code != Coin.KEX.code
                    }.map { currency ->
                        DepositItem(
                                currency = currency,
                                setMappedAccount = accounts.firstOrNull {
                                    it.code == currency.code && it.account.isDefault && it.code != Coin.KEX.code
                                },
                                fiatAvailable = fiats?.cryptoCurrencies?.contains(currency.code) == true
                        )
                    }
            // A BTC item is preferred. With no payments, last() throws, and the outer catch shows
            // an Error state.
            viewModel.wallet = payments.firstOrNull {
                it.currency?.code == "BTC"
            } ?: payments.last()

            viewModel.state.value = ViewState.AvailableSources(
                    sources = sources
            )
        } catch (t: Throwable) {
            when (t) {
                is KickNetworkServiceError -> {
                    if (t.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR)
                        viewModel.authWallet()
                    else
                        viewModel.state.value = ViewState.Error(t.message ?: "Unknown error")
                }
                else -> viewModel.state.value = ViewState.Error(t.message ?: "Unknown error")
            }
        }
    }
}
