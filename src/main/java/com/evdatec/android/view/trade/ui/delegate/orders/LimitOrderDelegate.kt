/*
 * Binds a limit-order form (price, amount and total inputs, buy/sell toggles, percent shortcuts,
 * order button) to a TradeOrderTabState, and turns user input into NewOrderAction callbacks.
 * setData repaints everything from state. It calls clearTextWatchers on the three inputs before
 * writing their values and adds the watchers back only at the end, so writing a value does not run
 * the watchers. Edits and clicks never change the fields' numbers directly: each one is reported
 * through action as a Change, CreateOrder or percent request, and the form shows new values only
 * on the next setData. All click handling goes through the single onClick, which init registers on
 * every clickable view.
 */
package com.evdatec.android.view.trade.ui.delegate.orders

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTradeNewOrderLimitBinding
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.extension.isZero
import com.evdatec.android.view.base.extension.lessThan
import com.evdatec.android.view.base.extension.equal
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.extension.toCurrency
import com.evdatec.android.view.base.widget.EvdatecEditText
import com.evdatec.android.view.trade.model.ChangeType
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.TradeOrderTabState
import com.evdatec.android.view.trade.model.ValueType
import com.evdatec.android.view.trade.ui.model.TradeTabData
import com.ixrevan.sns.core.common.showKeyboard
import java.math.BigDecimal
import ui.util.getTextWidth

/**
 * rateProvider is called only by the max-percent shortcut, and the Change is sent from inside its
 * callback. action receives every event this form produces.
 */
