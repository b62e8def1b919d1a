/*
 * Drives the stop-order form, which has a stop level, a limit price, an amount and a total.
 * setData clears every watcher, writes each field from the TradeOrderTabState, and then reattaches
 * watchers so that later edits flow back through setTextChangedListeners. onClick focuses a field
 * when its currency label is tapped, fetches a rate before emitting the max-amount change, and
 * leaves every other click to BaseOrderDelegate. The total field's width is recomputed from its
 * text both in setData and on each edit.
 */
package com.evdatec.android.view.trade.ui.delegate.orders

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTradeNewOrderStopBinding
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.extension.isZero
import com.evdatec.android.view.base.extension.lessThan
import com.evdatec.android.view.trade.model.ChangeType
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.TradeOrderTabState
import com.evdatec.android.view.trade.model.ValueType
import java.math.BigDecimal
import ui.util.getTextWidth

/**
 * rateProvider delivers the rate through the callback it is given, so the max action waits on it.
 */
class StopOrderDelegate(
    val binding: ItemTradeNewOrderStopBinding,
    private val rateProvider: ((BigDecimal) -> Unit) -> Unit,
    val action: (NewOrderAction) -> Unit
) : BaseOrderDelegate(binding.root, action) {

    /**
     * Every control that must reach onClick is registered here, including the coin labels, the
     * four percent chips and the submit button.
     */
    init {
        binding.layoutTradeIntentSwitcher.actionSellIntent.setOnClickListener(this)
        binding.layoutTradeIntentSwitcher.actionBuyIntent.setOnClickListener(this)
        binding.fabLimitPriceMinus.setOnClickListener(this)
        binding.fabLimitPricePlus.setOnClickListener(this)
        binding.fabStopLevelMinus.setOnClickListener(this)
        binding.fabStopLevelPlus.setOnClickListener(this)
        binding.layoutTradeAmount.fabAmountMinus.setOnClickListener(this)
        binding.layoutTradeAmount.fabAmountPlus.setOnClickListener(this)
        binding.tvStopLevelCoin.setOnClickListener(this)
        binding.tvLimitPriceCoin.setOnClickListener(this)
        binding.layoutTradeAmount.tvAmountCoin.setOnClickListener(this)
        binding.layoutTradeAmount.tvTpTotalCoin.setOnClickListener(this)
        binding.layoutTradeAmount.actionAvailable25.setOnClickListener(this)
        binding.layoutTradeAmount.actionAvailable50.setOnClickListener(this)
        binding.layoutTradeAmount.actionAvailable75.setOnClickListener(this)
        binding.layoutTradeAmount.actionAvailableMax.setOnClickListener(this)
        binding.layoutTradeAmount.actionNewOrder.setOnClickListener(this)
        // totalsContainer is hidden once here and is never shown again anywhere in this class.
        binding.layoutTradeAmount.totalsContainer.visibility = View.GONE
    }

    /**
     * All four fields lose their watchers before any text is written, so the values written below
     * are set while no setTextChangedListeners watcher is attached.
     */
    override fun setData(data: TradeOrderTabState) {
        val data = data.data
        binding.inputLimitPrice.clearTextWatchers()
        binding.inputStopLevel.clearTextWatchers()
        binding.layoutTradeAmount.inputAmount.clearTextWatchers()
        binding.layoutTradeAmount.inputTpTotal.clearTextWatchers()
        // When another field is active and, say, total is 4 while minVolume is 10, the box is
        // emptied and shows a minimum hint instead. While the user edits TOTAL itself, the value
        // stays visible even below the minimum.
        if (data.activeField != ValueType.TOTAL && data.total.lessThan(data.pair.minVolume)) {
            binding.layoutTradeAmount.inputTpTotal.text?.clear()
            binding.layoutTradeAmount.inputTpTotal.hint =
                context.getString(R.string.trade_min_total, data.pair.minVolume)
            // WRAP_CONTENT lets the empty field size itself to the hint.
            binding.layoutTradeAmount.inputTpTotal.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // The width is the measured text width plus 16, the same rule the watcher below
            // reapplies on each edit.
            binding.layoutTradeAmount.inputTpTotal.setAmount(data.total, data.pair.volumeScale)
            binding.layoutTradeAmount.inputTpTotal.layoutParams.width =
                binding.layoutTradeAmount.inputTpTotal.getTextWidth()
                    .toInt() + 16
        }
        // Stop level, limit price and total are in the quote currency, and only the amount uses
        // the base currency.
        binding.tvStopLevelCoin.text = data.pair.quoteCurrency
        binding.tvLimitPriceCoin.text = data.pair.quoteCurrency
        binding.layoutTradeAmount.tvAmountCoin.text = data.pair.baseCurrency
        binding.layoutTradeAmount.tvTpTotalCoin.text = data.pair.quoteCurrency
        // Stop level and limit price share priceScale, while amount uses quantityScale and total
        // uses volumeScale.
        binding.inputStopLevel.handleInputField(data, ValueType.STOP_LEVEL, data.stopLevel, data.pair.priceScale)
        binding.inputLimitPrice.handleInputField(data, ValueType.PRICE, data.price, data.pair.priceScale)
        binding.layoutTradeAmount.inputAmount.handleInputField(data, ValueType.AMOUNT, data.amount, data.pair.quantityScale)
        binding.layoutTradeAmount.tvAvailable.text = data.getFormattedAvailable()

        binding.layoutTradeAmount.actionNewOrder.text = data.getNewOrderActionTitle()
        // BUY_BASE gets one background and every other intent gets the other.
        if (data.intent == OrderObject.TradeIntent.BUY_BASE) {
            binding.layoutTradeAmount.actionNewOrder.setBackgroundColor(Color.parseColor("#0CC466"))
            binding.layoutTradeAmount.actionNewOrder.setTextColor(Color.parseColor("#ffffffff"))
        } else {
            binding.layoutTradeAmount.actionNewOrder.setBackgroundColor(Color.parseColor("#F83E4B"))
            binding.layoutTradeAmount.actionNewOrder.setTextColor(Color.parseColor("#ffffffff"))
        }
        updateNewOrderAction(data.intent)

        binding.layoutTradeAmount.actionNewOrder.isEnabled = true
        // Each minus button is disabled only while its own value is zero, and the plus buttons are
        // left untouched.
        binding.fabLimitPriceMinus.isEnabled = !data.price.isZero()
        binding.layoutTradeAmount.fabAmountMinus.isEnabled = !data.amount.isZero()
        binding.fabStopLevelMinus.isEnabled = !data.stopLevel.isZero()
        // Watchers are reinstalled only after every field has been filled.
        binding.inputStopLevel.setTextChangedListeners(ValueType.STOP_LEVEL, data.pair.priceScale)
        binding.inputLimitPrice.setTextChangedListeners(ValueType.PRICE, data.pair.priceScale)
        binding.layoutTradeAmount.inputAmount.setTextChangedListeners(ValueType.AMOUNT, data.pair.quantityScale)
        binding.layoutTradeAmount.inputTpTotal.setTextChangedListeners(ValueType.TOTAL, data.pair.volumeScale)
        // This extra watcher is attached on every setData, after the clear at the top, and it only
        // resizes the total field.
        binding.layoutTradeAmount.inputTpTotal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable falls back to WRAP_CONTENT, and otherwise the width follows the
                // text plus 16.
                if (s == null) {
                    binding.layoutTradeAmount.inputTpTotal.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    binding.layoutTradeAmount.inputTpTotal.layoutParams.width =
                        binding.layoutTradeAmount.inputTpTotal.getTextWidth()
                            .toInt() + 16
                }
            }

        })

        // amountPercent is a single value, so at most one chip ends up checked.
        binding.layoutTradeAmount.actionAvailable25.isChecked = data.amountPercent == ChangeType.PERCENT_25
        binding.layoutTradeAmount.actionAvailable50.isChecked = data.amountPercent == ChangeType.PERCENT_50
        binding.layoutTradeAmount.actionAvailable75.isChecked = data.amountPercent == ChangeType.PERCENT_75
        binding.layoutTradeAmount.actionAvailableMax.isChecked = data.amountPercent == ChangeType.PERCENT_MAX
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Tapping a currency label focuses the input next to it, and the ids are shared with
            // the nested amount layout.
            R.id.tv_stop_level_coin -> binding.inputStopLevel.selectInputField()
            R.id.tv_limit_price_coin -> binding.inputLimitPrice.selectInputField()
            R.id.tv_amount_coin -> binding.layoutTradeAmount.inputAmount.selectInputField()
            R.id.tv_tp_total_coin -> binding.layoutTradeAmount.inputTpTotal.selectInputField()
            // Nothing is emitted until rateProvider calls back, and then AMOUNT is set to
            // PERCENT_MAX with that rate.
            R.id.action_available_max -> rateProvider.invoke { rate -> action.invoke(NewOrderAction.Change(ValueType.AMOUNT, ChangeType.PERCENT_MAX, rate)) }
            else -> super.onClick(view)
        }
    }
}
