package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.v2.withdraw.model.CryptoCurrency
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.ui.states.ToolbarState
import com.evdatec.android.v2.withdraw.ui.states.WithdrawViewState
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawCoinViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val _accountingRepository: AccountingRepository
) : ViewModel() {

    private var _balanceObject: BalanceObject? = null
    private var timerJob: Job? = null

    /**
     * Must be assigned before initState, validatedAmountInput or setMaxAmount run; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var coinData: WithdrawCoinData

    private val _profileWrapperFlow: MutableSharedFlow<ProfileWrapper> = MutableSharedFlow()

    private val _viewState = MutableStateFlow(WithdrawViewState.initialState)
    private val viewState: StateFlow<WithdrawViewState> = _viewState.asStateFlow()

    private val _memoFlow = MutableStateFlow("")
    private val _blockChainFlow: MutableStateFlow<WalletCurrency?> = MutableStateFlow(null)
    private val _blockChainsFlow: MutableStateFlow<List<WalletCurrency>?> = MutableStateFlow(null)
    private val _amountFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val _addressFlow: MutableStateFlow<String> = MutableStateFlow("")

    private val _feeFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val _transferFlow: MutableStateFlow<String> = MutableStateFlow("")

    private fun initState() {
        viewModelScope.launch {
            // A state saved under "VIEW_KEY" wins over a freshly built one, so the restored screen
            // keeps its toolbar and flags.
            val state = savedStateHandle.get<WithdrawViewState>("VIEW_KEY")

            if (state != null) {
                _viewState.value = state
            } else {
                _viewState.value = WithdrawViewState.initialState.copy(
                    toolbarViewState = ToolbarState(title = coinData.code),
                    isLoading = false,
                    isInitial = true
                )
            }

            // Cancel the previous timer before resetting chains, address and memo, so it cannot
            // keep running alongside the fresh load.
            timerJob?.cancel()
            timerJob = null
            _blockChainsFlow.value = null
            _blockChainFlow.value = null
            _addressFlow.value = coinData.address ?: ""
            _memoFlow.value = ""

            // Only the default account for this coin counts; _balanceObject stays null when none
            // matches.
            _accountingRepository.getBalance()
                .firstOrNull { it.code == coinData.code && it.account.isDefault }
                .let { _balanceObject = it }
            // Uses the cached profile if there is one; otherwise this suspends until the first
            // profile is emitted.
            val profile = withContext(Dispatchers.IO) {
                _profileWrapperFlow.replayCache
                    .firstOrNull()
                    ?: _profileWrapperFlow.filterNotNull().first()
            }
            profile.let { _profileWrapperFlow.tryEmit(it) }

            _viewState.value = _viewState.value.copy(
                tagFieldViewState = getTagInputState(""),
            )
            _feeFlow.value = "0"
            _viewState.value = _viewState.value.copy(
                feeViewState = _viewState.value.feeViewState.copy(value = "0 " + coinData.code)
            )
            _transferFlow.value = "0"
            _viewState.value = _viewState.value.copy(
                transferViewState = _viewState.value.transferViewState.copy(value = "0 " + coinData.code)
            )

            val c = CryptoCurrency.fromCode(coinData.code)
            // Rounds down to the coin's scale and drops trailing zeros, e.g. scale 8: 1.123456789
            // becomes "1.12345678" and 2.50 becomes "2.5". toPlainString keeps 10 as "10" rather
            // than "1E+1". A null amount leaves the field empty.
            _amountFlow.value = coinData.amount?.setScale(c.scale, RoundingMode.FLOOR)?.stripTrailingZeros()?.toPlainString() ?: ""
            _viewState.value = _viewState.value.copy(
                amountViewState = _viewState.value.amountViewState.copy(brineLio = coinData.code)
            )
            updateCoinViewState()
            updateStackingViewState()
            updateBlockChainTabViewSate()
        }
    }

    fun didSelectNewChain(walletCurrency: WalletCurrency) {
        _blockChainFlow.value = walletCurrency
    }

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
     * Input with no dot, including empty input, is accepted. Otherwise the digits after the last
     * dot may not exceed the coin's scale, e.g. scale 2 accepts "1.23" and rejects "1.234".
     */
    fun validatedAmountInput(input: String): Boolean {
        val c = CryptoCurrency.fromCode(coinData.code)
        if (input.split(".").size < 2) return true
        return input.split(".").last().length <= c.scale
    }

    fun setMaxAmount() {
        _viewState.value = _viewState.value.copy(
            amountViewState = _viewState.value.amountViewState.copy(isMaxError = false)
        )

        viewModelScope.launch {
            // Clears the amount and resets the timer, fee and transfer before the new maximum is
            // computed.
            _amountFlow.value = ""
            resetTimerFeeAndTransfer()

            val profile = withContext(Dispatchers.IO) {
                _profileWrapperFlow.replayCache
                    .firstOrNull()
                    ?.profile
                    ?: _profileWrapperFlow.filterNotNull().first().profile
            }
            val c = CryptoCurrency.fromCode(coinData.code)
            // Without KYC the commission is taken out of the max amount; with KYC it is added on top.
            if (!profile.isKycPassed) {
                // With max 10 and commission 0.5, transfer is 10 and amount is 9.5.
                val calc = calcMaxWithoutKyc()
                _feeFlow.value = calc.commission.setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
                _transferFlow.value = calc.maxAmount.setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
                _amountFlow.value = calc.maxAmount.subtract(calc.commission).setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
            } else {
                // With max 10 and commission 0.5, amount is 10 and transfer is 10.5.
                val calc = calcMaxWithKyc()
                _feeFlow.value = calc.commission.setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
                _transferFlow.value = calc.maxAmount.add(calc.commission).setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
                _amountFlow.value = calc.maxAmount.setScale(c.scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
            }

            _viewState.value = _viewState.value.copy(
                amountViewState = _viewState.value.amountViewState.copy(isMaxError = true)
            )
        }
    }

    companion object
}
