/*
 * Holds the deposit screen's state and starts the background work that fills it. viewState is the
 * only writable UI state, and it is exposed read-only as uiState. The nullable MutableStateFlows
 * hold intermediate data, and combinedState merges four of them. init launches ten coroutines in
 * viewModelScope, each running a collector or subscription given this view model. One-off events
 * (transaction taps, KYC errors and network errors) go out through shared flows that the fragment
 * collects. Errors go through handleError, which runs HandleErrorSuspend in the same scope.
 */
package com.evdatec.android.v2.deposit.ui

import account.Profile
import accounting.AccountingRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import com.evdatec.android.R
import app.currency.model.CurrencyObject
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.di3.AddressSelectionCollector
import app.di3.balanceSubscription
import app.di3.AvailableChainsCollector
import app.di3.DefaultChainCollector
import app.di3.DepositSelectionCombiner
import app.di3.HandleErrorSuspend
import app.di3.historySubscription
import app.di3.limitSubscription
import app.di3.LoadDataCoroutine
import app.di3.loadingStateSubscription
import app.di3.LoadingStateSuspend
import app.di3.SelectedChainCollector
import app.di3.currencySubscription
import app.http.HttpErrorHandler
import app.socket.renvidor.RenviDorRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.kyc3.KycRepository
import app.limits3.LimitsViewState
import app.mosaic.repository.MosaicRepository
import ru.terrakok.cicerone.Router
import account2.AccountService
import app.currency.model.BalanceObject
import app.deposit3.DepositViewState
import app.withdraw.DepositAddress
import app.withdraw.WalletCurrency
import app.ui.util.formatCurrencyDefault
import app.withdraw.TxHistoryObject
import java.math.MathContext
import java.math.RoundingMode

/**
 * savedStateHandle and currencyObject come from Factory.create, and the other parameters are
 * injected by Dagger.
 */
class DepositViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted val currencyObject: MutableStateFlow<CurrencyObject>,
    val accountingRepository: AccountingRepository,
    val authInteractor: AuthInteractor,
    val httpErrorHandler: HttpErrorHandler,
    val renviDorRepository: RenviDorRepository,
    val kycRepository: KycRepository,
    val mosaicRepository: MosaicRepository,
    val accountService: AccountService,
    val navigator: Router
): ViewModel() {

    /**
     * The key is checked first, so a handle without a saved state starts from
     * DepositViewState.DEFAULT.
     */
    val viewState = if(savedStateHandle.contains(VIEW_STATE_KEY))
        MutableStateFlow(savedStateHandle.get<DepositViewState>(VIEW_STATE_KEY) as DepositViewState) else MutableStateFlow(
        DepositViewState.DEFAULT
    )

    val uiState = viewState.asStateFlow()

    /**
     * This flow, like the other two event flows, has no replay and no buffer. An emit with no
     * collector is dropped, and with a collector it suspends until the value is delivered.
     */
    val tabEvents = MutableSharedFlow<TxHistoryObject>()

    val tabFlow = tabEvents.asSharedFlow()

    val kycErrorEvents = MutableSharedFlow<Unit>()

    val kycErrorFlow = kycErrorEvents.asSharedFlow()

    val networkErrorEvents = MutableSharedFlow<Unit>()

    val networkErrorFlow = networkErrorEvents.asSharedFlow()

    val balanceState = MutableStateFlow<BalanceObject?>(null)

    /**
     * These flows all start as null, and combinedState passes the nulls through until a value is
     * set.
     */
    val chainsState = MutableStateFlow<List<WalletCurrency>?>(null)

    val selectedChainState = MutableStateFlow<WalletCurrency?>(null)

    /**
     * Holds addresses as a list of lists.
     */
    val addressesState = MutableStateFlow<List<List<DepositAddress>>?>(null)

    val selectedAddressState = MutableStateFlow<DepositAddress?>(null)

    val profileState = MutableStateFlow<Profile?>(null)

    val historyState = MutableStateFlow<List<TxHistoryObject>?>(null)

    /**
     * Every source is a StateFlow, so combine emits at once, with nulls until each is set.
     * LoadingStateSuspend gets the values in this order: chains, addresses, profile, history.
     */
    val combinedState = combine(
        chainsState.asStateFlow(),
        addressesState.asStateFlow(),
        profileState.asStateFlow(),
        historyState.asStateFlow(),
        transform = LoadingStateSuspend()::invoke
    )

    /**
     * Each launch returns at once, and viewModelScope cancels all ten coroutines when the
     * ViewModel is cleared.
     */
    init {
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { loadingStateSubscription() }
        )
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { currencySubscription() }
        )
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { balanceSubscription() }
        )
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { limitSubscription() }
        )
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { DefaultChainCollector(this@DepositViewModel)() }
        )
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { AvailableChainsCollector(this@DepositViewModel)() }
        )
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { DepositSelectionCombiner(this@DepositViewModel)() }
        )
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { AddressSelectionCollector(this@DepositViewModel)() }
        )
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { SelectedChainCollector(this@DepositViewModel)() }
        )
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { historySubscription() }
        )
    }

    /**
     * Each call launches a separate coroutine and returns its Job, so errors are handled
     * independently of the caller.
     */
    fun handleError(error: Throwable) = viewModelScope.launch(
        context = EmptyCoroutineContext,
        start = CoroutineStart.DEFAULT,
        block = { HandleErrorSuspend(error, this@DepositViewModel)() }
    )

    companion object {

        private const val VIEW_STATE_KEY = "VIEW_STATE_KEY"

        // Every call launches a new LoadDataCoroutine, and repeated calls are not merged.
        fun loadData(viewModel: DepositViewModel) {
            viewModel.viewModelScope.launch(
                context = EmptyCoroutineContext,
                start = CoroutineStart.DEFAULT,
                block = { LoadDataCoroutine(viewModel)() }
            )
        }

        // Deposit limits are only shown while KYC is not approved.
        suspend fun computeLimitsState(
            viewModel: DepositViewModel,
            profile: Profile?
        ): LimitsViewState? {
            // With no profile, nothing is fetched.
            if(profile == null) return null
            // Any Exception from the fetch goes to handleError, and null is returned, so no limits
            // state is shown.
            try {
                // Approved KYC returns null before the repository is called.
                if(profile.isKycApproved) return null
                val limits = viewModel.mosaicRepository.fetchLimits()
                val total = limits.depositLimit
                val used = limits.depositUsage
                // A usage equal to the limit also counts as exceeded, which picks the unavailable
                // title with no args. When usage is above the limit, total.subtract(used) is
                // negative in the end value.
                val exceeded = total <= used
                // Example: total 1000.00 and used 250.00 give a remaining amount of 750.00.
                // Progress is 0.25, the quotient rounded down. A zero total, which divide can't
                // take, gives a full bar.
                return LimitsViewState(
                    titleText = if(exceeded) R.string.limits_deposit_unavailable else R.string.limits_deposit_available,
                    titleArgs = if(exceeded) emptyList() else listOf(formatCurrencyDefault(total.subtract(used), true, 2, 4)),
                    progress = if (total.signum() == 0) 1f else used.divide(total, MathContext(MathContext.DECIMAL64.precision, RoundingMode.FLOOR)).toFloat(),
                    progressStartValue = "\u20AC${formatCurrencyDefault(used, true, 2, 4)}",
                    progressEndValue = "\u20AC${formatCurrencyDefault(total.subtract(used), true, 2, 4)}",
                    isLimitsExceed = exceeded
                )
            } catch(e: Exception) {
                viewModel.handleError(e)
                return null
            }
        }
    }

    class EmptyChain: Exception()

    @AssistedFactory
    interface Factory {

        /**
         * The fragment reaches this through depositProvider and passes the saved state and a flow
         * seeded with its currency argument.
         */
        fun create(
            savedStateHandle: SavedStateHandle, currencyObject: MutableStateFlow<CurrencyObject>
        ): DepositViewModel
    }
}
