/*
 * Builds the deposit screen UI from a Compose State of DepositViewState and wires nine callbacks
 * into WalletScreen. The reference objects take the view model at construction. The KYC and copy
 * lambdas hold the fragment and look up its view model only when invoked. The clipboard and
 * context are used only by the two copy callbacks.
 */
package com.evdatec.android.v2.deposit.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import app.deposit3.DepositViewState
import app.deposit4.WalletScreen

/**
 * Screen content. It renders WalletScreen with callbacks bound to the fragment's view model.
 */
class DepositScreenComposable(
    private val fragment: DepositFragment,
    state: State<DepositViewState>,
    private val clipboard: ClipboardManager,
    private val context: Context
) {
    /**
     * Kept as a State rather than a plain value, so reading state.value during composition
     * subscribes this composable and a new view state triggers recomposition with fresh data.
     */
    private val state: State<DepositViewState> = state

    /**
     * Must be called from a composable context, as WalletScreen is composed inside it.
     */
    @Composable
    operator fun invoke() {
        // New callback objects are built on each pass.
        WalletScreen(
            modifier = Modifier.fillMaxSize(),
            state = state.value,
            onBackClick = OnMoveBackReference(fragment.viewModel),
            onLimitsClick = DepositOpenKycLambda(fragment),
            onTabSelected = OnTabChangedReference(fragment.viewModel),
            onSelectCoin = DepositOnSelectCoinReference(fragment.viewModel),
            onSelectChain = DepositOnSelectChainReference(fragment.viewModel),
            onAddressSelected = DepositOnSelectAddressReference(fragment.viewModel),
            onCopyAddress = DepositCopyAddressLambda(fragment, clipboard, context),
            onCopyTag = DepositCopyTagLambda(fragment, clipboard, context),
            onTransactionClick = DepositOnTransactionReference(fragment.viewModel)
        )
    }
}
