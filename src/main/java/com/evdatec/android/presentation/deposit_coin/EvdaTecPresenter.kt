/*
 * Drives a deposit screen by loading the profile, deposit limits, the coin's wallet currencies and
 * their deposit addresses, then pushing an immutable State to the attached view. setData is the
 * entry point: it keeps one loading job at a time, publishes currencies and addresses as state
 * flows and sets the view state on the main thread. Failures go to handleError, which
 * re-authenticates through authWallet and reloads, retries after a pause, or leaves the screen.
 * initKyc needs loaded Data, marks the Limits item as loading through mutateState and launches the
 * SDK with a session token and the cached profile's email.
 */
package com.evdatec.android.presentation.deposit_coin

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.DepositAddress
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.buy_with_card.navigation.BuyWithCardScreen
import com.evdatec.android.view.deposit_coin.model.DepositListItem
import com.evdatec.android.view.deposit_list.navigation.DepositListScreen
import com.evdatec.android.view.edit_profile.navigation.EditProfileScreen
import com.evdatec.android.view.injection.qualifiers.FiatGetCoin
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixvazo.analytics.AnalyticScreenType
import io.reactivex.processors.BehaviorProcessor
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router

class EvdaTecPresenter @Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val kycRepository: KycRepository,
    private val profileInteractor: ProfileInteractor,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val mosaicRepository: MosaicRepository,
    profileBus: MutableSharedFlow<ProfileWrapper>,
    @FiatGetCoin private val fiatGetCoinBus: BehaviorProcessor<String>
) : PresenterBase<EvdaTecView>() {
    /**
     * Single source of truth for the view; every change goes through setState so the attached view
     * always shows the latest copy.
     */
    private var state: EvdaTecView.State = EvdaTecView.State()

    /**
     * Both selections are reset to 0 on every successful load, because the lists they index are
     * replaced then.
     */
    val pickedWalletCurrency = MutableStateFlow(0)
    val pickedDepositAddress = MutableStateFlow(0)

    private val _walletCurrencies = MutableStateFlow<ArrayList<WalletCurrency>>(ArrayList())
    val walletCurrencies: StateFlow<ArrayList<WalletCurrency>> = _walletCurrencies.asStateFlow()

    /**
     * Outer index matches the index in walletCurrencies: entry i holds the addresses fetched for
     * currency i.
     */
    private val _depositAddresses = MutableStateFlow<ArrayList<ArrayList<DepositAddress>>>(ArrayList())
    val depositAddresses: StateFlow<ArrayList<ArrayList<DepositAddress>>> = _depositAddresses.asStateFlow()

    init {
        viewModelScope.launch {
            profileBus.collect {
                // Profile updates that arrive before data has loaded are dropped, since only the
                // Data state carries a profile.
                val dataState = state.innerState as? EvdaTecView.DataState.Data ?: return@collect
                setState(
                    state.copy(
                        innerState = dataState.copy(
                            profile = it.profile
                        )
                    )
                )
            }
        }
    }

    private var updateDataJob: Job? = null

    private fun setState(newState: EvdaTecView.State) {
        state = newState
        view?.setState(state)
    }

    /**
     * Replays the current state so a view attached after loading finished still renders it.
     */
    override fun attachView(view: EvdaTecView) {
        super.attachView(view)
        view.setState(state)
    }

    fun setData(data: DepositItem) {
        // Avoids a redundant Loading emission when a reload starts while a previous load is still
        // running.
        if (state.innerState !is EvdaTecView.DataState.Loading) {
            setState(state.copy(innerState = EvdaTecView.DataState.Loading))
        }
        // Only the newest load may finish, so a stale job cannot overwrite state from a later
        // call.
        updateDataJob?.cancel()
        updateDataJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // Blocking is acceptable here because the job runs on the IO dispatcher.
                val profileWrapper = profileInteractor.getProfile().blockingGet()
                val userLimits = mosaicRepository.getWithdrawLimits()

                // The limit view shows only for users without passed KYC whose usage has reached
                // the limit, e.g. usage 100 against limit 100 shows it and usage 99 does not.
                val isShowLimitView = !profileWrapper.profile.isKycPassed() && userLimits.depositUsage >= userLimits.depositLimit
                val topItem = if (profileWrapper.profile.isKycPassed()) {
                    DepositListItem.Text(
                        R.string.deposit_coin_subtitle,
                        data.currency?.code ?: ""
                    )
                } else
                    DepositListItem.Limits(
                        userLimits.depositLimit.toString(),
                        userLimits.depositUsage.toString()
                    )
                val depositResponse = mosaicRepository.getWalletCurrencies()
                // Picks the first group whose first entry's ticker equals the requested code;
                // first throws when none match, which ends up in the Throwable branch and closes
                // the screen.
                val list = depositResponse.first {
                    it.firstOrNull()?.ticker == data.currency?.code
                }
                val operationCoins = ArrayList(list)
                val depositAddressesList = arrayListOf<ArrayList<DepositAddress>>()
                operationCoins.forEach {
                    // Addresses are fetched one coin at a time in list order, which keeps
                    // depositAddressesList aligned by index with operationCoins.
                    val response = mosaicRepository.getDepositAddress(it.ticker, it.blockchainId)
                    depositAddressesList.add(
                        ArrayList(
                            response
                        )
                    )
                }

                pickedWalletCurrency.value = 0
                pickedDepositAddress.value = 0

                _walletCurrencies.value = operationCoins
                _depositAddresses.value = depositAddressesList
                val innerState = EvdaTecView.DataState.Data(data, mutableListOf<DepositListItem>(
                    topItem,
                    DepositListItem.Address(
                        depositAddressesList,
                        operationCoins,
                        data
                    )
                ), isShowLimitView, profileWrapper.profile)
                // View updates must happen on the main thread, while this job runs on IO.
                withContext(Dispatchers.Main) {
                    setState(
                        state.copy(
                            innerState = innerState
                        )
                    )
                }
                // The warning comes after the data is shown, so a restricted user still sees the
                // deposit screen underneath it.
                if (profileWrapper.profile.isCountryRestricted == true) {
                    withContext(Dispatchers.Main) { showKycWarning() }
                }

            } catch (_: CancellationException) {
            } catch (e: Throwable) {
                handleError(data, e)
            }
        }
    }

    /**
     * Sets the unchanged state again, which only makes the view re-render it.
     */
    fun updateAddress() {
        setState(
            state.copy(
                innerState = state.innerState
            )
        )
    }

    /**
     * Obtains a session id, authorises the wallet with it and reloads the data for item on
     * success.
     */
    private fun authWallet(item: DepositItem) {
        viewModelScope.launch {
            val userAgent = config.defaultUserAgent
            // Any failure to obtain the session id other than cancellation opens the start screen.
            val sessionId = try {
                renviDorRepository.setUserAgent(userAgent)
            } catch (e: CancellationException) {
                return@launch
            } catch (e: Exception) {
                openAuth()
                return@launch
            }
            if (authInteractor.authWallet(sessionId)) {
                setData(item)
            } else {
                openAuth()
            }
        }
    }

    fun changeCoin() {
        router.navigateTo(DepositListScreen(AnalyticScreenType.WALLET))
    }

    private fun showKycWarning() {
        view?.showMessage(textResId = R.string.kyc_not_success_country_restricted_msg, errorAction = ::openEditProfile)
    }

    fun openEditProfile() {
        router.navigateTo(EditProfileScreen)
    }

    private fun openAuth() {
        router.newRootScreen(StartScreen)
    }

    fun initKyc(activity: Activity) {
        viewModelScope.launch {
            val isLoadingFlag = true
            // The local state shadows the presenter field and holds only the Data state; without
            // loaded data nothing happens.
            val state = this@EvdaTecPresenter.state.innerState as? EvdaTecView.DataState.Data ?: return@launch
            if (state.profile.isCountryRestricted == true) {
                showKycWarning()
                return@launch
            }

            // Only shows a loading flag when the first list item is Limits; otherwise mutateState
            // returns the state unchanged.
            setState(mutateState(isLoadingFlag))

            val accessTokenExpirationHandler = object : TokenExpirationHandler {
                // The SDK calls this synchronously, so the token is fetched by blocking on IO; on
                // failure it returns an empty string instead of throwing.
                override fun onTokenExpired(): String? = runBlocking(Dispatchers.IO) {
                    return@runBlocking try {
                        kycRepository.getKycToken()
                    } catch (e: Exception) {
                        ""
                    }
                }
            }

            val token = try {
                kycRepository.getKycSession()
            } catch (e: Exception) {
                // The item is null, so an authentication error does nothing here and other network
                // errors only show the message without a retry.
                handleError(null, e)
                setState(mutateState(!isLoadingFlag))
                return@launch
            }

            val owner = try {
                withContext(Dispatchers.IO) {
                    profileInteractor.getCachedProfile().blockingGet()
                }
            } catch (e: Exception) {
                handleError(null, e)
                setState(mutateState(!isLoadingFlag))
                return@launch
            }


            // The session token and the profile email are both required before the SDK can be
            // built.
            val builder = SNSMobileSDK.Builder(activity)
                .withAccessToken(token.attributes.token, accessTokenExpirationHandler)
                .withLocale(Locale.getDefault())
                .withConf(
                    SNSInitConfig(
                        owner.profile.email
                    )
                )

            val snsMobileSDK = builder.build()

            snsMobileSDK.launch()
        }
    }

    /**
     * Rebuilds the Data list with its first item replaced, e.g. [Limits, Address] becomes
     * [Limits(isLoading = true), Address]; the rest of the list is kept through subList(1, size).
     */
    private fun mutateState(isLoading: Boolean): EvdaTecView.State {
        val dataState = when (val innerState = state.innerState) {
            is EvdaTecView.DataState.Data -> {
                val limitsItem = (innerState.data.firstOrNull() as? DepositListItem.Limits)?.copy(isLoading = isLoading) ?: return state
                innerState.copy(data = listOf(limitsItem) + innerState.data.subList(1, innerState.data.size))
            }
            else -> state.innerState
        }
        return state.copy(innerState = dataState)
    }

    fun buyWithCard() {
        // Returns silently unless data has loaded and its item has a currency code.
        val item = ((state.innerState as? EvdaTecView.DataState.Data)?.item?.currency?.code) ?: return
        // Publishes the code before navigating so the next screen can read it from the bus.
        fiatGetCoinBus.onNext(item)
        router.navigateTo(BuyWithCardScreen)
    }

    /**
     * Runs in viewModelScope, so callers on the IO dispatcher can use it and the view calls and
     * navigation happen in that scope.
     */
    private fun handleError(item: DepositItem?, e: Throwable) = viewModelScope.launch {
        if (e is KickNetworkServiceError) {
            when (e.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR -> {
                    item?.let {
                        // The user is re-authenticated only when there is an item to reload
                        // afterwards.
                        authWallet(item)
                    }
                }
                else -> {
                    view?.showMessage(EvdaTecView.Message.ServerDataError)
                    // The pause keeps the message visible before the reload replaces the state
                    // with Loading.
                    delay(1000)
                    item?.let {
                        // Each retry goes through setData again, which can end up here again when
                        // the server keeps failing.
                        setData(item)
                    }
                }
            }
        } else {
            view?.showMessage(EvdaTecView.Message.ServerDataError)
            delay(1000)
            // Errors that do not come from the network layer close the screen after the message is
            // shown.
            router.exit()
        }
    }
}
