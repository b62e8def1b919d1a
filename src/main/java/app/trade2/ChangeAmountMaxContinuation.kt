package app.trade2

import app.trading.OrderObject
import app.ui.util.isGreaterThan
import app.ui.util.isZero
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import trading2.InputEffect
import trading2.TradeFormState

/**
 * Applies an amount input, recomputes the total, and redraws only when the amount changed.
 */
suspend fun MarketsPairTradeDelegate.changeAmountMax(amount: InputEffect.ValueChange) {
    //Fetch current trade state
    val state = tradeState
    val data = state.data
    val currentAmount = data.amount
    //Compute new amount value
    val proposedAmount = computeNewValue(
        amount = amount,
        currentValue = data.amount,
        scale = state.data.pair.amountPrecision
    )
    //Keep the change type only for a positive amount
    val changeType = when {
        proposedAmount.isGreaterThan(BigDecimal.ZERO) -> {
            // A positive amount also needs a positive price, a SELL_BASE intent, or a market form.
            when {
                state.data.price.isGreaterThan(BigDecimal.ZERO) -> {
                    amount.changeType
                }
                data.intent == OrderObject.TradeIntent.SELL_BASE || state is TradeFormState.MarketItem -> {
                    amount.changeType
                }
                else -> null
            }
        }
        else -> null
    }
    //Update total value so that it is consistent
    val proposedTotal = data.price.multiply(proposedAmount).setScale(
        data.pair.totalPrecision,
        RoundingMode.FLOOR
    )
    //Update trade state with new amount & new total value
    val newData = data.copy(
        amount = proposedAmount,
        total = if(proposedTotal.isZero) BigDecimal.ZERO else proposedTotal.stripTrailingZeros(),
        amountPercent = changeType,
        activeField = amount.valueType
    ).let { it.copy(actionEnabled = isOrderEnabled(it)) }
    //Update state
    tradeState = tradeState.withData(
        newData
    )
    //Render state
    if(currentAmount != proposedAmount){
        // State is updated before this; only the redraw runs on the main thread.
        withContext(Dispatchers.Main) {
            refreshUi(
                state = tradeState
            )
        }
    }
}
