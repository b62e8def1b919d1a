/*
 * Drives a coin withdrawal screen: each user input (amount, address, memo, chosen blockchain, 2FA
 * code) is written into its own state flow, and combined flows derive loading, availability,
 * withdraw-button validity and debounced amount changes, which are handed to collector objects.
 * The view model reads balances, wallet currencies, commissions, limits and prices from the
 * accounting, mosaic, staking and currency-pair repositories and publishes everything through one
 * WithdrawViewState. Construction runs initState, which resets the form and reloads data for the
 * current coin, and then startCollecting; initState runs again when the coin changes and after a
 * successful withdraw. Network calls that fail with an authentication or expired-token error
 * re-authorize the wallet through authWallet and then repeat themselves, while other failures
 * become an error state or are only logged.
 */
package com.evdatec.android.v2.withdraw.ui

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.presentation.withdraw_list.WithdrawListView
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyConvertPathObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawCommission
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawLimits
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawOperation
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.v2.withdraw.model.CryptoCurrency
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.ui.states.AvailableViewState
import com.evdatec.android.v2.withdraw.ui.states.CoinViewState
import app.viewstate.ErrorState
import app.viewstate.LimitsViewState
import app.viewstate.MessageState
import app.viewstate.StackingViewState
import app.viewstate.TagInputViewState
import app.viewstate.TimerViewState
import com.evdatec.android.v2.withdraw.ui.states.ToolbarState
import com.evdatec.android.v2.withdraw.ui.states.WithdrawViewState
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.asString
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.base.extension.toCurrency
import com.evdatec.android.view.edit_profile.navigation.EditProfileScreen
import com.evdatec.android.view.scan.navigation.ScanScreen
import com.evdatec.android.view.withdraw_list.navigation.WithdrawListScreen
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixvazo.analytics.AnalyticScreenType
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen
import timber.log.Timber

/**
 * Built through the assisted Factory at the end: coinData and savedStateHandle come from the
 * caller, everything else from dependency injection. coinData is a var because changeCoinData and
 * a finished withdraw replace it and then rebuild the state.
 */
