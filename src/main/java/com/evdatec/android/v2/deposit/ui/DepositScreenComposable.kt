package com.evdatec.android.v2.deposit.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import kotlin.jvm.internal.Lambda
import app.deposit3.DepositViewState
import app.deposit4.WalletScreen

/**
 * Content lambda taking a composer and change flags. It renders WalletScreen with callbacks bound
 * to the fragment's view model.
 */
class DepositScreenComposable(
    private val fragment: DepositFragment,
    state: MutableState<DepositViewState>,
    private val clipboard: ClipboardManager,
    private val context: Context
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Reading value during composition subscribes this scope, so any state change triggers
     * recomposition.
     */
    private val state: State<DepositViewState> = state

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the flags report the inputs as unchanged and the composer is skipping.
        // New callback objects are built on each pass.
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) WalletScreen(
            modifier = Modifier.fillMaxSize(),
            state = state.value,
            onBackTapped = OnMoveBackReference(fragment.viewModel),
            onLaunchedKycFragment = DepositFragmentLaunchLambda(fragment),
            onTabChanged = OnTabChangedReference(fragment.viewModel),
            onSelectCoin = DepositOnSelectCoinReference(fragment.viewModel),
            onSelectChain = DepositOnSelectChainReference(fragment.viewModel),
            onSelectAddress = DepositOnSelectAddressReference(fragment.viewModel),
            copyHash = DepositCopyHashLambda(fragment, clipboard, context),
            copyTag = DepositCopyTagLambda(fragment, clipboard, context),
            onTransaction = DepositOnTransactionReference(fragment.viewModel),
            composer = composer,
            changed = 0x00000046,
            mask0 = 0x00000000,
            mask1 = 0x00000000
        ) else composer.skipToGroupEnd()
    }
}
