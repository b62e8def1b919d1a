/*
 * Lets the user enter a sell or buy amount for a currency pair and shows the presenter's result.
 * Each edit in either amount field goes through formatAmount, which trims leading zeros, cuts
 * extra fraction digits, keeps the cursor in place and writes the text back, and the normalized
 * value then goes to presenter.onAmountChanged tagged with the edited side. The presenter pushes
 * ExchangerView states back through setState only while it is attached between onStart and onStop.
 * setupExchanger then rewrites only the opposite field, and the maxAmountChangeInProgress flag,
 * set by onMaxAmount, makes it write the sell field once as well.
 */
package com.evdatec.android.view.exchanger.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentExchangerBinding
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.domain.base.throwError
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.presentation.exchanger.ExchangerPresenter
import com.evdatec.android.presentation.exchanger.ExchangerView
import com.evdatec.android.presentation.exchanger.ExchangerView.OrderBookState
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.orderbook.model.uplevel.LastPriceObject
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.addElevationUpdater
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.base.widget.EvdatecInputField
import java.math.BigDecimal
import javax.inject.Inject
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.base.ui.extension.hideKeyboard

class ExchangerFragment : Fragment(), ExchangerView, View.OnClickListener {

    companion object {
        /**
         * The coins and pair are assigned through the argument delegates; setState later replaces
         * the coins whenever the presenter reports different ones.
         */
        fun newInstance(
            sellCoin: CoinItem.CoinBalanceObject,
            buyCoin: CoinItem.CoinBalanceObject,
            pair: CurrencyPairObject
        ): Fragment =
            ExchangerFragment().apply {
                this.sellCoin = sellCoin
                this.buyCoin = buyCoin
                this.pair = pair
            }
    }

    private var sellCoin: CoinItem.CoinBalanceObject by argument()
    private var buyCoin: CoinItem.CoinBalanceObject by argument()
    private var pair: CurrencyPairObject by argument()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The presenter is created lazily from viewModelFactory, so injectComponent must have run
     * before the first access in the listeners or in onStart.
     */
    private val presenter: ExchangerPresenter by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private var _binding: FragmentExchangerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    val binding: FragmentExchangerBinding
        get() = _binding!!

    /**
     * Set by onMaxAmount so the next Data state fills the sell field even while SELL is the active
     * side; setupExchanger clears it after that write.
     */
    private var maxAmountChangeInProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting in onCreate fills viewModelFactory before onViewCreated or onStart can touch
        // the presenter.
        injectComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExchangerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Inject component
     */
    private fun injectComponent() {
        requireContext()
            .getAppComponent()
            .exchangerCodeComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exchangerToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // The sell text is normalized and written back on each change, and the presenter gets the
        // normalized string, for example "0" for an empty field or "0.12" for "0.123" at two
        // fraction digits.
        binding.inputSellAmount.doAfterTextChanged {
            val currentValue = it?.toString().orEmpty()
            val formatResult =
                formatAmount(
                    currentValue,
                    Coin.fromCode(sellCoin.code).fractionDigitsToDisplay,
                    updateInputField = true,
                    binding.inputSellAmount
                )
            presenter.onAmountChanged(formatResult.second, ExchangerView.ActiveAmount.SELL)
        }
        binding.inputBuyAmount.doAfterTextChanged {
            val currentValue = it?.toString().orEmpty()
            val formatResult =
                formatAmount(
                    currentValue,
                    Coin.fromCode(buyCoin.code).fractionDigitsToDisplay,
                    updateInputField = true,
                    binding.inputBuyAmount
                )
            presenter.onAmountChanged(formatResult.second, ExchangerView.ActiveAmount.BUY)
        }
        binding.exchangerScroll.addElevationUpdater(R.dimen.elevation_small, binding.exchangerToolbar)
        binding.inputSell.setOnClickListener(this)
        binding.inputBuy.setOnClickListener(this)
        binding.tvChangeCoins.setOnClickListener(this)
        binding.actionExchange.setOnClickListener(this)
        // The sell field's action button asks the presenter for the maximum sellable amount.
        binding.inputSellAmount.setActionListener {
            onMaxAmount()
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter can push states only while the fragment is started, so the binding is
        // always present when setState runs.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.input_sell -> presenter.changeSellCoin()
            R.id.input_buy -> presenter.changeBuyCoin()
            R.id.tv_change_coins -> swapCoins()
            // Both fields are checked again without rewriting them, and an order is created only
            // when both are valid; "12." is rejected. A bad sell amount shows both a field error
            // and a snackbar, while a bad buy amount shows only the field error.
            R.id.action_exchange -> {
                val sellAmountInputResult =
                    formatAmount(
                        binding.inputSellAmount.text ?: "",
                        Coin.fromCode(sellCoin.code).fractionDigitsToDisplay,
                        false,
                        binding.inputSellAmount
                    )
                val buyAmountInputResult =
                    formatAmount(
                        binding.inputBuyAmount.text ?: "",
                        Coin.fromCode(buyCoin.code).fractionDigitsToDisplay,
                        false,
                        binding.inputBuyAmount
                    )
                if (buyAmountInputResult.first && sellAmountInputResult.first) {
                    presenter.onCreateOrder()
                } else if (!sellAmountInputResult.first) {
                    binding.inputSellAmount.showError(R.string.exchanger_invalid_amount_message)
                    showError(getString(R.string.exchanger_invalid_amount_message))
                } else {
                    binding.inputBuyAmount.showError(R.string.exchanger_invalid_amount_message)
                }
            }
        }
    }

