/*
 * Hosts the deposit screen. It draws a Compose screen from the view model's uiState inside a view
 * binding, and turns the view model's one-off event flows into a transaction details sheet and
 * error snackbars. A fragment result under DATA_REQUEST_KEY that carries a DepositItem replaces
 * the currency in both the fragment argument and the view model's flow. The view model is built
 * lazily from the app component's deposit provider and is seeded with the currency argument at
 * that moment. The binding exists only between onCreateView and onDestroyView.
 */
package com.evdatec.android.v2.deposit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.R
import app.currency.model.CurrencyObject
import ui.binding.ComposeScreenBinding
import app.deposit.DepositItem
import app.di.AppComponent2
import ru.zentano.android.view.base.ui.extension.argument
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.theme.AppThemeContent
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.view.base.extension.TAG
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbar
import com.evdatec.android.view.transaction_details.ui.TransactionDetailsFragment
import app.ui.util.ViewHelper
import app.ui.util.getAppComponent
import com.evdatec.android.v2.other_temp.lazyViewModel
import ru.zentano.android.view.base.ui.extension.showIfNotExists
import java.math.BigDecimal

class DepositFragment: Fragment() {

    companion object {

        private const val DATA_KEY = "DATA_KEY"

        private const val DATA_REQUEST_KEY = "DATA_REQUEST_KEY"
    }

    var currencyObject by argument<CurrencyObject>()

    private var binding: ComposeScreenBinding? = null

    /**
     * The flow is seeded with currencyObject only when the ViewModel is created. Later changes
     * must be written to viewModel.currencyObject.value.
     */
    val viewModel: DepositViewModel by lazyViewModel { savedState ->
        with(requireContext().getAppComponent() as AppComponent2) {
            (depositProvider.get() as DepositViewModel.Factory).create(savedState, MutableStateFlow(currencyObject))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wsApiService = (requireContext().getAppComponent() as AppComponent2).self.apiService
        // A result with no DepositItem, or a DepositItem with a null currency, is ignored. The
        // argument is updated for any later ViewModel creation, and the flow is updated for the
        // view model that already exists.
        setFragmentResultListener(DATA_REQUEST_KEY) { _, result ->
            result.getParcelable<DepositItem>(DATA_KEY)?.currency?.let { currency ->
                currencyObject = currency
                viewModel.currencyObject.value = currency
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The composable reads uiState through collectAsState, so the screen recomposes on each
        // new view state.
        binding = ComposeScreenBinding.inflate(inflater, container).apply {
            compose.setContent {
                val uiState = viewModel.uiState.collectAsState()
                val clipboard = LocalClipboardManager.current
                val ctx = LocalContext.current
                AppThemeContent {
                    // DepositScreenComposable is built from the fragment, the state, the clipboard
                    // and the context, then invoked to draw the screen.
                    DepositScreenComposable(this@DepositFragment, uiState, clipboard, ctx)()
                }
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that no reference to the destroyed view outlives
        // it.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three collectors run in the view lifecycle scope, so they stop at onDestroyView.
        // valueOf needs every enum constant name in tx to exist in TxHistoryObject's enums, or it
        // throws IllegalArgumentException. A null fiatBuyStatus maps to null, while
        // fiatWithdrawStatus is always converted.
        viewLifecycleOwner.lifecycleScope.launch {
            // The sheet gets a coin with empty text and zero amounts, and only tx carries real
            // data. The details sheet reads the socket layer's transaction, so tx is copied into
            // one field by field, its enums by constant name.
            viewModel.tabFlow.collect { tx ->
                val transaction = TxHistoryObject(
                    TxHistoryObject.Type.valueOf(tx.txType.name), tx.hash,
                    TxHistoryObject.Status.valueOf(tx.status.name), tx.assetId, tx.blockchainId,
                    tx.amount, tx.address, tx.timestamp, tx.fiatCardNumber,
                    tx.fiatBuyStatus?.let { TxHistoryObject.BuyStatus.valueOf(it.name) },
                    TxHistoryObject.WithdrawStatus.valueOf(tx.fiatWithdrawStatus.name),
                    tx.fiatTxId, tx.explorerUrl, tx.txId
                )
                // The sheet is shown in the child fragment manager under
                // TransactionDetailsFragment.TAG.
                TransactionDetailsFragment.newInstance(
                    CoinItem.CoinBalanceObject(
                        code = "",
                        name = "",
                        available = BigDecimal.ZERO,
                        total = BigDecimal.ZERO,
                        extra = null
                    ),
                    transaction,
                    BigDecimal.ZERO
                ).showIfNotExists(childFragmentManager, TransactionDetailsFragment.TAG)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each KYC error joins two strings with a space and attaches
            // DepositEditProfileReference as the snackbar action.
            viewModel.kycErrorFlow.collect {
                val action = DepositEditProfileReference(viewModel)
                val msg = getString(R.string.kyc_status_restricted_alert_error) + " " +
                    getString(R.string.kyc_status_restricted_alert_link)
                // If the fragment has no view at that moment, no snackbar is shown.
                this@DepositFragment.view?.let {
                    ViewHelper.showSnackbar(
                        view = it,
                        text = msg,
                        icon = R.drawable.ic_error,
                        durationInMs = CustomSnackbar.CUSTOM_LONG_DURATION,
                        onAction = action
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Network errors show a snackbar with no action.
            viewModel.networkErrorFlow.collect {
                val msg = getString(R.string.network_getdata_error)
                this@DepositFragment.view?.let {
                    ViewHelper.showSnackbar(
                        view = it, text = msg, icon = R.drawable.ic_error, durationInMs = CustomSnackbar.CUSTOM_LONG_DURATION, onAction = null
                    )
                }
            }
        }
    }
}
