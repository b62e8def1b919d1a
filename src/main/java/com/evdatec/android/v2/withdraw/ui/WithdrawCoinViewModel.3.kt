package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.withdraw_list.WithdrawListView
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawCommission
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.view.edit_profile.navigation.EditProfileScreen
import com.evdatec.android.view.withdraw_list.navigation.WithdrawListScreen
import com.ixvazo.analytics.AnalyticScreenType
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

class WithdrawCoinViewModel: ViewModel() {
    
    companion object
    
    lateinit var _router: Router
    private lateinit var _mosaicRepository: MosaicRepository
    lateinit var _wfaCodeInput: MutableStateFlow<String?>
    
    lateinit var _blockChainFlow: MutableStateFlow<WalletCurrency?>
    
    lateinit var _wfaScrenFlow: MutableStateFlow<SupportAppScreen?>
    
    var _balanceObject: BalanceObject? = null
    
    lateinit var coinData: WithdrawCoinData
    
    // Commission for withdrawing the whole available balance; retries once the wallet is re-authorized.
    private suspend fun calcMaxWithKyc(): WithdrawCommission {
        // With no blockchain selected, no request is made and the empty commission is returned.
        val blockchain = _blockChainFlow.value ?: return WithdrawCommission.emptyObject
        try {
            // A missing balance is priced as a zero amount.
            return _mosaicRepository.getWithdrawCommission(
                coinData.code, 
                blockchain.blockchainId, 
                _balanceObject?.available ?: BigDecimal.ZERO
            )
        } catch (error: KickNetworkServiceError) {
            return when (error.code) {
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED -> {
                    // Re-authorizes the wallet and then runs the whole calculation again. Any
                    // other failure gives the empty commission instead of throwing.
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
        // With no blockchain selected, neither limits nor commission are requested.
        val blockchain = _blockChainFlow.value ?: return WithdrawCommission.emptyObject
        
        val withdrawLimits = try {
            _mosaicRepository.getWithdrawLimits()
        } catch (error: KickNetworkServiceError) {
            return when (error.code) {
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED -> {
                    // The retry restarts from the limits request, so the limits are fetched again
                    // before the commission.
                    authWallet()
                    calcMaxWithoutKyc()
                }
                else -> WithdrawCommission.emptyObject
            }
        } catch (error: Exception) {
            return WithdrawCommission.emptyObject
        }
        
        // Remaining USDT allowance. For example, a limit of 1000 with 250 already used leaves 750,
        // which is then converted into the coin amount.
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
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED -> {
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
    
    fun changeCoin() {
        _router.navigateTo(WithdrawListScreen(
            AnalyticScreenType.WALLET,
            WithdrawListView.Params(
                WithdrawListView.ScreenType.WITHDRAW
            )
        ))
    }
    
    fun changeCoinData(coinData: WithdrawCoinData) {
        // coinData must already be set here, or reading the lateinit property throws. An equal
        // value skips initState, so the state is not rebuilt for the same coin.
        if (this.coinData != coinData) {
            this.coinData = coinData
            initState()
        }
    }
    
    fun wfaCodeEntered(code: String?) {
        _wfaCodeInput.value = code
    }
    
    fun withdrawAction() {
        // Does nothing until a screen has been set in _wfaScrenFlow.
        val screen = _wfaScrenFlow.value ?: return
        _router.navigateTo(screen)
    }
    
    internal fun openEditProfile() {
        _router.navigateTo(EditProfileScreen)
    }
}