class WithdrawCoinViewModel @AssistedInject constructor(
    @Assisted internal var coinData: WithdrawCoinData,
    @Assisted private val savedStateHandle: SavedStateHandle,
    internal val _router: Router,
    private val _config: Config,
    private val _renviDorRepository: RenviDorRepository,
    private val _authInteractor: AuthInteractor,
    internal val _profileInteractor: ProfileInteractor,
    private val _mosaicRepository: MosaicRepository,
    private val _stakingRepository: StakingRepository,
    private val _accountingRepository: AccountingRepository,
    private val _currencyPairsRepository: CurrencyPairsRepository,
    internal val _kycRepository: KycRepository,
    private val _profileWrapperFlow: MutableSharedFlow<ProfileWrapper>
) : ViewModel() {

    /**
     * Default-account balance for coinData.code, set in initState; it stays null when no such
     * balance exists, and every reader then treats the available amount as zero.
     */
    internal var _balanceObject: BalanceObject? = null

    /**
     * Handle of the running TimerLoop coroutine; startTimer, resetTimerFeeAndTransfer and
     * initState cancel it before replacing or clearing it, so only one loop started here is alive
     * at a time.
     */
    private var timerJob: Job? = null

    /**
     * Single source of screen state; each update copies the current value and assigns the copy, so
     * the last assignment wins for the whole snapshot.
     */
    internal val _viewState = MutableStateFlow(WithdrawViewState.initialState)
    val viewState: StateFlow<WithdrawViewState> = _viewState.asStateFlow()

    /**
     * Latest 2FA code from wfaCodeEntered; WithdrawRequestCollector receives each new value,
     * starting with the initial null.
     */
    internal val _wfaCodeInput = MutableStateFlow<String?>(null)
    private val _memoFlow = MutableStateFlow("")
    /**
     * Selected blockchain; null until didSelectNewChain sets one, and set back to null by
     * initState so a coin change never keeps the old coin's chain.
     */
    internal val _blockChainFlow = MutableStateFlow<WalletCurrency?>(null)
    /**
     * Chains offered for the coin: null means not loaded yet and drives _loadingFlow, an empty
     * list means the request returned no matching group.
     */
    private val _blockChainsFlow = MutableStateFlow<List<WalletCurrency>?>(null)
    private val _amountFlow = MutableStateFlow("")
    private val _addressFlow = MutableStateFlow("")
    /**
     * Fee and transfer totals are plain decimal strings already floored to the coin scale; "0" is
     * their reset value, and withdraw sends the fee string as the commission.
     */
    private val _feeFlow = MutableStateFlow("")
    private val _transferFlow = MutableStateFlow("")
    /**
     * Screen that withdrawAction opens; while it is null that action does nothing.
     */
    internal val _wfaScrenFlow = MutableStateFlow<SupportAppScreen?>(null)

    // Loading while the list of block chains has not arrived yet.
    private val _loadingFlow: Flow<Boolean> =
        combine(_blockChainsFlow.asStateFlow()) { values -> values[0] == null }
    /**
     * Re-emits whenever the profile, the typed amount or the chosen chain changes; the amount text
     * is converted with toBigDecimalOrZero before it is passed on, and nothing is emitted until
     * the profile flow has produced a value.
     */
    private val _availableFlow: Flow<Triple<Profile, BigDecimal, WalletCurrency?>> =
        combine(
            _profileWrapperFlow,
            _amountFlow.asStateFlow(),
            _blockChainFlow.asStateFlow()
        ) { profileWrapper, amount, blockChain ->
            Triple(profileWrapper.profile, amount.toBigDecimalOrZero(), blockChain)
        }
    /**
     * Recomputes whether withdrawing is allowed each time the profile or any of the four text
     * inputs changes. _balanceObject and the tag input state are read here rather than observed,
     * so a change to them alone does not cause a new emission.
     */
    private val _withdrawButtonFlow: Flow<Pair<Profile, Boolean>> =
        combine(
            _profileWrapperFlow,
            _amountFlow.asStateFlow(),
            _addressFlow.asStateFlow(),
            _transferFlow.asStateFlow(),
            _memoFlow.asStateFlow()
        ) { profileWrapper, amount, address, transfer, memo ->
            var isMemoValid = memo.isNotEmpty() || viewState.value.tagInputViewState == null
            // Every condition must hold: a positive amount, a positive transfer total that does
            // not exceed the available balance, a non-empty address and a valid memo. Example:
            // available 10, amount 9.9 and transfer 10.05 fail the balance check even though the
            // amount alone would fit.
            val isValid = amount.toBigDecimalOrZero() > BigDecimal.ZERO &&
                    transfer.toBigDecimalOrZero() > BigDecimal.ZERO &&
                    transfer.toBigDecimalOrZero() <= (_balanceObject?.available ?: BigDecimal.ZERO) &&
                    address.isNotEmpty() && isMemoValid
            profileWrapper.profile to isValid
        }

    /**
     * Pairs the raw amount text with the chosen chain; startCollecting wraps this in AmountMapFlow
     * and debounces it by 300 ms before AmountChangeCollector receives it.
     */
    private val _dataReadyFlow: Flow<Pair<String, WalletCurrency?>> =
        combine(
            _amountFlow.asStateFlow(),
            _blockChainFlow.asStateFlow(),
        ) { amount, blockChain ->
            amount to blockChain
        }

    /**
     * initState only launches a coroutine, so its loading continues while startCollecting
     * subscribes the collectors; state flows hand their current value to a late subscriber, so
     * values written before a collector starts are not lost.
     */
    init {
        initState()
        startCollecting()
    }

    override fun onCleared() {
        super.onCleared()
        // Stores the last view state under VIEW_KEY so initState can restore it when a new
        // instance receives the same SavedStateHandle.
        savedStateHandle[VIEW_KEY] = viewState.value
    }

    /**
     * Resets the form and reloads every piece of data for the current coinData. The order matters:
     * the balance is fetched before updateCoinViewState reads it, the profile is published before
     * the profile-based flows can emit, and the last three updates run one after another in this
     * coroutine, two of them suspending on network calls.
     */
    private fun initState() {
        viewModelScope.launch {
            // Reads the key that onCleared writes; a restored state replaces the default,
            // otherwise the toolbar shows the coin code and loading is off.
            val state = savedStateHandle.get<WithdrawViewState>("VIEW_KEY")

            if (state != null) {
                _viewState.value = state
            } else {
                _viewState.value = WithdrawViewState.initialState.copy(
                    toolbarState = ToolbarState(params = coinData.code),
                    isLoading = false,
                )
            }

            // Setting the chain list back to null marks the screen as loading again until
            // updateBlockChainTabViewSate fills it.
            timerJob?.cancel()
            timerJob = null
            _blockChainsFlow.value = null
            _blockChainFlow.value = null
            _addressFlow.value = coinData.address ?: ""
            _memoFlow.value = ""

            // Takes the first balance whose code matches the coin and whose account is the default
            // one; with no match _balanceObject becomes null.
            _accountingRepository.getBalance()
                .firstOrNull { it.code == coinData.code && it.account.isDefault() }
                .let { _balanceObject = it }
            // Uses the profile last published on the bus if there is one; otherwise it loads the
            // cached profile, which the line below then publishes.
            val profile = withContext(Dispatchers.IO) {
                _profileWrapperFlow.replayCache
                    .firstOrNull()
                    ?: loadProfileWrapper(this@WithdrawCoinViewModel)
            }
            // Publishing through the shared flow reaches ProfileWfaCollector and feeds
            // _availableFlow and _withdrawButtonFlow, which both wait for a profile.
            profile.let { _profileWrapperFlow.tryEmit(it) }

            // Only XRP and ATOM get a tag input; for other coins the state is null, which also
            // makes the memo optional in _withdrawButtonFlow.
            _viewState.value = _viewState.value.copy(
                tagInputViewState = getTagInputState(""),
            )
            // Fee and transfer start at zero and their view messages are set directly as well, so
            // for coin code BTC both read "0 BTC" before any collector runs.
            _feeFlow.value = "0"
            _viewState.value = _viewState.value.copy(
                feeViewState = _viewState.value.feeViewState.copy(message = "0 " + coinData.code)
            )
            _transferFlow.value = "0"
            _viewState.value = _viewState.value.copy(
                transferViewState = _viewState.value.transferViewState.copy(message = "0 " + coinData.code)
            )

            // The preset amount is floored to the coin scale and printed without exponent or
            // trailing zeros: with scale 4, 1.23456 becomes "1.2345" and 2.5000 becomes "2.5"; no
            // preset amount gives an empty string.
            val c = CryptoCurrency.fromCode(coinData.code)
            _amountFlow.value = coinData.amount?.setScale(c.scale, RoundingMode.FLOOR)?.stripTrailingZeros()?.toPlainString() ?: ""
            _viewState.value = _viewState.value.copy(
                amountViewState = _viewState.value.amountViewState.copy(coinCode = coinData.code)
            )
            updateCoinViewState()
            updateStackingViewState()
            updateBlockChainTabViewSate()
        }
    }

    /**
     * Setting the chain feeds CurrencyCollector as well as _availableFlow and _dataReadyFlow, so
     * availability and the debounced amount handling are recomputed for the new chain.
     */
    fun didSelectNewChain(walletCurrency: WalletCurrency) {
        _blockChainFlow.value = walletCurrency
    }

    /**
     * Called on every edit; downstream, _dataReadyFlow is debounced so AmountChangeCollector only
     * sees the value after 300 ms without further changes.
     */
    fun changeAmount(input: String) {
        _amountFlow.value = input
    }

    fun changeMemo(input: String) {
        _memoFlow.value = input
    }

    fun changeAddress(input: String) {
        _addressFlow.value = input
    }

    /**
     * Accepts input with no decimal point, or with at most scale digits after the last point.
     * Example with scale 2: "12" and "12.34" pass, "12.345" fails.
     */
    fun validatedAmountInput(input: String): Boolean {
        val c = CryptoCurrency.fromCode(coinData.code)
        if (input.split(".").size < 2) return true
        return input.split(".").last().length <= c.scale
    }

    /**
     * Fills the form with the largest amount the user can withdraw. It clears the amount and stops
     * the timer first, waits for a profile if none has been published yet, then requests the
     * commission for the maximum and writes fee, transfer and amount.
     */
    fun setMaxAmount() {
        _viewState.value = _viewState.value.copy(
            amountViewState = _viewState.value.amountViewState.copy()
        )

        viewModelScope.launch {
            _amountFlow.value = ""
            resetTimerFeeAndTransfer()

            val profile = withContext(Dispatchers.IO) {
                // When the replay cache is empty, filterNotNull().first() suspends until a profile
                // is emitted.
                _profileWrapperFlow.replayCache
                    .firstOrNull()
                    ?.profile
                    ?: _profileWrapperFlow.filterNotNull().first().profile
            }
            val c = CryptoCurrency.fromCode(coinData.code)
            // Without KYC the commission is taken out of the max amount; with KYC it is added on top.
            if (!profile.isKycPassed()) {
                // Example with scale 2: maxAmount 10 and commission 0.3 give transfer "10", fee
                // "0.3" and amount "9.7", so the fee fits inside the limit.
                val calc = calcMaxWithoutKyc()
                _feeFlow.value = calc.commission.setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
                _transferFlow.value = calc.maxAmount.setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
                _amountFlow.value = calc.maxAmount.subtract(calc.commission).setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
            } else {
                // Example with scale 2: maxAmount 10 and commission 0.3 give amount "10", fee
                // "0.3" and transfer "10.3".
                val calc = calcMaxWithKyc()
                _feeFlow.value = calc.commission.setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
                _transferFlow.value = calc.maxAmount.add(calc.commission).setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
                _amountFlow.value = calc.maxAmount.setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
            }

            _viewState.value = _viewState.value.copy(
                amountViewState = _viewState.value.amountViewState.copy()
            )
        }
    }

    // Commission for withdrawing the whole available balance; retries once the wallet is re-authorized.
    private suspend fun calcMaxWithKyc(): WithdrawCommission {
        // With no chain selected there is nothing to price, so the empty commission object comes
        // back and setMaxAmount writes its values as they are.
        val blockchain = _blockChainFlow.value ?: return WithdrawCommission.emptyObject
        try {
            return _mosaicRepository.getWithdrawCommission(
                coinData.code, 
                blockchain.blockchainId, 
                _balanceObject?.available ?: BigDecimal.ZERO
            )
        } catch (error: KickNetworkServiceError) {
            // Other network errors and any other exception also yield the empty commission object.
            return when (error.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    calcMaxWithKyc()
                }
                else -> WithdrawCommission.emptyObject
            }
        } catch (error: Exception) {
            return WithdrawCommission.emptyObject
        }
    }
    
    // Commission for withdrawing the remaining USDT limit, converted into the coin.
    private suspend fun calcMaxWithoutKyc(): WithdrawCommission {
        // With no chain selected the empty commission object is returned before any request is
        // made.
        val blockchain = _blockChainFlow.value ?: return WithdrawCommission.emptyObject
        
        val withdrawLimits = try {
            _mosaicRepository.getWithdrawLimits()
        } catch (error: KickNetworkServiceError) {
            // Auth errors re-authorize and restart the whole calculation, limits request included;
            // other failures give the empty commission object.
            return when (error.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    calcMaxWithoutKyc()
                }
                else -> WithdrawCommission.emptyObject
            }
        } catch (error: Exception) {
            return WithdrawCommission.emptyObject
        }
        
        // Remaining limit in USDT, e.g. limit 1000 and usage 400 give 600, which usdtToCoin turns
        // into a coin amount that the commission request then prices.
        val usdtLimit = withdrawLimits.withdrawLimit.subtract(withdrawLimits.withdrawUsage)
        val convertAmount = usdtToCoin(usdtLimit)
        
        try {
            return _mosaicRepository.getWithdrawCommission(
                coinData.code, 
                blockchain.blockchainId, 
                convertAmount
            )
        } catch (error: KickNetworkServiceError) {
            return when (error.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    calcMaxWithoutKyc()
                }
                else -> WithdrawCommission.emptyObject
            }
        } catch (error: Exception) {
            return WithdrawCommission.emptyObject
        }
    }
    
    fun goBack() {
        _router.exit()
    }
    
    /**
     * Opens the coin list in withdraw mode under the wallet analytics screen type.
     */
    fun changeCoin() {
        _router.navigateTo(WithdrawListScreen(
            AnalyticScreenType.WALLET,
            WithdrawListView.Params(
                WithdrawListView.ScreenType.WITHDRAW
            )
        ))
    }
    
    /**
     * Rebuilds the screen only when the new data differs by equals, so passing the same coin again
     * keeps the typed inputs.
     */
    fun changeCoinData(coinData: WithdrawCoinData) {
        if (this.coinData != coinData) {
            this.coinData = coinData
            initState()
        }
    }
    
    fun wfaCodeEntered(code: String?) {
        _wfaCodeInput.value = code
    }
    
    fun withdrawAction() {
        // Does nothing until a 2FA screen has been placed in _wfaScrenFlow.
        val screen = _wfaScrenFlow.value ?: return
        _router.navigateTo(screen)
    }
    
    internal fun openEditProfile() {
        _router.navigateTo(EditProfileScreen)
    }

    // Starts one coroutine per flow and forwards each emitted value to its collector.
    private fun startCollecting() {
        viewModelScope.launch {
            // Collecting a state flow never completes on its own, so each flow needs its own
            // coroutine; all of them end when viewModelScope is cancelled.
            _loadingFlow.collect(FlagCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _profileWrapperFlow.collect(ProfileWfaCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _addressFlow.collect(AddressCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            // Null chains are filtered out, so CurrencyCollector only sees real selections and not
            // the resets made by initState.
            _blockChainFlow.filterNotNull().collect(CurrencyCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _blockChainsFlow.collect(WalletListCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _memoFlow.collect(TagInputCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _amountFlow.collect(AmountCollector(this@WithdrawCoinViewModel))
        }

        viewModelScope.launch {
            _availableFlow.collect(AvailableViewStateCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _withdrawButtonFlow.collect(TwoFactorCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _feeFlow.collect(FeeTextCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _transferFlow.collect(TransferTextCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            // Only the last amount and chain pair of a burst of edits reaches
            // AmountChangeCollector, after 300 ms of quiet.
            AmountMapFlow(_dataReadyFlow, this@WithdrawCoinViewModel)
                .debounce(300L)
                .collect(AmountChangeCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _wfaCodeInput.collect(WithdrawRequestCollector(this@WithdrawCoinViewModel))
        }
    }

    /**
     * Sends the withdrawal with the current form values and the given 2FA code. On success it
     * shows the amount, logs an analytics event, clears the optional coinData fields and runs
     * initState to reset the form; on failure it reports through handleError, except for auth
     * errors, which re-authorize and send again.
     */
    internal suspend fun withdraw(code: String) {
        // Without a selected chain the id 0 is sent.
        val blockchainId = _blockChainFlow.value?.blockchainId ?: 0
        val result: WithdrawOperation
        try {
            result = _mosaicRepository.withdrawCurrency(
                currencyCode = coinData.code,
                address = _addressFlow.value,
                blockchainId = blockchainId,
                amount = _amountFlow.value,
                commission = _feeFlow.value,
                code2fa = code,
                tag = _memoFlow.value
            )
        } catch (e: KickNetworkServiceError) {
            when (e.code) {
                // Re-authorize the wallet and retry
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    withdraw(code)
                }
                else -> {
                    handleError(e)
                    e.printStackTrace()
                }
            }
            return
        } catch (e: Exception) {
            handleError(e)
            e.printStackTrace()
            return
        }
        Timber.tag("WITHDRAWRESULT").d("Result: $result")

        // The message is the amount text, read before initState clears the inputs.
        showMessage(_amountFlow.value)
        AnalyticsProvider.logEvent(
            AnalyticsEventName.WITHDRAW_SUCCESS,
            AnalyticsEventParam(
                coinCode = coinData.code,
                createdDate = Date().asString(format = "HH:mm:ss dd.MM")
            )
        )
        // Keep the first two fields, clear the rest
        coinData = coinData.copy(coinData.component1(), coinData.component2(), null, null, null)
        // initState then resets inputs, fee and transfer, and reloads balance, staking info and
        // chains for the same coin code.
        initState()
    }

    fun messageShown() {
        // Clearing messageState after display keeps the same message from being shown again when
        // the state is re-rendered or restored.
        _viewState.value = viewState.value.copy(
            messageState = null,
        )
    }

    fun errorShown() {
        _viewState.value = viewState.value.copy(
            errorState = null,
        )
    }

    /**
     * Requests the commission for the typed amount on the selected chain and writes fee and
     * transfer floored to the coin scale. Example with scale 4: commission 0.000123 becomes
     * "0.0001" and total 1.00012 becomes "1.0001". Failures other than auth errors are only logged
     * and leave the previous values in place.
     */
    internal suspend fun calcCommission() {
        val blockChainViewState = _blockChainFlow.value ?: return
        val result: WithdrawCommission
        try {
            result = _mosaicRepository.getWithdrawCommission(
                currencyCode = coinData.code,
                blockchainId = blockChainViewState.blockchainId,
                amount = _amountFlow.value.toBigDecimalOrZero()
            )
        } catch (e: KickNetworkServiceError) {
            when (e.code) {
                // Re-authorize the wallet and retry
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    calcCommission()
                }
                else -> {
                    e.printStackTrace()
                }
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val scale = CryptoCurrency.fromCode(coinData.code).scale
        // commission goes to the fee field and totalAmount to the transfer field, which
        // _withdrawButtonFlow compares with the available balance.
        _feeFlow.value = result.commission
            .setScale(scale, RoundingMode.FLOOR)
            .stripTrailingZeros().toPlainString()
        _transferFlow.value = result.totalAmount
            .setScale(scale, RoundingMode.FLOOR)
            .stripTrailingZeros().toPlainString()
    }

    internal fun startTimer() {
        val entryTime = Date()
        timerJob?.cancel()
        // The previous loop is cancelled first, so only one TimerLoop started here runs; it
        // receives the start time to measure from.
        timerJob = viewModelScope.launch {
            with(TimerLoop(entryTime, this@WithdrawCoinViewModel)) { run() }
        }
    }

    /**
     * Stops the timer, zeroes fee and transfer and returns the timer view to its default, used
     * before setMaxAmount computes fresh values.
     */
    internal fun resetTimerFeeAndTransfer() {
         timerJob?.cancel()
         timerJob = null

        val state = viewState.value.copy(
            timerViewState = TimerViewState.DEFAULT,
        )
        _feeFlow.value = "0"
        _transferFlow.value = "0"
        _viewState.value = state
    }

    fun openCodeScanner() {
        _router.navigateTo(ScanScreen)
    }

    /**
     * Sets the default user agent on the RenviDor repository and passes the result to the auth
     * interactor. A cancellation returns quietly instead of opening the start screen; any other
     * failure, or a false result, opens it.
     */
    private suspend fun authWallet() {
        val userAgent = _config.defaultUserAgent
        // If setting the user agent fails other than by cancellation, the auth screen opens.
        val authResult = try {
            _renviDorRepository.setUserAgent(userAgent)
        } catch (e: CancellationException) {
            return
        } catch (e: Exception) {
            openAuth()
            return
        }

        val result = _authInteractor.authWallet(authResult)
        if (!result) {
            openAuth()
        }
    }

    private fun openAuth() {
        // newRootScreen replaces the whole back stack, so the user cannot return here from the
        // start screen.
        _router.newRootScreen(StartScreen)
    }

    /**
     * Builds the withdrawal limit banner for users without KYC; for users with KYC it removes the
     * banner and makes no request.
     */
    internal suspend fun updateLimitsViewState(profile: Profile) {
        if (profile.isKycPassed()) {
            _viewState.value = _viewState.value.copy(limitsViewState = null)
            return
        }
        val limits = try {
            _mosaicRepository.getWithdrawLimits()
        } catch (ex: KickNetworkServiceError) {
            // Authentication errors re-authorize the wallet and retry; other network errors fall
            // back to the empty limits object.
            when (ex.code) {
                // Auth errors re-authorize and rebuild the banner from the start; other failures
                // fall through with the empty limits object.
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    updateLimitsViewState(profile)
                    return
                }
                else -> WithdrawLimits.emptyObject
            }
        } catch (ex: Exception) {
            WithdrawLimits.emptyObject
        }
        // Limit, usage and remaining amount are all formatted with formatEuros.
        val formattedLimit = CurrencyFormatter.formatEuros(limits.withdrawLimit, true)
        val formattedUsage = CurrencyFormatter.formatEuros(limits.withdrawUsage, true)
        // Remaining is floored at zero: limit 1000 and usage 1200 show 0 and count as reached,
        // which switches the text, background and progress colour.
        val formattedRemaining = (limits.withdrawLimit - limits.withdrawUsage)
                .coerceAtLeast(BigDecimal.ZERO)
                .run { CurrencyFormatter.formatEuros(this, true) }
        val isLimitReached = (limits.withdrawLimit - limits.withdrawUsage) <= BigDecimal.ZERO
        val description = if (isLimitReached) R.string.withdraw_limit_reached else R.string.withdraw_limit_description
        // Progress uses the integer parts with a minimum of 1: limit 1000.9 and usage 0.4 give
        // maximum 1000 and current 1.
        val progressTotal = limits.withdrawLimit.toInt().coerceAtLeast(1)
        val progress = limits.withdrawUsage.toInt().coerceAtLeast(1)
        val bgRes = if (isLimitReached) R.color.color_overlay_red_kyc else R.color.color_transparent
        val progressTintColor = if (isLimitReached) R.color.color_overlay_red else R.color.color_overlay_kyc_progress_tint
        _viewState.value = _viewState.value.copy(
                limitsViewState = LimitsViewState(
                        message = description,
                        bgColorRes = bgRes,
                        progressColorRes = progressTintColor,
                        maxLimit = formattedLimit,
                        currentUsed = formattedUsage,
                        leftLimit = formattedRemaining,
                        progressMax = progressTotal,
                        progressCurrent = progress,
                        isLimitReached = isLimitReached
                )
        )
    }

    /**
     * Shows a staking warning for coins that have one. Auth errors re-authorize and repeat the
     * request; other errors are logged and leave the previous staking state untouched.
     */
    private suspend fun updateStackingViewState() {
        val stakingCurrencies = try {
            _stakingRepository.getStakingCurrencies()
        } catch (ex: KickNetworkServiceError) {
            when (ex.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    updateStackingViewState()
                }
                else -> ex.printStackTrace()
            }
            return
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }
        // SFM gets its warning even when it is not among the enabled staking currencies
        val currency = stakingCurrencies
                .firstOrNull { withdrawCurrency -> withdrawCurrency.code == coinData.code && withdrawCurrency.disabled.not() }
                ?.code ?: if (coinData.code == "SFM") "SFM" else null
        // Only KISHU, KICK, SFM and SAFEMOON have a warning text; any other enabled staking
        // currency gets no banner, and the state is set to null.
        val info = when (currency) {
            "KISHU" -> R.string.staking_coin_warning_kishu
            "KICK" -> R.string.staking_coin_warning_kick
            "SFM" -> R.string.staking_coin_warning_sfm
            "SAFEMOON" -> R.string.staking_coin_warning_safemoon
            else -> null
        }
        val stackingViewState = info?.let { StackingViewState(messageRes = it) }
        _viewState.value = _viewState.value.copy(stackingViewState = stackingViewState)
    }

    /**
     * Prefers the balance data and falls back to coinData for name and code; without a balance the
     * shown amount is zero.
     */
    private fun updateCoinViewState() {
        val amount = _balanceObject?.available ?: BigDecimal.ZERO
        val coinName = _balanceObject?.name ?: coinData.name
        val coinCode = _balanceObject?.code ?: coinData.code
        val stateCoinViewState = CoinViewState(
                text = "${amount.toCurrency(true)} $coinCode",
                coinName = coinName,
                coinBalance = amount.toCurrency(true),
                coinCode = coinCode
        )
        _viewState.value = _viewState.value.copy(coinViewState = stateCoinViewState)
    }

    /**
     * Loads wallet currencies as a list of lists and keeps the first list whose first entry's
     * ticker equals the coin code. Auth errors re-authorize and retry; other errors are logged and
     * leave the chain list null, so loading does not end.
     */
    private suspend fun updateBlockChainTabViewSate() {
        val blockChains = try {
            _mosaicRepository.getWalletCurrencies()
        } catch (ex: KickNetworkServiceError) {
            when (ex.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    updateBlockChainTabViewSate()
                }
                else -> ex.printStackTrace()
            }
            return
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }

        // No matching list gives an empty list, which ends loading with no chains to pick.
        _blockChainsFlow.value = blockChains
                .firstOrNull { chains -> chains.firstOrNull()?.ticker == coinData.code } ?: emptyList()
    }

    /**
     * Error kinds that getErrorState maps to string resources, one text per constant.
     */
    enum class Message {
        NetworkError,
        DataNotFound,

        WithdrawConnectionError,
        WithdrawAuthError,

        WithdrawWrongWfa,
        WithdrawInvalidAddress
    }

    /**
     * Builds the availability line under the amount field. A zero or negative amount just shows
     * the balance. Otherwise, with KYC the transfer total must not exceed the balance; without KYC
     * the amount plus commission is converted to USDT and compared with the full withdrawal limit,
     * and on failure the shown value becomes the largest amount still allowed.
     */
    internal suspend fun getAvailableViewState(balanceObject: BalanceObject?, profile: Profile, amount: BigDecimal, blockChainId: Int): AvailableViewState {
        var status = true
        var available: String
        val amountStatus: Int
        val amountText: Int

        // compareTo ignores scale, so 0.00 also counts as zero.
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            available = balanceObject?.available?.toCurrency(true) ?: "0"
            return AvailableViewState(
                    message = R.string.available_amount,
                    messageColorAttr = R.attr.colorOnSurface,
                    availableValue = available,
                    coinCode = coinData.code
            )
        } else {
            var limit = BigDecimal.ZERO
            if (profile.isKycPassed() == true) {
                //если пользователь прошел кайс проверяем заведенная сумма меньше чем доступные средства
                limit = balanceObject?.available ?: BigDecimal.ZERO
            } else {
                //если не прошел кайс проверяем заведеная сумма меньше чем его лимит
                try {
                    // If this request fails with a non-auth error, the limit stays zero, so any
                    // positive USDT amount fails the check.
                    limit = _mosaicRepository.getWithdrawLimits().withdrawLimit
                } catch (e: KickNetworkServiceError) {
                    when (e.code) {
                        KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                            authWallet()
                            return getAvailableViewState(balanceObject, profile, amount, blockChainId)
                        }
                        else -> handleError(e)
                    }
                } catch (e: Exception) {
                    handleError(e)
                }
            }

            // coinToUSDT returns zero on its own failures, which then passes any non-negative
            // limit.
            val usdtAmount = coinToUSDT(amount, blockChainId)

            if (profile.isKycPassed() == true) {
                val transferAmount = _transferFlow.value.toBigDecimalOrZero()
                status = transferAmount <= (balanceObject?.available ?: BigDecimal.ZERO)
            } else {
                // Example: limit 500 and an amount worth 520 USDT including commission set status
                // to false, turning the text to the limit message in the error colour.
                if (usdtAmount > limit) status = false
            }
            amountStatus = if (status) R.attr.colorOnSurface else R.attr.colorError
            amountText = if (status) R.string.available_amount else R.string.limit_amount
            // Если пользователь не проходил Kyc показываем что можно вывести
            available = if (status || profile.isKycPassed() == true) {
                balanceObject?.available?.toCurrency(true) ?: "0"
            } else {
                // The shown value is maxAmount minus commission, e.g. 10 and 0.3 show "9.7".
                val commission = calcMaxWithoutKyc()
                commission.maxAmount.minus(commission.commission).stripTrailingZeros().toPlainString()
            }

            return AvailableViewState(
                    message = amountText,
                    messageColorAttr = amountStatus,
                    availableValue = available,
                    coinCode = coinData.code
            )
        }
    }

    /**
     * Only the string resource is filled; the other two ErrorState arguments are passed as null.
     */
    internal fun getErrorState(
            message: Message
    ): ErrorState {

        val messageText = when (message) {
            Message.NetworkError -> R.string.network_error
            Message.DataNotFound -> R.string.withdraw_updateData_dataNotFound
            Message.WithdrawConnectionError -> R.string.withdraw_failed

            Message.WithdrawAuthError -> R.string.withdraw_withdrawRequest_auth_error
            Message.WithdrawInvalidAddress -> R.string.withdraw_invalidAddress
            Message.WithdrawWrongWfa -> R.string.withdraw_wrongWfa
        }

        return ErrorState(
                null,
                messageText,
                null
        )
    }

    /**
     * Starts identity verification: shows loading, loads the profile on the IO dispatcher, stops
     * with an error banner when the country is restricted, then fetches a KYC session and launches
     * the SNS SDK with its token. Auth errors re-authorize and call initKYC again, which starts a
     * new coroutine and this one ends.
     */
    fun initKYC(activity: Activity) {
        viewModelScope.launch {
            _viewState.value = viewState.value.copy(isLoading = true)

            val profile = try {
                withContext(Dispatchers.IO) {
                    loadProfileForKyc(this@WithdrawCoinViewModel)
                }
            } catch (e: KickNetworkServiceError) {
                when (e.code) {
                    KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                    KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                        authWallet()
                        initKYC(activity)
                        return@launch
                    }
                    else -> e.printStackTrace()
                }
                return@launch
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            if (profile.isCountryRestricted == true) {
                _viewState.value = viewState.value.copy(
                    errorState = ErrorState(
                        stringRes = R.string.kyc_not_success_country_restricted_msg,
                        action = { _viewState.value = viewState.value.copy(errorState = null) }
                    ),
                    isLoading = false
                )
                // Runs in its own coroutine so this one can return at once instead of waiting on
                // resetViewStateAfterDelay.
                viewModelScope.launch { resetViewStateAfterDelay(this@WithdrawCoinViewModel) }
                return@launch
            }
            // Supplies a fresh KYC token to the SDK when the current one expires
            val tokenExpirationHandler = object : TokenExpirationHandler {
                // The handler has to return a string directly, so runBlocking waits for a new
                // session here; any failure returns null.
                override fun onTokenExpired(): String? = try {
                    runBlocking { _kycRepository.getKycSession().attributes.token }
                } catch (e: Exception) {
                    null
                }
            }
            // A failure here only hides loading; no error state is shown.
            val session = try {
                _kycRepository.getKycSession()
            } catch (e: Exception) {
                _viewState.value = viewState.value.copy(isLoading = false)
                return@launch
            }

            // The SDK gets the session token, the device locale and the profile email.
            val snsSession = SNSMobileSDK.Builder(activity)
                    .withAccessToken(session.attributes.token, tokenExpirationHandler)
                    .withLocale(Locale.getDefault())
                    .withConf(SNSInitConfig(profile.email))
                    .build()

            snsSession.launch()
            _viewState.value = viewState.value.copy(isLoading = false)
        }
    }

    // Converts the amount plus withdraw commission into USDT; re-authorizes and retries on auth errors.
    private suspend fun coinToUSDT(amount : BigDecimal, blockChainId : Int) : BigDecimal {
        // Non-positive amounts convert to zero without any request.
        if(amount <= 0.toBigDecimal())
            return 0.toBigDecimal()
        var convertPath : CurrencyConvertPathObject? = null
        try {
            val coin: CurrencyObject? = _accountingRepository.getCurrencies().find {
                it.code == coinData.code
            }
            convertPath = coin?.convertPath?.find {
                // Looks for the COIN/USDT convert path, e.g. BTC/USDT for BTC; a missing coin or
                // path leaves convertPath null.
                it.convertPath == coin.code + "/USDT"
            }
        }catch (unauth: KickNetworkServiceError){
            when(unauth.code){
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED ->{
                    authWallet()
                }
                else -> {
                    handleError(unauth)
                    return 0.toBigDecimal()
                }
            }
            // After re-authorizing, the whole conversion restarts from the currency list; other
            // network errors show an error and give zero.
            return coinToUSDT(amount, blockChainId)
        }catch (e : Exception){
            handleError(e)
            return 0.toBigDecimal()
        }
        val comm : WithdrawCommission = try {
            _mosaicRepository.getWithdrawCommission(
                coinData.code,
                blockChainId,
                amount
            )
        }catch (unauth: KickNetworkServiceError){
            when(unauth.code){
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED ->{
                    authWallet()
                }
                else -> {
                    handleError(unauth)
                    return 0.toBigDecimal()
                }
            }
            return coinToUSDT(amount, blockChainId)
        }catch (e : Exception){
            handleError(e)
            return 0.toBigDecimal()
        }
        var price: BigDecimal? = null
        try {
            // Takes the first successful emission of the pairs flow and its COIN/USDT entry; no
            // entry leaves the price null.
            price = _currencyPairsRepository.getCurrencyPairsAndSubscribe().mapNotNull { it.getOrNull() }.firstOrNull()?.find{
                it.baseCurrency == coinData.code && it.quoteCurrency == "USDT"
            }?.price
        }catch (unauth: KickNetworkServiceError){
            when(unauth.code){
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED ->{
                    authWallet()
                }
                else -> {
                    handleError(unauth)
                    return 0.toBigDecimal()
                }
            }
            return coinToUSDT(amount, blockChainId)
        }catch (e : Exception){
            handleError(e)
            return 0.toBigDecimal()
        }
        // A missing or non-positive price counts as 1.
        val mprice = price?.takeIf { it > 0.toBigDecimal() }  ?: 1.toBigDecimal()
        // An available path multiplies by the price, an unavailable one divides with 34-digit
        // precision, and no path returns amount plus commission unchanged. Example: amount 2,
        // commission 0.1 and price 30 give 63 through an available path and 0.07 through an
        // unavailable one.
        return if(convertPath?.isAvailable == true)
            (amount + comm.commission) * mprice
        else if(convertPath?.isAvailable == false)
            (amount + comm.commission).divide(mprice, MathContext.DECIMAL128)
        else
            (amount + comm.commission)
    }

    // Converts a USDT amount into the coin; on an expired session it re-authorizes and retries.
    private suspend fun usdtToCoin(amount: BigDecimal): BigDecimal {
        if (amount <= BigDecimal.ZERO) return BigDecimal.ZERO
        return try {
            // A coin missing from the currency list returns zero from the whole function.
            val coinSettings = _accountingRepository.getCurrencies().firstOrNull { it.code == coinData.code }
                ?: return BigDecimal.ZERO
            val convertPath = coinSettings.convertPath.firstOrNull {
                it.convertPath == "${coinSettings.code}/USDT"
            }
            val coinWithUsdtPrice = _currencyPairsRepository
                .getCurrencyPairsAndSubscribe()
                .mapNotNull { it.getOrNull() }
                .firstOrNull()
                .orEmpty()
                .firstOrNull { it.baseCurrency == coinData.code && it.quoteCurrency == "USDT" }

            // A missing or non-positive pair price is replaced by 1, so no division by zero can
            // happen below.
            val currencyPrice = if ((coinWithUsdtPrice?.price ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                coinWithUsdtPrice?.price
            } else {
                BigDecimal.ONE
            }

            var result = amount
            // Directions are the reverse of coinToUSDT: an available path divides by the price,
            // floored to the coin scale, and an unavailable one multiplies. Example: 600 USDT at
            // price 30 with scale 4 gives 20.0000; with no path, 600 comes back as it is.
            when (convertPath?.isAvailable) {
                true -> result = result.divide(currencyPrice, coinSettings.scale, RoundingMode.FLOOR)
                false -> result = result.multiply(currencyPrice)
                null -> {}
            }
            result
        } catch (error: KickNetworkServiceError) {
            when (error.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    usdtToCoin(amount)
                }

                else -> {
                    handleError(error)
                    BigDecimal.ZERO
                }
            }
        } catch (error: Exception) {
            handleError(error)
            BigDecimal.ZERO
        }
    }

    private fun showMessage(message: String) {
        // The text stays in messageState until messageShown clears it.
        _viewState.value = viewState.value.copy(
            messageState = MessageState(message),
        )
    }

    /**
     * Network errors show their reason and other exceptions their localized message; the new error
     * replaces any earlier one until errorShown clears it.
     */
    private fun handleError(error: Exception) {
        if (error is KickNetworkServiceError) {
            _viewState.value = viewState.value.copy(
                errorState = ErrorState(error.reason),
            )
        } else {
            _viewState.value = viewState.value.copy(
                errorState = ErrorState(error.localizedMessage),
            )
        }
    }

    /**
     * The input text is carried into the state only for XRP and ATOM; all other coins get null and
     * no tag field.
     */
    internal fun getTagInputState(input: String): TagInputViewState? {
        val coinCode = coinData.code
        if (coinCode == "XRP" || coinCode == "ATOM") {
            return TagInputViewState(input)
        }
        return null
    }

    /**
     * Assisted arguments supplied by the caller; each has a different type, so assisted injection
     * can match them to the constructor parameters despite the different order.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, coinData: WithdrawCoinData): WithdrawCoinViewModel
    }

    companion object {
        /**
         * Key under which onCleared stores the view state and initState reads it back.
         */
        private const val VIEW_KEY = "VIEW_KEY"
        private const val TIMEOUT = 120L
    }
}
