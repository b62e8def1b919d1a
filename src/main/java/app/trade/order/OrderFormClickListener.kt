/*
 * Handles clicks for the plain order form and holds the helpers that write model amounts back into
 * its inputs. Each click becomes an InputEffect passed to onActionRequested, except the max
 * amount, which is first fetched through onMaxRequested. Ids with no branch are ignored.
 * updateField decides whether a field is cleared or formatted. formatAmount cuts the fraction to
 * the precision and skips the write when the value is already shown, so the user's own typing,
 * such as a trailing zero, survives.
 */
package app.trade.order

import android.view.View
import app.trade.order2.TradeTabData
import app.ui.util.isZero
import app.ui.util.parseOrZero
import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecEditText
import trading2.AmountStep
import trading2.InputEffect
import trading2.OrderField
import ui.binding.OrderFormBinding
import ui.view.focusCursor
import java.math.BigDecimal
import java.util.regex.Pattern

class OrderFormClickListener constructor(
    val binding: OrderFormBinding,
    val onMaxRequested: ((BigDecimal) -> Unit) -> Unit,
    val onActionRequested: (InputEffect) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_limit_price_coin -> moveCaretToEnd(binding.limitPriceInput)
            R.id.tv_amount_coin -> moveCaretToEnd(binding.amountInput)
            R.id.tv_tp_total_coin -> moveCaretToEnd(binding.tpTotalInput)
            R.id.action_sell_intent -> {
                // Tapping an intent that is already activated sends nothing. Tapping the other one
                // sends a TRADE_INTENT change with no value attached.
                val action = if (binding.sellIntent.isActivated) {
                    null
                } else {
                    InputEffect.ValueChange(OrderField.TRADE_INTENT)
                }
                action?.let { onActionRequested(it) }
            }
            R.id.action_buy_intent -> {
                val action = if (binding.buyIntent.isActivated) {
                    null
                } else {
                    InputEffect.ValueChange(OrderField.TRADE_INTENT)
                }
                action?.let { onActionRequested(it) }
            }
            R.id.fab_limit_price_minus -> onActionRequested(InputEffect.ValueChange(OrderField.PRICE, AmountStep.DECREMENT))
            R.id.fab_limit_price_plus -> onActionRequested(InputEffect.ValueChange(OrderField.PRICE, AmountStep.INCREMENT))
            R.id.fab_amount_minus -> onActionRequested(InputEffect.ValueChange(OrderField.AMOUNT, AmountStep.DECREMENT))
            R.id.fab_amount_plus -> onActionRequested(InputEffect.ValueChange(OrderField.AMOUNT, AmountStep.INCREMENT))
            R.id.action_available_25 -> onActionRequested(InputEffect.ValueChange(OrderField.AMOUNT, AmountStep.PERCENT_25))
            R.id.action_available_50 -> onActionRequested(InputEffect.ValueChange(OrderField.AMOUNT, AmountStep.PERCENT_50))
            R.id.action_available_75 -> onActionRequested(InputEffect.ValueChange(OrderField.AMOUNT, AmountStep.PERCENT_75))
            // The amount is sent only inside the callback given to onMaxRequested, as PERCENT_MAX
            // with that value.
            R.id.action_available_max -> onMaxRequested { maxAmount ->
                onActionRequested(InputEffect.ValueChange(OrderField.AMOUNT, AmountStep.PERCENT_MAX, value = maxAmount))
            }
            R.id.pay_fees_in_kick -> {
                binding.feesCheckbox.toggle()
                onActionRequested(InputEffect.SwitchFeeInKick(binding.feesCheckbox.isChecked))
            }
            // The new-order tap is reported as InputEffect.Idle rather than as a dedicated order
            // effect.
            R.id.action_new_order -> onActionRequested(InputEffect.Idle)
        }
    }

    init {
        with(binding) {
            sellIntent.setOnClickListener(this@OrderFormClickListener)
            buyIntent.setOnClickListener(this@OrderFormClickListener)
            limitPriceMinus.setOnClickListener(this@OrderFormClickListener)
            limitPricePlus.setOnClickListener(this@OrderFormClickListener)
            amountMinus.setOnClickListener(this@OrderFormClickListener)
            amountPlus.setOnClickListener(this@OrderFormClickListener)
            newOrder.setOnClickListener(this@OrderFormClickListener)
            limitPriceCoinLabel.setOnClickListener(this@OrderFormClickListener)
            tpTotalCoinLabel.setOnClickListener(this@OrderFormClickListener)
            amountCoinLabel.setOnClickListener(this@OrderFormClickListener)
            amount25.setOnClickListener(this@OrderFormClickListener)
            amount50.setOnClickListener(this@OrderFormClickListener)
            amount75.setOnClickListener(this@OrderFormClickListener)
            amountMax.setOnClickListener(this@OrderFormClickListener)
            payFeesInKick.setOnClickListener(this@OrderFormClickListener)
            // Totals start hidden, and nothing in this class shows them.
            totalsContainer.visibility = View.GONE
        }
    }

    companion object {
        // A zero amount clears the input, except in the field being edited while its text is already zero
        fun updateField(input: EvdatecEditText, data: TradeTabData, field: OrderField, amount: BigDecimal, precision: Int) {
            // Example: with activeField AMOUNT and amount 0, a PRICE input is cleared. An AMOUNT
            // input reading "0.0" is kept, and one reading "5" is cleared.
            if (data.activeField != field && amount.isZero()) {
                input.text?.clear()
            } else if (data.activeField == field && amount.isZero()) {
                if (amount.isZero() && !input.text.toString().parseOrZero().isZero()) {
                    input.text?.clear()
                }
            } else {
                formatAmount(input, amount, precision)
            }
        }

        fun moveCaretToEnd(input: EvdatecEditText) {
            // Length is read before focusing. An empty input only gets focus, since there is no
            // position to select.
            val length = input.text.length
            input.focusCursor()
            if (length > 0) {
                input.setSelection(length)
            }
        }

        // Cuts the fraction down to [precision] digits and leaves the input alone when its value is unchanged
        fun formatAmount(editText: EvdatecEditText, value: BigDecimal, precision: Int) {
            // toPlainString avoids exponent form, so splitting on "." finds the fraction digits.
            // Length stays 0 when there is no fraction part.
            var durty = value.toPlainString()
            val decimal = durty.split(".").getOrNull(1)

            var length = decimal?.let {
                val pattern = Pattern.compile("[0-9]").matcher(it)
                val find = pattern.find()
                if (find) it.length else 0
            } ?: 0

            val cursor = editText.selectionStart
            if (length > precision) {
                // Truncates and never rounds. At precision 2, "1.23456" keeps 7-5+2=4 chars,
                // giving "1.23". At precision 0 it keeps "1.", and the dot is then dropped, giving
                // "1".
                durty = durty.substring(0, durty.length - length + precision)
                if ((durty.endsWith(".") && !editText.hasFocus()) || precision == 0) {
                    durty = durty.dropLast(1)
                }
            }

            val current = editText.text.toString().toBigDecimalOrNull()
            // compareTo ignores scale, so text "1.20" matches value 1.2 and is left untouched.
            // Text that does not parse, such as ".", gives null and is overwritten.
            if (current != null && current.compareTo(durty.parseOrZero()) == 0) {
                return
            }

            editText.setTextWithoutNotification(durty)
            // setSelection throws when the saved cursor lies past the end of the shorter new text.
            // The catch moves the caret to the end instead.
            try {
                editText.setSelection(cursor)
            } catch (e: Exception) {
                val text = editText.text
                editText.setSelection(text?.length ?: 0)
            }
        }

    }
}
