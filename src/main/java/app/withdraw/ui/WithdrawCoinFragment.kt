/*
 * Runs the coin withdrawal screen. One WithdrawCoinViewModel backs a view-based layout and three
 * Compose areas: every text edit and click is pushed into the view model, and the views are
 * redrawn from its viewState flow. The coin data comes in as a fragment argument and can later be
 * replaced by a fragment result. A network code and scanned text arrive the same way and are
 * written straight into the view model's inputs. The view model is built lazily from _coinData, so
 * that argument must be set before viewModel is first read. Success and error values in the state
 * are shown once as snackbars and then cleared by writing the state back, and each value from
 * commissionFlow opens a commission dialog.
 */
package app.withdraw.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import colors.resolveColor
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentWithdrawCoinBinding
import app.withdraw2.WithdrawCoinData
import commissiondialog.CommissionDialogFragment
import extensions.TAG
import com.evdatec.android.view.base.extension.appComponent
import extensions.showSnackbar
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.base.ui.extension.showIfNotExists
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.theme.AppTheme
import transfer.TransferInfo
import viewmodel.assistedViewModels
import viewstate.WithdrawTab

/**
 * Owns the binding only between onCreateView and onDestroyView, and reaches every view through the
 * nullable binding, so a state emission after the view is gone touches nothing.
 */
class WithdrawCoinFragment : Fragment() {

    companion object {
        /**
         * Bundle key under which a replacement WithdrawCoinData is read from the coin-data
         * fragment result.
         */
        private const val COIN_DATA_KEY = "COIN_DATA_KEY"
    }

    // The view model is created with the coin data passed to this fragment
    private val viewModel: WithdrawCoinViewModel by assistedViewModels { handle ->
        requireContext().appComponent().withdrawCoinViewModelFactory().create(handle, _coinData)
    }

    /**
     * Backed by the fragment arguments through the argument delegate. It is read when the view
     * model is first created and when the success message needs the coin code, and it is
     * overwritten when a new coin arrives as a fragment result.
     */
    private var _coinData: WithdrawCoinData by argument()

