/*
 * Cleans up text typed into a trade input field and sends the parsed number to
 * MarketsPairTradeDelegate as a change action chosen by valueType. Each edit passes through
 * afterTextChanged, which may rewrite the field before parsing. Calling setText on the watched
 * view notifies its watchers again, so each rewrite starts another pass.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

import android.text.Editable
import android.text.TextWatcher

import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.base.widget.EvdatecEditText
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.ValueType

import java.math.BigDecimal

class TradeTextWatcher(val view: EvdatecEditText, val scale: Int, val valueType: ValueType, private val delegate: MarketsPairTradeDelegate) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A whole number loses its leading zero, so "05" becomes "5", while "0" and "0.5" are
        // kept. A bare "." becomes "0.".
        s?.toString()?.let { text ->
            if (text != "0" && text.startsWith("0") && !text.contains(".")) {
                view.setText(text.removePrefix("0"))
            }

            if (text == ".") {
                view.setText("0.")
            }
        }

        // Set cursor at the end
        view.setSelection(view.text?.length ?: 0)

        val value = s?.toString()
        // With scale 0 a trailing point is removed, so "12." becomes "12", and nothing is sent to
        // the delegate on this pass.
        if (scale == 0 && value != null && value.endsWith(".")) {
            // No decimal point allowed at zero scale
            val newValue = value.substring(0, value.length - 1)
            view.setText(newValue)
            view.setSelection(newValue.length)
        } else {
            val bigDecimal = value?.toBigDecimalOrZero() ?: BigDecimal.ZERO
            // Only amount, price and total are forwarded; any other value type is dropped.
            when (valueType) {
                ValueType.AMOUNT -> delegate.changeAmount(NewOrderAction.Change(valueType = valueType, value = bigDecimal))
                ValueType.PRICE -> delegate.changePrice(NewOrderAction.Change(valueType = valueType, value = bigDecimal))
                ValueType.TOTAL -> delegate.changeTotal(NewOrderAction.Change(valueType = valueType, value = bigDecimal))
                else -> Unit
            }
        }
    }
}
