/*
 * Wraps the coin list in a full-width Surface with the primary colour that sizes to its content
 * height, passing the chain selection and host straight through.
 */
package app.withdraw.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.viewstate.BlockChainTabViewState

@Composable
internal fun WithdrawContent(
    coinSelection: BlockChainTabViewState,
    host: WithdrawCoinFragment
) {

    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        color = MaterialTheme.colors.primary
    ) {
        // Selection changes are handled inside CoinListContent.
        CoinListContent(
            coinSelection,
            host
        )
    }
}