class LimitOrderDelegate(
    val binding: ItemTradeNewOrderLimitBinding,
    val rateProvider: (callback: (price: BigDecimal) -> Unit) -> Unit,
    val action: (NewOrderAction) -> Unit
) : View.OnClickListener {

    private val context
    get() = binding.root.context

    /**
     * Safe to call again for each new state: watchers are cleared first and rebuilt last, so
     * repeated calls do not stack listeners or report the state's own values back as user edits.
     */
    fun setData(data: TradeOrderTabState) {
        val tabData = data.data
        binding.inputAmount.clearTextWatchers()
        binding.inputLimitPrice.clearTextWatchers()
        binding.inputTpTotal.clearTextWatchers()

        binding.tvTpTotalCoin.text = tabData.pair.quoteCurrency
        binding.tvLimitPriceCoin.text = tabData.pair.quoteCurrency
        binding.tvAmountCoin.text = tabData.pair.baseCurrency

        // total
        if (tabData.activeField == ValueType.TOTAL || !tabData.total.lessThan(tabData.pair.minVolume)) {
            // Reached when the user is editing the total, or when the total is not below
            // pair.minVolume. Otherwise the field is emptied and its hint shows the minimum total.
            binding.inputTpTotal.setAmount(tabData.total, tabData.pair.volumeScale)
            // Width is the measured text width plus 16 px, so the field fits its content. The
            // extra watcher added below applies the same rule while the user types.
            binding.inputTpTotal.layoutParams.width = (binding.inputTpTotal.getTextWidth().toInt() + 16)
        } else {
            binding.inputTpTotal.text?.clear()
            binding.inputTpTotal.hint = context.getString(R.string.trade_min_total, tabData.pair.minVolume)
            binding.inputTpTotal.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Price and amount follow the active-field rules in handleInputField, with their own
        // scales.
        handleInputField(binding.inputLimitPrice, tabData, ValueType.PRICE, tabData.price, tabData.pair.priceScale)
        handleInputField(binding.inputAmount, tabData, ValueType.AMOUNT, tabData.amount, tabData.pair.quantityScale)

        binding.tvAvailable.text = getFormattedAvailable(tabData)
        binding.actionNewOrder.text = getNewOrderActionTitle(tabData)
        if (tabData.intent == OrderObject.TradeIntent.BUY_BASE) {
            binding.actionNewOrder.setBackgroundColor(Color.parseColor("#0CC466"))
            binding.actionNewOrder.setTextColor(Color.parseColor("#ffffffff"))
        } else {
            binding.actionNewOrder.setBackgroundColor(Color.parseColor("#F83E4B"))
            binding.actionNewOrder.setTextColor(Color.parseColor("#ffffffff"))
        }

        updateNewOrderAction(tabData.intent)

        // The minus buttons are disabled at zero, so a decrement is never requested from a zero
        // price or amount.
        binding.actionNewOrder.isEnabled = true
        binding.fabLimitPriceMinus.isEnabled = !tabData.price.isZero()
        binding.fabAmountMinus.isEnabled = !tabData.amount.isZero()

        setTextChangedListeners(binding.inputLimitPrice, ValueType.PRICE, tabData.pair.priceScale)
        setTextChangedListeners(binding.inputAmount, ValueType.AMOUNT, tabData.pair.quantityScale)
        setTextChangedListeners(binding.inputTpTotal, ValueType.TOTAL, tabData.pair.volumeScale)
        // setTextChangedListeners starts by clearing the view's watchers, so this width-resizing
        // watcher has to be added after the TOTAL listener on the line above, or it would be
        // removed.
        binding.inputTpTotal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s.isNullOrEmpty()) {
                    binding.inputTpTotal.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    binding.inputTpTotal.layoutParams.width = (binding.inputTpTotal.getTextWidth().toInt() + 16)
                }
            }
        })

        // At most one shortcut is checked, the one matching amountPercent; none is checked if the
        // state holds any other ChangeType.
        binding.actionAvailable25.isChecked = tabData.amountPercent == ChangeType.PERCENT_25
        binding.actionAvailable50.isChecked = tabData.amountPercent == ChangeType.PERCENT_50
        binding.actionAvailable75.isChecked = tabData.amountPercent == ChangeType.PERCENT_75
        binding.actionAvailableMax.isChecked = tabData.amountPercent == ChangeType.PERCENT_MAX
    }

    /**
     * There are three cases. If the field is not active and its value is zero, it is cleared so
     * its hint shows. If the field is active and its value is zero, it is cleared only when its
     * text parses to a non-zero number, so partial input such as "0." or "0.0" survives. Any
     * non-zero value is written through setAmount with the given scale.
     */
    private fun handleInputField(
        view: EvdatecEditText,
        data: TradeTabData,
        activeField: ValueType,
        amount: BigDecimal,
        scale: Int
    ) {
        if (data.activeField != activeField && amount.isZero()) {
            view.text?.clear()
        } else if (data.activeField == activeField && amount.isZero()) {
            if (amount.isZero() && !view.text.toString().toBigDecimalOrZero().isZero()) {
                view.text?.clear()
            }
        } else {
            view.setAmount(amount, scale)
        }
    }

    /**
     * Cuts the fraction to maxDigits without rounding. For example, 1.23456 with maxDigits 2 has 5
     * fraction digits, so it keeps 7 - 5 + 2 = 4 chars: "1.23". With maxDigits 0 the cut leaves
     * "1.", and the || condition drops the dot whatever the focus, giving "1".
     */
    private fun EvdatecEditText.setAmount(amount: BigDecimal, maxDigits: Int) {
        var amountString = amount.toPlainString()
        val fraction = amountString.split(".").getOrNull(1) ?: ""
        // The fraction counts as fractionDigits only if it contains a digit; a value with no dot
        // gives 0 and is left uncut.
        val fractionDigits = if ("[0-9]".toRegex().containsMatchIn(fraction)) fraction.length else 0
        // The caret position is read before the text is replaced, so it can be put back
        // afterwards.
        val cursorPosition = selectionStart

        if(fractionDigits > maxDigits) {
            amountString = amountString.substring(0, amountString.length - fractionDigits + maxDigits)

            if(amountString.endsWith(".") && !hasFocus() || maxDigits == 0) {
                amountString = amountString.substring(0, amountString.length - 1)
            }
        }

        val currentValue = text.toString().toBigDecimalOrNull()
        // When the current text already parses to a value that `equal` matches, the text is left
        // alone. That way "1.50" is not rewritten to "1.5" under the user's cursor.
        if (currentValue != null && currentValue.equal(amountString.toBigDecimalOrZero())) return

        setTextWithoutNotification(amountString)
        // If the old caret position is past the end of the shorter new text, EditText.setSelection
        // throws, and the caret goes to the end instead.
        try {
            setSelection(cursorPosition)
        } catch (e: Exception) {
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * For a buy, this shows the quote balance at volumeScale; for a sell, the base balance at
     * quantityScale. A missing balance item shows as 0.0. The value passes through Double before
     * formatting.
     */
    private fun getFormattedAvailable(data: TradeTabData): String {
        val (available, scale, coin) =
            if (data.intent == OrderObject.TradeIntent.BUY_BASE) Triple(
                data.quoteBalanceItem?.available,
                data.pair.volumeScale,
                data.pair.quoteCurrency
            )
            else Triple(data.baseBalanceItem?.available, data.pair.quantityScale, data.pair.baseCurrency)
        return "${
            (available?.toDouble() ?: 0.0).toCurrency(true, scale)
        } $coin"
    }

    private fun getNewOrderActionTitle(data: TradeTabData): String {
        val strRes =
            if (data.intent == OrderObject.TradeIntent.BUY_BASE) R.string.trade_trade_buy else R.string.trade_trade_sell
        return context.getString(strRes, data.pair.baseCurrency)
    }

    /**
     * The circle drawable marks only the chosen side. The chosen button gets the colorSecondary
     * tint and the other becomes transparent. isActivated mirrors the intent, and onClick reads it
     * to ignore taps on the side already chosen.
     */
    private fun updateNewOrderAction(intent: OrderObject.TradeIntent) {
        val transparentBackgroundTint = AppCompatResources.getColorStateList(context, android.R.color.transparent)
        val secondaryBackgroundTint = ColorStateList.valueOf(context.resolveColorAttribute(R.attr.colorSecondary))

        val shapeDrawable = ContextCompat.getDrawable(context, R.drawable.shape_chain_circle)
        val sellDrawable = if (intent == OrderObject.TradeIntent.SELL_BASE) shapeDrawable else null
        val buyDrawable = if (intent == OrderObject.TradeIntent.BUY_BASE) shapeDrawable else null
        binding.tvSell.setCompoundDrawablesWithIntrinsicBounds(sellDrawable, null, null, null)
        binding.tvBuy.setCompoundDrawablesWithIntrinsicBounds(buyDrawable, null, null, null)

        binding.actionSellIntent.backgroundTintList =
            if (intent == OrderObject.TradeIntent.BUY_BASE) transparentBackgroundTint else secondaryBackgroundTint
        binding.actionBuyIntent.backgroundTintList =
            if (intent == OrderObject.TradeIntent.SELL_BASE) transparentBackgroundTint else secondaryBackgroundTint

        binding.actionSellIntent.isActivated = intent == OrderObject.TradeIntent.SELL_BASE
        binding.actionBuyIntent.isActivated = intent == OrderObject.TradeIntent.BUY_BASE
    }

    /**
     * Each change to the text is reported as Change(valueType, parsed value); text that cannot be
     * parsed is passed through toBigDecimalOrZero. Every setText inside afterTextChanged runs this
     * watcher again with the new text.
     */
    private fun setTextChangedListeners(
        view: EvdatecEditText,
        valueType: ValueType,
        scale: Int
    ) {
        view.clearTextWatchers()
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val string = s?.toString()
                // With scale 0 a typed dot is removed. That setText runs the watcher again, and it
                // is that second pass that reports the value, so "5." reports 5 once.
                if(scale == 0 && string != null && string.endsWith(".")) {
                    view.setText(string.substring(0, string.length - 1))
                } else {
                    action.invoke(
                        NewOrderAction.Change(
                            valueType = valueType,
                            value = string?.toBigDecimalOrZero() ?: BigDecimal.ZERO
                        )
                    )
                }

                if (string != null) {
                    // Leading zeros of whole numbers are stripped: "05" becomes "5" and "00"
                    // becomes "0". "0.5" is untouched. A lone "." becomes "0.", and that rewrite
                    // reports its own Change on the nested pass.
                    if(string != "0" && string.startsWith("0") && !string.contains(".")) {
                        view.setText(string.removePrefix("0"))
                    }
                    if(string == ".") {
                        view.setText("0.")
                    }
                }

                // The caret is always moved to the end after an edit, including the rewrites
                // above.
                view.setSelection(view.text?.length ?: 0)
            }
        })
    }

    /**
     * Opens the keyboard for the field and puts the caret after any existing text.
     */
    private fun selectInputField(view: EditText) {
        val length = view.text.length
        view.showKeyboard()
        if(length > 0) {
            view.setSelection(length)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.action_available_25 -> action.invoke(NewOrderAction.Change(ValueType.AMOUNT, ChangeType.PERCENT_25))
            R.id.action_available_50 -> action.invoke(NewOrderAction.Change(ValueType.AMOUNT, ChangeType.PERCENT_50))
            R.id.action_available_75 -> action.invoke(NewOrderAction.Change(ValueType.AMOUNT, ChangeType.PERCENT_75))
            // The max shortcut sends nothing until rateProvider answers; the rate it returns goes
            // into the Change.
            R.id.action_available_max -> rateProvider.invoke { rate ->
                action.invoke(NewOrderAction.Change(ValueType.AMOUNT, ChangeType.PERCENT_MAX, rate))
            }
            // A tap on the side that is already activated sends nothing. Otherwise a TRADE_INTENT
            // Change without a value is sent, and the new side is shown after the next setData.
            R.id.action_buy_intent -> {
                (if(binding.actionBuyIntent.isActivated) null else NewOrderAction.Change(ValueType.TRADE_INTENT))?.also { action.invoke(it) }
            }
            R.id.action_new_order -> action.invoke(NewOrderAction.CreateOrder)
            R.id.action_sell_intent -> {
                (if(binding.actionSellIntent.isActivated) null else NewOrderAction.Change(ValueType.TRADE_INTENT))?.also { action.invoke(it) }
            }
            R.id.fab_amount_minus -> action.invoke(NewOrderAction.Change(ValueType.AMOUNT, ChangeType.DECREMENT))
            R.id.fab_amount_plus -> action.invoke(NewOrderAction.Change(ValueType.AMOUNT, ChangeType.INCREMENT))
            R.id.fab_limit_price_minus -> action.invoke(NewOrderAction.Change(ValueType.PRICE, ChangeType.DECREMENT))
            R.id.fab_limit_price_plus -> action.invoke(NewOrderAction.Change(ValueType.PRICE, ChangeType.INCREMENT))
            // Tapping a currency label focuses the input next to it.
            R.id.tv_amount_coin -> selectInputField(binding.inputAmount)
            R.id.tv_limit_price_coin -> selectInputField(binding.inputLimitPrice)
            R.id.tv_tp_total_coin -> selectInputField(binding.inputTpTotal)
            else -> {}
        }
    }

    /**
     * Every clickable control, the percent shortcuts included, is routed to onClick. The totals
     * container stays hidden for this form.
     */
    init {
        binding.actionSellIntent.setOnClickListener(this)
        binding.actionBuyIntent.setOnClickListener(this)
        binding.fabLimitPriceMinus.setOnClickListener(this)
        binding.fabLimitPricePlus.setOnClickListener(this)
        binding.fabAmountMinus.setOnClickListener(this)
        binding.fabAmountPlus.setOnClickListener(this)
        binding.actionNewOrder.setOnClickListener(this)
        binding.tvLimitPriceCoin.setOnClickListener(this)
        binding.tvTpTotalCoin.setOnClickListener(this)
        binding.tvAmountCoin.setOnClickListener(this)

        binding.actionAvailable25.setOnClickListener(this)
        binding.actionAvailable50.setOnClickListener(this)
        binding.actionAvailable75.setOnClickListener(this)
        binding.actionAvailableMax.setOnClickListener(this)

        binding.totalsContainer.isVisible = false
    }
}
