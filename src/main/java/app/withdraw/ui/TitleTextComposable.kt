/*
 * Resolves a withdraw tab's title resource into its localized string during composition.
 */
package app.withdraw.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.viewstate.WithdrawViewState.WithdrawTab

val TitleTextComposable: @Composable (WithdrawTab) -> String = { withdrawTab ->
	stringResource(id = withdrawTab.title)
}
