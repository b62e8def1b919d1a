/*
 * Renders the transaction history as one column: for each header key of the history map, a date
 * header and then that header's items, each clickable to report its transaction id. When the map
 * is empty, a single message from string resources is shown instead.
 */
package app.transaction.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.history.HistoryViewState
import com.evdatec.android.R

object TransactionListScreen {

    @Composable
    fun TransactionList(
        modifier: Modifier = Modifier,
        historyViewState: HistoryViewState,
        onTransactionClick: (Long) -> Unit
    ) {
        Surface(
            modifier = modifier,
            color = MaterialTheme.colors.onSurface
        ) {
            Box {
                if (historyViewState.historyList.isNotEmpty()) {

                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Headers are drawn in the map's key iteration order, so the order of
                        // groups on screen depends on how the map was built.
                        historyViewState.historyList.keys.forEach { header ->
                            TransactionDateHeaderView.DateHeader(header = header)
                            // If a key maps to null, its header is still drawn but no items follow
                            // it.
                            historyViewState.historyList[header]?.forEach { item ->
                                TransactionItem(
                                    modifier = Modifier.clickable(
                                        onClick = remember(onTransactionClick, item) {
                                            // Keyed on the callback and the item, remember keeps
                                            // the same handler instance across recompositions and
                                            // builds a new one only when either of them changes.
                                            TransactionClickAction(
                                                onTransactionClick,
                                                item
                                            )
                                        }
                                    ),
                                    item = item
                                )
                            }
                        }
                    }
                } else {
                    Text(
                        text = stringResource(id = R.string.emptyView_title_transactions),
                        modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_normal))
                    )
                }
            }
        }
    }
}
