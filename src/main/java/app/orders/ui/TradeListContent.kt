package app.orders.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.tradesscreen.ui.tradesview.TradesViewHeader
import com.evdatec.android.v2.tradesscreen.ui.tradesview.TradesViewItem
import history2.HistoryObject
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject as TradeRow

/**
 * The header of the trades list: time, price in the quote currency and amount.
 */
@Composable
fun TradeDetails(quote: String) = TradesViewHeader(currencyName = quote)

/**
 * One row per trade, prices at the scale given as position; the flags switch price and amount to the
 * compact form once a value passes a billion.
 */
class TradeListContent(
    private val items: State<List<HistoryObject>>,
    private val position: Int,
    private val compactPrice: State<Boolean>,
    private val compactTotal: State<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(items.value) { item ->
            TradesViewItem(
                modifier = Modifier.fillMaxWidth().padding(top = 3.dp, bottom = 3.dp),
                historyItem = TradeRow(item.price, item.amount, item.date, TradeRow.Type.from(item.type.value)),
                priceScale = position,
                isCompactPrice = compactPrice.value,
                isCompactTotal = compactTotal.value
            )
        }
    }
}
