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
import coin.CoinListItem
import com.evdatec.android.R
import app.currency.model.CurrencyObject
import ui.binding.ComposeScreenBinding
import app.deposit.DepositItem
import app.di.AppComponent2
import helpers.DialogHelper
import ru.zentano.android.view.base.ui.extension.argument as PropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import theme.AppThemeContent
import app.transactions.TransactionDetailsSheet
import app.ui.util.ViewHelper
import app.ui.util.getAppComponent
import app.ui.util.simpleName
import viewmodel.viewModel
import java.math.BigDecimal

/**
 * Deposit screen in Compose. The selected currency arrives as a fragment result under
 * DATA_REQUEST_KEY.
 */
class DepositFragment: Fragment() {

    companion object {

        private const val DATA_KEY = "DATA_KEY"

        private const val DATA_REQUEST_KEY = "DATA_REQUEST_KEY"
    }

    private var _currencyObject by PropertyDelegate<CurrencyObject?>()

    private var binding: ComposeScreenBinding? = null

    /**
     * The flow is seeded with _currencyObject only when the ViewModel is created. Later changes
     * must be written to currencyObject.value.
     */
    private val viewModel by viewModel { savedState ->
        with(requireContext().getAppComponent<AppComponent2>()) {
            depositFactories.factory.create(savedState, MutableStateFlow(_currencyObject))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wsApiService = requireContext().getAppComponent<AppComponent2>().self.apiService
        // Both fields are updated: the backing property seeds a ViewModel created later, and the
        // flow updates the existing one. A missing item or currency is ignored.
        setFragmentResultListener(DATA_REQUEST_KEY) { _, result ->
            result.getParcelable<DepositItem>(DATA_KEY)?.currency?.let { currency ->
                _currencyObject = currency
                // Reading viewModel here creates it if it does not exist yet.
                viewModel.currencyObject.value = currency
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is held only between onCreateView and onDestroyView.
        binding = ComposeScreenBinding.inflate(inflater, container).apply {
            compose.setContent {
                // The screen recomposes whenever uiState emits.
                val uiState = viewModel.uiState.collectAsState()
                val clipboard = LocalClipboardManager.current
                val ctx = LocalContext.current
                AppThemeContent {
                    DepositScreenComposable(this@DepositFragment, uiState, clipboard, ctx)
                }
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These collectors stop when the view is destroyed. Events emitted before the view is
        // recreated are lost.
        viewLifecycleOwner.lifecycleScope.launch {
            // The sheet gets a coin with empty text and zero amounts, and only tx carries real
            // data.
            viewModel.tabFlow.collect { tx ->
                DialogHelper.show(
                    factory = TransactionDetailsSheet.create(
                        coin = CoinListItem.CoinBalanceObject(
                            name = "",
                            description = "",
                            price = BigDecimal.ZERO,
                            balanceFull = BigDecimal.ZERO,
                            icon = null
                        ),
                        txObject = tx,
                        lastPrice = BigDecimal.ZERO
                    ),
                    fm = childFragmentManager,
                    tag = TransactionDetailsSheet.simpleName
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.kycErrorFlow.collect {
                // The message is the error string and the link string joined by a space. The
                // action is DepositEditProfileReference.
                val action = DepositEditProfileReference(viewModel)
                val msg = getString(R.string.kyc_status_restricted_alert_error) + " " +
                    getString(R.string.kyc_status_restricted_alert_link)
                // The snackbar is shown only while the fragment still has a view.
                this@DepositFragment.view?.let {
                    ViewHelper.showSnackbarWithDefaults(
                        view = it,
                        message = msg,
                        iconRes = R.drawable.ic_error,
                        duration = 8000,
                        actionListener = action
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.networkErrorFlow.collect {
                val msg = getString(R.string.network_getdata_error)
                this@DepositFragment.view?.let {
                    ViewHelper.showSnackbarWithDefaults(
                        view = it, message = msg, iconRes = R.drawable.ic_error, duration = 8000, actionListener = null
                    )
                }
            }
        }
    }
}
