package app.trade.order

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import ui.util.TextWidthUtils

/**
 * Sizes tradeForm.tpTotalInput to its measured text width plus 16 after each edit; null or empty
 * text falls back to WRAP_CONTENT.
 */
class MarketWidthWatcher(val orderForm: MarketOrderClickListener) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        orderForm.binding.apply {
            if (s.isNullOrEmpty()) {
                tradeForm.tpTotalInput.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                tradeForm.tpTotalInput.layoutParams.width =
                    TextWidthUtils.measureTextWidth(tradeForm.tpTotalInput).toInt() + 16
            }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, aftrg: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
