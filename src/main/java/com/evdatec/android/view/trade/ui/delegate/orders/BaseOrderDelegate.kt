/*
 * Base for the order-form delegates: it turns taps on the form's buttons and typing in its number
 * fields into NewOrderAction values sent through intentAction, and it renders state pushed in
 * through setData back into those views. User input flows out through onClick and the TextWatcher
 * installed by setTextChangedListeners. Subclasses draw incoming TradeTabData with
 * handleInputField, setAmount, updateNewOrderAction and the formatting helpers. setAmount writes
 * with setTextWithoutNotification, so a rendered value is not echoed back as a new Change. The
 * extension wrappers only forward to the matching protected helpers.
 */
package com.evdatec.android.view.trade.ui.delegate.orders

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.evdatec.android.R
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.extension.equal
import com.evdatec.android.view.base.extension.isZero
import com.evdatec.android.view.base.extension.resolveColorAttribute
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
import kotlinx.android.extensions.LayoutContainer

/**
 * The four views looked up below must exist in containerView, because each lookup is forced with
 * !! and construction throws otherwise. onClick answers only the view ids it lists, so the
 * delegate works as the shared click listener for those views.
 */
abstract class BaseOrderDelegate(
        override val containerView: View,
        val intentAction: (action: NewOrderAction) -> Unit
) : LayoutContainer, View.OnClickListener {

    protected val context: Context = containerView.context

    private val actionSellIntent = containerView.findViewById<View>(R.id.action_sell_intent)!!
    private val actionBuyIntent = containerView.findViewById<View>(R.id.action_buy_intent)!!

    private val tvSell = containerView.findViewById<TextView>(R.id.tv_sell)!!
    private val tvBuy = containerView.findViewById<TextView>(R.id.tv_buy)!!

    /**
     * Subclasses render a new tab state here, typically through the protected helpers below.
     */
    abstract fun setData(data: TradeOrderTabState)

    override fun onClick(view: View) {
        // Each known id maps to one action, and any other id yields null, so nothing is sent for
        // it.
        val action: NewOrderAction? = when (view.id) {
            R.id.action_new_order -> NewOrderAction.CreateOrder

            // isActivated is set by updateNewOrderAction, so tapping the side that is already
            // selected sends nothing. Both intent buttons send the same Change with no value,
            // which leaves it to the receiver to flip the intent.
            R.id.action_sell_intent -> if (!actionSellIntent.isActivated)
                NewOrderAction.Change(valueType = ValueType.TRADE_INTENT)
            else
                null

            R.id.action_buy_intent -> if (!actionBuyIntent.isActivated)
                NewOrderAction.Change(valueType = ValueType.TRADE_INTENT)
            else
                null

            // The plus and minus buttons send only a value type and a step direction, with no
            // number. The receiver is left to compute the new value.
            R.id.fab_amount_plus -> NewOrderAction.Change(
                    ValueType.AMOUNT,
                    ChangeType.INCREMENT
            )
            R.id.fab_amount_minus -> NewOrderAction.Change(
                    ValueType.AMOUNT,
                    ChangeType.DECREMENT
            )
            // The quick-pick buttons ask for a share of the available balance rather than an
            // absolute amount.
            R.id.action_available_25 -> NewOrderAction.Change(
                    ValueType.AMOUNT,
                    ChangeType.PERCENT_25
            )
            R.id.action_available_50 -> NewOrderAction.Change(
                    ValueType.AMOUNT,
                    ChangeType.PERCENT_50
            )
            R.id.action_available_75 -> NewOrderAction.Change(
                    ValueType.AMOUNT,
                    ChangeType.PERCENT_75
            )
            R.id.action_available_max -> NewOrderAction.Change(
                    ValueType.AMOUNT,
                    ChangeType.PERCENT_MAX
            )

            R.id.fab_limit_price_plus -> NewOrderAction.Change(
                    ValueType.PRICE,
                    ChangeType.INCREMENT
            )
            R.id.fab_limit_price_minus -> NewOrderAction.Change(
                    ValueType.PRICE,
                    ChangeType.DECREMENT
            )
            R.id.fab_stop_level_plus -> NewOrderAction.Change(
                    ValueType.STOP_LEVEL,
                    ChangeType.INCREMENT
            )
            R.id.fab_stop_level_minus -> NewOrderAction.Change(
                    ValueType.STOP_LEVEL,
                    ChangeType.DECREMENT
            )
            R.id.fab_activate_level_minus -> NewOrderAction.Change(
                    ValueType.ACTIVATE_LEVEL,
                    ChangeType.DECREMENT
            )
            R.id.fab_activate_level_plus -> NewOrderAction.Change(
                    ValueType.ACTIVATE_LEVEL,
                    ChangeType.INCREMENT
            )

            R.id.fab_sl_limit_price_plus -> NewOrderAction.Change(
                    ValueType.SL_LIMIT_PRICE,
                    ChangeType.INCREMENT
            )
            R.id.fab_sl_limit_price_minus -> NewOrderAction.Change(
                    ValueType.SL_LIMIT_PRICE,
                    ChangeType.DECREMENT
            )
            R.id.action_sl_limit_price_0_5 -> NewOrderAction.Change(
                    ValueType.SL_LIMIT_PRICE,
                    ChangeType.PERCENT_0_5
            )
            R.id.action_sl_limit_price_1_5 -> NewOrderAction.Change(
                    ValueType.SL_LIMIT_PRICE,
                    ChangeType.PERCENT_1_5
            )
            R.id.action_sl_limit_price_2 -> NewOrderAction.Change(
                    ValueType.SL_LIMIT_PRICE,
                    ChangeType.PERCENT_2
            )
            R.id.fab_sl_stop_level_plus -> NewOrderAction.Change(
                    ValueType.SL_STOP_LEVEL,
                    ChangeType.INCREMENT
            )
            R.id.fab_sl_stop_level_minus -> NewOrderAction.Change(
                    ValueType.SL_STOP_LEVEL,
                    ChangeType.DECREMENT
            )
            // The stop-loss switch sends a plain CHANGE toggle for TRIGGER_STOP_LOSS, with no
            // value attached.
            R.id.sw_stop_loss -> NewOrderAction.Change(
                    ValueType.TRIGGER_STOP_LOSS,
                    ChangeType.CHANGE
            )
            R.id.fab_tp_limit_price_plus -> NewOrderAction.Change(
                    ValueType.TP_LIMIT_PRICE,
                    ChangeType.INCREMENT
            )
            R.id.fab_tp_limit_price_minus -> NewOrderAction.Change(
                    ValueType.TP_LIMIT_PRICE,
                    ChangeType.DECREMENT
            )
            R.id.action_tp_limit_price_0_5 -> NewOrderAction.Change(
                    ValueType.TP_LIMIT_PRICE,
                    ChangeType.PERCENT_0_5
            )
            R.id.action_tp_limit_price_1_5 -> NewOrderAction.Change(
                    ValueType.TP_LIMIT_PRICE,
                    ChangeType.PERCENT_1_5
            )
            R.id.action_tp_limit_price_2 -> NewOrderAction.Change(
                    ValueType.TP_LIMIT_PRICE,
                    ChangeType.PERCENT_2
            )
            R.id.fab_tp_stop_level_plus -> NewOrderAction.Change(
                    ValueType.TP_STOP_LEVEL,
                    ChangeType.INCREMENT
            )
            R.id.fab_tp_stop_level_minus -> NewOrderAction.Change(
                    ValueType.TP_STOP_LEVEL,
                    ChangeType.DECREMENT
            )
            R.id.action_tp_stop_level_0_5 -> NewOrderAction.Change(
                    ValueType.TP_STOP_LEVEL,
                    ChangeType.PERCENT_0_5
            )
            R.id.action_tp_stop_level_1_5 -> NewOrderAction.Change(
                    ValueType.TP_STOP_LEVEL,
                    ChangeType.PERCENT_1_5
            )
            R.id.action_tp_stop_level_2 -> NewOrderAction.Change(
                    ValueType.TP_STOP_LEVEL,
                    ChangeType.PERCENT_2
            )

            else -> null
        }

        // Only a mapped click reaches intentAction.
        if (action != null) {
            intentAction(action)
        }
    }

    /**
     * Puts the cursor at the end of any existing text after the keyboard opens. An empty field
     * gets no explicit selection.
     */
    // The subclasses call these helpers on the field itself (binding.inputAmount.selectInputField()).
    @JvmName("selectInputFieldOf") protected fun EditText.selectInputField() = selectInputField(this)

    @JvmName("handleInputFieldOf") protected fun EvdatecEditText.handleInputField(data: TradeTabData, activeField: ValueType, amount: BigDecimal, scale: Int) =
            handleInputField(this, data, activeField, amount, scale)

    @JvmName("setTextChangedListenersOf") protected fun EvdatecEditText.setTextChangedListeners(valueType: ValueType, scale: Int) = setTextChangedListeners(this, valueType, scale)

    @JvmName("setAmountOf") protected fun EvdatecEditText.setAmount(amount: BigDecimal, maxDigits: Int) = setAmount(this, amount, maxDigits)

    @JvmName("getFormattedAvailableOf") protected fun TradeTabData.getFormattedAvailable() = getFormattedAvailable(this)

    @JvmName("getNewOrderActionTitleOf") protected fun TradeTabData.getNewOrderActionTitle() = getNewOrderActionTitle(this)

    /**
     * The length is read before the keyboard opens, and the cursor is then placed after the last
     * character.
     */
    protected fun selectInputField(view: EditText) {
        val textLength = view.text.length
        view.showKeyboard()
        if (textLength > 0) {
            view.setSelection(textLength)
        }
    }

    /**
     * amount is passed to setAmount as the value and scale as the number of fraction digits. An
     * inactive field with a zero amount is emptied rather than showing "0".
     */
    protected fun handleInputField(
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
            // A non-zero amount is always written, whether or not the field is active.
            setAmount(view, amount, scale)
        }

    }

    /**
     * The chain icon appears only on the selected side's label.
     */
    protected fun updateNewOrderAction(intent: OrderObject.TradeIntent) {
        val defaultColorState =
                AppCompatResources.getColorStateList(context, android.R.color.transparent)

        val activeColorState = ColorStateList.valueOf(
                context.resolveColorAttribute(
                        R.attr.colorSecondary
                )
        )

        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_chain_circle)
        val sellDrawable = if (intent == OrderObject.TradeIntent.SELL_BASE) {
            drawable
        } else {
            null
        }
        val buyDrawable = if (intent == OrderObject.TradeIntent.BUY_BASE) {
            drawable
        } else {
            null
        }

        tvSell.setCompoundDrawablesWithIntrinsicBounds(sellDrawable, null, null, null)
        tvBuy.setCompoundDrawablesWithIntrinsicBounds(buyDrawable, null, null, null)

        // Each side keeps the active tint unless the other side is selected. An intent that is
        // neither BUY_BASE nor SELL_BASE leaves both tinted and neither activated.
        actionSellIntent.backgroundTintList = if (intent == OrderObject.TradeIntent.BUY_BASE) {
            defaultColorState
        } else {
            activeColorState
        }
        actionBuyIntent.backgroundTintList = if (intent == OrderObject.TradeIntent.SELL_BASE) {
            defaultColorState
        } else {
            activeColorState
        }

        // These flags are what onClick checks to ignore taps on the side already selected.
        actionSellIntent.isActivated = intent == OrderObject.TradeIntent.SELL_BASE
        actionBuyIntent.isActivated = intent == OrderObject.TradeIntent.BUY_BASE
    }

    protected fun setTextChangedListeners(
            view: EvdatecEditText,
            valueType: ValueType,
            scale: Int
    ) {
        // Old watchers are removed first, so binding the same field again does not stack watchers
        // that would each send the same Change.
        view.clearTextWatchers()
        view.addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(
                            text: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                    }

                    override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        val value = editable?.toString()

                        // A field with zero decimals may not end in a dot, so "12." is rewritten
                        // to "12". That setText runs this watcher again, and the second pass sends
                        // the Change.
                        if (scale == 0 && value != null && value.endsWith(".")) {
                            view.setText(value.substring(0, value.length - 1))
                        } else {
                            // Null or unparsable text is sent as zero.
                            intentAction(
                                    NewOrderAction.Change(
                                            valueType = valueType,
                                            value = value?.toBigDecimalOrZero() ?: BigDecimal.ZERO
                                    )
                            )
                        }

                        if (value != null) {
                            // A leading zero is stripped from whole numbers, so "05" becomes "5"
                            // while "0" and "0.5" are kept. The Change for the old text has
                            // already been sent, and the rewrite runs the watcher again.
                            if (value != "0" && value.startsWith("0") && !value.contains(
                                            "."
                                    )
                            ) {
                                view.setText(value.removePrefix("0"))
                            }
                            // A lone dot becomes "0.", so the text parses as a number.
                            if (value == ".") {
                                view.setText("0.")
                            }
                        }

                        // setText moves the cursor, so it is put back at the end after every edit.
                        view.setSelection(view.text?.length ?: 0)
                    }

                }
        )
    }

    /**
     * Buying spends the quote currency, so it shows the quote balance with volumeScale. Selling
     * shows the base balance with quantityScale.
     */
    protected fun getFormattedAvailable(data: TradeTabData): String {
        val intent = data.intent
        val pair = data.pair

        val (balance, scale, currency) = if (intent == OrderObject.TradeIntent.BUY_BASE) {
            Triple(data.quoteBalanceItem?.available, pair.volumeScale, pair.quoteCurrency)
        } else {
            Triple(data.baseBalanceItem?.available, pair.quantityScale, pair.baseCurrency)
        }

        // A missing balance item is shown as 0, and the currency code follows after a space.
        return (balance?.toDouble() ?: 0.0)
                .toCurrency(noSymbol = false, maxFractionDigits = scale) + " $currency"
    }

    /**
     * The buy or sell string resource is filled with the pair's base currency.
     */
    protected fun getNewOrderActionTitle(data: TradeTabData): String {
        return context.getString(
                if (data.intent == OrderObject.TradeIntent.BUY_BASE) R.string.trade_trade_buy else R.string.trade_trade_sell,
                data.pair.baseCurrency
        )
    }

    /**
     * Extra fraction digits are cut, not rounded. For 1.23456 with maxDigits 2, "1.23456" has a
     * 5-digit fraction, so the text keeps 7 - 5 + 2 = 4 characters and becomes "1.23".
     */
    protected fun setAmount(view: EvdatecEditText, amount: BigDecimal, maxDigits: Int) {
        var newText = amount.toPlainString()
        val digits = newText.split(".").getOrNull(1).orEmpty()

        // With no fractional part, digits is empty and length is 0, so no truncation happens.
        val hasDigits = digits.contains("[0-9]".toRegex())
        val length = if (hasDigits) digits.length else 0

        // The cursor is read before the rewrite so it can be put back in the same place.
        val selectionStart = view.selectionStart

        if (length > maxDigits) {
            newText = newText.substring(0, newText.length - length + maxDigits)

            // Truncation ends in a dot only when maxDigits is 0, and then the dot is always
            // removed: "1.5" becomes "1" whether or not the field has focus.
            if (newText.endsWith(".") && !view.hasFocus()) {
                newText = newText.substring(0, newText.length - 1)
            } else if (maxDigits == 0) {
                newText = newText.substring(0, newText.length - 1)
            }
        }

        // The write is skipped when the value is numerically equal, for example "1.50" against
        // "1.5". This keeps the user's own text and cursor untouched.
        val currentValue = view.text.toString().toBigDecimalOrNull()
        if (currentValue != null && currentValue.equal(newText.toBigDecimalOrZero())) {
            return
        }

        // Writing without notification keeps the TextWatcher from sending this value back as a
        // user Change.
        view.setTextWithoutNotification(newText)

        // The old cursor can be past the end of a shorter new text, and then setSelection throws.
        // In that case the cursor is placed at the end instead.
        try {
            view.setSelection(selectionStart)
        } catch (e: Exception) {
            view.setSelection(view.text?.length ?: 0)
        }
    }
}
