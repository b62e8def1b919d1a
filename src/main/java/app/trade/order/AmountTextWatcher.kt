/*
 * Cleans up an amount input's text after each edit and reports the parsed amount to the owning
 * form as a ValueChange for the given side. Every setText call here runs afterTextChanged again,
 * so each rewritten text is reported on that next pass.
 */
package app.trade.order

import android.text.Editable
import android.text.TextWatcher
import app.ui.util.parseOrZero
import com.evdatec.android.view.base.widget.EvdatecEditText
import trading2.InputEffect
import trading2.OrderField
import v70.u_2
import java.math.BigDecimal

class AmountTextWatcher(
    val decimals: Int,
    val input: EvdatecEditText,
    val owner: OrderFormClickListener,
    val side: OrderField
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val amountString = s?.toString()
        // With zero decimals a trailing dot is stripped instead of being reported: "12." becomes
        // "12", which re-enters and sends 12.
        if (decimals == 0 && amountString != null && amountString.endsWith(".")) {
            input.setText(amountString.substring(0, amountString.length - 1))
        } else {
            val amount = amountString?.parseOrZero() ?: BigDecimal.ZERO
            owner.onActionRequested(InputEffect.ValueChange(side, value = amount))
        }

        if (amountString != null && amountString != "0" && amountString.startsWith("0") && !amountString.contains(
                "."
            )
        ) {
            input.setText(u_2.D("0", amountString))
        }
        if (amountString == ".") {
            input.setText("0.")
        }
        // Runs after any rewrite so the caret always ends up after the last character.
        input.setSelection(input.text?.length ?: 0)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, aftrg: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
