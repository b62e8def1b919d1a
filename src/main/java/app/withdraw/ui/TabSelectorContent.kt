/*
 * Draws a tab row over every WithdrawViewState.Tab value, coloured for the system theme, with a
 * full-width divider below. Picking a tab copies the current state with that selectedTab into the
 * view model.
 */
package app.withdraw.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.viewstate.WithdrawViewState

@Composable
internal fun TabSelectorContent(
    host: WithdrawCoinFragment,
    viewState: State<WithdrawViewState>
) {
    // Tabs appear in enum declaration order.
    val items = WithdrawViewState.Tab.values().asList()
    val selection = viewState.value.selectedTab
    // Dark theme uses primary and light theme uses onSecondary for the titles.
    val titleColor = if (isSystemInDarkTheme()) {
        MaterialTheme.colors.primary
    } else {
        MaterialTheme.colors.onSecondary
    }
    val viewModel = host.getViewModel()

    ItemsList<WithdrawViewState.Tab>(
        array = items,
        selection = selection,
        title = titleColor,
        content = TitleTextComposable
    ) {
        viewModel.mutableViewState.value = viewModel.viewState.value.copy(selectedTab = it)
    }

    Divider(
        modifier = Modifier.fillMaxWidth()
    )
}
