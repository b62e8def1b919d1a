package app.orderfilter2

import androidx.annotation.StringRes
import app.trading.OrderObject.TradeIntent
import com.evdatec.android.R

/**
 * The side filter of the order history; SELL_AND_BUY sets no side. Parcelled by name.
 */
enum class OrderSide(@StringRes val title: Int, val types: List<TradeIntent>) {
    SELL_AND_BUY(R.string.sell_and_buy, listOf()),
    SELL(R.string.sell, listOf(TradeIntent.SELL_BASE, TradeIntent.SELL_QUOTED)),
    BUY(R.string.buy, listOf(TradeIntent.BUY_BASE, TradeIntent.BUY_QUOTED))
}
