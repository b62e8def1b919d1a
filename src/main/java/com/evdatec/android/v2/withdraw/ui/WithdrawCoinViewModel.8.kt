package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyConvertPathObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawCommission
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import java.math.BigDecimal
import java.math.MathContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull

class WithdrawCoinViewModel (private val app: KickApplication, private val router : AppRouter) : ViewModel() {
    /**
     * Must be set before coinToUSDT runs; otherwise the access throws inside the try and the
     * method returns zero.
     */
    lateinit var coinData : WithdrawCoinData
    private val _address : MutableStateFlow<String> = MutableStateFlow("")
    private val _amount : MutableStateFlow<BigDecimal> = MutableStateFlow(0.toBigDecimal())
    lateinit var blockchain: BlockChainItem

    private val _mosaicRepository: MosaicRepository = app.mosaicRepository()
    private val _accountingRepository: AccountingRepository = app.accountingRepository()
    private val _currencyPairsRepository: CurrencyPairsRepository = app.currencyPairsRepository()

    // Converts the amount plus withdraw commission into USDT; re-authorizes and retries on auth errors.
    private suspend fun coinToUSDT(amount : BigDecimal, blockChainId : Int) : BigDecimal {
        // A zero or negative amount returns zero without any repository calls.
        if(amount <= 0.toBigDecimal())
            return 0.toBigDecimal()
        var convertPath : CurrencyConvertPathObject? = null
        try {
            val coin: CurrencyObject? = _accountingRepository.getCurrencies().find {
                it.code == coinData.code
            }
            convertPath = coin?.convertPath?.find {
                // The path must match the exact string "<code>/USDT".
                it.convertPath == coin.code + "/USDT"
            }
        }catch (unauth: KickNetworkServiceError){
            when(unauth.code){
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED ->{
                    authWallet()
                }
                else -> {
                    handleError(unauth)
                    return 0.toBigDecimal()
                }
            }
            // After re-authorizing, the whole conversion restarts, so the path, commission and
            // price are all fetched again.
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
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED ->{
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
            // Only the first non-null emission is read; an empty flow leaves price null.
            price = _currencyPairsRepository.getCurrencyPairsAndSubscribe().mapNotNull { it }.firstOrNull()?.find{
                it.baseCurrency == coinData.code && it.quoteCurrency == "USDT"
            }?.price
        }catch (unauth: KickNetworkServiceError){
            when(unauth.code){
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED ->{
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
        // A missing, zero or negative price becomes 1, so the result falls back to amount plus
        // commission and the division below never divides by zero.
        val mprice = price?.takeIf { it > 0.toBigDecimal() }  ?: 1.toBigDecimal()
        // With amount 2, commission 0.1 and price 3, an available path gives 6.3, an unavailable
        // one gives 0.7, and no matching coin or path gives 2.1.
        return if(convertPath?.isAvailable == true)
            (amount + comm.commission) * mprice
        else if(convertPath?.isAvailable == false)
            (amount + comm.commission).divide(mprice, MathContext.DECIMAL128)
        else
            (amount + comm.commission)
    }

}
