/*
 * Drives the double stop order form, which holds a take-profit block, a stop-loss block and an
 * amount block. The init block sets up fixed parts of the layout: it registers this object as the
 * click listener for the buttons and labels, moves the order button and sets which views of the
 * shared layouts show. setData writes a TradeOrderTabState into labels, chips and input fields.
 * onClick turns taps into NewOrderAction values and hands them to intentAction. The whole input
 * section is rebuilt from the given state on every setData call.
 */
package com.evdatec.android.view.trade.ui.delegate.orders

import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTradeNewOrderDoubleStopBinding
import com.evdatec.android.view.base.extension.isZero
import com.evdatec.android.view.base.extension.lessThan
import com.evdatec.android.view.trade.model.ChangeType
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.TradeOrderTabState
import com.evdatec.android.view.trade.model.ValueType
import com.evdatec.android.view.trade.ui.model.TradeTabData

/**
 * Delegate for the double stop order layout. binding.root and action are passed to
 * BaseOrderDelegate, and this class registers itself as the click listener for its views.
 */
class DoubleStopOrderDelegate(
    val binding: ItemTradeNewOrderDoubleStopBinding,
    val action: (NewOrderAction) -> Unit
) : BaseOrderDelegate(binding.root, action) {

    /**
     * Every listed view shares this one listener, so onClick tells them apart by view id. Views
     * listed here that onClick does not match go to the base class's onClick.
     */
    init {
        binding.layoutTradeIntentSwitcher.actionSellIntent.setOnClickListener(this)
        binding.layoutTradeIntentSwitcher.actionBuyIntent.setOnClickListener(this)
        binding.layoutTradeTakeProfit.fabTpLimitPriceMinus.setOnClickListener(this)
        binding.layoutTradeTakeProfit.fabTpLimitPricePlus.setOnClickListener(this)
        binding.layoutTradeTakeProfit.fabTpStopLevelMinus.setOnClickListener(this)
        binding.layoutTradeTakeProfit.fabTpStopLevelPlus.setOnClickListener(this)
        binding.layoutTradeStopLoss.fabSlStopLevelMinus.setOnClickListener(this)
        binding.layoutTradeStopLoss.fabSlStopLevelPlus.setOnClickListener(this)
        binding.layoutTradeStopLoss.fabSlLimitPriceMinus.setOnClickListener(this)
        binding.layoutTradeStopLoss.fabSlLimitPricePlus.setOnClickListener(this)
        binding.layoutTradeTakeProfit.tvTpStopLevelCoin.setOnClickListener(this)
        binding.layoutTradeTakeProfit.tvTpLimitPriceCoin.setOnClickListener(this)
        binding.layoutTradeStopLoss.tvSlStopLevelCoin.setOnClickListener(this)
        binding.layoutTradeStopLoss.tvSlLimitPriceCoin.setOnClickListener(this)
        binding.layoutTradeAmount.tvTpTotalCoin.setOnClickListener(this)
        binding.layoutTradeAmount.tvSlTotalCoin.setOnClickListener(this)
        binding.layoutTradeAmount.tvAmountCoin.setOnClickListener(this)
        binding.layoutTradeAmount.fabAmountMinus.setOnClickListener(this)
        binding.layoutTradeAmount.fabAmountPlus.setOnClickListener(this)
        binding.layoutTradeTakeProfit.actionTpStopLevel05.setOnClickListener(this)
        binding.layoutTradeTakeProfit.actionTpStopLevel15.setOnClickListener(this)
        binding.layoutTradeTakeProfit.actionTpStopLevel2.setOnClickListener(this)
        binding.layoutTradeTakeProfit.actionTpLimitPrice05.setOnClickListener(this)
        binding.layoutTradeTakeProfit.actionTpLimitPrice15.setOnClickListener(this)
        binding.layoutTradeTakeProfit.actionTpLimitPrice2.setOnClickListener(this)
        binding.layoutTradeStopLoss.actionSlLimitPrice05.setOnClickListener(this)
        binding.layoutTradeStopLoss.actionSlLimitPrice15.setOnClickListener(this)
        binding.layoutTradeStopLoss.actionSlLimitPrice2.setOnClickListener(this)
        binding.layoutTradeAmount.actionAvailable25.setOnClickListener(this)
        binding.layoutTradeAmount.actionAvailable50.setOnClickListener(this)
        binding.layoutTradeAmount.actionAvailable75.setOnClickListener(this)
        binding.layoutTradeAmount.actionAvailableMax.setOnClickListener(this)
        binding.layoutTradeAmount.actionNewOrder.setOnClickListener(this)

        // Move the first child of the action container to the top of the totals container
        val actionNewOrderView = binding.layoutTradeAmount.actionContainer.children.elementAt(0)
        // The view is detached before it is added to the totals container, because Android refuses
        // to add a view that still has a parent. elementAt(0) on the line above throws if the
        // action container has no children.
        binding.layoutTradeAmount.actionContainer.removeView(actionNewOrderView)
        binding.layoutTradeAmount.totalsContainer.addView(actionNewOrderView, 0)

        // These visibility settings are fixed for this order type. The take-profit activation
        // level, the stop-loss switch, the condition labels and the stop level percent row are
        // hidden. The stop-loss block and the totals are always shown, and setData never toggles
        // any of them.
        binding.layoutTradeTakeProfit.activateLevelContainer.isVisible = false
        binding.layoutTradeTakeProfit.activateLevelTitleContainer.isVisible = false
        binding.layoutTradeStopLoss.swStopLoss.isVisible = false
        binding.layoutTradeStopLoss.stopLossContainer.isVisible = true
        binding.layoutTradeAmount.totalsContainer.isVisible = true
        binding.layoutTradeAmount.tvTpTotalLabel.setText(R.string.trade_total_take_profit)
        binding.layoutTradeTakeProfit.tvTpLimitPriceCondition.isVisible = false
        binding.layoutTradeTakeProfit.tvTpStopLevelCondition.isVisible = false
        binding.layoutTradeTakeProfit.tvActivationLevelCondition.isVisible = false
        binding.layoutTradeTakeProfit.stopLevelPercentContainer.isVisible = false
        binding.layoutTradeStopLoss.tvSlStopLevelCondition.isVisible = false
        binding.layoutTradeStopLoss.tvSlLimitPriceCondition.isVisible = false
    }

    /**
     * Each call writes the whole snapshot into the views: labels, the order button, input fields
     * and all chip groups.
     */
    override fun setData(data: TradeOrderTabState) {
        val newData = data.data
        initInputFields(newData)
        binding.layoutTradeAmount.tvAvailable.text = getFormattedAvailable(newData)
        binding.layoutTradeAmount.actionNewOrder.text = getNewOrderActionTitle(newData)
        updateNewOrderAction(newData.intent)
        binding.layoutTradeAmount.actionNewOrder.isEnabled =
            newData.actionEnabled
        // Each chip group is checked from a single ChangeType field, so at most one chip per group
        // is on. For example, amountPercent PERCENT_50 checks only the 50 chip, and any value
        // matching none of the four leaves all of them unchecked.
        binding.layoutTradeAmount.actionAvailable25.isChecked =
            newData.amountPercent == ChangeType.PERCENT_25
        binding.layoutTradeAmount.actionAvailable50.isChecked =
            newData.amountPercent == ChangeType.PERCENT_50
        binding.layoutTradeAmount.actionAvailable75.isChecked =
            newData.amountPercent == ChangeType.PERCENT_75
        binding.layoutTradeAmount.actionAvailableMax.isChecked =
            newData.amountPercent == ChangeType.PERCENT_MAX
        binding.layoutTradeTakeProfit.actionTpLimitPrice05.isChecked =
            newData.tpLimitPricePercent == ChangeType.PERCENT_0_5
        binding.layoutTradeTakeProfit.actionTpLimitPrice15.isChecked =
            newData.tpLimitPricePercent == ChangeType.PERCENT_1_5
        binding.layoutTradeTakeProfit.actionTpLimitPrice2.isChecked =
            newData.tpLimitPricePercent == ChangeType.PERCENT_2
        binding.layoutTradeStopLoss.actionSlLimitPrice05.isChecked =
            newData.slLimitPricePercent == ChangeType.PERCENT_0_5
        binding.layoutTradeStopLoss.actionSlLimitPrice15.isChecked =
            newData.slLimitPricePercent == ChangeType.PERCENT_1_5
        binding.layoutTradeStopLoss.actionSlLimitPrice2.isChecked =
            newData.slLimitPricePercent == ChangeType.PERCENT_2
    }

    /**
     * The order of steps matters here. Watchers are cleared first, then fields and totals are
     * written from data, and watchers are attached again only at the end. The values written below
     * therefore land while no watcher from this delegate is on these inputs.
     */
    private fun initInputFields(data: TradeTabData) {
        binding.layoutTradeStopLoss.inputSlLimitPrice.clearTextWatchers()
        binding.layoutTradeStopLoss.inputSlStopLevel.clearTextWatchers()
        binding.layoutTradeTakeProfit.inputTpLimitPrice.clearTextWatchers()
        binding.layoutTradeTakeProfit.inputTpStopLevel.clearTextWatchers()
        binding.layoutTradeAmount.inputAmount.clearTextWatchers()
        binding.layoutTradeAmount.inputTpTotal.clearTextWatchers()
        binding.layoutTradeAmount.inputSlTotal.clearTextWatchers()

        // Prices and both totals are labelled with the quote currency, and the amount with the
        // base currency. These labels are also tap targets that select their input in onClick.
        binding.layoutTradeTakeProfit.tvTpStopLevelCoin.text = data.pair.quoteCurrency
        binding.layoutTradeTakeProfit.tvTpLimitPriceCoin.text = data.pair.quoteCurrency
        binding.layoutTradeStopLoss.tvSlStopLevelCoin.text = data.pair.quoteCurrency
        binding.layoutTradeStopLoss.tvSlLimitPriceCoin.text = data.pair.quoteCurrency
        binding.layoutTradeAmount.tvTpTotalCoin.text = data.pair.quoteCurrency
        binding.layoutTradeAmount.tvSlTotalCoin.text = data.pair.quoteCurrency
        binding.layoutTradeAmount.tvAmountCoin.text = data.pair.baseCurrency

        // The four price fields get priceScale and the amount field gets quantityScale, while the
        // two totals below use volumeScale.
        handleInputField(
            binding.layoutTradeTakeProfit.inputTpStopLevel,
            data,
            ValueType.TP_STOP_LEVEL,
            data.tpStopLevel,
            data.pair.priceScale
        )
        handleInputField(
            binding.layoutTradeTakeProfit.inputTpLimitPrice,
            data,
            ValueType.TP_LIMIT_PRICE,
            data.tpLimitPrice,
            data.pair.priceScale
        )
        handleInputField(
            binding.layoutTradeStopLoss.inputSlStopLevel,
            data,
            ValueType.SL_STOP_LEVEL,
            data.slStopLevel,
            data.pair.priceScale
        )
        handleInputField(
            binding.layoutTradeStopLoss.inputSlLimitPrice,
            data,
            ValueType.SL_LIMIT_PRICE,
            data.slLimitPrice,
            data.pair.priceScale
        )
        handleInputField(
            binding.layoutTradeAmount.inputAmount,
            data,
            ValueType.AMOUNT,
            data.amount,
            data.pair.quantityScale
        )

        // Each minus button is disabled while its value is zero, so a decrement can't be tapped
        // from zero. The plus buttons are not touched here, whatever the value.
        binding.layoutTradeTakeProfit.fabTpLimitPriceMinus.isEnabled =
            !data.tpLimitPrice.isZero()
        binding.layoutTradeTakeProfit.fabTpStopLevelMinus.isEnabled =
            !data.tpStopLevel.isZero()
        binding.layoutTradeStopLoss.fabSlStopLevelMinus.isEnabled =
            !data.slStopLevel.isZero()
        binding.layoutTradeStopLoss.fabSlLimitPriceMinus.isEnabled =
            !data.slLimitPrice.isZero()
        binding.layoutTradeAmount.fabAmountMinus.isEnabled = !data.amount.isZero()

        // The total the user is editing is always written with setAmount, even when it is below
        // minVolume. Any other total below minVolume is cleared instead, and the hint shows the
        // minimum. Example: with minVolume 10, tpTotal 5 and activeField AMOUNT, the field is left
        // empty with the min-total hint. With tpTotal 12, the value is written using volumeScale.
        if (data.activeField == ValueType.STOP_TP_TOTAL) {
            setAmount(binding.layoutTradeAmount.inputTpTotal, data.tpTotal, data.pair.volumeScale)
        } else if (data.tpTotal.lessThan(data.pair.minVolume)) {
            binding.layoutTradeAmount.inputTpTotal.text?.clear()
            binding.layoutTradeAmount.inputTpTotal.hint =
                context.getString(R.string.trade_min_total, data.pair.minVolume)
        } else {
            setAmount(binding.layoutTradeAmount.inputTpTotal, data.tpTotal, data.pair.volumeScale)
        }
        // The same rule applies to the stop-loss total and is checked on its own. One total can
        // show the minimum hint while the other shows a value.
        if (data.activeField == ValueType.STOP_SL_TOTAL) {
            setAmount(binding.layoutTradeAmount.inputSlTotal, data.slTotal, data.pair.volumeScale)
        } else if (data.slTotal.lessThan(data.pair.minVolume)) {
            binding.layoutTradeAmount.inputSlTotal.text?.clear()
            binding.layoutTradeAmount.inputSlTotal.hint =
                context.getString(R.string.trade_min_total, data.pair.minVolume)
        } else {
            setAmount(binding.layoutTradeAmount.inputSlTotal, data.slTotal, data.pair.volumeScale)
        }

        // The totals are keyed as STOP_TP_TOTAL and STOP_SL_TOTAL, the same ValueType values
        // compared with activeField above. The amount field is keyed as STOP_AMOUNT, which matches
        // the ValueType that the amount buttons send in onClick.
        setTextChangedListeners(
            binding.layoutTradeStopLoss.inputSlLimitPrice,
            ValueType.SL_LIMIT_PRICE,
            data.pair.priceScale
        )
        setTextChangedListeners(
            binding.layoutTradeStopLoss.inputSlStopLevel,
            ValueType.SL_STOP_LEVEL,
            data.pair.priceScale
        )
        setTextChangedListeners(
            binding.layoutTradeTakeProfit.inputTpLimitPrice,
            ValueType.TP_LIMIT_PRICE,
            data.pair.priceScale
        )
        setTextChangedListeners(
            binding.layoutTradeTakeProfit.inputTpStopLevel,
            ValueType.TP_STOP_LEVEL,
            data.pair.priceScale
        )
        setTextChangedListeners(
            binding.layoutTradeAmount.inputAmount,
            ValueType.STOP_AMOUNT,
            data.pair.quantityScale
        )
        setTextChangedListeners(
            binding.layoutTradeAmount.inputTpTotal,
            ValueType.STOP_TP_TOTAL,
            data.pair.volumeScale
        )
        setTextChangedListeners(
            binding.layoutTradeAmount.inputSlTotal,
            ValueType.STOP_SL_TOTAL,
            data.pair.volumeScale
        )
    }

    /**
     * Maps the clicked view id to at most one action. Amount chips and the amount plus and minus
     * buttons build a STOP_AMOUNT change. Coin labels only select their input and yield null.
     * Every other id is passed to the base class, including the take-profit and stop-loss buttons,
     * the intent switcher and the order button.
     */
    override fun onClick(v: View) {
        val newAction: NewOrderAction? = when (v.id) {
            R.id.action_available_25 -> NewOrderAction.Change(
                ValueType.STOP_AMOUNT,
                ChangeType.PERCENT_25
            )
            R.id.action_available_50 -> NewOrderAction.Change(
                ValueType.STOP_AMOUNT,
                ChangeType.PERCENT_50
            )
            R.id.action_available_75 -> NewOrderAction.Change(
                ValueType.STOP_AMOUNT,
                ChangeType.PERCENT_75
            )
            R.id.action_available_max -> NewOrderAction.Change(
                ValueType.STOP_AMOUNT,
                ChangeType.PERCENT_MAX
            )
            R.id.fab_amount_minus -> NewOrderAction.Change(
                ValueType.STOP_AMOUNT,
                ChangeType.DECREMENT
            )
            R.id.fab_amount_plus -> NewOrderAction.Change(
                ValueType.STOP_AMOUNT,
                ChangeType.INCREMENT
            )
            // Coin label taps build no action. They only select the matching input, and this
            // includes the two total inputs.
            R.id.tv_amount_coin -> {
                selectInputField(binding.layoutTradeAmount.inputAmount)
                null
            }
            R.id.tv_sl_limit_price_coin -> {
                selectInputField(binding.layoutTradeStopLoss.inputSlLimitPrice)
                null
            }
            R.id.tv_sl_stop_level_coin -> {
                selectInputField(binding.layoutTradeStopLoss.inputSlStopLevel)
                null
            }
            R.id.tv_sl_total_coin -> {
                selectInputField(binding.layoutTradeAmount.inputSlTotal)
                null
            }
            R.id.tv_tp_limit_price_coin -> {
                selectInputField(binding.layoutTradeTakeProfit.inputTpLimitPrice)
                null
            }
            R.id.tv_tp_stop_level_coin -> {
                selectInputField(binding.layoutTradeTakeProfit.inputTpStopLevel)
                null
            }
            R.id.tv_tp_total_coin -> {
                selectInputField(binding.layoutTradeAmount.inputTpTotal)
                null
            }
            else -> {
                super.onClick(v)
                null
            }
        }
        // Only a built Change reaches intentAction. A null from a coin label or from the
        // base-class branch sends nothing from here.
        if (newAction != null) {
            intentAction(newAction)
        }
    }
}
