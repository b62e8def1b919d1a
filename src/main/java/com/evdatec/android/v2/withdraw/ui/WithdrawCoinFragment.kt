/*
 * Drives a coin-withdrawal screen. User input (address, amount, memo, chain tab, QR scan,
 * clipboard paste) and results from other fragments go to WithdrawCoinViewModel. The fragment then
 * redraws itself from the view model's single viewState flow. renderState hands each part of that
 * state to its own render method, and each one writes into the view binding. The binding lives
 * only between onCreateView and onDestroyView, so every access goes through a null-safe call.
 * Errors and messages are shown once: each is acknowledged to the view model as it is rendered.
 */
package com.evdatec.android.v2.withdraw.ui

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentWithdrawCoinBinding
import com.evdatec.android.v2.intentswitcher.model.ChooseIntentObject
import com.evdatec.android.v2.intentswitcher.ui.MutableIntentSwitcher
import com.evdatec.android.v2.other_temp.lazyViewModel
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.ui.states.AddressViewState
import com.evdatec.android.v2.withdraw.ui.states.AmountViewState
import com.evdatec.android.v2.withdraw.ui.states.AvailableViewState
import com.evdatec.android.v2.withdraw.ui.states.CoinViewState
import app.viewstate.ErrorState
import app.viewstate.FeeViewState
import app.viewstate.LimitsViewState
import app.viewstate.MessageState
import app.viewstate.StackingViewState
import app.viewstate.TagInputViewState
import app.viewstate.TimerViewState
import com.evdatec.android.v2.withdraw.ui.states.ToolbarState
import com.evdatec.android.v2.withdraw.ui.states.TransferViewState
import com.evdatec.android.v2.withdraw.ui.states.WithdrawButtonState
import com.evdatec.android.v2.withdraw.ui.states.WithdrawViewState
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.base.extension.showRationaleIfNeeded
import ru.zentano.android.view.base.ui.extension.argument

class WithdrawCoinFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView. Every use goes through ?., so a
     * listener or collector that runs after the view is gone does nothing.
     */
    private var _binding: FragmentWithdrawCoinBinding? = null
    /**
     * Set by newInstance and replaced by the coin-data fragment result. The view model factory
     * reads it, and so does showMessage for the coin code.
     */
    private var _coinData: WithdrawCoinData by argument()


    /**
     * Built on first access. The factory gets the `it` value and whatever _coinData holds at that
     * moment. Later coin changes reach the view model only through changeCoinData.
     */
    private val _viewModel: WithdrawCoinViewModel by lazyViewModel {
        requireContext().getAppComponent()
            .withdrawCoinViewModelFactory()
            .create(it, _coinData)
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires. A grant opens the scanner, and the early return skips
     * the rationale. A denial goes to showRationaleIfNeeded for the camera permission.
     */
    val runOpenBarcodeScannerWithPermissions: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            _viewModel.openCodeScanner()
            return@registerForActivityResult
        }
        showRationaleIfNeeded(Manifest.permission.CAMERA, R.string.qr_camera_rationale)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the rest of the
        // fragment's creation and before the result listeners below are registered.
        makeInjection()
        super.onCreate(savedInstanceState)

        // Each listener reads one key from the result bundle. A missing key gives null, and the
        // let then skips the update. A new coin updates both the local field and the view model,
        // so later success messages use the new coin code.
        setFragmentResultListener("COIN_DATA_TO_WITHDRAW_REQUEST_KEY") { _, bundle ->
            bundle.getParcelable<WithdrawCoinData>("COIN_DATA_KEY")?.let {
                _coinData = it
                _viewModel.changeCoinData(it)
            }
        }
        setFragmentResultListener("WFA_CODE_REQUEST_KEY") { _, bundle ->
            bundle.getString("WFA_CODE_KEY")?.let {
                // Passes the code entered on the wfa screen back to the view model, which
                // continues the pending withdrawal flow.
                _viewModel.wfaCodeEntered(it)
            }
        }
        setFragmentResultListener("SCANNED_DATA_REQUEST_KEY") { _, bundle ->
            bundle.getString("SCANNED_DATA_KEY")?.let {
                // Scanned QR text is treated exactly like a typed address.
                _viewModel.changeAddress(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWithdrawCoinBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.toolbar?.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.color_on_background))
        _binding?.toolbar?.setNavigationOnClickListener {
            _viewModel.goBack()
        }

        _binding?.actionQr?.setOnClickListener {
            runOpenBarcodeScannerWithPermissions.launch(Manifest.permission.CAMERA)
        }

        // Each edit sends the whole field text to the view model. renderAddress later skips
        // setText when the text already matches. Without that check, setText would fire this
        // watcher again and move the cursor.
        _binding?.inputAddress?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                _viewModel.changeAddress(editable.toString())
            }
        })

        // The amount field reports its full text after each edit. The filter below has already
        // removed any rejected characters.
        _binding?.inputAmount?.doAfterTextChanged { editable ->
            _viewModel.changeAmount(editable.toString())
        }

        // The memo/tag field works like the address field. renderMemo's equality check keeps the
        // watcher and the renderer from feeding each other.
        _binding?.withdrawInputTag?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                _viewModel.changeMemo(editable.toString())
            }
        })

        _binding?.actionRemoveLimits?.setOnClickListener {
            // The KYC flow needs the hosting activity, not just this fragment's context.
            _viewModel.initKYC(requireActivity())
        }

        _binding?.inputGet?.setOnClickListener {
            _viewModel.changeCoin()
        }

        // The amount field's action button asks the view model to fill in the maximum amount.
        _binding?.inputAmount?.setActionListener {
            _viewModel.setMaxAmount()
        }

        // Rejects an edit when the resulting amount text fails validation
        _binding?.inputAmount?.getInputField()?.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val destination: String =StringBuilder(dest).delete(dstart, dend).insert(dstart, source?.subSequence(start,end)).toString()
            // The filter rebuilds the text as it would look after the edit and lets the view model
            // judge it. Example: dest "1.5" with the cursor at the end (dstart = dend = 3) and
            // source "7" gives "1.57". If that passes, "7" is kept; otherwise "" drops the
            // insertion. A deletion of "5" (dstart 2, dend 3, empty source) is checked as "1.".
            return@InputFilter if (_viewModel.validatedAmountInput(destination)) {
                source?.subSequence(start,end)
            } else {
                ""
            }
        })

        _binding?.actionWithdraw?.setOnClickListener {
            _viewModel.withdrawAction()
        }

        _binding?.actionCopy?.setOnClickListener {
            // Only the first clip item is read. A missing clipboard, clip, item or text, or an
            // empty string, leaves the address unchanged.
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            cm?.primaryClip?.getItemAt(0)?.text?.toString().orEmpty().let {
                if (it.isNotEmpty()) {
                    _viewModel.changeAddress(it)
                }
            }
        }

        // The chain tab is a Compose view inside the XML layout. It collects the same viewState on
        // its own, and draws nothing while the tab state is hidden.
        _binding?.withdrawChainChooseTab?.setContent {
            val blockChainTabViewState = _viewModel.viewState.collectAsState()

            if (!blockChainTabViewState.value.blockChainTabViewState.isHidden) {
                AppTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = MaterialTheme.colors.background
                    ) {
                        val items = blockChainTabViewState.value.blockChainTabViewState
                        val chains = items.chains
                        val selected = items.selected

                        // indexOf returns -1 when the selected chain is not in the list.
                        // onSelected maps the index back to a chain from the same list.
                        MutableIntentSwitcher(
                            selectedIndex = chains.indexOf(selected),
                            onSelected = { index, _ ->
                                _viewModel.didSelectNewChain(chains[index])
                            },
                            objects = chains.map {
                                // Each chain is wrapped in an anonymous ChooseIntentObject whose
                                // title is the chain's blockchainName.
                                object : ChooseIntentObject {
                                    override val chooseTitle: String get() = it.blockchainName
                                }
                            }
                        )
                    }
                }
            }
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // launchWhenStarted suspends the collector while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            _viewModel.viewState.collect {
                renderState(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each state emission redraws every section. Message and error run after the field renderers.
     * The loading indicator is shown only while isLoading is true.
     */
    private fun renderState(viewState: WithdrawViewState) {
        renderToolbar(viewState.toolbarState)
        renderLimits(viewState.limitsViewState)
        renderStaking(viewState.stackingViewState)
        renderCoin(viewState.coinViewState)
        renderMemo(viewState.tagInputViewState)
        renderAddress(viewState.addressViewState)
        renderAmount(viewState.amountViewState)
        renderAvailable(viewState.availableViewState)
        renderFee(viewState.feeViewState)
        renderTransfer(viewState.transferViewState)
        renderWithdrawButtonState(viewState.withdrawButtonState)
        renderTimer(viewState.timerViewState)

        renderMessage(viewState.messageState)
        renderError(viewState.errorState)

        _binding?.loadingProgress?.visibility = if (viewState.isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun renderToolbar(toolbarState: ToolbarState) {
        _binding?.toolbar?.title = getString(toolbarState.title, toolbarState.params)
    }

    /**
     * A null limits state hides the whole block. When the limit is reached, the message string is
     * used without format arguments. Otherwise it is formatted with the max, used and remaining
     * values. Either way the result is parsed as HTML in legacy mode.
     */
    private fun renderLimits(limitsViewState: LimitsViewState?) {
        if (limitsViewState != null) {
            _binding?.layoutWithdrawLimits?.visibility = View.VISIBLE
            val message =
                if (limitsViewState.isLimitReached) {
                    getString(limitsViewState.message)
                } else {
                    getString(limitsViewState.message,
                        limitsViewState.maxLimit,
                        limitsViewState.currentUsed,
                        limitsViewState.leftLimit,
                    )
                }
            _binding?.tvMessage?.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            _binding?.tvUsedLimit?.text = limitsViewState.currentUsed
            _binding?.tvLeftLimit?.text = limitsViewState.leftLimit
            // max is set before progress so the progress value is applied against the new maximum.
            _binding?.limitProgress?.max = limitsViewState.progressMax
            _binding?.limitProgress?.progress = limitsViewState.progressCurrent
            _binding?.layoutWithdrawLimits?.setBackgroundResource(limitsViewState.bgColorRes)
        } else {
            _binding?.layoutWithdrawLimits?.visibility = View.GONE
        }
    }

    private fun renderStaking(stakingViewState: StackingViewState?) {
        if (stakingViewState != null) {
            _binding?.tvStakingMessage?.visibility = View.VISIBLE
            _binding?.tvStakingMessage?.text = getString(stakingViewState.messageRes)
        } else {
            _binding?.tvStakingMessage?.visibility = View.GONE
        }
    }

    private fun renderCoin(coinViewState: CoinViewState) {
        // The arrow is set visible on every render, because the coin field opens coin selection
        // when clicked.
        _binding?.inputGet?.setRightArrowVisibility(View.VISIBLE)
        _binding?.inputGet?.hint = coinViewState.coinName
        _binding?.inputGet?.text = coinViewState.text
        _binding?.inputGet?.setCoinIcon(coinViewState.coinCode)
    }

    private fun renderMemo(tagInputViewState: TagInputViewState?) {
        if (tagInputViewState != null) {
            _binding?.withdrawLlTagContainer?.visibility = View.VISIBLE
            // This skips setText when the field already matches, as for the address, so typing
            // inside the tag does not move the cursor to the end.
            if (_binding?.withdrawInputTag?.text?.toString() != tagInputViewState.input) {
                _binding?.withdrawInputTag?.setText(tagInputViewState.input)
                _binding?.withdrawInputTag?.setSelection(tagInputViewState.input.length)
            }
        } else {
            _binding?.withdrawLlTagContainer?.visibility = View.GONE
        }
    }

    private fun renderAddress(addressViewState: AddressViewState) {
        // setText runs only when the state differs from the field, such as after a QR scan or
        // paste. The cursor then moves to the end of the new text.
        if (_binding?.inputAddress?.text?.toString() != addressViewState.input) {
            _binding?.inputAddress?.setText(addressViewState.input)
            _binding?.inputAddress?.setSelection(addressViewState.input.length)
        }
    }

    private fun renderAmount(amountViewState: AmountViewState) {
        _binding?.inputAmount?.isEnabled = amountViewState.isEnabled
        _binding?.inputAmount?.hint = getString(amountViewState.hintRes, amountViewState.coinCode)
        // Same equality guard as the address field. Text the user has typed is left alone, and
        // only text set by the view model (such as the max amount) is written back.
        if (_binding?.inputAmount?.text != amountViewState.currentAmount) {
            _binding?.inputAmount?.text = amountViewState.currentAmount
            _binding?.inputAmount?.setSelection(amountViewState.currentAmount.length)
        }
    }

    private fun renderAvailable(availableViewState: AvailableViewState) {
        // The available-balance string is formatted with the value and coin code. Its color comes
        // from a theme attribute, not a fixed color resource.
        _binding?.tvAvailable?.text =
            getString(
                availableViewState.message,
                availableViewState.availableValue,
                availableViewState.coinCode,
            )

        _binding?.tvAvailable?.setTextColor(
            requireContext().resolveColorAttribute(availableViewState.messageColorAttr)
        )
    }

    private fun renderFee(feeViewState: FeeViewState) {
        _binding?.tvFee?.text = feeViewState.message
    }

    private fun renderTransfer(transferViewState: TransferViewState) {
        _binding?.tvTransferTotal?.text = transferViewState.message
    }

    private fun renderTimer(timerViewState: TimerViewState) {
        _binding?.tvTimer?.text = timerViewState.message
    }

    private fun renderWithdrawButtonState(withdrawButtonState: WithdrawButtonState) {
        _binding?.actionWithdraw?.text = getString(withdrawButtonState.title)
        _binding?.actionWithdraw?.isEnabled = withdrawButtonState.isEnabled
    }

    private fun renderError(errorState: ErrorState?) {
        if (errorState == null) {
            return
        }
        // The error is acknowledged to the view model before the snackbar is shown, and this runs
        // on every emission where an error is present.
        _viewModel.errorShown()
        showError(
            message = errorState.message,
            stringRes = errorState.stringRes,
            errorAction = errorState.action,
        )
    }

    /**
     * Like renderError, a null state shows nothing. A present one is acknowledged through
     * messageShown, then the snackbar is shown.
     */
    private fun renderMessage(messageState: MessageState?) {
        if (messageState == null) {
            return
        }
        _viewModel.messageShown()
        showMessage(amount = messageState.message)
    }

    private fun showError(message: String?, @StringRes stringRes: Int?, errorAction: (() -> Unit)? = null) {
        (message ?: stringRes?.let { getString(it) } ?: "Unknow error")
            .let { message ->
                view?.showCustomSnackbar(
                    text = message,
                    drawable = R.drawable.ic_error,
                    duration = 3000,
                    onClick = errorAction,
                )
            }
    }

    private fun showMessage(amount: String) {
        // The amount is joined with the current coin code. For example, "0.5" and a code of "BTC"
        // become "0.5 BTC" inside the withdraw_completed text.
        getString(R.string.withdraw_completed, amount + " " + _coinData.code)
            .let { message ->
                view?.showCustomSnackbar(
                    text = message,
                    drawable = R.drawable.ic_email_confirmation,
                    duration = 3000,
                )
            }
    }

    private fun makeInjection() {
        // Builds a withdraw component from the app component and injects this fragment. onCreate
        // calls this first.
        requireContext().getAppComponent()
            .withdrawCoinComponentBuilder()
            .build()
            .inject(this)
    }

    companion object {
        /**
         * Sets the coin data before the fragment is attached, so the view model created on first
         * access gets this coin.
         */
        fun newInstance(coinData: WithdrawCoinData): WithdrawCoinFragment =
            WithdrawCoinFragment().apply {
                this._coinData = coinData
            }
    }
}