    /**
     * Non-null only while the view exists, so the fragment does not keep views alive after they
     * are destroyed.
     */
    private var binding: FragmentWithdrawCoinBinding? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started. A denied permission is ignored, and a granted one only
     * notifies the view model.
     */
    @SuppressLint("MissingPermission")
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) viewModel.onCameraPermissionGranted()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The same app component also supplies the factory that the viewModel delegate uses.
        requireContext().appComponent().inject(this)
        super.onCreate(savedInstanceState)
        // _coinData is replaced first, so later reads such as the success message use the new
        // code. The view model is reset only when the coin differs, so sending the same data again
        // leaves the form as it is.
        setFragmentResultListener("COIN_DATA_TO_WITHDRAW_REQUEST_KEY") { _, bundle ->
            bundle.getParcelable<WithdrawCoinData>(COIN_DATA_KEY)?.let {
                _coinData = it
                if (viewModel.coinData != it) {
                    viewModel.coinData = it
                    // initState is called only after the new coinData has been assigned.
                    viewModel.initState()
                }
            }
        }
        // The returned network code becomes the selected network as is, and a missing string
        // leaves the selection unchanged.
        setFragmentResultListener("WFA_CODE_REQUEST_KEY") { _, bundle ->
            bundle.getString("WFA_CODE_KEY")?.let {
                viewModel.selectedNetwork.value = it
            }
        }
        // Scanned text replaces the whole address input, and the address view is then refreshed
        // from state by the collector in onViewCreated.
        setFragmentResultListener("SCANNED_DATA_REQUEST_KEY") { _, bundle ->
            bundle.getString("SCANNED_DATA_KEY")?.let {
                viewModel.addressInput.value = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The same root view is inflated and then bound, so the binding and the returned view
        // share one hierarchy.
        return inflater.inflate(R.layout.fragment_withdraw_coin, container, false).apply {
            binding = FragmentWithdrawCoinBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every view access uses safe calls and does nothing until a new view is
        // created.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            toolbar.navigationIcon?.setTint(
                ContextCompat.getColor(requireContext(), R.color.color_on_background)
            )
            // Back goes through the activity's back dispatcher, so any registered back callbacks
            // run as they would for a system back press.
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // The QR action only requests the camera permission, and scanning goes on from the
            // scanLauncher callback.
            actionQr.setOnClickListener { scanLauncher.launch(Manifest.permission.CAMERA) }

            // Only afterTextChanged does work. Text set by the state collector also lands here,
            // and the collector sets text only when it differs, which keeps the two from looping.
            inputAddress.addTextChangedListener(
                onTextChanged = { _, _, _, _ ->

                },
                afterTextChanged = {
                    viewModel.addressInput.value = it.toString()
                },
                beforeTextChanged = { _, _, _, _ ->

                })

            // Every change to the amount text is copied into amountInput.
            inputAmount.addTextChangedListener {
                viewModel.amountInput.value = it.toString()
            }

            // The tag is copied into destinationTagInput as the user types, but the withdraw
            // button reads this view's text directly.
            withdrawInputTag.addTextChangedListener(
                onTextChanged = { _, _, _, _ ->

                },
                afterTextChanged = { editable ->
                    viewModel.destinationTagInput.value = editable.toString()
                },
                beforeTextChanged = { _, _, _, _ ->

                })

            // The remove-limits action resets the whole form through the view model.
            actionRemoveLimits.setOnClickListener {
                viewModel.resetForm()
            }
            // Coin selection on the receive field is handed entirely to the view model.
            inputGet.setOnClickListener { viewModel.onSelectCoinClick() }

            // Locks the amount field while the maximum amount is being loaded
            inputAmount.setActionListener {
                val state = viewModel.viewState.value
                // The nested copy changes only amountViewState.isEnabled and keeps every other
                // field of the state, and it is written before setMaxAmount starts.
                viewModel.mutableViewState.value = state.copy(
                    withdrawCoinViewState = state.withdrawCoinViewState.copy(
                        amountViewState = state.withdrawCoinViewState.amountViewState.copy(isEnabled = false)
                    )
                )
                // setMaxAmount runs in the view model's scope, so it keeps running if this view is
                // recreated.
                viewModel.viewModelScope.launch {
                    viewModel.setMaxAmount()
                }
            }
            // Assigning a new array replaces any filters already set on the inner field. The
            // filter is given the fragment itself.
            inputAmount.inputField?.filters = arrayOf<InputFilter>(
                AmountInputFilter(this@WithdrawCoinFragment)
            )

            // The tag sent here comes from the view's current text, not from destinationTagInput.
            actionWithdraw.setOnClickListener {
                viewModel.withdraw(withdrawInputTag.text.toString())
            }
            // The copy action asks the view model to refresh the fees.
            actionCopy.setOnClickListener { viewModel.refreshFees() }

            // Each Compose area collects viewState on its own, so these areas recompose apart from
            // the view-based collector below.
            tabSwitcher.setContent {
                val state = viewModel.viewState.collectAsState()
                AppTheme {
                    TabSelectorContent(this@WithdrawCoinFragment, state)
                }
            }
            coinHistoryView.setContent {
                val state = viewModel.viewState.collectAsState()
                AppTheme {
                    TransactionListContent(this@WithdrawCoinFragment, state)
                }
            }
            withdrawChainChooseTab.setContent {
                val blockChainTab = viewModel.viewState.collectAsState().value
                    .withdrawCoinViewState.blockChainTabViewState
                // When the chain tab is hidden, nothing is emitted and the area draws no content.
                if (!blockChainTab.isHidden) {
                    AppTheme {
                        BlockChainTabContent(this@WithdrawCoinFragment, blockChainTab)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Runs only while the view is at least started, and on each emission it redraws every
            // view-based control from the new state.
            viewModel.viewState.collect { state ->
                val toolbarState = state.toolbarState
                binding?.toolbar?.title = getString(toolbarState.titleRes, toolbarState.titleArg)

                // Shows either the withdraw form or the history
                when (state.selectedTab) {
                    WithdrawTab.WITHDRAW -> {
                        binding?.withdrawCoinLayout?.visibility = View.VISIBLE
                        binding?.coinHistoryView?.visibility = View.GONE
                    }
                    WithdrawTab.HISTORY -> {
                        binding?.withdrawCoinLayout?.visibility = View.GONE
                        binding?.coinHistoryView?.visibility = View.VISIBLE
                    }
                }

                val content = state.withdrawCoinViewState
                val limits = content.limits
                // A null limits value hides the whole block. Otherwise the message takes limit,
                // used and left as arguments unless it needs none, and it is then parsed as HTML.
                if (limits != null) {
                    binding?.layoutWithdrawLimits?.visibility = View.VISIBLE
                    val message = if (limits.isMessageWithoutArgs) {
                        getString(limits.messageRes)
                    } else {
                        getString(limits.messageRes, limits.limit, limits.used, limits.left)
                    }
                    binding?.tvMessage?.text =
                        HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding?.tvUsedLimit?.text = limits.used
                    binding?.tvLeftLimit?.text = limits.left
                    // max is set before progress because a progress bar clamps progress to its
                    // current max. For example, with an old max of 100, a new max of 500 and
                    // progress 300, setting progress first would leave it at 100.
                    binding?.limitProgress?.max = limits.max
                    binding?.limitProgress?.progress = limits.progress
                    binding?.layoutWithdrawLimits?.setBackgroundResource(limits.backgroundRes)
                } else {
                    binding?.layoutWithdrawLimits?.visibility = View.GONE
                }

                val stakingMessage = content.stakingMessage
                if (stakingMessage != null) {
                    binding?.tvStakingMessage?.visibility = View.VISIBLE
                    binding?.tvStakingMessage?.text = getString(stakingMessage.messageRes)
                } else {
                    binding?.tvStakingMessage?.visibility = View.GONE
                }

                // The arrow is shown on every emission, while hint, text and icon come from
                // receiveField.
                binding?.inputGet?.setRightArrowVisibility(View.VISIBLE)
                val receiveField = content.receiveField
                binding?.inputGet?.setHint(receiveField.hint)
                binding?.inputGet?.setText(receiveField.text)
                binding?.inputGet?.setCoinIcon(receiveField.coinIcon)

                val tagField = content.tagField
                // A null tagField hides the tag container. The text is replaced only when it
                // differs, so the cursor does not jump and the listener is not fired again with
                // the same value.
                if (tagField != null) {
                    binding?.withdrawLlTagContainer?.visibility = View.VISIBLE
                    val tag = tagField.text
                    if (binding?.withdrawInputTag?.text?.toString() != tag) {
                        binding?.withdrawInputTag?.setText(tag)
                        // The cursor is placed at the end of the tag when the text is replaced.
                        binding?.withdrawInputTag?.setSelection(tag.length)
                    }
                } else {
                    binding?.withdrawLlTagContainer?.visibility = View.GONE
                }

                // Only updates the inputs when the text differs, so the cursor is not reset while typing
                val addressField = content.addressField
                if (binding?.inputAddress?.text?.toString() != addressField.text) {
                    val address = addressField.text
                    binding?.inputAddress?.setText(address)
                    binding?.inputAddress?.setSelection(address.length)
                }

                val amount = content.amountViewState
                binding?.inputAmount?.isEnabled = amount.isEnabled
                // The amount hint takes the currency as its format argument.
                binding?.inputAmount?.setHint(getString(amount.hintRes, amount.currency))
                if (binding?.inputAmount?.text != amount.text) {
                    val amountText = amount.text
                    binding?.inputAmount?.setText(amountText)
                    binding?.inputAmount?.setSelection(amountText.length)
                }

                val available = content.available
                // Amount and currency are joined with a space, so 1.5 and BTC give the argument
                // "1.5 BTC".
                binding?.tvAvailable?.text =
                    getString(available.textRes, "${available.amount} ${available.currency}")
                binding?.tvAvailable?.setTextColor(requireContext().resolveColor(available.colorRes))

                binding?.tvFee?.text = content.fee.text
                binding?.tvTransferTotal?.text = content.total.text

                val withdrawButton = content.withdrawButton
                binding?.actionWithdraw?.text = getString(withdrawButton.textRes)
                binding?.actionWithdraw?.isEnabled = withdrawButton.isEnabled

                binding?.tvTimer?.text = content.timer.text

                val success = state.success
                if (success != null) {
                    // success is cleared in the state before the snackbar is shown, so a later
                    // emission of the same state does not show it twice.
                    viewModel.mutableViewState.value = viewModel.viewState.value.copy(success = null)
                    val message = getString(
                        R.string.withdraw_alert_success_title,
                        "${success.amount} ${_coinData.code}"
                    )
                    view?.showSnackbar(message, R.drawable.ic_email_confirmation)
                }

                val error = state.error
                if (error != null) {
                    // Errors follow the same clear-then-show order. With no argument, a raw
                    // message wins over the resource, and "Unknown error" is the last fallback.
                    // With an argument, only the resource is used, so a raw message is ignored and
                    // a null resource also gives "Unknown error".
                    viewModel.mutableViewState.value = viewModel.viewState.value.copy(error = null)
                    val messageRes = error.messageRes
                    val messageArg = error.messageArg
                    val message = if (messageArg == null) {
                        error.message ?: messageRes?.let { getString(it) } ?: "Unknown error"
                    } else {
                        messageRes?.let { getString(it, messageArg) } ?: "Unknown error"
                    }
                    view?.showSnackbar(message, R.drawable.ic_error, action = error.action)
                }

                // The loading indicator follows isLoading on every emission.
                binding?.loadingProgress?.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the state collector, this one runs for the whole view lifecycle, not only
            // while started. Each commission opens the dialog with empty transfer details and zero
            // amounts, keyed by the dialog's TAG in the child fragment manager.
            viewModel.commissionFlow.collect { commission ->
                val decimal = BigDecimal.ZERO
                CommissionDialogFragment.newInstance(
                    TransferInfo.Details("", "", decimal, decimal, null),
                    commission,
                    decimal
                ).showIfNotExists(childFragmentManager, CommissionDialogFragment.TAG)
            }
        }
    }
}
