/*
 * Drives a deposit screen: it loads deposit limits into balance flows, reacts to the user picking
 * a wallet or card source, and routes through navigation, re-authentication or a transient error
 * message. initKycWarning and itemPicked both turn an ER_AUTHENTICATION_ERROR into a call to
 * authWallet, which refreshes the session in the background and reruns initKycWarning on success
 * or resets to SignInScreen on failure. The UI observes the read-only StateFlows, while `state` is
 * also exposed mutable, so outside code can replace the view state.
 */
package app.component

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account.VerificationStatus
import app.auth.AuthInteractor
import app.captcha.factory.CaptchaFragmentFactory
import app.core.StringRelay
import app.deposit.DepositItem
import app.deposit2.DepositFragmentFactory
import app.http.HttpErrorHandler
import app.kyc3.KycRepository
import app.mosaic.repository.MosaicRepository
import account2.AccountService
import sa0.CoroutineScopeHolder
import app.signin2.SignInScreen
import app.socket.renvidor.RenviDorRepository
import app.ui.util.showSnackbarWithDefaults
import accounting.AccountingRepository
import com.evdatec.android.R
import com.evdatec.android.v2.api.KickNetworkServiceError
import documents.DocumentRepository
import selvetra.nav.FiatCoinsListScreen
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DepositComposeViewModel(
    val router: CoroutineScopeHolder,
    private val authInteractor: AuthInteractor,
    private val documentRepository: DocumentRepository,
    private val kycRepository: KycRepository,
    private val mosaicRepository: MosaicRepository,
    private val profileInfoRepository: AccountService,
    private val accountingRepository: AccountingRepository,
    private val httpErrorHandler: HttpErrorHandler,
    private val renviDorRepository: RenviDorRepository,
    private val defaultCryptoCodeSubject: StringRelay<String>,
    private val defaultCurrencySubject: StringRelay<String>
) : ViewModel() {

    /**
     * Idle is set while a card pick is being checked; Data carries the sources to offer after a
     * card check ends in the suspended message or an error.
     */
    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        data class Error(val message: String) : ViewState()
        data class Data(
            val availableSources: List<PaymentSource> = emptyList(),
        ) : ViewState()
    }

    enum class PaymentSource {
        WALLET,
        CARD
    }

    /**
     * Holds a message for about 3000 ms after a failed card pick, then goes back to null.
     */
    private val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow = errorMessage.asStateFlow()

    val state = MutableStateFlow<ViewState>(ViewState.Loading)
    val stateFlow = state.asStateFlow()

    private val isInitializing = MutableStateFlow(true)
    val isInitializingFlow = isInitializing.asStateFlow()

    /**
     * Starts at -1, and cardBalance at -2, until fetchLimits succeeds; walletBalance then takes
     * depositLimit and cardBalance takes depositUsage.
     */
    private val walletBalance = MutableStateFlow(BigDecimal(-1))
    val walletBalanceFlow = walletBalance.asStateFlow()
    private val cardBalance = MutableStateFlow(BigDecimal(-2))
    val cardBalanceFlow = cardBalance.asStateFlow()

    private val isProcessing = MutableStateFlow(false)
    val isProcessingFlow = isProcessing.asStateFlow()

    /**
     * Must be set from outside before a WALLET pick; while it or its currency is null, that pick
     * only toggles isProcessing.
     */
    var wallet: DepositItem? = null

    /**
     * On success the view state is left as it is. On an authentication error it starts
     * re-authentication; any other failure becomes ViewState.Error.
     */
    suspend fun initKycWarning() {
        try {
            mosaicRepository.fetchLimits().apply {
                walletBalance.value = depositLimit
                cardBalance.value = depositUsage
            }
        } catch (e: KickNetworkServiceError) {
            if (e.errorCode() == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                authWallet()
            } else {
                state.value = ViewState.Error(e.message ?: "Unknown error")
            }
        } catch (e: Throwable) {
            state.value = ViewState.Error(e.message ?: "Unknown error")
        }
        // Runs after every outcome, and on the auth path before re-authentication has finished,
        // because authWallet only launches its work.
        isInitializing.value = false
    }

    private fun showRussiaSuspended(fragment: Fragment) {
        fragment.apply {
            val msg = getString(R.string.fiat_deposit_russia_suspended)
            fragment.view?.showSnackbarWithDefaults(
                message = msg,
                iconRes = R.drawable.ic_error,
                duration = 8000
            )
            // Offers every PaymentSource value, so both WALLET and CARD stay selectable after the
            // snackbar.
            state.value = ViewState.Data(PaymentSource.values().toList())
        }
    }

    /**
     * Returns as soon as the coroutine is launched, so callers continue before the session is
     * restored.
     */
    private suspend fun authWallet() {
        viewModelScope.launch {
            httpErrorHandler.onTimeout()
            val deviceId = try {
                renviDorRepository.setUserAgent("android okhttp production")
            } catch (exception: CancellationException) {
                // A CancellationException from setUserAgent restarts the whole sequence instead of
                // signing out.
                authWallet()
                return@launch
            } catch (exception: Exception) {
                router.newRootScreen(SignInScreen)
                return@launch
            }
            // The value returned by setUserAgent is passed as the account id; a false result sends
            // the user to SignInScreen.
            val sessionStarted = authInteractor.authWallet(accountId = deviceId)
            if (sessionStarted) {
                // Reloads the limits in a new coroutine once the session is back.
                viewModelScope.launch {
                    initKycWarning()
                }
            } else {
                router.newRootScreen(SignInScreen)
            }
        }
    }

    /**
     * Keeps isProcessing true for the whole pick, including the 3000 ms error delay.
     */
    fun itemPicked(item: PaymentSource, fragment: Fragment, activity: Activity) {
        viewModelScope.launch {
            isProcessing.value = true
            when (item) {
                PaymentSource.WALLET -> wallet?.currency?.let {
                    router.navigate(DepositFragmentFactory(it))
                }
                PaymentSource.CARD -> {
                    try {
                        state.value = ViewState.Idle
                        // The local item shadows the item parameter from here on and refers to the
                        // profile wrapper.
                        val item = withContext(Dispatchers.IO) {
                            documentRepository.getProfile().toProfileWrapper()
                        }
                        // Fiat deposits are suspended for this country
                        if (item.profile.countryId() == 184L) {
                            showRussiaSuspended(fragment)
                        } else {
                            // Any status other than GREEN goes to the captcha screen instead of
                            // the fiat list.
                            if (item.profile.verificationStatus() != VerificationStatus.GREEN) {
                                router.navigate(CaptchaFragmentFactory)
                            } else {
                                val fiatCurrencies = kycRepository.getDocumentTypes()
                                defaultCurrencySubject.onNext(fiatCurrencies.defaultFiatCurrency)
                                // Prefers "BTC" when the list contains it, else the first entry.
                                // For ["ETH", "BTC"] this picks BTC. An empty list makes first()
                                // throw, which the Throwable branch turns into an error message.
                                defaultCryptoCodeSubject.onNext(
                                    fiatCurrencies.cryptoCurrencies.firstOrNull { it == "BTC" }
                                        ?: fiatCurrencies.cryptoCurrencies.first()
                                )
                                router.navigate(FiatCoinsListScreen)
                            }
                        }
                    } catch (e: KickNetworkServiceError) {
                        when (e.errorCode()) {
                            KickNetworkServiceError.ErrorCode.KYC_NOT_PASSED -> {
                                router.navigate(CaptchaFragmentFactory)
                                isProcessing.value = false
                                // Returns early, skipping the final reset, which is why
                                // isProcessing is cleared just before.
                                return@launch
                            }
                            KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR -> {
                                authWallet()
                                isProcessing.value = false
                                return@launch
                            }
                            KickNetworkServiceError.ErrorCode.RESTRICTED_COUNTRY -> {
                                // Restores both sources and shows the restricted subtitle from
                                // resources instead of the server message.
                                state.value = ViewState.Data(listOf(PaymentSource.WALLET, PaymentSource.CARD))
                                errorMessage.value = activity.getString(R.string.kyc_status_restricted_subtitle)
                                delay(3000)
                                errorMessage.value = null
                            }
                            else -> {
                                state.value = ViewState.Data(listOf(PaymentSource.WALLET, PaymentSource.CARD))
                                errorMessage.value = e.message ?: "Unknown error"
                                delay(3000)
                                errorMessage.value = null
                            }
                        }
                    } catch (e: Throwable) {
                        // Non-network failures, such as the first() throw above, show their own
                        // message the same way.
                        state.value = ViewState.Data(listOf(PaymentSource.WALLET, PaymentSource.CARD))
                        errorMessage.value = e.message ?: "Unknown error"
                        delay(3000)
                        errorMessage.value = null
                    }
                }
            }
            // Reached after navigation, the suspended message or the 3000 ms error display, but
            // not after the two early returns.
            isProcessing.value = false
        }
    }
}
