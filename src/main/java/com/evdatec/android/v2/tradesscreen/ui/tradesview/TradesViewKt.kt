/*
 * Renders the trade history for one trading pair from three view-model flows: the history items
 * and two compact-display flags. While the history list is empty it shows a loading view. Once
 * items arrive it shows a header labelled with the pair's quote currency above a lazily built list
 * with one row per history item. Each emission recomposes the view, so the rows follow the flows.
 */
package com.evdatec.android.v2.tradesscreen.ui.tradesview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject
import com.evdatec.android.v2.loadingscreen.LoadingView
import com.evdatec.android.v2.tradesscreen.ui.TradesViewViewModel

@Composable
fun TradesView(
    modifier: Modifier = Modifier,
    tradePair: TradePair,
    priceScale: Int,
    viewModel: TradesViewViewModel,
) {
    val historyItems = viewModel.getHistoryItems().collectAsState()
    val isCompactPrice: State<Boolean> = viewModel.getCompactPriceModeFlow().collectAsState()
    val isCompactTotal: State<Boolean> = viewModel.getCompactTotalModeFlow().collectAsState()

    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.background
    ) {
        // An empty list counts as not loaded yet, so a pair with zero trades keeps showing the
        // loading view rather than an empty table.
        if (historyItems.value.isEmpty()) {
            LoadingView()
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TradesViewHeader(currencyName = tradePair.quoteCurrency)
                LazyColumn(
                    content = remember(historyItems, priceScale, isCompactPrice, isCompactTotal) {{
                        // No key is passed, so rows are identified by position; inserting a trade
                        // at the top shifts the identity of every row below it.
                        items(
                            items = historyItems.value,
                        ) { currentItem: HistoryObject ->
                            TradesViewItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = 3.dp,
                                        bottom = 3.dp,
                                    ),
                                historyItem = currentItem,
                                priceScale = priceScale,
                                isCompactPrice = isCompactPrice.value,
                                isCompactTotal = isCompactTotal.value
                            )
                        }
                    }}
                )
            }
        }
    }
}
