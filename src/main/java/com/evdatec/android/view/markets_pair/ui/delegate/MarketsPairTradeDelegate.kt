/*
 * Drives a limit-order form for one market pair: it loads the pair and its two balances, keeps the
 * whole form in one cached TradeOrderTabState, and redraws the views from it. Clicks, typed text
 * and order-book picks each go through a change handler (changePrice, changeAmount, changeTotal)
 * that derives the other values, recomputes whether the order button is enabled, replaces
 * cachedData with a copy and calls setData. setData clears the field watchers before writing
 * values and installs new ones afterwards, so its own writes are not fed back into the handlers.
 * observeInitSource must finish before any handler can do anything, because onClick and
 * bookItemSelected return early until cachedData is set. Placing an order maps the cached state to
 * SendingTradeFields on an IO coroutine and reports failures as snackbars.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTradeNewOrderLimitBinding
import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.view.base.extension.decrementOrZero
import com.evdatec.android.view.base.extension.equal
import com.evdatec.android.view.base.extension.increment
import com.evdatec.android.view.base.extension.isZero
import com.evdatec.android.view.base.extension.lessThan
import com.evdatec.android.view.base.extension.moreThan
import com.evdatec.android.view.base.extension.moreThanOrEqual
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.base.extension.toCurrency
import com.evdatec.android.view.base.widget.EvdatecEditText
import com.evdatec.android.view.trade.model.ChangeType
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.TradeOrderTabState
import com.evdatec.android.view.trade.model.ValueType
import com.evdatec.android.view.trade.ui.model.TradeTabData
import com.ixrevan.sns.core.common.showKeyboard
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import ru.zentano.android.view.base.ui.extension.textWidth

/**
 * Acts as the one click listener for every control of the bound layout, and owns the coroutine
 * work it starts in the given scope.
 */
