package com.evdatec.android.presentation.trade

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes the multiplier to the callback unchanged; the only work done here is the thread switch.
 */
fun TradePresenter.getRate(
    rateMultiplier: BigDecimal,
    rate: (BigDecimal) -> Unit,
    viewModelScope: CoroutineScope
) = viewModelScope.launch {
    // The callback touches the UI, so it runs on the main thread
    withContext(Dispatchers.Main) {
        rate(rateMultiplier)
    }
}
