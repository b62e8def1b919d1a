/*
 * Forms the common base for order-entry panels. It locates the buy and sell intent controls, maps
 * clicks on the shared form controls to OrderEvent values and publishes them through
 * actionCallback; subclasses call the base onClick for ids they don't handle. Typed input is
 * published through AmountTextWatcher, attached with bindAmountWatcher. The companion helpers
 * write model values back into inputs, and applyFormattedAmount cuts them to the allowed decimals
 * and leaves text alone when it is already numerically equal. updateSideIcons keeps each intent
 * button's isActivated flag in step with the current intent, and onClick reads that flag to skip
 * re-selecting the active side.
 */
package app.trade.order

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.trade.order2.TradeTabData
import app.trading.OrderObject
import trading2.AmountStep
import app.trading2.OrderEvent
import trading2.OrderField
import app.ui.ext.requestInputFocus
import app.ui.util.formatCurrencyDouble
import app.ui.util.isZero
import app.ui.util.parseOrZero
import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecEditText
import java.math.BigDecimal
import java.util.regex.Pattern
import ui.util.ThemeAttrUtils

abstract class TradeActionPanel constructor(
    layout: LinearLayout,
    val actionCallback: (OrderEvent) -> Unit
) : View.OnClickListener {
    val context: Context
    val buyIntentButton: View
    val sellIntentButton: View
    val sellLabel: TextView
    val buyLabel: TextView
    
    init {
        // The layout must contain all four ids. If one is missing, findViewById returns null and
        // construction fails on these non-null properties.
        context = layout.context
        sellIntentButton = layout.findViewById(R.id.action_sell_intent)
        buyIntentButton = layout.findViewById(R.id.action_buy_intent)
        sellLabel = layout.findViewById(R.id.tv_sell)
        buyLabel = layout.findViewById(R.id.tv_buy)
    }
    
    fun getActionLabel(tabData: TradeTabData): String {
        // Any intent other than BUY_BASE gets the sell string, followed by a space and the pair's
        // base currency.
        return context.getString(if (tabData.intent == OrderObject.TradeIntent.BUY_BASE) R.string.trade_buy else R.string.trade_sell) +
            " " + tabData.pair.baseCurrency
    }
    
    fun bindAmountWatcher(editText: EvdatecEditText, field: OrderField, decimals: Int) {
        // Clearing first stops a rebind from stacking watchers that would each publish every edit.
        editText.clearTextWatchers()
        editText.addTextChangedListener(AmountTextWatcher(decimals, editText, this, field))
    }
    
    /**
     * Marks the chosen side in three ways: the circle icon on its label, the colorSecondary tint
     * (the other button is tinted transparent) and isActivated. For an intent that is neither
     * BUY_BASE nor SELL_BASE, both buttons keep colorSecondary and neither is activated.
     */
    fun updateSideIcons(tradeIntent: OrderObject.TradeIntent) {
        val context = context
        val transparent = ContextCompat.getColorStateList(context, android.R.color.transparent)
        val colorSecondary = ColorStateList.valueOf(ThemeAttrUtils.getThemeAttrData(context, R.attr.colorSecondary))
        val sideDrawable = ContextCompat.getDrawable(context, R.drawable.shape_chain_circle)
        val sellDrawable = if (tradeIntent == OrderObject.TradeIntent.SELL_BASE) sideDrawable else null
        val buyDrawable = if (tradeIntent == OrderObject.TradeIntent.BUY_BASE) sideDrawable else null

        sellLabel.setCompoundDrawablesWithIntrinsicBounds(sellDrawable, null, null, null)
        buyLabel.setCompoundDrawablesWithIntrinsicBounds(buyDrawable, null, null, null)

        sellIntentButton.backgroundTintList = if (tradeIntent == OrderObject.TradeIntent.BUY_BASE) transparent else colorSecondary
        buyIntentButton.backgroundTintList = if (tradeIntent == OrderObject.TradeIntent.SELL_BASE) transparent else colorSecondary

        sellIntentButton.isActivated = tradeIntent == OrderObject.TradeIntent.SELL_BASE
        buyIntentButton.isActivated = tradeIntent == OrderObject.TradeIntent.BUY_BASE
    }
    
    override fun onClick(view: View) {
        val effect = when (view.id) {
            // Tapping the side that is already activated yields null, so TRADE_INTENT changes only
            // when the other side is chosen.
            R.id.action_sell_intent -> if (!sellIntentButton.isActivated) OrderEvent.ValueChange(
                field = OrderField.TRADE_INTENT
            )
            else null
            
            R.id.action_buy_intent -> if (!buyIntentButton.isActivated) OrderEvent.ValueChange(
                field = OrderField.TRADE_INTENT
            )
            else null
            
            // Each stepper and percentage shortcut becomes a ValueChange that names only the field
            // and the step; the new amount is computed by the receiver.
            R.id.fab_limit_price_minus -> OrderEvent.ValueChange(field = OrderField.PRICE, step = AmountStep.DECREMENT)
            R.id.fab_limit_price_plus -> OrderEvent.ValueChange(field = OrderField.PRICE, step = AmountStep.INCREMENT)
            R.id.fab_amount_minus -> OrderEvent.ValueChange(field = OrderField.AMOUNT, step = AmountStep.DECREMENT)
            R.id.fab_amount_plus -> OrderEvent.ValueChange(field = OrderField.AMOUNT, step = AmountStep.INCREMENT)
            R.id.fab_stop_level_minus -> OrderEvent.ValueChange(field = OrderField.STOP_LEVEL, step = AmountStep.DECREMENT)
            R.id.fab_stop_level_plus -> OrderEvent.ValueChange(field = OrderField.STOP_LEVEL, step = AmountStep.INCREMENT)
            
            R.id.fab_activate_level_minus -> OrderEvent.ValueChange(
                field = OrderField.ACTIVATE_LEVEL,
                step = AmountStep.DECREMENT
            )
            
            R.id.fab_activate_level_plus -> OrderEvent.ValueChange(
                field = OrderField.ACTIVATE_LEVEL,
                step = AmountStep.INCREMENT
            )
            
            R.id.fab_tp_limit_price_minus -> OrderEvent.ValueChange(field = OrderField.TP_LIMIT_PRICE, step = AmountStep.DECREMENT)
            R.id.fab_tp_limit_price_plus -> OrderEvent.ValueChange(field = OrderField.TP_LIMIT_PRICE, step = AmountStep.INCREMENT)
            R.id.fab_tp_stop_level_minus -> OrderEvent.ValueChange(field = OrderField.TP_STOP_LEVEL, step = AmountStep.DECREMENT)
            R.id.fab_tp_stop_level_plus -> OrderEvent.ValueChange(field = OrderField.TP_STOP_LEVEL, step = AmountStep.INCREMENT)
            R.id.fab_sl_stop_level_minus -> OrderEvent.ValueChange(field = OrderField.SL_STOP_LEVEL, step = AmountStep.DECREMENT)
            R.id.fab_sl_stop_level_plus -> OrderEvent.ValueChange(field = OrderField.SL_STOP_LEVEL, step = AmountStep.INCREMENT)
            R.id.fab_sl_limit_price_minus -> OrderEvent.ValueChange(field = OrderField.SL_LIMIT_PRICE, step = AmountStep.DECREMENT)
            R.id.fab_sl_limit_price_plus -> OrderEvent.ValueChange(field = OrderField.SL_LIMIT_PRICE, step = AmountStep.INCREMENT)
            
            R.id.action_available_25 -> OrderEvent.ValueChange(field = OrderField.AMOUNT, step = AmountStep.PERCENT_25)
            R.id.action_available_50 -> OrderEvent.ValueChange(field = OrderField.AMOUNT, step = AmountStep.PERCENT_50)
            R.id.action_available_75 -> OrderEvent.ValueChange(field = OrderField.AMOUNT, step = AmountStep.PERCENT_75)
            R.id.action_available_max -> OrderEvent.ValueChange(field = OrderField.AMOUNT, step = AmountStep.PERCENT_MAX)
            
            R.id.action_tp_stop_level_0_5 -> OrderEvent.ValueChange(
                field = OrderField.TP_STOP_LEVEL,
                step = AmountStep.PERCENT_0_5
            )
            
            R.id.action_tp_stop_level_1_5 -> OrderEvent.ValueChange(
                field = OrderField.TP_STOP_LEVEL,
                step = AmountStep.PERCENT_1_5
            )
            
            R.id.action_tp_stop_level_2 -> OrderEvent.ValueChange(field = OrderField.TP_STOP_LEVEL, step = AmountStep.PERCENT_2)
            
            R.id.action_tp_limit_price_0_5 -> OrderEvent.ValueChange(
                field = OrderField.TP_LIMIT_PRICE,
                step = AmountStep.PERCENT_0_5
            )
            
            R.id.action_tp_limit_price_1_5 -> OrderEvent.ValueChange(
                field = OrderField.TP_LIMIT_PRICE,
                step = AmountStep.PERCENT_1_5
            )
            
            R.id.action_tp_limit_price_2 -> OrderEvent.ValueChange(
                field = OrderField.TP_LIMIT_PRICE,
                step = AmountStep.PERCENT_2
            )
            
            R.id.action_sl_limit_price_0_5 -> OrderEvent.ValueChange(
                field = OrderField.SL_LIMIT_PRICE,
                step = AmountStep.PERCENT_0_5
            )
            
            R.id.action_sl_limit_price_1_5 -> OrderEvent.ValueChange(
                field = OrderField.SL_LIMIT_PRICE,
                step = AmountStep.PERCENT_1_5
            )
            
            R.id.action_sl_limit_price_2 -> OrderEvent.ValueChange(
                field = OrderField.SL_LIMIT_PRICE,
                step = AmountStep.PERCENT_2
            )
            
            R.id.sw_stop_loss -> OrderEvent.ValueChange(
                field = OrderField.TRIGGER_STOP_LOSS,
                step = AmountStep.CHANGE
            )
            
            // action_new_order publishes Idle. Unknown ids yield null, and nothing is sent.
            R.id.action_new_order -> OrderEvent.Idle
            else -> null
        }
        effect?.apply(actionCallback)
    }
    
    /**
     * Publishes every edit of one input as a ValueChange for its field, and normalizes the text.
     * Rewrites use setText, which runs this watcher again on the new text, so one keystroke can
     * publish more than once.
     */
    class AmountTextWatcher constructor(
        private val decimals: Int,
        private val text: EvdatecEditText,
        private val panel: TradeActionPanel,
        private val field: OrderField
    ) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val str = editable?.toString()
            // Without decimals a typed dot is removed instead of being published
            if (decimals == 0 && str != null && str.endsWith(".")) {
                text.setText(str.substring(0, str.length - 1))
            } else {
                // A null editable publishes zero.
                panel.actionCallback(OrderEvent.ValueChange(field = field, value = if (str != null) str.parseOrZero() else BigDecimal.ZERO))
            }
            if (str != null) {
                // Strips one leading zero from integers. For example, "05" is published, then
                // rewritten to "5" and published again. "0" and values with a dot such as "0.5"
                // stay as they are.
                if (str != "0" && str.startsWith("0") && !str.contains(".")) {
                    text.setText(str.removePrefix("0"))
                }
                // A lone dot is published first and then shown as "0.". With decimals 0 the nested
                // call cuts that dot again, so "." ends as "0".
                if (str == ".") {
                    text.setText("0.")
                }
            }
            // Keeps the caret at the end after any rewrite; null text puts it at 0.
            text.setSelection(text.text?.length ?: 0)
        }
        
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    }
    
    companion object {
        /**
         * Focuses the input and puts the caret after the last character. For empty text only the
         * focus request is made.
         */
        fun moveCursorToEnd(editText: EvdatecEditText) {
            val length = editText.text.length
            editText.requestInputFocus()
            if (length > 0) editText.setSelection(length)
        }
        
        fun formatTotalText(tabData: TradeTabData): String {
            // Buying shows the available quote balance with volumeScale decimals; selling shows
            // the available base balance with quantityScale decimals. A missing balance item shows
            // as 0.0 before formatting.
            val (portionItem, decimals:Int, currency) = if (tabData.intent == OrderObject.TradeIntent.BUY_BASE)
                Triple(tabData.quoteBalanceItem?.available, tabData.pair.volumeScale, tabData.pair.quoteCurrency)
            else
                Triple(tabData.baseBalanceItem?.available, tabData.pair.quantityScale, tabData.pair.baseCurrency)

            return formatCurrencyDouble(
                portionItem?.toDouble() ?: 0.0, true, decimals, 4
            ) + " " + currency
        }
    
        /**
         * Writes value into editText cut to at most decimals fraction digits, and tries to keep
         * the caret where it was.
         */
        fun applyFormattedAmount(editText: EvdatecEditText, value: BigDecimal, decimals: Int) {
            var plain = value.toPlainString()
            val parts = plain.split(".")
            val part = parts.getOrElse(1) { "" }
            // valueScale is the number of fraction characters, or 0 when no digit follows the dot.
            val valueScale = if (Pattern.compile("[0-9]").matcher(part).find()) part.length else 0
            val cursor = editText.selectionStart
            // Cut the fraction down to the allowed number of decimals
            if (valueScale > decimals) {
                // For example, 1.23456 with decimals 2 keeps 7 - 5 + 2 = 4 characters, giving
                // "1.23". With decimals 0, 12.5 is cut to "12." and the trailing dot is then
                // dropped, giving "12".
                plain = plain.substring(0, plain.length - valueScale + decimals)
                if (plain.endsWith(".") && !editText.hasFocus() || decimals == 0) plain = plain.substring(0, plain.length - 1)
            }
            val v = editText.text.toString().toBigDecimalOrNull()
            // The numeric comparison ignores scale, so while the user types "1.50" a value of 1.5
            // leaves the text as it is. Text that doesn't parse as a number is always replaced.
            if (v?.compareTo(plain.parseOrZero()) == 0) return
            editText.setTextWithoutNotification(plain)
            try {
                // The old caret can lie past the end of a shorter text, where setSelection throws;
                // in that case the caret goes to the end instead.
                editText.setSelection(cursor)
            } catch (e: Exception) {
                editText.setSelection(editText.text?.length ?: 0)
            }
        }
    
        /**
         * A zero from the model clears inputs the user isn't editing. For the active field, the
         * text is cleared only when it parses to a nonzero value, so entries that already read as
         * zero survive while typing. Nonzero values go through applyFormattedAmount.
         */
        fun updateAmountField(
            amountInput: EvdatecEditText, tabData: TradeTabData, field: OrderField, value: BigDecimal, decimals: Int) {
            when {
                tabData.activeField != field && value.isZero() -> amountInput.text?.clear()
                tabData.activeField == field && value.isZero() -> {
                    if (value.isZero() && !amountInput.text.toString().parseOrZero().isZero()) {
                        amountInput.text?.clear()
                    }
                }
                else -> applyFormattedAmount(amountInput, value, decimals)
            }
        }
    }
}
