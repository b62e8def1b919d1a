/*
 * Drives the market-order form. setData paints a TradeOrderTabState into the bound views, and
 * onClick turns clicks into NewOrderAction values for the action callback or passes them to
 * BaseOrderDelegate. Only the amount is editable here, and the price line just names the quote
 * currency.
 */
package com.evdatec.android.view.trade.ui.delegate.orders

import android.graphics.Color
import android.view.View
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTradeNewOrderMarketBinding
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.extension.isZero
import com.evdatec.android.view.trade.model.ChangeType
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.TradeOrderTabState
import com.evdatec.android.view.trade.model.ValueType
import java.math.BigDecimal

/**
 * rateProvider takes a callback and hands it a BigDecimal rate, so the max shortcut emits nothing
 * until that callback runs.
 */
class MarketOrderDelegate(
    val binding: ItemTradeNewOrderMarketBinding,
    private val rateProvider: ((BigDecimal) -> Unit) -> Unit,
    val action: (NewOrderAction) -> Unit
) : BaseOrderDelegate(binding.root, action) {
    /**
     * Passing this requires the base class to be a View.OnClickListener, and only controls
     * registered here ever reach onClick.
     */
    init {
        binding.layoutTradeIntentSwitcher.actionSellIntent.setOnClickListener(this)
        binding.layoutTradeIntentSwitcher.actionBuyIntent.setOnClickListener(this)
        binding.fabAmountMinus.setOnClickListener(this)
        binding.fabAmountPlus.setOnClickListener(this)
        binding.actionNewOrder.setOnClickListener(this)
        binding.actionAvailable25.setOnClickListener(this)
        binding.actionAvailable50.setOnClickListener(this)
        binding.actionAvailable75.setOnClickListener(this)
        binding.actionAvailableMax.setOnClickListener(this)
        binding.tvAmountCoin.setOnClickListener(this)
    }

    /**
     * The inner data shadows the parameter. Amount watchers are cleared first and reinstalled near
     * the end, so the value written by handleInputField is set while those watchers are detached.
     */
    override fun setData(data: TradeOrderTabState) {
        val data = data.data
        binding.inputAmount.clearTextWatchers()
        binding.tvPrice.text = context.getString(R.string.trade_market_price, data.pair.quoteCurrency)
        binding.tvAmountCoin.text = data.pair.baseCurrency
        binding.inputAmount.handleInputField(data, ValueType.AMOUNT, data.amount, data.pair.quantityScale)
        binding.tvAvailable.text = data.getFormattedAvailable()

        binding.actionNewOrder.text = data.getNewOrderActionTitle()
        // Only BUY_BASE gets the first background, and every other intent takes the else branch.
        if (data.intent == OrderObject.TradeIntent.BUY_BASE) {
            binding.actionNewOrder.setBackgroundColor(Color.parseColor("#0CC466"))
            binding.actionNewOrder.setTextColor(Color.parseColor("#ffffffff"))
        } else {
            binding.actionNewOrder.setBackgroundColor(Color.parseColor("#F83E4B"))
            binding.actionNewOrder.setTextColor(Color.parseColor("#ffffffff"))
        }
        updateNewOrderAction(data.intent)

        binding.actionNewOrder.isEnabled = true
        // Amount 0 disables minus and amount 0.5 enables it, while plus is never disabled here.
        binding.fabAmountMinus.isEnabled = !data.amount.isZero()

        binding.inputAmount.setTextChangedListeners(ValueType.AMOUNT, data.pair.quantityScale)

        // amountPercent holds a single value, so at most one chip is checked, and any other value
        // leaves all four unchecked.
        binding.actionAvailable25.isChecked = data.amountPercent == ChangeType.PERCENT_25
        binding.actionAvailable50.isChecked = data.amountPercent == ChangeType.PERCENT_50
        binding.actionAvailable75.isChecked = data.amountPercent == ChangeType.PERCENT_75
        binding.actionAvailableMax.isChecked = data.amountPercent == ChangeType.PERCENT_MAX

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_amount_coin -> binding.inputAmount.selectInputField()
            // Only MAX waits for a rate; the 25/50/75 chips, intent switch, plus/minus and submit
            // fall through to super.onClick.
            R.id.action_available_max -> rateProvider.invoke { rate -> action.invoke(NewOrderAction.Change(ValueType.AMOUNT, ChangeType.PERCENT_MAX, rate)) }
            else -> super.onClick(view)
        }
    }
}
