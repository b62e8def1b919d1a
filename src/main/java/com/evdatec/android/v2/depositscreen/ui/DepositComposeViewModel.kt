/*
 * Drives the deposit source picker: checkCardsAvailable loads balances, currency pairs and
 * fiat-supported coins, picks a default deposit coin and offers WALLET and CARD through state.
 * itemPicked then opens the coin deposit screen for that default coin, or, for CARD, fills the
 * fiat coin buses and routes to card purchase or to the KYC flow started by initKyc.
 * Authentication errors on these paths go to authWallet, which renews the wallet session and
 * reloads accounting, or falls back to the start screen. All UI state is held in StateFlows
 * updated from viewModelScope coroutines, and transient errors stay in showError for three seconds
 * before being cleared.
 */
package com.evdatec.android.v2.depositscreen.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.KycStatus
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.buy_with_card.navigation.BuyWithCardScreen
import com.evdatec.android.view.deposit_coin.navigation.EvdaTecScreen
import com.evdatec.android.view.edit_profile.navigation.EditProfileScreen
import com.evdatec.android.view.injection.qualifiers.FiatGetCoin
import com.evdatec.android.view.injection.qualifiers.FiatPayCoin
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import io.reactivex.processors.BehaviorProcessor
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.terrakok.cicerone.Router

