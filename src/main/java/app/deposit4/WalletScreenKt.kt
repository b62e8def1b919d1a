/*
 * Builds the wallet deposit screen from one DepositViewState: a top bar, then a scrolling column
 * with an optional limits card, a tab row and the content of the selected tab. Every user action
 * leaves through a callback, and a loading flag lays a splash over the whole screen.
 */
package app.deposit4

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import alerts.screen.ItemList
import app.deposit3.EvdaTecUiAddress
import app.deposit3.DepositViewState
import app.limits3.LimitsCard
import splash.SplashScreen
import app.transaction.ui.TransactionListScreen.TransactionList

/**
 * The screen keeps no tab or data state of its own, so the caller must supply a new state after
 * each callback; for example, onTabSelected only changes the visible tab once state.selectedTab
 * changes.
 */
@Composable
fun WalletScreen(
    modifier: Modifier = Modifier,
    state: DepositViewState,
    onBackClick: () -> Unit,
    onLimitsClick: () -> Unit,
    onTabSelected: (DepositViewState.DepositTab) -> Unit,
    onSelectCoin: () -> Unit,
    onSelectChain: (String) -> Unit,
    onAddressSelected: (EvdaTecUiAddress) -> Unit,
    onCopyAddress: () -> Unit,
    onCopyTag: () -> Unit,
    onTransactionClick: (Long) -> Unit
) {
    // The Box stacks its children in order, which lets the splash declared after the Scaffold draw
    // on top of it.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // innerPadding is applied after verticalScroll, so the space kept for the top bar sits
        // inside the scrolled content and moves with it.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = titleContent,
                    navigationIcon = {
                        ButtonContent(onBackClick)()
                    },
                    backgroundColor = MaterialTheme.colors.onSurface,
                    contentColor = MaterialTheme.colors.surface,
                    elevation = 0.dp
                )
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The limits card and its 4dp divider are only shown when limitsViewState is
                    // non-null.
                    state.limitsViewState?.let {
                        LimitsCard(modifier = Modifier, state = it, action = onLimitsClick)
                        Divider(modifier = Modifier.height(4.dp))
                    }

                    // Each DepositTab value becomes one item, in enum declaration order; the
                    // container colour follows the system dark-theme setting rather than the
                    // current MaterialTheme.
                    ItemList(
                        modifier = Modifier,
                        items = DepositViewState.DepositTab.values().toList(),
                        selected = state.selectedTab,
                        containerColor = if (isSystemInDarkTheme()) MaterialTheme.colors.primary else MaterialTheme.colors.onSecondary,
                        label = TabTitle,
                        onClick = onTabSelected
                    )

                    Divider(modifier = Modifier.height(1.dp))

                    // Only the selected tab's branch is composed, so switching tabs removes the
                    // other branch's content from composition.
                    when(state.selectedTab) {
                        DepositViewState.DepositTab.DEPOSIT -> {
                            // The picker and copy callbacks are passed straight through;
                            // onAddressSelected goes in under the name onSelectAddress.
                            renderPaymentDetails(
                                modifier = Modifier.fillMaxSize(),
                                state = state.evdaTecViewState,
                                onSelectCoin = onSelectCoin,
                                onSelectChain = onSelectChain,
                                onSelectAddress = onAddressSelected,
                                onCopyAddress = onCopyAddress,
                                onCopyTag = onCopyTag
                            )
                        }
                        DepositViewState.DepositTab.HISTORY -> {
                            TransactionList(
                                modifier = Modifier.fillMaxSize(),
                                historyViewState = state.depositHistoryViewState,
                                onTransactionClick = onTransactionClick
                            )
                        }
                    }
                }
            }
        )
        // While isDataLoading is true the splash covers the full Box, and the Scaffold stays
        // composed underneath it.
        if (state.isDataLoading) {
            SplashScreen(modifier = Modifier.fillMaxSize())
        }
    }
}
