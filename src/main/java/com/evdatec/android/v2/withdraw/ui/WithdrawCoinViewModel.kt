package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepository
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.ui.states.WithdrawViewState
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

class WithdrawCoinViewModel @AssistedInject constructor(
    @Assisted private var coinData: WithdrawCoinData,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val _router: Router,
    private val _config: Config,
    private val _renviDorRepository: RenviDorRepository,
    private val _authInteractor: AuthInteractor,
    private val _profileInteractor: ProfileInteractor,
    private val _mosaicRepository: MosaicRepository,
    private val _stakingRepository: StakingRepository,
    private val _accountingRepository: AccountingRepository,
    private val _currencyPairsRepository: CurrencyPairsRepository,
    private val _kycRepository: KycRepository,
    private val _profileWrapperFlow: MutableSharedFlow<ProfileWrapper>
) : ViewModel() {

    /**
     * This is read as a snapshot by the withdraw button check. Updating it does not re-run that
     * check by itself.
     */
    private var _balanceObject: BalanceObject? = null

    private var timerJob: Job? = null

    private val _viewState = MutableStateFlow(WithdrawViewState.initialState)
    val viewState: StateFlow<WithdrawViewState> = _viewState.asStateFlow()

    private val _wfaCodeInput = MutableStateFlow<String?>(null)
    private val _memoFlow = MutableStateFlow("")
    private val _blockChainFlow = MutableStateFlow<WalletCurrency?>(null)
    private val _blockChainsFlow = MutableStateFlow<List<WalletCurrency>?>(null)
    private val _amountFlow = MutableStateFlow("")
    private val _addressFlow = MutableStateFlow("")
    private val _feeFlow = MutableStateFlow("")
    private val _transferFlow = MutableStateFlow("")
    private val _wfaScrenFlow = MutableStateFlow<SupportAppScreen?>(null)

    // Loading while the list of block chains has not arrived yet.
    private val _loadingFlow: Flow<Boolean> =
        combine(_blockChainsFlow.asStateFlow()) { values -> values[0] == null }
    /**
     * This also waits for the first profile wrapper before emitting.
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
     * combine emits nothing until every source has emitted once, so there is no button state until
     * a profile wrapper arrives.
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
            // Valid only when amount > 0, 0 < transfer <= available balance, the address is
            // non-empty and the memo rule holds. For example, with 10 available, a transfer of 10
            // passes and 10.01 fails. A null balance counts as zero, so no positive transfer
            // passes.
            val isValid = amount.toBigDecimalOrZero() > BigDecimal.ZERO &&
                    transfer.toBigDecimalOrZero() > BigDecimal.ZERO &&
                    transfer.toBigDecimalOrZero() <= (_balanceObject?.available ?: BigDecimal.ZERO) &&
                    address.isNotEmpty() && isMemoValid
            profileWrapper.profile to isValid
        }

    private val _dataReadyFlow: Flow<Pair<String, WalletCurrency?>> =
        combine(
            _amountFlow.asStateFlow(),
            _blockChainFlow.asStateFlow(),
        ) { amount, blockChain ->
            amount to blockChain
        }

    init {
        initState()
        startCollecting()
    }

    override fun onCleared() {
        super.onCleared()
        // SavedStateHandle accepts only types it can store, so WithdrawViewState must stay
        // storable or this assignment throws.
        savedStateHandle[VIEW_KEY] = viewState.value
    }

    companion object {
        private const val VIEW_KEY = "VIEW_KEY"
        private const val TIMEOUT = 120L
    }
}