    /**
     * Returns whether the amount is complete and the normalized string. For example, "0.123" with
     * precision 2 first becomes ".123", then "0.123" with net length change 0, then "0.12" after
     * truncation, giving (true, "0.12"). An input of "12." gives (false, "12.").
     */
    private fun formatAmount(
        amount: String,
        precision: Int,
        updateInputField: Boolean,
        view: EvdatecInputField
    ): Pair<Boolean, String> {
        var resultAmount = amount
        // A negative precision is rejected before any text is examined.
        if (precision < 0) {
            throwError("invalid maxDigits: $precision")
        }

        var cursorPosition = view.selectionStart

        // Moves the cursor only when it sits past oldLength, and the shift is clamped so it never
        // lands before oldLength. With "007.5" and the cursor at 3, the call after trimming gives
        // max(-2, -3) = -2, so the cursor ends at 1, still after "7".
        fun evalCursorPosition(oldLength: Int, deltaValue: Int) {
            if (oldLength >= cursorPosition) return
            cursorPosition += deltaValue.coerceAtLeast(oldLength - cursorPosition)
        }

        if (amount.startsWith("0", ignoreCase = false)) {
            resultAmount = resultAmount.trimStart('0')
            var lengthDelta = resultAmount.length.minus(amount.length)

            // One zero is put back when nothing or only a fraction remains, so "000" becomes "0"
            // and "00.5" becomes "0.5". The +1 keeps lengthDelta as the net change.
            if (resultAmount.isEmpty() || resultAmount[0] == '.') {
                lengthDelta += 1
                resultAmount = "0$resultAmount"
            }
            evalCursorPosition(0, lengthDelta)
        }

        val commaIndex = resultAmount.indexOf('.')
        // Counts the characters after the first '.', or 0 when there is no point.
        val totalDigitsCount = if (commaIndex < 0) 0 else (resultAmount.length - commaIndex - 1)

        val oldAmount = resultAmount

        // Precision 0 drops the point and everything after it. Otherwise at most precision digits
        // are kept after the point, so with precision 8 "1.123456789" becomes "1.12345678".
        resultAmount =
            if (precision == 0) {
                if (commaIndex >= 0) {
                    resultAmount.substring(0, commaIndex)
                } else {
                    resultAmount
                }
            } else {
                if (totalDigitsCount > precision) {
                    resultAmount.substring(0, commaIndex + 1 + precision)
                } else
                    resultAmount
            }

        // This second shift accounts for the truncated tail. In "0.123" to "0.12" with the cursor
        // at 5, it gives max(-1, -1), so the cursor moves to 4.
        evalCursorPosition(resultAmount.length, resultAmount.length - oldAmount.length)

        if (updateInputField) {
            view.setTextWithoutNotification(resultAmount)
            // failures while restoring the selection are ignored
            try {
                // The selection is clamped to the range 0 through the current text length, so a
                // shifted cursor can never point past the written text.
                view.setSelection(cursorPosition.coerceAtLeast(0).coerceAtMost(view.text?.length ?: 0))
            } catch (e: Throwable) {
            }
        }
        // An empty result or one starting with a point is marked incomplete and gets "0" in front,
        // so the presenter still receives a number. A trailing point is also incomplete but is
        // passed unchanged.
        return if (resultAmount.isEmpty() || resultAmount.startsWith('.')) {
            Pair(false, "0$resultAmount")
        } else if (resultAmount.endsWith('.')) {
            Pair(false, resultAmount)
        } else {
            Pair(true, resultAmount)
        }
    }

