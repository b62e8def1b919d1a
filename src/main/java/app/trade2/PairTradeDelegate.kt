/*
 * Drives an order-entry form. The current order is held in tradeState as an OrderItem, and each
 * price, amount, side or percent action builds a new copy of that state and then redraws the
 * views. Price and amount changes go through computeNewValue, recompute the total as price times
 * amount floored to the pair's volume scale, and re-check isOrderEnabled. refreshUi detaches the
 * field watchers, writes the values, and then attaches fresh AmountTextWatcher instances.
 * tradeState must be set before the public methods run, and onClick ignores clicks until it is.
 * The max-percent, fee-switch and order-creation paths run as coroutines in the given scope.
 */
package app.trade2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.currencypairs.CurrencyPairsRepository
import app.trade.order2.TradeTabData
import app.trading.OrderObject.TradeIntent
import app.ui.util.ViewHelper
import app.ui.util.addUnit
import app.ui.util.formatCurrencyDefault
import app.ui.util.isGreaterOrEqual
import app.ui.util.isGreaterThan
import app.ui.util.isLessThan
import app.ui.util.isZero
import app.ui.util.parseOrZero
import app.ui.util.subtractUnit
import accounting.AccountingRepository
import accounting.updates2.AccountingUpdatesRepository
import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import textutil.dropLastChars
import trading2.AmountStep
import trading2.AmountStep.CHANGE
import trading2.AmountStep.DECREMENT
import trading2.AmountStep.INCREMENT
import trading2.AmountStep.PERCENT_25
import trading2.AmountStep.PERCENT_50
import trading2.AmountStep.PERCENT_75
import trading2.AmountStep.PERCENT_MAX
import trading2.InputEffect
import trading2.OrderField
import trading2.OrderField.AMOUNT
import trading2.OrderField.PRICE
import trading2.OrderField.TOTAL
import trading2.OrderItem
import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import ui.binding.OrderFormBinding
import ui.ext.focus
import ui.util.TextWidthUtils
import ui.util.ThemeAttrUtils

