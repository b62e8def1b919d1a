/*
 * Cleans up what the user types into one order field and pushes the parsed number into the trade
 * state held by PairTradeDelegate. afterTextChanged first tidies the text, then sends the value on
 * according to the field the watcher was built for. Amount and price changes go to the delegate's
 * apply methods. A total change is turned into an amount here, stored as a new state and followed
 * by a UI refresh.
 */
package app.trade2

import android.text.Editable
import android.text.TextWatcher
import com.evdatec.android.view.base.widget.EvdatecEditText
import app.currency3.CurrencyPair
import app.trade.order2.TradeTabData
import app.trading.OrderObject.TradeIntent
import app.ui.util.isZero
import app.ui.util.parseOrZero
import trading2.InputEffect.ValueChange
import trading2.OrderField
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A scale of 0 makes the field accept whole numbers only; side selects which order field the text
 * feeds.
 */
class AmountTextWatcher(
    private val editText: EvdatecEditText,
    private val scale: Int,
    private val side: OrderField,
    private val delegate: PairTradeDelegate
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        val editText = editText
        if (s != null) {
            val v = s.toString()
            // Strips one leading zero from whole numbers. Because setText runs this watcher again,
            // "007" becomes "07" and then "7". Decimals such as "0.5" are left alone.
            if (v.startsWith("0") && v != "0" && !v.contains(".")) {
                editText.setText(v.removePrefix("0"))
            }
            // A lone dot becomes "0." so that the text has an integer part.
            if (v == ".") {
                editText.setText("0.")
            }
        }
        val text = editText.text
        // Keeps the cursor at the end after any rewrite; a null text puts it at 0.
        editText.setSelection(text?.length ?: 0)

        val v = s?.toString()
        // With scale 0 a trailing dot is dropped, so "12." becomes "12". No value is sent on this
        // pass; the setText call re-enters the watcher, which then parses "12".
        if (scale == 0 && v != null && v.endsWith(".")) {
            val int = v.substring(0, v.length - 1)
            editText.setText(int)
            editText.setSelection(int.length)
        } else {
            // Null text counts as zero.
            val value = if (v != null) v.parseOrZero() else BigDecimal.ZERO
            when (side) {
                OrderField.AMOUNT -> {
                    delegate.applyAmountChange(ValueChange(side, value = value))
                }
                OrderField.PRICE -> {
                    delegate.applyPriceChange(ValueChange(side, value = value))
                }
                OrderField.TOTAL -> {
                    val change = ValueChange(side, value = value)
                    // total changed: derive the amount from the current price
                    val orderState = delegate.tradeState!!
                    val tabData: TradeTabData = orderState.data
                    val newTotal: BigDecimal = change.value
                    val pair: CurrencyPair = tabData.pair
                    // The amount uses the pair's quantity scale when the intent is SELL_BASE, and
                    // its price scale otherwise.
                    val amountScale: Int =
                        if (tabData.intent == TradeIntent.SELL_BASE) {
                            pair.quantityScale
                        } else {
                            pair.priceScale
                        }
                    val copy =
                        tabData.copy(
                            amount =
                            if (tabData.price.isZero()) {
                                BigDecimal.ZERO
                            } else {
                                // Amount is total divided by price, rounded down to amountScale: a
                                // total of 100 at a price of 3 with scale 2 gives 33.33. A zero
                                // price yields a zero amount instead of a division error.
                                newTotal.divide(tabData.price, amountScale, RoundingMode.FLOOR)
                            },
                            total = newTotal,
                            isOrderEnabled = delegate.isOrderEnabled(tabData),
                            errorMessage = null,
                            activeField = side
                        )
                    // The new state is stored on the delegate before the refresh, so later edits
                    // start from it.
                    val update = orderState.withData(data = copy)
                    delegate.tradeState = update
                    delegate.refreshUi(update)
                }
                else -> {}
            }
        }
    }
}