    /**
     * The fields are cleared first so the amount the presenter reports afterwards starts from
     * empty fields; the flag makes setupExchanger write it into the sell field.
     */
    private fun onMaxAmount() {
        clearAmount()
        maxAmountChangeInProgress = true
        presenter.onMaxAmount()
    }

    private fun swapCoins() {
        clearAmount()
        presenter.swapCoins()
    }

    private fun clearAmount() {
        binding.inputBuyAmount.clearTextWithoutNotification()
        binding.inputSellAmount.clearTextWithoutNotification()
    }

    /**
     * The coin arguments are replaced only when they differ, so later formatAmount calls use the
     * new coins' fraction digits. Any state other than Data is ignored.
     */
    override fun setState(state: ExchangerView.State) {
        when (state) {
            is ExchangerView.State.Data -> {
                if (sellCoin != state.sellCoin) {
                    sellCoin = state.sellCoin
                }
                if (buyCoin != state.buyCoin) {
                    buyCoin = state.buyCoin
                }
                setupExchanger(state)
                setupCoins(state.sellCoin, state.buyCoin)
                binding.vExchangerProgress.isVisible = state.confirmOrderState.inProgress
            }
            else -> {}
        }
    }

    private fun setupCoins(sellCoin: CoinItem.CoinBalanceObject, buyCoin: CoinItem.CoinBalanceObject) {
        binding.inputSell.setCoinIcon(sellCoin.code)
        binding.inputSell.text = sellCoin.name
        binding.inputBuy.setCoinIcon(buyCoin.code)
        binding.inputBuy.text = buyCoin.name
    }

    override fun hideKeyboard() {
        view?.hideKeyboard()
    }

