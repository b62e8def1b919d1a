/*
 * Shows a splash screen until the trades flow has items, then a column with the pair's trade
 * details above a lazy list. It collects three view-model flows as state and hands those State
 * objects, together with position, to TradeListContent. The result of TradeListContent becomes the
 * LazyColumn content.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import trades.TradesViewModel
import model.TradingPair
import splash.SplashScreen

@Composable
fun OrderList(
    modifier: Modifier = Modifier,
    pair: TradingPair,
    position: Int,
    viewModel: TradesViewModel
) {
    val items = viewModel.flow.collectAsState()
    val compactPrice = viewModel.priceState.collectAsState()
    val compactTotal = viewModel.amountState.collectAsState()

    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.background,
    ) {
        // Any empty list shows SplashScreen instead of the details and the list.
        if (items.value.isEmpty()) {
            SplashScreen()
        } else {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the pair's quote is passed to the details header.
                TradeDetails(pair.quote)

                // The list content reads the states itself, so it is only rebuilt when a state is replaced
                val current = remember(items, position, compactPrice, compactTotal) {
                    // A change of position alone also rebuilds the content, for example moving
                    // from 0 to 1.
                    TradeListContent(
                        items = items,
                        position = position,
                        compactPrice = compactPrice,
                        compactTotal = compactTotal
                    )
                }
                LazyColumn(content = current)
            }
        }
    }
}
