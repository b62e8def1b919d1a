/*
 * Turns a deposit tab into its display text by resolving the tab's title string resource.
 */
package app.deposit4

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.deposit3.DepositViewState

object TabTitle : @Composable (DepositViewState.DepositTab) -> String {
    @Composable
    override fun invoke(tab: DepositViewState.DepositTab) = stringResource(id = tab.title)

}