    override fun showError(message: String) {
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showError(resourceId: Int) {
        view?.let {
            Snackbar.make(it, getString(resourceId), Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun setupExchanger(state: ExchangerView.State.Data) {
        // True only when the state equals Confirmed. It hides the available label and shows the
        // confirmation progress below.
        val isPlaceOrderInProgress = state.confirmOrderState == ExchangerView.ConfirmOrderState.Confirmed
        // Enabled only when both amounts parse above zero through toBigDecimalOrZero, no
        // confirmation is in progress and the order is not already Confirmed.
        binding.actionExchange.isEnabled =
            state.sellAmount.toBigDecimalOrZero() > BigDecimal.ZERO &&
            state.buyAmount.toBigDecimalOrZero() > BigDecimal.ZERO &&
            !state.confirmOrderState.inProgress &&
            state.confirmOrderState !is ExchangerView.ConfirmOrderState.Confirmed

        handleErrors(state)

        val orderBookState = state.orderBookState
        binding.tvAvailable.isInvisible = isPlaceOrderInProgress
        // The available balance is formatted with the sell coin's rules only when that coin has a
        // code; otherwise the raw string is shown.
        val available =
            if (state.sellCoin.code.isNotEmpty()) {
                CurrencyFormatter.format(state.available.toBigDecimalOrZero(), Coin.fromCode(state.sellCoin.code))
            } else state.available
        binding.tvAvailable.text = getString(R.string.available_amount, available, state.sellCoin.code)

        // The rate label uses the pair's base and quote currencies, not the currently selected
        // sell and buy coins.
        handleOrderBook(
            sellCoin = state.pair.baseCurrency,
            buyCoin = state.pair.quoteCurrency,
            rate = state.rate,
            orderBookState = orderBookState
        )

        // Only the side the user is not typing in is rewritten, with the cursor at its end, so an
        // ongoing edit in the active field is not disturbed.
        if (state.activeAmount == ExchangerView.ActiveAmount.SELL) {
            formatAmount(
                state.buyAmount,
                Coin.fromCode(buyCoin.code).fractionDigitsToDisplay,
                updateInputField = true,
                view = binding.inputBuyAmount
            )
            binding.inputBuyAmount.setSelection(binding.inputBuyAmount.text?.length ?: 0)
        }

        // The sell field is also rewritten once after a max-amount request, and the flag is then
        // reset so later BUY-side states behave normally.
        if (state.activeAmount == ExchangerView.ActiveAmount.BUY || maxAmountChangeInProgress) {
            formatAmount(
                state.sellAmount,
                Coin.fromCode(sellCoin.code).fractionDigitsToDisplay,
                updateInputField = true,
                view = binding.inputSellAmount
            )
            binding.inputSellAmount.setSelection(binding.inputSellAmount.text?.length ?: 0)
            maxAmountChangeInProgress = false
        }
        if (isPlaceOrderInProgress) {
            binding.vConfirmExchangeProgress.isVisible = true
            view?.clearFocus()
        } else {
            binding.vConfirmExchangeProgress.isVisible = false
        }
    }

    /**
     * The arrow follows the last price change only when the order book holds Data; otherwise no
     * icon is shown. An empty rate hides the label but keeps its space in the layout.
     */
    private fun handleOrderBook(sellCoin: String, buyCoin: String, rate: String, orderBookState: OrderBookState) {
        val data = orderBookState as? OrderBookState.Data

        binding.tvRate.isInvisible = rate.isEmpty()

        val rateDrawable =
            when (data?.state) {
                LastPriceObject.PriceChange.UP -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up)
                LastPriceObject.PriceChange.DOWN -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down_red)
                else -> null
            }
        binding.tvRate.setCompoundDrawablesWithIntrinsicBounds(null, null, rateDrawable, null)
        binding.tvRate.text = getString(R.string.exchanger_rate_value, sellCoin, rate, buyCoin)
    }

    /**
     * The countdown text is shown as minutes and seconds with a zero-padded seconds value, so "7"
     * becomes "0:07" and "45" becomes "0:45". It is empty when there is no Data.
     */
    override fun setState(state: ExchangerView.CountDownState) {
        val time = (state as? ExchangerView.CountDownState.Data)?.time.orEmpty()
        val prependZeroIfNeeded = if (time.length == 1) "0" else ""

        binding.tvOrderBookTimer.text =
            if (time.isNotEmpty()) "0:" + prependZeroIfNeeded + time else ""
    }

    /**
     * The snackbar's action callback hands navigation to presenter.openMain.
     */
    override fun showOrderSuccessMessage(message: String) {
        view?.let {
            it.showCustomSnackbar(
                message,
                R.drawable.ic_email_confirmation,
                -1,
                { presenter.openMain() }
            )
        }
    }

    private fun handleErrors(state: ExchangerView.State.Data) {
    }
}
