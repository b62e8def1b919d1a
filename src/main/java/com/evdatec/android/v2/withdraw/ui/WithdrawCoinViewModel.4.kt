package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class WithdrawCoinViewModel : ViewModel() {
    //Flows
    private val _profileWrapperFlow = MutableSharedFlow<ProfileWrapper>()
    /**
     * Typed as Flow, so only the initial true is emitted through this reference.
     */
    private val _loadingFlow: Flow<Boolean> = MutableStateFlow<Boolean>(true)
    /**
     * StateFlow hands the current value to a new collector and skips a value equal to the last
     * one.
     */
    private val _addressFlow = MutableStateFlow<String?>(null)

    private val _memoFlow = MutableStateFlow<String?>(null)

    private val _amountFlow = MutableStateFlow<String?>(null)
    /**
     * Starts as "" rather than null, so the collector first receives an empty string.
     */
    private val _wfaCodeInput = MutableStateFlow("")
    private val _blockChainFlow = MutableStateFlow<WalletCurrency?>(null)
    private val _availableFlow: Flow<Triple<Profile, BigDecimal, WalletCurrency>?> =
        MutableStateFlow<Triple<Profile, BigDecimal, WalletCurrency>?>(null)
    private val _withdrawButtonFlow: Flow<Pair<Profile, Boolean>?> =
        MutableStateFlow<Pair<Profile, Boolean>?>(null)
    private val _blockChainsFlow = MutableStateFlow<List<WalletCurrency>?>(null)
    private val _feeFlow = MutableStateFlow<String?>(null)
    private val _transferFlow = MutableStateFlow<String?>(null)
    private val _dataReadyFlow: Flow<Pair<String, WalletCurrency>?> =
        MutableStateFlow<Pair<String, WalletCurrency>?>(null)

    // Starts one coroutine per flow and forwards each emitted value to its collector.
    private fun startCollecting() {
        // Each collect on these flows never returns, so each needs its own coroutine. One
        // coroutine would stop at its first collect. All are cancelled with viewModelScope.
        viewModelScope.launch {
            _loadingFlow.collect(loadingCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _profileWrapperFlow.collect(profileWrapperCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _addressFlow.collect(addressCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _blockChainFlow.collect(blockChainCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _blockChainsFlow.collect(blockChainsCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _memoFlow.collect(memoCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _amountFlow.collect(amountCollector(this@WithdrawCoinViewModel))
        }

        viewModelScope.launch {
            _availableFlow.collect(availableCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _withdrawButtonFlow.collect(withdrawButtonCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _feeFlow.collect(feeCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _transferFlow.collect(transferCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            // debounce(300L) passes a value on only after 300 ms with no newer one, so values
            // arriving 100 ms apart reach the collector once, as the last.
            DataReadyMap(_dataReadyFlow, this@WithdrawCoinViewModel)
                .debounce(300L)
                .collect(dataReadyCollector(this@WithdrawCoinViewModel))
        }
        viewModelScope.launch {
            _wfaCodeInput.collect(wfaCodeCollector(this@WithdrawCoinViewModel))
        }
    }
}