class MarketsPairTradeDelegate(
    private val binding: ItemTradeNewOrderLimitBinding,
    private val currencyPairsRepository: CurrencyPairsRepository,
    private val accountingRepository: AccountingRepository,
    private val scope: CoroutineScope
) : View.OnClickListener {
    private var limitPriceScale: Int = 0
    private var cachedPair: CurrencyPairObject? = null
    /**
     * Single source of the form state, read and replaced by every handler; it is first assigned on
     * the main thread in observeInitSource, and any handler that reads it before then would throw.
     */
    private lateinit var cachedData: TradeOrderTabState

    /**
     * Read from the binding on each access rather than stored.
     */
    private val context: Context
        get() = binding.root.context

    /**
     * Every clickable control is routed to onClick, which tells them apart by view id.
     */
    init {
        with(binding) {
            actionSellIntent.setOnClickListener(this@MarketsPairTradeDelegate)
            actionBuyIntent.setOnClickListener(this@MarketsPairTradeDelegate)
            fabLimitPriceMinus.setOnClickListener(this@MarketsPairTradeDelegate)
            fabLimitPricePlus.setOnClickListener(this@MarketsPairTradeDelegate)
            fabAmountMinus.setOnClickListener(this@MarketsPairTradeDelegate)
            fabAmountPlus.setOnClickListener(this@MarketsPairTradeDelegate)
            actionNewOrder.setOnClickListener(this@MarketsPairTradeDelegate)
            tvLimitPriceCoin.setOnClickListener(this@MarketsPairTradeDelegate)
            tvTpTotalCoin.setOnClickListener(this@MarketsPairTradeDelegate)
            tvAmountCoin.setOnClickListener(this@MarketsPairTradeDelegate)
            actionAvailable25.setOnClickListener(this@MarketsPairTradeDelegate)
            actionAvailable50.setOnClickListener(this@MarketsPairTradeDelegate)
            actionAvailable75.setOnClickListener(this@MarketsPairTradeDelegate)
            actionAvailableMax.setOnClickListener(this@MarketsPairTradeDelegate)

            totalsContainer.visibility = View.GONE
        }
    }

    //Observers
    fun observeInitSource(item: MarketItem) {
        // Loading runs on IO, and the balances are narrowed to the two currencies of the market
        // item before the pair is looked up.
        scope.launch(Dispatchers.IO) {
            try {
                val balances = accountingRepository.getBalance().filter { it.code == item.baseCurrency || it.code == item.quoteCurrency }
                // Failed results and emissions without a pair matching both currencies are
                // skipped; firstOrNull stops collecting at the first match, and if the flow ends
                // without one the coroutine returns and the form stays empty.
                val update = currencyPairsRepository.getCurrencyPairsAndSubscribe().mapNotNull { it.getOrNull() }.mapNotNull { pairs -> pairs.firstOrNull { it.baseCurrency == item.baseCurrency && it.quoteCurrency == item.quoteCurrency } }.firstOrNull() ?: return@launch
                limitPriceScale = update.priceScale

                // Only the pair and the two balances are set here; every other field keeps the
                // default of TradeTabData.
                val newState =
                    TradeOrderTabState.Limit(
                        data = TradeTabData(
                            pair = update,
                            quoteBalanceItem = balances.firstOrNull { it.code == item.quoteCurrency },
                            baseBalanceItem = balances.firstOrNull { it.code == item.baseCurrency }
                        )
                    )

                // The cache is written on the main thread, the same thread the click and text
                // handlers use, before the first render.
                withContext(Dispatchers.Main) {
                    cachedPair = update
                    cachedData = newState
                    setData(newState)
                }
            } catch (exception: Exception) {
                // Any failure is logged and shown as a message, and the form is left without data.
                exception.printStackTrace()
                withContext(Dispatchers.Main) {
                    showMessage(exception.message)
                }
            }
        }
    }

    /**
     * Renders a full state into the views; it is called after each handler update and after
     * loading, and it expects data.data.pair to be set.
     */
    fun setData(data: TradeOrderTabState) {
        val tradeData = data.data

        // Watchers are cleared first so that the writes below do not call the change handlers,
        // which would call setData again.
        binding.inputAmount.clearTextWatchers()
        binding.inputLimitPrice.clearTextWatchers()
        binding.inputTpTotal.clearTextWatchers()

        binding.tvTpTotalCoin.text = tradeData.pair.quoteCurrency
        binding.tvLimitPriceCoin.text = tradeData.pair.quoteCurrency
        binding.tvAmountCoin.text = tradeData.pair.baseCurrency

        when {
            // When the total is not the field being edited and is under the pair minimum, the
            // field is emptied and shows the minimum as a hint; for example minVolume 10, total 5
            // and activeField PRICE leave an empty field hinting 10.
            tradeData.activeField != ValueType.TOTAL && tradeData.total.lessThan(tradeData.pair.minVolume) -> {
                binding.inputTpTotal.text?.clear()
                binding.inputTpTotal.hint = context.getString(R.string.trade_min_total, tradeData.pair.minVolume)
                binding.inputTpTotal.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            else -> {
                binding.inputTpTotal.setAmount(tradeData.total, tradeData.pair.volumeScale)
                // The field is sized to the width of its text plus 16, so it grows and shrinks
                // with the value.
                binding.inputTpTotal.layoutParams.width = (binding.inputTpTotal.textWidth + 16).toInt()
            }
        }

        binding.inputLimitPrice.apply {
            handleInputField(
                view = this,
                data = tradeData,
                targetValueType = ValueType.PRICE,
                amount = tradeData.price,
                scale = tradeData.pair.priceScale
            )
        }

        binding.inputAmount.apply {
            handleInputField(
                view = this,
                data = tradeData,
                targetValueType = ValueType.AMOUNT,
                amount = tradeData.amount,
                scale = tradeData.pair.quantityScale
            )
        }

        binding.tvAvailable.text = getFormattedAvailable(tradeData)

        binding.actionNewOrder.text = getNewOrderActionTitle(tradeData)
        // The button colour follows the intent: one colour for buying base, another for every
        // other intent.
        if (tradeData.intent == TradeIntent.BUY_BASE) {
            binding.actionNewOrder.setBackgroundColor(Color.parseColor("#0CC466"))
            binding.actionNewOrder.setTextColor(Color.parseColor("#ffffffff"))
        } else {
            binding.actionNewOrder.setBackgroundColor(Color.parseColor("#F83E4B"))
            binding.actionNewOrder.setTextColor(Color.parseColor("#ffffffff"))
        }
        updateNewOrderAction(tradeData.intent)

        // Minus buttons are off at zero, where decrementing would leave the value at zero anyway.
        binding.fabLimitPriceMinus.isEnabled = !tradeData.price.isZero()
        binding.fabAmountMinus.isEnabled = !tradeData.amount.isZero()

        // Watchers go back on only after all values are written, each flooring typed input to its
        // own scale.
        binding.inputLimitPrice.setTextChangedListeners(ValueType.PRICE, tradeData.pair.priceScale)
        binding.inputAmount.setTextChangedListeners(ValueType.AMOUNT, tradeData.pair.quantityScale)
        binding.inputTpTotal.setTextChangedListeners(ValueType.TOTAL, tradeData.pair.volumeScale)

        // At most one percentage chip is checked, the one stored in amountPercent; null unchecks
        // them all.
        binding.actionAvailable25.isChecked = tradeData.amountPercent == ChangeType.PERCENT_25
        binding.actionAvailable50.isChecked = tradeData.amountPercent == ChangeType.PERCENT_50
        binding.actionAvailable75.isChecked = tradeData.amountPercent == ChangeType.PERCENT_75
        binding.actionAvailableMax.isChecked = tradeData.amountPercent == ChangeType.PERCENT_MAX

        // This width watcher must be added after setTextChangedListeners on the total field,
        // because that call clears the field's watchers and would remove it.
        binding.inputTpTotal.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s == null) {
                        binding.inputTpTotal.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        binding.inputTpTotal.layoutParams.width = (binding.inputTpTotal.textWidth + 16).toInt()
                    }
                }
            }
        )
    }

    /**
     * Writes one numeric value into its field, but leaves the field alone while the user is typing
     * a zero into it.
     */
    private fun handleInputField(
        view: EvdatecEditText,
        data: TradeTabData,
        targetValueType: ValueType,
        amount: BigDecimal,
        scale: Int
    ) {
        when {
            // A zero that the user is not editing is shown as an empty field, so the hint appears
            // instead of 0.
            data.activeField != targetValueType && amount.isZero() -> {
                view.text?.clear()
            }
            (data.activeField == targetValueType && amount.isZero()) -> {
                // While the user edits this field and the value is zero, the text is cleared only
                // if it parses to a nonzero number, so input such as 0. or 0.0 survives
                // mid-typing.
                if (amount.isZero() && !view.text.toString().toBigDecimalOrZero().isZero()) {
                    view.text?.clear()
                }
            }
            else -> {
                view.setAmount(amount, scale)
            }
        }
    }

    /**
     * Writes amount cut, not rounded, to maxDigits fraction digits. For example 1.23456 with
     * maxDigits 2 keeps the first 4 characters and gives 1.23, and 12.5 with maxDigits 0 gives 12.
     * before the dot is dropped, giving 12.
     */
    private fun EvdatecEditText.setAmount(amount: BigDecimal, maxDigits: Int) {
        val amountString = amount.toPlainString()
        // A value without a dot has no fraction part, so digits becomes 0 and the string is kept
        // whole.
        val fractionPart = amountString.split(".").getOrNull(1) ?: ""
        val digits = if ((Regex("[0-9]").containsMatchIn(fractionPart))) {
            fractionPart.length
        } else {
            0
        }
        // The cursor is saved before the text is replaced so it can be put back afterwards.
        val currentPosition = selectionStart

        val target = if (digits > maxDigits) {
            val rawTarget = amountString.substring(0, amountString.length - digits + maxDigits)
            if ((rawTarget.endsWith(".") && !hasFocus()) || maxDigits == 0) {
                rawTarget.substring(0, rawTarget.length - 1)
            } else {
                rawTarget
            }
        } else {
            amountString
        }

        // Nothing is written when the current text already parses to a number that equal() matches
        // with target, which keeps the user's own formatting and cursor; text that does not parse
        // never matches.
        if (text.toString().toBigDecimalOrNull()?.equal(target.toBigDecimalOrZero()) == true) return

        setTextWithoutNotification(target)
        // If the saved position lies beyond the new, shorter text, setSelection throws and the
        // cursor goes to the end instead.
        try {
            setSelection(currentPosition)
        } catch (exception: Exception) {
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * Buying base spends quote, so the available quote balance is shown; any other intent shows
     * the available base balance. A missing balance shows as zero.
     */
    private fun getFormattedAvailable(data: TradeTabData): String {
        val availableAmount = when {
            data.intent == TradeIntent.BUY_BASE -> data.quoteBalanceItem?.available
            else -> data.baseBalanceItem?.available
        }

        val availableAmountString = (availableAmount ?: BigDecimal.ZERO).toCurrency(true, 8)
        val availableCode = when {
            data.intent == TradeIntent.BUY_BASE -> data.pair.quoteCurrency
            else -> data.pair.baseCurrency
        }

        return "$availableAmountString $availableCode"
    }

    /**
     * The button label uses the base currency for both sides, for example a buy or a sell of the
     * base coin.
     */
    private fun getNewOrderActionTitle(data: TradeTabData): String {
        val title = when (data.intent) {
            TradeIntent.BUY_BASE -> R.string.trade_trade_buy
            else -> R.string.trade_trade_sell
        }

        return context.getString(title, data.pair.baseCurrency)
    }

    /**
     * Marks the selected side. The chosen label gets the chain drawable and the chosen button gets
     * the secondary tint, while the other button turns transparent.
     */
    private fun updateNewOrderAction(intent: TradeIntent) {
        val transparentBackgroundTint = AppCompatResources.getColorStateList(context, android.R.color.transparent)
        val backgroundTint = ColorStateList.valueOf(context.resolveColorAttribute(R.attr.colorSecondary))

        val chainDrawable = ContextCompat.getDrawable(context, R.drawable.shape_chain_circle)

        val showSellDrawable = if (intent == TradeIntent.SELL_BASE) chainDrawable else null
        val showBuyDrawable = if (intent == TradeIntent.BUY_BASE) chainDrawable else null

        binding.tvSell.setCompoundDrawablesWithIntrinsicBounds(showSellDrawable, null, null, null)
        binding.tvBuy.setCompoundDrawablesWithIntrinsicBounds(showBuyDrawable, null, null, null)

        binding.actionSellIntent.backgroundTintList =
            if (intent == TradeIntent.BUY_BASE) {
                transparentBackgroundTint
            } else {
                backgroundTint
            }
        binding.actionBuyIntent.backgroundTintList =
            if (intent == TradeIntent.SELL_BASE) {
                transparentBackgroundTint
            } else {
                backgroundTint
            }
        // onClick reads isActivated to ignore taps on the side that is already selected.
        binding.actionSellIntent.isActivated = intent == TradeIntent.SELL_BASE
        binding.actionBuyIntent.isActivated = intent == TradeIntent.BUY_BASE
    }

    /**
     * Each field keeps one change watcher, because earlier ones are cleared before the new one is
     * added.
     */
    private fun EvdatecEditText.setTextChangedListeners(valueType: ValueType, scale: Int) {
        clearTextWatchers()
        // Forwards user input of the field to the matching change handler
        doAfterTextChanged {
            // Typed text is floored to the field scale before it reaches a handler; for example
            // 1.239 at scale 2 becomes 1.23, and empty or non-numeric text becomes 0.
            val action = NewOrderAction.Change(
                valueType = valueType,
                changeType = ChangeType.CHANGE,
                value = text.toString().toBigDecimalOrZero().setScale(scale, RoundingMode.FLOOR)
            )
            when (valueType) {
                ValueType.AMOUNT -> changeAmount(action)
                ValueType.PRICE -> changePrice(action)
                ValueType.TOTAL -> changeTotal(action)
                else -> Unit
            }
        }
    }

    /**
     * Opens the keyboard for a field and puts the cursor after any existing text; an empty field
     * keeps its default cursor.
     */
    private fun EditText.selectInputField() {
        val length = text.length

        showKeyboard()

        if (length > 0) {
            setSelection(length)
        }
    }

    //Click Listeners
    override fun onClick(view: View) {
        // Every click is ignored until observeInitSource has stored the first state, since each
        // branch below reads cachedData.
        if (!::cachedData.isInitialized) return
        when (view.id) {
            // A sell or buy tap only toggles the intent when that side is not already active, so
            // repeated taps do nothing.
            R.id.action_sell_intent -> {
                if (!binding.actionSellIntent.isActivated) {
                    changeTradeIntent()
                }
            }
            R.id.action_buy_intent -> {
                if (!binding.actionBuyIntent.isActivated) {
                    changeTradeIntent()
                }
            }
            R.id.fab_limit_price_minus -> {
                changePrice(NewOrderAction.Change(valueType = ValueType.PRICE, changeType = ChangeType.DECREMENT))
            }
            R.id.fab_limit_price_plus -> {
                changePrice(NewOrderAction.Change(valueType = ValueType.PRICE, changeType = ChangeType.INCREMENT))
            }
            R.id.fab_amount_minus -> {
                changeAmount(NewOrderAction.Change(valueType = ValueType.AMOUNT, changeType = ChangeType.DECREMENT))
            }
            R.id.fab_amount_plus -> {
                changeAmount(NewOrderAction.Change(valueType = ValueType.AMOUNT, changeType = ChangeType.INCREMENT))
            }
            R.id.action_new_order -> {
                createOrder()
            }
            R.id.tv_limit_price_coin -> {
                binding.inputLimitPrice.selectInputField()
            }
            R.id.tv_tp_total_coin -> {
                binding.inputTpTotal.selectInputField()
            }
            R.id.tv_amount_coin -> {
                binding.inputAmount.selectInputField()
            }
            R.id.action_available_25 -> {
                changeAmount(NewOrderAction.Change(valueType = ValueType.AMOUNT, changeType = ChangeType.PERCENT_25))
            }
            R.id.action_available_50 -> {
                changeAmount(NewOrderAction.Change(valueType = ValueType.AMOUNT, changeType = ChangeType.PERCENT_50))
            }
            R.id.action_available_75 -> {
                changeAmount(NewOrderAction.Change(valueType = ValueType.AMOUNT, changeType = ChangeType.PERCENT_75))
            }
            R.id.action_available_max -> {
                // The max amount is scaled by one minus the larger of the tariff's taker and maker
                // rates; for example taker 0.002 and maker 0.001 give 0.998. If the tariff cannot
                // be loaded the factor is 1.
                scope.launch(Dispatchers.IO) {
                    val value = try {
                        with(accountingRepository.getClientTariff()) {
                            if (this.taker > this.maker) {
                                BigDecimal.valueOf(1L).subtract(this.taker)
                            } else {
                                BigDecimal.valueOf(1L).subtract(this.maker)
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        BigDecimal.ONE
                    }

                    // Control returns to the main thread before changeAmount, which reads and
                    // writes cachedData and the views.
                    withContext(Dispatchers.Main) {
                        changeAmount(
                            NewOrderAction.Change(
                                valueType = ValueType.AMOUNT,
                                changeType = ChangeType.PERCENT_MAX,
                                value = value
                            )
                        )
                    }
                }
            }
        }
    }

    //Call from client for update data
    internal fun changePrice(action: NewOrderAction.Change) {
        // A new price changes the total to amount times price, floored to volumeScale; for example
        // amount 2 at price 1.5 with volumeScale 2 gives 3.00, stored as 3, and a zero amount
        // gives a total of 0. The percentage chip is cleared because the amount no longer follows
        // from it.
        val oldPrice = cachedData.data.price
        val updatedPrice = changeValue(action, cachedData.data.price, cachedData.data.pair.priceScale)

        val updatedTotalValue = when {
            cachedData.data.amount.isZero().not() -> cachedData.data.amount * updatedPrice
            cachedData.data.amount.isZero() -> BigDecimal.ZERO
            else -> cachedData.data.total
        }.setScale(cachedData.data.pair.volumeScale, RoundingMode.FLOOR)

        // The state is copied twice: first the edited fields, then actionEnabled, computed from
        // the already updated data.
        cachedData = cachedData.copy(
            data = cachedData.data.copy(
                price = updatedPrice,
                total = if (updatedTotalValue.isZero()) BigDecimal.ZERO else updatedTotalValue.stripTrailingZeros(),
                amountPercent = null,
                activeField = action.valueType
            )
        ).let { it.copy(data = it.data.copy(actionEnabled = isOrderActionEnabled(it.data))) }

        // BigDecimal != also compares scale, so 1.5 and 1.50 count as different and cause a
        // redraw, while a decrement at zero leaves the value equal and nothing is redrawn.
        if (oldPrice != updatedPrice) {
            setData(cachedData)
        }
    }

    /**
     * Percentage and plain edits are handled here synchronously, while the max case goes through
     * changeAmountMax.
     */
    internal fun changeAmount(action: NewOrderAction.Change) {
        if (action.changeType == ChangeType.PERCENT_MAX) {
            changeAmountMax(action)
        } else {
            val oldAmount = cachedData.data.amount
            val updatedAmount = changeValue(action, cachedData.data.amount, cachedData.data.pair.quantityScale)

            // The total is price times amount floored to volumeScale in both branches. The
            // condition only decides whether the percentage chip stays checked: the amount must be
            // positive, the price positive or the side selling or the state Market, and the change
            // must come from a percentage chip.
            val (updatedTotalValue, updatedAmountPercent) =
                if (updatedAmount.moreThan(BigDecimal.ZERO) &&
                    (cachedData.data.price.moreThan(BigDecimal.ZERO) ||
                        cachedData.data.intent == TradeIntent.SELL_BASE ||
                        cachedData is TradeOrderTabState.Market) &&
                    (action.changeType == ChangeType.PERCENT_25 ||
                        action.changeType == ChangeType.PERCENT_50 ||
                        action.changeType == ChangeType.PERCENT_75 ||
                        action.changeType == ChangeType.PERCENT_MAX)
                ) {
                    cachedData.data.price.multiply(updatedAmount)
                        .setScale(cachedData.data.pair.volumeScale, RoundingMode.FLOOR) to
                        action.changeType
                } else {
                    cachedData.data.price.multiply(updatedAmount)
                        .setScale(cachedData.data.pair.volumeScale, RoundingMode.FLOOR) to
                        null
                }

            cachedData = cachedData.copy(
                data = cachedData.data.copy(
                    amount = updatedAmount,
                    total = if (updatedTotalValue.isZero()) BigDecimal.ZERO else updatedTotalValue.stripTrailingZeros(),
                    amountPercent = updatedAmountPercent,
                    activeField = action.valueType
                )
            ).let { it.copy(data = it.data.copy(actionEnabled = isOrderActionEnabled(it.data))) }

            // The view is redrawn only when the amount changes in value or scale, as in
            // changePrice.
            if (oldAmount != updatedAmount) {
                setData(cachedData)
            }
        }
    }

    /**
     * Runs on the main thread, like the other change handlers.
     */
    private fun changeAmountMax(action: NewOrderAction.Change) = scope.launch(Dispatchers.Main) {
        // Mirrors changeAmount for the max chip, with the factor from the tariff arriving in
        // action.value.
        val oldAmount = cachedData.data.amount
        val updatedAmount = changeValue(action, cachedData.data.amount, cachedData.data.pair.quantityScale)

        // The change type is always PERCENT_MAX here, so only the amount and price conditions
        // decide whether the chip stays checked.
        val (updatedTotalValue, updatedAmountPercent) =
            if (updatedAmount.moreThan(BigDecimal.ZERO) &&
                (cachedData.data.price.moreThan(BigDecimal.ZERO) ||
                    cachedData.data.intent == TradeIntent.SELL_BASE ||
                    cachedData is TradeOrderTabState.Market)
            ) {
                cachedData.data.price.multiply(updatedAmount)
                    .setScale(cachedData.data.pair.volumeScale, RoundingMode.FLOOR) to
                    action.changeType
            } else {
                cachedData.data.price.multiply(updatedAmount)
                    .setScale(cachedData.data.pair.volumeScale, RoundingMode.FLOOR) to
                    null
            }

        cachedData = cachedData.copy(
            data = cachedData.data.copy(
                amount = updatedAmount,
                total = if (updatedTotalValue.isZero()) BigDecimal.ZERO else updatedTotalValue.stripTrailingZeros(),
                amountPercent = updatedAmountPercent,
                activeField = action.valueType
            )
        ).let { it.copy(data = it.data.copy(actionEnabled = isOrderActionEnabled(it.data))) }

        if (oldAmount != updatedAmount) {
            withContext(Dispatchers.Main) {
                setData(cachedData)
            }
        }
    }

    /**
     * Amount is the total divided by the price at the getScale scale, floored. For example, total
     * 10 at price 3 with scale 2 gives 3.33. A zero price gives amount 0 rather than a division.
     * activeField is set to the total.
     */
    internal fun changeTotal(action: NewOrderAction.Change) {
        val total = action.value
        // The rounding scale depends on the side: quantityScale when selling, priceScale
        // otherwise.
        val amountScale = getScale(cachedData.data.pair, cachedData.data.intent)
        val amount = if (cachedData.data.price.isZero()) {
            BigDecimal.ZERO
        } else {
            total.divide(cachedData.data.price, amountScale, RoundingMode.FLOOR)
        }

        cachedData = cachedData.copy(
            data = cachedData.data.copy(
                amount = amount,
                total = total,
                amountPercent = null,
                activeField = action.valueType
            )
        ).let { it.copy(data = it.data.copy(actionEnabled = isOrderActionEnabled(it.data))) }
        // Unlike the price and amount handlers, this always redraws, even when the values did not
        // change.
        setData(cachedData)
    }

    /**
     * Returns the new value for one field; currentValue comes back unchanged for change types that
     * are not handled.
     */
    private fun changeValue(action: NewOrderAction.Change, currentValue: BigDecimal, scale: Int): BigDecimal {
        var updatedValue = currentValue
        when (action.changeType) {
            ChangeType.INCREMENT -> {
                // At scale 0 the step is a whole unit; other scales are stepped by
                // increment(scale).
                updatedValue = if (scale == 0) updatedValue + BigDecimal.ONE else updatedValue.increment(scale)
            }
            ChangeType.DECREMENT -> {
                updatedValue = when {
                    updatedValue.isZero() -> BigDecimal.ZERO
                    // At scale 0 a step below zero is held at zero, so 0.5 minus 1 gives 0 rather
                    // than -0.5.
                    scale == 0 -> (updatedValue - BigDecimal.ONE).let { if (it.lessThan(BigDecimal.ZERO)) BigDecimal.ZERO else it }
                    else -> updatedValue.decrementOrZero(scale)
                }
            }
            ChangeType.PERCENT_25, ChangeType.PERCENT_50, ChangeType.PERCENT_75, ChangeType.PERCENT_MAX -> {
                // When selling, the amount is a share of the base balance, so the price is 1; when
                // buying, the balance is divided by the limit price, or by the pair price in
                // Market state.
                val tradePrice = if (cachedData.data.intent == TradeIntent.SELL_BASE) {
                    BigDecimal.ONE
                } else {
                    if (cachedData is TradeOrderTabState.Market) {
                        cachedData.data.pair.price
                    } else {
                        cachedData.data.price
                    }
                }
                val tradeQuoteBalance =
                    if (cachedData.data.intent == TradeIntent.BUY_BASE) {
                        cachedData.data.quoteBalanceItem?.available
                    } else {
                        cachedData.data.baseBalanceItem?.available
                    } ?: BigDecimal.ZERO

                // Buying at a zero price would divide by zero, so the current amount is returned
                // unchanged.
                if (tradePrice.isZero() && cachedData.data.intent == TradeIntent.BUY_BASE) {
                    return cachedData.data.amount
                }

                val tradeAmount = cachedData.data.amount
                // This local scale, from getScale, replaces the scale parameter for percentage
                // amounts; selling 50 percent of a base balance of 2 with quantityScale 4 gives
                // 1.0000.
                val scale = getScale(cachedData.data.pair, cachedData.data.intent)

                // Only the max chip applies the tariff factor; the 25, 50 and 75 percent chips use
                // a factor of 1.
                val value =
                    if (action.changeType == ChangeType.PERCENT_MAX) action.value else BigDecimal.valueOf(1L)
                val result = calculateAmountPercent(action.changeType, tradePrice, tradeAmount, tradeQuoteBalance, scale, value)
                updatedValue = result
            }
            ChangeType.CHANGE -> {
                updatedValue = action.value
            }
            else -> {}
        }
        return updatedValue
    }

    /**
     * Maps a chip to its percentage and passes it to getAmountPercent; any other change type
     * returns the current amount.
     */
    private fun calculateAmountPercent(
        changeType: ChangeType?,
        tradePrice: BigDecimal,
        tradeAmount: BigDecimal,
        tradeQuoteBalance: BigDecimal,
        amountScale: Int,
        value: BigDecimal
    ): BigDecimal = when (changeType) {
        ChangeType.PERCENT_25 -> {
            getAmountPercent(tradeQuoteBalance, tradePrice, BigDecimal(25.0), amountScale, value)
        }
        ChangeType.PERCENT_50 -> {
            getAmountPercent(tradeQuoteBalance, tradePrice, BigDecimal(50.0), amountScale, value)
        }
        ChangeType.PERCENT_75 -> {
            getAmountPercent(tradeQuoteBalance, tradePrice, BigDecimal(75.0), amountScale, value)
        }
        ChangeType.PERCENT_MAX -> {
            getAmountPercent(tradeQuoteBalance, tradePrice, BigDecimal(100.0), amountScale, value)
        }
        else -> {
            tradeAmount
        }
    }

    /**
     * Computes balance × percent / 100 × factor / price, floored to scale. For example, balance
     * 100 at 25% with scale 2, factor 1 and price 4 gives 6.25, and balance 50 at 25% with scale 0
     * and price 1 gives 12.
     */
    private fun getAmountPercent(
        value: BigDecimal,
        price: BigDecimal,
        percent: BigDecimal,
        scale: Int,
        taker: BigDecimal
    ): BigDecimal = value
        .multiply(percent.divide(BigDecimal(100)))
        .multiply(taker)
        .divide(price, scale, RoundingMode.FLOOR)

    /**
     * The order button is enabled only if the amount is nonzero, the balance total covers the
     * order (quote total at least the order total when buying, base total at least the amount when
     * selling), the total is positive and at least the pair minVolume, and the action is not
     * locked. For example, buying with a quote total of 50 and an order total of 60 leaves it
     * disabled.
     */
    private fun isOrderActionEnabled(data: TradeTabData): Boolean {
        val totalValue =
            if (data.intent == TradeIntent.BUY_BASE) {
                data.quoteBalanceItem?.total
            } else {
                data.baseBalanceItem?.total
            } ?: BigDecimal.ZERO

        val balanceEnough = !data.amount.isZero() &&
            if (data.intent == TradeIntent.BUY_BASE) {
                totalValue.moreThanOrEqual(data.total)
            } else {
                totalValue.moreThanOrEqual(data.amount)
            }

        val totalMoreMin = data.total.moreThan(BigDecimal.ZERO) &&
            data.total.moreThanOrEqual(data.pair.minVolume)

        return balanceEnough && totalMoreMin && !data.actionLocked
    }

    /**
     * Sets the amount scale for changeTotal and the percentage amounts; it follows quantityScale
     * only when the intent is selling.
     */
    private fun getScale(pair: CurrencyPairObject, intent: TradeIntent): Int {
        return when (intent) {
            TradeIntent.SELL_BASE -> pair.quantityScale // base
            else -> pair.priceScale // quote
        }
    }

    /**
     * The request is built from cachedData on the IO thread before it is sent. Whatever the
     * outcome, mapStateAndTriggerNewOrderAction(false) runs afterwards on the main thread.
     */
    private fun createOrder() = scope.launch(Dispatchers.IO) {
        val data = mapToOrderRequestData()
        try {
            accountingRepository.createTradeOrder(data)
        } catch (exception: KickNetworkServiceError) {
            withContext(Dispatchers.Main) {
                showMessage(exception.reason)
            }
            // The server reason is always shown, but the stack trace is skipped for the
            // authentication and expired-token codes.
            when (exception.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> Unit
                else -> withContext(Dispatchers.IO) {
                    exception.printStackTrace()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            withContext(Dispatchers.Main) {
                showMessage(exception.message)
            }
        }
        withContext(Dispatchers.Main) {
            mapStateAndTriggerNewOrderAction(false)
        }
    }

    /**
     * A null message falls back to the generic error string.
     */
    fun showMessage(message: String?) {
        binding.root.showCustomSnackbar(message ?: context.getString(R.string.error_generic), R.drawable.ic_error)
    }

    fun showMessageSuccess() {
        binding.root.showCustomSnackbar(context.getString(R.string.status_success), R.drawable.ic_done)
    }

    /**
     * Currency codes come from the balance items when present and from the pair otherwise; amount,
     * price and intent are taken from the cache as they stand.
     */
    fun mapToOrderRequestData(): SendingTradeFields =
        SendingTradeFields(
            TradePair(
                baseCurrency = cachedData.data.baseBalanceItem?.code ?: cachedData.data.pair.baseCurrency,
                quoteCurrency = cachedData.data.quoteBalanceItem?.code ?: cachedData.data.pair.quoteCurrency
            ),
            cachedData.data.amount,
            cachedData.data.price,
            cachedData.data.intent,
            null
        )

    // update price or/and amount
    fun bookItemSelected(price: BigDecimal, amount: BigDecimal) {
        // The price is applied before the amount, so the total that changeAmount computes uses the
        // new price; for example price 2 and amount 3 give a total of 6.
        if (!::cachedData.isInitialized) return
        changePrice(NewOrderAction.Change(ValueType.PRICE, value = price))
        changeAmount(NewOrderAction.Change(ValueType.AMOUNT, value = amount))
    }

    /**
     * Flips actionEnabled and sets the lock without redrawing, so the views keep their current
     * state until the next setData.
     */
    fun mapStateAndTriggerNewOrderAction(actionLocked: Boolean) {
        cachedData = cachedData.copy(
            data = cachedData.data.copy(
                actionEnabled = !cachedData.data.actionEnabled,
                actionLocked = actionLocked
            )
        )
    }

    /**
     * Toggles between buying and selling, where any intent other than buying becomes buying.
     * actionEnabled is then recomputed from the toggled data, because the balance that must cover
     * the order switches sides, and the form is redrawn.
     */
    private fun changeTradeIntent() {
        cachedData = cachedData.copy(
            data = cachedData.data.copy(
                intent =
                    when (cachedData.data.intent) {
                        TradeIntent.BUY_BASE -> TradeIntent.SELL_BASE
                        else -> TradeIntent.BUY_BASE
                    }
            )
        )
        cachedData = cachedData.copy(
            data = cachedData.data.copy(
                actionEnabled = isOrderActionEnabled(cachedData.data)
            )
        )

        setData(cachedData)
    }
}
