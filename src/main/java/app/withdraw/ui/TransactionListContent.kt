/*
 * Shows the withdraw history with a divider below. A tapped id is looked up in the view model's
 * transactions and, if found, passed to didSelectTransactionSuspend.
 */
package app.withdraw.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.transaction.ui.TransactionList
import app.viewstate.WithdrawViewState
import app.withdraw.WithdrawInfo
import kotlinx.coroutines.launch

@Composable
internal fun TransactionListContent(
    host: WithdrawCoinFragment,
    viewState: State<WithdrawViewState>
) {
    val transactionListState = viewState.value.withdrawHistoryViewState
    val viewModel = host.getViewModel()
    TransactionList(
        state = transactionListState
    ) { id ->
        val item : WithdrawInfo? = viewModel.transactions?.find {
            it.id == id
        }
        // Nothing happens if transactions is null or holds no matching id.
        item?.let {
            // The suspend call runs in viewModelScope, so it is tied to the view model rather than
            // to this composition.
            viewModel.viewModelScope.launch {
                viewModel.didSelectTransactionSuspend(it)
            }
        }
    }
    Divider(
        modifier = Modifier.fillMaxWidth()
    )
}
