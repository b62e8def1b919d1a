/*
 * Holds two Compose states read by the wallet chart: uiState, starting as Bitcoin, $0 and no
 * trend, and chartState, starting as an empty entry list. The constructor's repositories, callback
 * and scope are kept as public properties.
 */
package app.wallet3

import androidx.compose.runtime.mutableStateOf
import app.currencypairs.CurrencyPairsRepository
import dashboard.ErrorCallback
import app.dashboard.ui.TrendDirection
import app.galvovan.MiniBarsRepository
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.CoroutineScope

class WalletViewModel(
    val walletRepository: CurrencyPairsRepository,
    val rateRepository: MiniBarsRepository,
    val coroutineScope: CoroutineScope,
    val chartRepository: ErrorCallback
) {

    data class State(
        val currencyName: String = "Bitcoin",
        val rate: String = "$0",
        val rateChange: TrendDirection? = null
    )

    val uiState = mutableStateOf(State())

    val chartState = mutableStateOf(
        emptyList<Entry>()
    )
}