class PairTradeDelegate(
    val binding: OrderFormBinding,
    val orderRepository: CurrencyPairsRepository,
    val feeRepository: AccountingRepository,
    val balanceRepository: AccountingUpdatesRepository,
    scope: LifecycleCoroutineScope,
) : View.OnClickListener {

    // #########################
    //  STATE & INITIALIZATION
    // #########################

    lateinit var tradeState: OrderItem

    var lastPrice: BigDecimal? = null

    var lastAmount: BigDecimal? = null

    val scope: CoroutineScope = scope

    /**
     * Registers this delegate for every clickable control, and onClick dispatches on the view id.
     * A control added here does nothing until onClick has a branch for its id.
     */
    init {
        binding.sellIntent.setOnClickListener(this)
        binding.buyIntent.setOnClickListener(this)
        binding.fabLimitPriceMinus.setOnClickListener(this)
        binding.fabLimitPricePlus.setOnClickListener(this)
        binding.fabAmountMinus.setOnClickListener(this)
        binding.fabAmountPlus.setOnClickListener(this)
        binding.actionNewOrder.setOnClickListener(this)
        binding.tvLimitPriceCoin.setOnClickListener(this)
        binding.tvTpTotalCoin.setOnClickListener(this)
        binding.tvAmountCoin.setOnClickListener(this)
        binding.actionAvailable50.setOnClickListener(this)
        binding.actionAvailable25.setOnClickListener(this)
        binding.actionAvailable75.setOnClickListener(this)
        binding.actionAvailableMax.setOnClickListener(this)
        binding.payFeesInKick.setOnClickListener(this)
        binding.totalsContainer.visibility = View.GONE
    }

    /**
     * Read from the binding's root view on every access rather than stored.
     */
    val context: Context
        get() = binding.root.context

    // #########################
    //  PUBLIC API (public)
    // #########################

    fun setPriceAndAmount(price: BigDecimal, amount: BigDecimal) {
        applyPriceChange(InputEffect.FieldChange(PRICE, value = price))
        applyAmountChange(InputEffect.FieldChange(AMOUNT, value = amount))
    }

    /**
     * Derives the new amount, the floored total and the percent selection from the current data.
     * It stores the result in tradeState and redraws only when the amount changed.
     */
    fun applyAmountChange(action: InputEffect.FieldChange) {
        var percent: AmountStep? = action.actionType
        // The max percent is handed to ChangeAmountMaxContinuation on the main thread. Nothing
        // below runs for it.
        if (percent == PERCENT_MAX) {
            scope.launch(Dispatchers.Main, block = ChangeAmountMaxContinuation(this, action))
            return
        }
        val previousOrder = this.tradeState!!
        val oldData = previousOrder.data
        val previousAmount = oldData.amount
        val newAmount = computeNewValue(action, previousAmount, oldData.pair.quantityScale)
        // The percent selection survives only for a positive amount. The price must also be
        // positive, or the intent must be SELL_BASE, or the item must be a market item. Otherwise
        // the percent is cleared, so no percent chip stays checked.
        if (isGreaterThan(newAmount, BigDecimal.ZERO)) {
            if (!isGreaterThan(oldData.price, BigDecimal.ZERO)
                && oldData.intent != TradeIntent.SELL_BASE
                && previousOrder !is OrderItem.MarketItem
            ) {
                percent = null
            } else {
                // Only the percent steps keep their selection. INCREMENT, DECREMENT and CHANGE
                // clear it.
                when (percent) {
                    PERCENT_25, PERCENT_50, PERCENT_75, PERCENT_MAX -> {}
                    else -> {
                        percent = null
                    }
                }
            }
        } else {
            percent = null
        }
        // The total uses the price already in the state. For example, price 4.5 times amount 2.333
        // is 10.4985, which floors to 10.49 at volume scale 2.
        val newTotal = oldData.price.multiply(newAmount).setScale(oldData.pair.volumeScale, RoundingMode.FLOOR)
        // A zero total becomes plain ZERO, so no scaled zero is stored. Other totals lose trailing
        // zeros, so 10.50 becomes 10.5. actionEnabled is computed from the copy that already holds
        // the new values.
        val nextState = oldData.copy(
            amount = newAmount,
            total = if (isZero(newTotal)) BigDecimal.ZERO else newTotal.stripTrailingZeros(),
            amountPercent = percent,
            activeField = action.target,
        ).let { it.copy(actionEnabled = isOrderEnabled(it)) }
        this.tradeState = previousOrder.withData(nextState)
        // BigDecimal equality includes scale, so 1.0 and 1.00 count as a change. The new state is
        // stored either way, even when no redraw happens.
        if (previousAmount != newAmount) {
            tradeState?.let { refreshUi(it) }
        }
    }

    /**
     * Any price change clears amountPercent. The stored amount no longer matches a share of the
     * balance at the new price.
     */
    fun applyPriceChange(action: InputEffect.FieldChange) {
        val previousOrder = this.tradeState!!
        val oldData = previousOrder.data
        val previousPrice = oldData.price
        val newPrice = computeNewValue(action, previousPrice, oldData.pair.priceScale)
        val previousAmount = oldData.amount
        // A zero amount gives a zero total. Otherwise the total is amount times the new price,
        // floored to the pair's volume scale.
        val newTotal = (
            if (!isZero(previousAmount)) previousAmount.multiply(newPrice)
            else if (isZero(previousAmount)) BigDecimal.ZERO
            else oldData.total
            ).setScale(oldData.pair.volumeScale, RoundingMode.FLOOR)
        val nextState = oldData.copy(
            price = newPrice,
            total = if (isZero(newTotal)) BigDecimal.ZERO else newTotal.stripTrailingZeros(),
            amountPercent = null,
            activeField = action.target,
        ).let { it.copy(actionEnabled = isOrderEnabled(it)) }
        this.tradeState = previousOrder.withData(nextState)
        if (previousPrice != newPrice) {
            tradeState?.let { refreshUi(it) }
        }
    }

    /**
     * BUY_BASE becomes SELL_BASE, and any other intent becomes BUY_BASE. Price, amount and total
     * are kept, but actionEnabled is re-checked because the other balance now applies. The UI is
     * always redrawn.
     */
    fun toggleTradeSide() {
        val previousOrder = this.tradeState!!
        val newIntent = if (previousOrder.data.intent == TradeIntent.BUY_BASE) TradeIntent.SELL_BASE else TradeIntent.BUY_BASE
        val intermediateState = previousOrder.data.copy(intent = newIntent)
        val newTradeState = previousOrder.withData(intermediateState.copy(actionEnabled = isOrderEnabled(intermediateState)))
        this.tradeState = newTradeState
        tradeState?.let { refreshUi(it) }
    }

    /**
     * Writes the order data into the views. All three field watchers are cleared first, so the
     * text written below reaches none of them.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUi(item: OrderItem) {
        val data = item.data
        val pair = data.pair
        binding.tpTotalInput.clearTextWatchers()
        binding.limitPriceInput.clearTextWatchers()
        binding.amountInput.clearTextWatchers()
        binding.tvTpTotalCoin.text = pair.quoteCurrency
        binding.tvLimitPriceCoin.text = pair.quoteCurrency
        binding.tvAmountCoin.text = pair.baseCurrency
        // When total is not the field being edited and it is below the pair's minimum volume, the
        // field is emptied. It then shows the minimum as a hint and wraps its width.
        if (data.activeField != TOTAL && isLessThan(data.total, pair.minVolume)) {
            binding.tpTotalInput.text?.clear()
            binding.tpTotalInput.hint = context.getString(R.string.fiatExchanger_error_min, pair.minVolume)
            binding.tpTotalInput.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            setFormattedText(binding.tpTotalInput, data.total, pair.volumeScale)
            // The width is the measured text width plus 8 * 2 = 16.
            binding.tpTotalInput.layoutParams.width = TextWidthUtils.measureTextWidth(binding.tpTotalInput).toInt() + 8 * 2
        }
        updateInputText(binding.limitPriceInput, data, PRICE, data.price, pair.priceScale)
        updateInputText(binding.amountInput, data, AMOUNT, data.amount, pair.quantityScale)
        val isBuy = data.intent == TradeIntent.BUY_BASE
        val isSell = data.intent == TradeIntent.SELL_BASE
        // Buying shows the quote balance and selling shows the base balance. This is the same
        // choice that isOrderEnabled makes.
        val corresponsingItem = if (isBuy) data.quoteBalanceItem else data.baseBalanceItem
        val available = (corresponsingItem?.available ?: ZERO).let { formatCurrencyDefault(it, true, 8, 4) }
        binding.tvAvailable.text = "$available ${if (isBuy) pair.quoteCurrency else pair.baseCurrency}"
        val actionText = context.getString(if (isBuy) R.string.trade_buy else R.string.trade_sell)
            .plus(" ").plus(pair.baseCurrency)
        binding.actionNewOrder.text = actionText
        if (isBuy) {
            binding.actionNewOrder.setBackgroundColor(Color.parseColor("#0CC466"))
            binding.actionNewOrder.setTextColor(Color.parseColor("#ffffffff"))
        } else {
            binding.actionNewOrder.setBackgroundColor(Color.parseColor("#F83E4B"))
            binding.actionNewOrder.setTextColor(Color.parseColor("#ffffffff"))
        }
        // The active side tab gets the colorSecondary tint and the chain-circle drawable at its
        // start. The other side gets a transparent tint and no drawable.
        val transparent = ContextCompat.getColorStateList(context, android.R.color.transparent)
        val activated = ColorStateList.valueOf(ThemeAttrUtils.getThemeAttrData(context, R.attr.colorSecondary))
        val ic_chainCircle = ContextCompat.getDrawable(context, R.drawable.shape_chain_circle)
        binding.tvSellIntent.setCompoundDrawablesWithIntrinsicBounds(if (isSell) ic_chainCircle else null, null, null, null)
        binding.tvBuyIntent.setCompoundDrawablesWithIntrinsicBounds(if (isBuy) ic_chainCircle else null, null, null, null)
        binding.sellIntent.backgroundTintList = if (isBuy) transparent else activated
        binding.buyIntent.backgroundTintList = if (isSell) transparent else activated
        binding.sellIntent.isActivated = isSell
        binding.buyIntent.isActivated = isBuy

        // The minus buttons are disabled at zero. A decrement from zero would return ZERO anyway.
        binding.fabLimitPriceMinus.isEnabled = !isZero(data.price)
        binding.fabAmountMinus.isEnabled = !isZero(data.amount)
        // Each field is cleared again right before its watcher is added, so it ends up with
        // exactly one AmountTextWatcher.
        binding.limitPriceInput.clearTextWatchers()
        binding.limitPriceInput.addTextChangedListener(AmountTextWatcher(binding.limitPriceInput, pair.priceScale, PRICE, this@PairTradeDelegate))
        binding.amountInput.clearTextWatchers()
        binding.amountInput.addTextChangedListener(AmountTextWatcher(binding.amountInput, pair.quantityScale, AMOUNT, this@PairTradeDelegate))
        binding.tpTotalInput.clearTextWatchers()
        binding.tpTotalInput.addTextChangedListener(AmountTextWatcher(binding.tpTotalInput, pair.volumeScale, TOTAL, this@PairTradeDelegate))
        val percent = data.amountPercent
        binding.actionAvailable25.isChecked = percent == PERCENT_25
        binding.actionAvailable50.isChecked = percent == PERCENT_50
        binding.actionAvailable75.isChecked = percent == PERCENT_75
        binding.actionAvailableMax.isChecked = percent == PERCENT_MAX
        binding.cbPayFeesInKick.isChecked = data.payFeesInKick
        // This extra watcher on the total field only resizes the field as its text changes. It is
        // added after the total's AmountTextWatcher.
        binding.tpTotalInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Null text wraps the width; any other text uses the measured width plus 16.
                if (p0 == null) {
                    binding.tpTotalInput.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    binding.tpTotalInput.layoutParams.width = TextWidthUtils.measureTextWidth(binding.tpTotalInput).toInt() + 8 * 2
                }
            }

        })
    }

    /**
     * A null message falls back to the generic error string.
     */
    fun showError(message: String?) {
        ViewHelper.showSnackbarWithDefaults(
            binding.root,
            message ?: context.getString(R.string.error_generic),
            R.drawable.ic_error,
            0,
            null,
            60,
        )
    }

    /**
     * Clicks are ignored until tradeState has been set. Every branch below reads it.
     */
    override fun onClick(view: View) {
        if (!::tradeState.isInitialized) return
        when (view.id) {
            R.id.tv_limit_price_coin -> moveCursorToEnd(binding.limitPriceInput)
            R.id.tv_amount_coin -> moveCursorToEnd(binding.amountInput)
            R.id.tv_tp_total_coin -> moveCursorToEnd(binding.tpTotalInput)

            // A tap on the side that is already active does nothing, so toggleTradeSide only ever
            // switches to the other side.
            R.id.action_sell_intent -> if (!binding.sellIntent.isActivated) toggleTradeSide()
            R.id.action_buy_intent -> if (!binding.buyIntent.isActivated) toggleTradeSide()

            R.id.fab_limit_price_minus -> applyPriceChange(InputEffect.FieldChange(PRICE, DECREMENT))
            R.id.fab_limit_price_plus -> applyPriceChange(InputEffect.FieldChange(PRICE, INCREMENT))

            R.id.fab_amount_minus -> applyAmountChange(InputEffect.FieldChange(AMOUNT, DECREMENT))
            R.id.fab_amount_plus -> applyAmountChange(InputEffect.FieldChange(AMOUNT, INCREMENT))
            R.id.action_available_25 -> applyAmountChange(InputEffect.FieldChange(AMOUNT, PERCENT_25))
            R.id.action_available_50 -> applyAmountChange(InputEffect.FieldChange(AMOUNT, PERCENT_50))
            R.id.action_available_75 -> applyAmountChange(InputEffect.FieldChange(AMOUNT, PERCENT_75))
            // Fetches the fee settings on IO and uses one minus the larger of the taker and maker
            // fees as the multiplier. Taker 0.002 and maker 0.001 give 0.998. If the fetch fails,
            // the multiplier is 1, which means the full balance. The amount change then runs on
            // Main.
            R.id.action_available_max -> scope.launch(Dispatchers.IO) {
                val maxPercent = try {
                    val tariff = feeRepository.updateSettings(null)
                    val takerFee = tariff.taker
                    val makerFee = tariff.maker
                    // When the two fees are equal, the maker branch gives the same value.
                    if (takerFee > makerFee) ONE.subtract(takerFee) else ONE.subtract(makerFee)
                } catch (e: Exception) {
                    e.printStackTrace()
                    1.toBigDecimal()
                }
                withContext(Dispatchers.Main) {
                    applyAmountChange(InputEffect.FieldChange(AMOUNT, PERCENT_MAX, maxPercent))
                }
            }
            // The checkbox is toggled on the UI thread first. The coroutine then receives the new
            // checked state.
            R.id.pay_fees_in_kick -> {
                binding.cbPayFeesInKick.toggle()
                val isPayFeesInKick = binding.cbPayFeesInKick.isChecked
                scope.launch(Dispatchers.IO, block = SwitchFeeInKickCoroutine(this, isPayFeesInKick))
            }

            // Order creation runs on IO and receives the whole delegate.
            R.id.action_new_order -> scope.launch(Dispatchers.IO, block = CreateOrderCoroutine(this))
        }
    }

    /**
     * Computes the new field value for a step, percent or direct change.
     */
    fun computeNewValue(
        action: InputEffect.FieldChange,
        oldValue: BigDecimal,
        decimalPlaces: Int,
    ): BigDecimal {
        // baseDecrement and baseScale start as the old value and its scale. The percent branch
        // replaces both.
        var result: BigDecimal
        var baseDecrement = oldValue
        var baseScale = decimalPlaces
        val state = this.tradeState!!
        val data = state.data
        when (action.actionType) {
            // A direct change uses the value as given. It is not rounded to decimalPlaces here;
            // setFormattedText trims the digits when the value is shown.
            CHANGE -> result = action.value
            DECREMENT -> {
                // Decrementing zero stays at zero.
                if (isZero(baseDecrement)) {
                    return ZERO
                } else {
                    // With scale 0, the value drops by one and is clamped at zero, so 0.5 becomes
                    // 0 rather than -0.5.
                    if (baseScale == 0) {
                        baseDecrement = baseDecrement.subtract(ONE)
                        if (isLessThan(baseDecrement, BigDecimal.ZERO))
                            baseDecrement = BigDecimal.ZERO
                        result = baseDecrement
                    } else
                        result = subtractUnit(baseDecrement, baseScale)
                }
            }

            INCREMENT -> {
                if (baseScale == 0) {
                    result = baseDecrement.add(ONE)
                } else
                    result = addUnit(baseDecrement, baseScale)
            }

            // The percent steps compute the amount from the balance. Selling uses a base of ONE,
            // so the result is a share of the base balance. Buying divides the quote balance by
            // the order price, or by the pair's price for a market item.
            PERCENT_25, PERCENT_50, PERCENT_75, PERCENT_MAX -> {
                val base = if (data.intent == TradeIntent.SELL_BASE) {
                    ONE
                } else {
                    if (state is OrderItem.MarketItem)
                        data.pair.price
                    else
                        data.price
                }
                val corresponding =
                    if (data.intent == TradeIntent.BUY_BASE) data.quoteBalanceItem else data.baseBalanceItem
                val available = corresponding?.available ?: ZERO
                // A zero price cannot be divided into the quote balance when buying, so the
                // current amount is returned unchanged.
                if (isZero(base) && data.intent == TradeIntent.BUY_BASE)
                    return data.amount
                baseDecrement = data.amount
                // Selling rounds to the quantity scale, and buying uses the pair's price scale.
                baseScale = if (data.intent == TradeIntent.SELL_BASE) data.pair.quantityScale else data.pair.priceScale
                // Only PERCENT_MAX uses the value carried by the action, which is the fee
                // multiplier from onClick. The other steps use 1.
                val multiplier = if (action.actionType != PERCENT_MAX) BigDecimal.valueOf(1L) else action.value

                result = calculatePercentValue(
                    available,
                    base,
                    when (action.actionType) {
                        PERCENT_25 -> 25.0.toBigDecimal()
                        PERCENT_50 -> 50.0.toBigDecimal()
                        PERCENT_75 -> 75.0.toBigDecimal()
                        PERCENT_MAX -> 100.0.toBigDecimal()
                        else -> return baseDecrement
                    },
                    baseScale,
                    multiplier,
                )
            }

            else -> result = oldValue
        }
        return result
    }

    // #########################
    //  PUBLIC STATIC (public static)
    // #########################

    companion object {

        /**
         * Checks whether order can be submitted with current data/balances.
         *
         * The amount must be non-zero, the balance must cover the intent-dependent spend:
         *       BUY  -> spend total
         *       SELL -> spend base amount
         * and the total must be positive and reach the pair's minimum volume, unless the action is locked.
         */
        fun isOrderEnabled(data: TradeTabData): Boolean {
            val isBuy = data.intent == TradeIntent.BUY_BASE
            val corresponding =
                if (isBuy) data.quoteBalanceItem else data.baseBalanceItem
            // The check uses the balance's available amount, as the screen shows it. A
            // missing balance counts as zero.
            val available = corresponding?.available ?: ZERO
            // Example for a buy: available 100, amount 2, price 40 gives a total of 80. With a
            // minimum volume of 10, the order is enabled. A total of 120 would exceed the balance
            // and disable it.
            return !isZero(data.amount)
                    && (if (isBuy) isGreaterOrEqual(available, data.total) else isGreaterOrEqual(available, data.amount))
                    && isGreaterThan(data.total, ZERO) && isGreaterOrEqual(data.total, data.pair.minVolume)
                    && !data.actionLocked
        }

        /**
         * The price must be non-zero, or the division throws ArithmeticException. computeNewValue
         * passes ONE when selling and returns early on a zero base when buying. The
         * multiplications before the division keep their full scale.
         */
        fun calculatePercentValue(
            amount: BigDecimal,
            price: BigDecimal,
            percentValue: BigDecimal,
            scale: Int,
            valueMultiplier: BigDecimal,
        ): BigDecimal {
            // Example: available 200, price 4, percent 25, scale 2, multiplier 1 gives 0.25 × 200
            // = 50.00, then 50.00 / 4 = 12.50. The final division rounds down, so the result never
            // exceeds the exact share.
            return amount
                .multiply(
                    percentValue
                        .divide(100.toBigDecimal())
                )
                .multiply(valueMultiplier)
                .divide(price, scale, RoundingMode.FLOOR)
        }

        /**
         * Applies text to editor only when its numeric value differs from the current text.
         * Calls are no-op for echo updates where only formatting differs (e.g. "5" vs "5.0").
         * Fractional digits beyond [scale] are cut off.
         */
        fun setFormattedText(input: EvdatecEditText, value: BigDecimal, scale: Int) {
            // Example: 12.3456 at scale 2 is cut to "12.34". At scale 0, "12.3" is cut to "12."
            // and then loses the dot, giving "12".
            var string = value.toPlainString()
            val decimals = string.split(".")
            val decimalGroup = if (decimals.getOrNull(1) == null) "" else decimals[1]
            // Fractional digits are counted only when the part after the dot contains a digit.
            val decimalsCount = if ("[0-9]".toRegex().containsMatchIn(decimalGroup)) decimalGroup.length else 0
            // The caret position is saved before the text is replaced so it can be restored
            // afterwards.
            val selection = input.selectionStart
            if (decimalsCount > scale) {
                string = string.substring(0, string.length - decimalsCount + scale)
                // A trailing dot is kept while the field has focus. It is removed when the field
                // is unfocused or when the scale is 0.
                if ((string.endsWith(".") && !input.hasFocus()) || scale == 0) {
                    string = dropLastChars(string, 1, 0)
                }
            }
            // Values are compared numerically. When the current text does not parse, the
            // comparison is null and the new text is written.
            if (input.text.toString().toBigDecimalOrNull()?.compareTo(parseOrZero(string)) == 0) {
                return
            }
            input.setTextWithoutNotification(string)
            // If the saved caret position lies beyond the new text, setSelection throws. The caret
            // then goes to the end.
            try {
                input.setSelection(selection)
            } catch (e: Exception) {
                input.setSelection(input.text?.length ?: 0)
            }
        }

        /**
         * Empties a field for zero and otherwise writes the formatted value. The field being
         * edited keeps a zero-valued draft as typed.
         */
        fun updateInputText(
            input: EvdatecEditText,
            data: TradeTabData,
            target: OrderField,
            value: BigDecimal,
            scale: Int,
        ) {
            val activeField = data.activeField
            // A zero in a field that is not being edited shows as empty text.
            if (activeField != target && isZero(value)) {
                input.text?.clear()
            } else if (activeField == target && isZero(value)) {
                if (isZero(parseOrZero(input.text.toString())))
                    return
                input.text?.clear()
            } else {
                setFormattedText(input, value, scale)
            }
        }

        /**
         * Focuses the field and puts the caret at the end of its text. An empty field is only
         * focused.
         */
        fun moveCursorToEnd(input: EvdatecEditText) {
            val length = input.text.length
            focus(input)
            if (length > 0)
                input.setSelection(length)
        }
    }
}