class DepositComposeViewModel @Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val profileInteractor: ProfileInteractor,
    private val fiatRepository: FiatRepository,
    private val mosaicRepository: MosaicRepository,
    private val kycRepository: KycRepository,
    private val accountingRepository: AccountingRepository,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    @param:FiatGetCoin private val fiatGetCoinBus: BehaviorProcessor<String>,
    @param:FiatPayCoin private val fiatPayCoinBus: BehaviorProcessor<String>
) : ViewModel() {

    /**
     * Set only by subscribeAccounting; while it is null (accounting not loaded yet, or loading
     * failed), picking WALLET does nothing.
     */
    private var defaultCurrency: DepositItem? = null

    /**
     * Holds a transient error message; every writer sets it, waits 3000 ms and then sets it back
     * to null, so observers see a message followed by null.
     */
    private val _showError = MutableStateFlow<String?>(null)
    val showError = _showError.asStateFlow()

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Starts true and is only ever set to false, by initKycWarning, when the fiat currency request
     * fails with reason KYC_NOT_PASSED.
     */
    private val _kycPassed = MutableStateFlow<Boolean>(true)
    val kycPassed: StateFlow<Boolean> = _kycPassed.asStateFlow()

    /**
     * Both flows keep their initial negative values until initKycWarning overwrites them with the
     * loaded deposit limit and usage.
     */
    private val _depositLimits = MutableStateFlow<BigDecimal>((-1).toBigDecimal())
    val depositLimits: StateFlow<BigDecimal> = _depositLimits.asStateFlow()

    private val _depositUsage = MutableStateFlow<BigDecimal>((-2).toBigDecimal())
    val depositUsage: StateFlow<BigDecimal> = _depositUsage.asStateFlow()

    /**
     * Stays true for the whole itemPicked coroutine, including the 3000 ms error delays, and is
     * cleared either at its end or by initKyc.
     */
    private val _processingButton = MutableStateFlow(false)
    val processingButton = _processingButton.asStateFlow()

    fun checkCardsAvailable() {
        // Loading is replaced by Data or Error when the accounting coroutine finishes; on an
        // authentication error it stays Loading until authWallet reloads accounting or routes to
        // the start screen.
        _state.value = State.Loading
        subscribeAccounting()
    }

    fun itemPicked(sourcePicked: AvailableSource, activity: Activity, fragment: Fragment) {
        viewModelScope.launch {
            _processingButton.value = true
            when (sourcePicked) {
                AvailableSource.WALLET -> {
                    // Uses the coin chosen by subscribeAccounting, BTC when listed, otherwise the
                    // first committed currency.
                    defaultCurrency?.run {
                        router.navigateTo(EvdaTecScreen(this))
                    }
                }
                AvailableSource.CARD -> {
                    try {
                        _state.value = State.Loading
                        val fiatCurrencies = fiatRepository.getFiatCurrencies()
                        // BehaviorProcessor replays its latest value to new subscribers, so both
                        // coins are published before any navigation happens. For example,
                        // cryptoCurrencies ["ETH", "BTC"] gives "BTC", and ["ETH", "LTC"] gives
                        // "ETH". An empty list makes first() throw, which the Throwable branch
                        // turns into a three-second error.
                        fiatPayCoinBus.onNext(fiatCurrencies.defaultFiatCurrency)
                        fiatGetCoinBus.onNext(fiatCurrencies.cryptoCurrencies.find {
                            it == "BTC"
                        } ?: fiatCurrencies.cryptoCurrencies.first())

                        // The profile Single is resolved with blockingGet, which blocks its
                        // thread, so it runs on the IO dispatcher.
                        val result = withContext(Dispatchers.IO) {
                            profileInteractor.getProfile().blockingGet()
                        }

                        if (result.profile.kycStatus == KycStatus.GREEN) {
                            router.navigateTo(BuyWithCardScreen)
                        } else {
                            initKyc(activity, fragment)
                        }
                        // Reached after navigation or the KYC launch, so the picker returns from
                        // Loading to its two choices.
                        _state.value = State.Data(arrayListOf(AvailableSource.WALLET, AvailableSource.CARD))
                    } catch (e: KickNetworkServiceError) {
                        when (e.code) {
                            KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR -> {
                                // State is left as Loading here; authWallet's retry of
                                // subscribeAccounting replaces it on success.
                                authWallet()
                            }

                            KickNetworkServiceError.ErrorCode.RESTRICTED_COUNTRY -> {
                                _state.value =
                                    State.Data(arrayListOf(AvailableSource.WALLET, AvailableSource.CARD))
                                _showError.value =
                                    activity.getString(R.string.back_card_country_restriction)
                                delay(3000)
                                _showError.value = null
                            }

                            KickNetworkServiceError.ErrorCode.KYC_NOT_PASSED -> {
                                // Returns without reaching the reset at the end of this method;
                                // initKyc clears processingButton itself when its coroutine ends.
                                return@launch initKyc(activity, fragment)
                            }

                            else -> {
                                _state.value =
                                    State.Data(arrayListOf(AvailableSource.WALLET, AvailableSource.CARD))
                                _showError.value = e.message ?: "Unknown error"
                                delay(3000)
                                _showError.value = null
                            }
                        }
                    } catch (e: Throwable) {
                        _state.value = State.Data(arrayListOf(AvailableSource.WALLET, AvailableSource.CARD))
                        _showError.value = e.message ?: "Unknown error"
                        delay(3000)
                        _showError.value = null
                    }
                }
            }
            _processingButton.value = false
        }
    }

    private fun subscribeAccounting() {
        viewModelScope.launch {
            try {
                // Only the balance call is moved to IO. The currency and fiat requests run in the
                // calling context.
                val availableCoins = withContext(Dispatchers.IO) {
                    accountingRepository.getBalance()
                }
                val currencies = accountingRepository.getCurrencies()

                val availableSources = arrayListOf(AvailableSource.WALLET, AvailableSource.CARD)

                // A failure here is not fatal: the screen still loads, but with null fiat
                // currencies every DepositItem gets false for card support.
                val fiatCurrencies = try {
                    fiatRepository.getFiatCurrencies()
                } catch (e: KickNetworkServiceError) {
                    if (e.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                        // Stops the whole load; authWallet calls subscribeAccounting again once
                        // the session is renewed.
                        return@launch authWallet()
                    } else if (e.reason == "KYC_NOT_PASSED") {
                        initKycWarning()
                    }
                    null
                } catch (e: Throwable) {
                    e.printStackTrace()
                    _state.value = State.Error(e.message ?: "Unknown error")
                    null
                }

                // Keeps only COMMITTED pairs other than KEX. Each item pairs the currency with the
                // balance coin of the same code on the default account (null if there is none) and
                // a flag for whether card purchase supports it. For example, code "ETH" with fiat
                // cryptoCurrencies ["BTC"] gives false.
                val currenciesForDepositScreen = currencies.filter { obj ->
                    obj.state == CurrencyPairObject.State.COMMITTED && obj.code != Coin.KEX.code
                }
                    .map {
                        DepositItem(
                            availableCoins.find { coin ->
                                coin.code == it.code && coin.account.isDefault() && coin.code != Coin.KEX.code
                            },
                            it,
                            fiatCurrencies?.cryptoCurrencies?.contains(it.code) ?: false
                        )
                    }

                // For example, [ETH, BTC] gives BTC, and [ETH, LTC] gives ETH. An empty filtered
                // list makes first() throw, and the outer catch then reports State.Error.
                defaultCurrency =
                    currenciesForDepositScreen.find { fiatItem -> fiatItem.currency?.code == "BTC" }
                        ?: currenciesForDepositScreen.first()

                // Both sources are always offered; the fiat result only affects the per-coin
                // flags, not this list.
                _state.value = State.Data(availableSources)

            } catch (e: Throwable) {
                if (e is KickNetworkServiceError && e.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                    authWallet()
                } else {
                    _state.value = State.Error(e.message ?: "Unknown error")
                }
            }
        }
    }

    /**
     * Loads deposit limits for the KYC warning. kycPassed is set to false after the try, whether
     * or not the limits loaded.
     */
    private suspend fun initKycWarning() {
        try {
            val limits = mosaicRepository.getWithdrawLimits()
            _depositLimits.value = limits.depositLimit
            _depositUsage.value = limits.depositUsage
        } catch (e: KickNetworkServiceError) {
            if (e.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                authWallet()
            } else {
                _state.value = State.Error(e.message ?: "Unknown error")
            }
        } catch (e: Throwable) {
            _state.value = State.Error(e.message ?: "Unknown error")
        }
        _kycPassed.value = false
    }

    /**
     * Starts a separate coroutine and returns at once, so callers continue before the session is
     * renewed. The user agent call yields the session id passed to authInteractor.authWallet.
     */
    private suspend fun authWallet() {
        viewModelScope.launch {
            val userAgent = config.defaultUserAgent
            val sessionId = try {
                renviDorRepository.setUserAgent(userAgent)
            } catch (e: CancellationException) {
                return@launch authWallet()
            } catch (e: Exception) {
                openAuth()
                return@launch
            }
            val success = authInteractor.authWallet(sessionId)
            if (success) {
                // On success, accounting is reloaded from the start, which again sets state and
                // defaultCurrency.
                subscribeAccounting()
            } else {
                openAuth()
            }
        }
    }

    private fun openAuth() {
        // Replaces the navigation stack with the start screen rather than pushing onto it.
        router.newRootScreen(StartScreen)
    }

    /**
     * Public entry to identity verification; it is also called from itemPicked. A failed profile
     * load yields null: the restriction check is then skipped and no email is passed to the SDK.
     */
    fun initKyc(activity: Activity, fragment: Fragment) {
        viewModelScope.launch {

            val profile = withContext(Dispatchers.IO) {
                try {
                    profileInteractor.getProfile().blockingGet()
                } catch (e: Exception) {
                    null
                }
            }

            // Restricted users get a snackbar instead of the SDK, and processingButton is cleared
            // here because this path returns early.
            if (profile?.profile?.isCountryRestricted == true) {
                showKycWarning(fragment)
                _processingButton.value = false
                return@launch
            }

            // The SDK calls onTokenExpired synchronously and expects a String back, so the new
            // token is fetched with runBlocking on the IO dispatcher.
            val tokenExpirationHandler: TokenExpirationHandler = object : TokenExpirationHandler {
                override fun onTokenExpired(): String? {
                    return runBlocking(Dispatchers.IO) {
                        try {
                            kycRepository.getKycToken()
                        } catch (e: Exception) {
                            ""
                        }
                    }
                }
            }

            // If the session cannot be loaded, the error is shown for three seconds and the SDK is
            // not launched.
            val session = try {
                kycRepository.getKycSession()
            } catch (e: Exception) {
                _showError.value = e.message ?: "Unknown error"
                delay(3000)
                _showError.value = null
                null
            }

            session?.run {

                // Built with the session's access token, the device default locale and the profile
                // email when known. Building it needs the Activity passed in by the caller.
                val snsSession = SNSMobileSDK.Builder(activity)
                    .withAccessToken(attributes.token, tokenExpirationHandler)
                    .withLocale(Locale.getDefault())
                    .withConf(
                        SNSInitConfig(
                            profile?.profile?.email
                        )
                    )
                    .build()

                snsSession.launch()
            }
            _processingButton.value = false
        }
    }

    private fun openEditProfile() {
        router.navigateTo(EditProfileScreen)
    }

    /**
     * Shows the snackbar for 8000 ms on the fragment's view; tapping it opens profile editing. If
     * the fragment has no view, nothing is shown.
     */
    private fun showKycWarning(fragment: Fragment) {
        fragment.getString(R.string.kyc_not_success_country_restricted_msg)
            .let { message -> fragment.view?.showCustomSnackbar(
                text = message,
                drawable = R.drawable.ic_error,
                duration = 8000,
                onClick = this::openEditProfile,
            ) }
    }

    /**
     * Initial is the value before checkCardsAvailable runs, Loading is set while requests are
     * pending, Data lists the offered sources and Error carries a message for display.
     */
    sealed class State {

        object Initial : State()

        object Loading : State()

        data class Data(
            val availableSources: List<AvailableSource> = emptyList()
        ) : State()

        data class Error(
            val message: String
        ) : State()
    }

    enum class AvailableSource {
        CARD, WALLET
    }
}
