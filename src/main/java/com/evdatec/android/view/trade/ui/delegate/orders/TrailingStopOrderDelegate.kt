/*
 * Renders and handles input for a trailing-stop order form with an activation level, take-profit
 * stop and limit prices, an optional stop-loss block, an amount and two totals. The host calls
 * setData with a TradeOrderTabState, which writes every field and toggle from the TradeTabData and
 * then reattaches text listeners. Clicks come back through onClick. Amount changes and coin-label
 * taps are handled here, and every other registered view is passed to the base class. Each
 * resulting change goes out as a NewOrderAction through intentAction, so the host owns the values
 * and this delegate only mirrors and reports them.
 */
package com.evdatec.android.view.trade.ui.delegate.orders

import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTradeNewOrderTrailingStopBinding
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.extension.isZero
import com.evdatec.android.view.base.extension.lessThan
import com.evdatec.android.view.trade.model.ChangeType
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.TradeOrderTabState
import com.evdatec.android.view.trade.model.ValueType
import com.evdatec.android.view.trade.ui.model.TradeTabData

/**
 * The delegate registers itself as the click listener for every interactive view in the binding.
 * binding.root and the action callback are passed up to BaseOrderDelegate, which handles whatever
 * onClick below does not.
 */
class TrailingStopOrderDelegate(
    val binding: ItemTradeNewOrderTrailingStopBinding,
    val action: (NewOrderAction) -> Unit
) : BaseOrderDelegate(binding.root, action) {

    /**
     * Every view listed here routes to onClick. A view added to the layout gets no click handling
     * until it is registered in this block, and onClick or the base class must also know its id.
     */
    init {
        with(binding) {
            layoutTradeIntentSwitcher.actionSellIntent.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeIntentSwitcher.actionBuyIntent.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.fabActivateLevelMinus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.fabActivateLevelPlus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.fabTpLimitPriceMinus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.fabTpLimitPricePlus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.fabTpStopLevelMinus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.fabTpStopLevelPlus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.tvActivateLevelCoin.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.tvTpStopLevelCoin.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.tvTpLimitPriceCoin.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.actionTpStopLevel05.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.actionTpStopLevel15.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.actionTpStopLevel2.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.actionTpLimitPrice05.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.actionTpLimitPrice15.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeTakeProfit.actionTpLimitPrice2.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeStopLoss.fabSlStopLevelMinus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeStopLoss.fabSlStopLevelPlus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeStopLoss.fabSlLimitPriceMinus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeStopLoss.fabSlLimitPricePlus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeStopLoss.tvSlStopLevelCoin.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeStopLoss.tvSlLimitPriceCoin.setOnClickListener(this@TrailingStopOrderDelegate)
            // The stop-loss switch has no branch in onClick, so its clicks fall through to
            // super.onClick.
            layoutTradeStopLoss.swStopLoss.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeStopLoss.actionSlLimitPrice05.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeStopLoss.actionSlLimitPrice15.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeStopLoss.actionSlLimitPrice2.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeAmount.tvTpTotalCoin.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeAmount.tvSlTotalCoin.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeAmount.tvAmountCoin.setOnClickListener(this@TrailingStopOrderDelegate)
            // The new-order button, like the intent switcher and the take-profit and stop-loss
            // steppers and chips, is handled by the base class.
            layoutTradeAmount.actionNewOrder.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeAmount.fabAmountMinus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeAmount.fabAmountPlus.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeAmount.actionAvailable25.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeAmount.actionAvailable50.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeAmount.actionAvailable75.setOnClickListener(this@TrailingStopOrderDelegate)
            layoutTradeAmount.actionAvailableMax.setOnClickListener(this@TrailingStopOrderDelegate)
        }
    }

    /**
     * This can run many times for the same view, so every step either overwrites state or is
     * guarded so that repeating it is harmless.
     */
    override fun setData(data: TradeOrderTabState) {
        val tradeData = data.data
        // Input fields are refreshed first, with their own watcher handling, before labels,
        // toggles and layout are adjusted.
        initInputFields(tradeData)
        with(binding) {
            layoutTradeAmount.tvAvailable.text = getFormattedAvailable(tradeData)
            layoutTradeAmount.actionNewOrder.text = getNewOrderActionTitle(tradeData)
            updateNewOrderAction(tradeData.intent)
            layoutTradeAmount.actionNewOrder.isEnabled = tradeData.actionEnabled
            // At most one amount chip is checked: the one matching tradeData.amountPercent. Any
            // other ChangeType, such as INCREMENT, leaves all four unchecked.
            layoutTradeAmount.actionAvailable25.isChecked = tradeData.amountPercent == ChangeType.PERCENT_25
            layoutTradeAmount.actionAvailable50.isChecked = tradeData.amountPercent == ChangeType.PERCENT_50
            layoutTradeAmount.actionAvailable75.isChecked = tradeData.amountPercent == ChangeType.PERCENT_75
            layoutTradeAmount.actionAvailableMax.isChecked = tradeData.amountPercent == ChangeType.PERCENT_MAX
            // Take-profit and stop-loss chips follow the same rule against their own percent
            // fields. Stop loss has only limit-price chips and no stop-level chips.
            layoutTradeTakeProfit.actionTpStopLevel05.isChecked = tradeData.tpStopLevelPercent == ChangeType.PERCENT_0_5
            layoutTradeTakeProfit.actionTpStopLevel15.isChecked = tradeData.tpStopLevelPercent == ChangeType.PERCENT_1_5
            layoutTradeTakeProfit.actionTpStopLevel2.isChecked = tradeData.tpStopLevelPercent == ChangeType.PERCENT_2
            layoutTradeTakeProfit.actionTpLimitPrice05.isChecked = tradeData.tpLimitPricePercent == ChangeType.PERCENT_0_5
            layoutTradeTakeProfit.actionTpLimitPrice15.isChecked = tradeData.tpLimitPricePercent == ChangeType.PERCENT_1_5
            layoutTradeTakeProfit.actionTpLimitPrice2.isChecked = tradeData.tpLimitPricePercent == ChangeType.PERCENT_2
            layoutTradeStopLoss.actionSlLimitPrice05.isChecked = tradeData.slLimitPricePercent == ChangeType.PERCENT_0_5
            layoutTradeStopLoss.actionSlLimitPrice15.isChecked = tradeData.slLimitPricePercent == ChangeType.PERCENT_1_5
            layoutTradeStopLoss.actionSlLimitPrice2.isChecked = tradeData.slLimitPricePercent == ChangeType.PERCENT_2
            // Each condition caption depends on the intent. BUY_BASE picks the buy string, and any
            // other intent picks the sell string. The take-profit and stop-loss limit-price
            // captions share the same pair of strings.
            layoutTradeTakeProfit.tvTpLimitPriceCondition.setText(
                if (tradeData.intent == OrderObject.TradeIntent.BUY_BASE) {
                    R.string.trade_buy_limit_price_condition
                } else {
                    R.string.trade_sell_limit_price_condition
                }
            )
            layoutTradeTakeProfit.tvTpStopLevelCondition.setText(
                if (tradeData.intent == OrderObject.TradeIntent.BUY_BASE) {
                    R.string.trade_buy_tp_stop_level_condition
                } else {
                    R.string.trade_sell_tp_stop_level_condition
                }
            )
            layoutTradeTakeProfit.tvActivationLevelCondition.setText(
                if (tradeData.intent == OrderObject.TradeIntent.BUY_BASE) {
                    R.string.trade_buy_activation_level_condition
                } else {
                    R.string.trade_sell_activation_level_condition
                }
            )
            layoutTradeStopLoss.tvSlStopLevelCondition.setText(
                if (tradeData.intent == OrderObject.TradeIntent.BUY_BASE) {
                    R.string.trade_buy_sl_stop_level_condition
                } else {
                    R.string.trade_sell_sl_stop_level_condition
                }
            )
            layoutTradeStopLoss.tvSlLimitPriceCondition.setText(
                if (tradeData.intent == OrderObject.TradeIntent.BUY_BASE) {
                    R.string.trade_buy_limit_price_condition
                } else {
                    R.string.trade_sell_limit_price_condition
                }
            )
            // The stop-loss block and the separate totals row are shown or hidden together, so the
            // stop-loss total is visible only when stop loss is on.
            layoutTradeStopLoss.stopLossContainer.isVisible = tradeData.withStopLoss
            layoutTradeAmount.totalsContainer.isVisible = tradeData.withStopLoss
            // With stop loss on, the take-profit total is labelled as such to tell it apart from
            // the stop-loss total. Otherwise it is the only total and gets the generic label.
            layoutTradeAmount.tvTpTotalLabel.setText(if (tradeData.withStopLoss) R.string.trade_total_take_profit else R.string.total)
            // Move the take profit total view between the action row and the totals row
            when {
                // The childCount check makes the move idempotent. For example, the first setData
                // with withStopLoss true finds 2 children, moves the first child to index 0 of
                // totalsContainer and leaves 1 child. A later call with true sees 1 and does
                // nothing.
                tradeData.withStopLoss && layoutTradeAmount.actionContainer.childCount == 2 -> {
                    val extraTotalView = layoutTradeAmount.actionContainer.children.elementAt(0)
                    layoutTradeAmount.actionContainer.removeView(extraTotalView)
                    layoutTradeAmount.totalsContainer.addView(extraTotalView, 0)
                }
                // This is the reverse move, back to index 0 of actionContainer. It happens only
                // when totalsContainer still holds the moved view as its second child.
                !tradeData.withStopLoss && layoutTradeAmount.totalsContainer.childCount == 2 -> {
                    val extraTotalView = layoutTradeAmount.totalsContainer.children.elementAt(0)
                    layoutTradeAmount.totalsContainer.removeView(extraTotalView)
                    layoutTradeAmount.actionContainer.addView(extraTotalView, 0)
                }
            }
        }
    }

    /**
     * Watchers are removed before any value is written and reattached only at the end. The values
     * written by handleInputField and setAmount therefore do not reach the listeners added by
     * setTextChangedListeners. The order of the three phases must be kept.
     */
    private fun initInputFields(tradeData: TradeTabData) {
        with(binding) {
            layoutTradeStopLoss.inputSlLimitPrice.clearTextWatchers()
            layoutTradeStopLoss.inputSlStopLevel.clearTextWatchers()

            // All price levels and both totals are labelled in the quote currency. Only the amount
            // uses the base currency.
            layoutTradeStopLoss.tvSlStopLevelCoin.text = tradeData.pair.quoteCurrency
            layoutTradeStopLoss.tvSlLimitPriceCoin.text = tradeData.pair.quoteCurrency

            layoutTradeTakeProfit.inputTpLimitPrice.clearTextWatchers()
            layoutTradeTakeProfit.inputTpStopLevel.clearTextWatchers()
            layoutTradeTakeProfit.inputActivateLevel.clearTextWatchers()

            layoutTradeTakeProfit.tvActivateLevelCoin.text = tradeData.pair.quoteCurrency
            layoutTradeTakeProfit.tvTpStopLevelCoin.text = tradeData.pair.quoteCurrency
            layoutTradeTakeProfit.tvTpLimitPriceCoin.text = tradeData.pair.quoteCurrency

            layoutTradeAmount.inputAmount.clearTextWatchers()
            layoutTradeAmount.inputTpTotal.clearTextWatchers()
            layoutTradeAmount.inputSlTotal.clearTextWatchers()

            layoutTradeAmount.tvTpTotalCoin.text = tradeData.pair.quoteCurrency
            layoutTradeAmount.tvSlTotalCoin.text = tradeData.pair.quoteCurrency
            layoutTradeAmount.tvAmountCoin.text = tradeData.pair.baseCurrency

            // Price-type fields are formatted with the pair's priceScale, the amount with
            // quantityScale, and the totals further down with volumeScale.
            handleInputField(
                layoutTradeTakeProfit.inputActivateLevel,
                tradeData,
                ValueType.ACTIVATE_LEVEL,
                tradeData.activateLevel,
                tradeData.pair.priceScale
            )
            handleInputField(
                layoutTradeTakeProfit.inputTpStopLevel,
                tradeData,
                ValueType.TP_STOP_LEVEL,
                tradeData.tpStopLevel,
                tradeData.pair.priceScale
            )
            handleInputField(
                layoutTradeTakeProfit.inputTpLimitPrice,
                tradeData,
                ValueType.TP_LIMIT_PRICE,
                tradeData.tpLimitPrice,
                tradeData.pair.priceScale
            )
            handleInputField(
                layoutTradeStopLoss.inputSlStopLevel,
                tradeData,
                ValueType.SL_STOP_LEVEL,
                tradeData.slStopLevel,
                tradeData.pair.priceScale
            )
            handleInputField(
                layoutTradeStopLoss.inputSlLimitPrice,
                tradeData,
                ValueType.SL_LIMIT_PRICE,
                tradeData.slLimitPrice,
                tradeData.pair.priceScale
            )
            // The amount is written with ValueType.AMOUNT, while its listener and click actions
            // below report ValueType.STOP_AMOUNT.
            handleInputField(
                layoutTradeAmount.inputAmount,
                tradeData,
                ValueType.AMOUNT,
                tradeData.amount,
                tradeData.pair.quantityScale
            )

            // Each minus button is disabled while its value is zero, so a decrement is never
            // offered from zero. Plus buttons are never disabled here.
            layoutTradeTakeProfit.fabActivateLevelMinus.isEnabled = !tradeData.activateLevel.isZero()
            layoutTradeTakeProfit.fabTpLimitPriceMinus.isEnabled = !tradeData.tpLimitPrice.isZero()
            layoutTradeTakeProfit.fabTpStopLevelMinus.isEnabled = !tradeData.tpStopLevel.isZero()
            layoutTradeStopLoss.fabSlStopLevelMinus.isEnabled = !tradeData.slStopLevel.isZero()
            layoutTradeStopLoss.fabSlLimitPriceMinus.isEnabled = !tradeData.slLimitPrice.isZero()
            layoutTradeAmount.fabAmountMinus.isEnabled = !tradeData.amount.isZero()

            // A take-profit total below the pair's minVolume is cleared and replaced by a hint
            // that shows the minimum. This is skipped when activeField is STOP_TP_TOTAL, so the
            // value in the field currently being edited is written back instead of being blanked.
            if (tradeData.activeField != ValueType.STOP_TP_TOTAL && tradeData.tpTotal lessThan tradeData.pair.minVolume) {
                layoutTradeAmount.inputTpTotal.text?.clear()
                layoutTradeAmount.inputTpTotal.hint = context.getString(R.string.trade_min_total, tradeData.pair.minVolume)
            } else {
                // This branch is also reached when the total is at or above minVolume, and then
                // writes it at volumeScale.
                layoutTradeAmount.inputTpTotal.setAmount(tradeData.tpTotal, tradeData.pair.volumeScale)
            }

            // The stop-loss total follows the same rule, keyed on STOP_SL_TOTAL.
            if (tradeData.activeField != ValueType.STOP_SL_TOTAL && tradeData.slTotal lessThan tradeData.pair.minVolume) {
                layoutTradeAmount.inputSlTotal.text?.clear()
                layoutTradeAmount.inputSlTotal.hint = context.getString(R.string.trade_min_total, tradeData.pair.minVolume)
            } else {
                layoutTradeAmount.inputSlTotal.setAmount(tradeData.slTotal, tradeData.pair.volumeScale)
            }

            // Listeners are reattached only after every field holds its new value. Each listener
            // reports its field under the given ValueType and scale.
            setTextChangedListeners(layoutTradeStopLoss.inputSlLimitPrice, ValueType.SL_LIMIT_PRICE, tradeData.pair.priceScale)
            setTextChangedListeners(layoutTradeStopLoss.inputSlStopLevel, ValueType.SL_STOP_LEVEL, tradeData.pair.priceScale)
            setTextChangedListeners(layoutTradeTakeProfit.inputTpLimitPrice, ValueType.TP_LIMIT_PRICE, tradeData.pair.priceScale)
            setTextChangedListeners(layoutTradeTakeProfit.inputTpStopLevel, ValueType.TP_STOP_LEVEL, tradeData.pair.priceScale)
            setTextChangedListeners(layoutTradeTakeProfit.inputActivateLevel, ValueType.ACTIVATE_LEVEL, tradeData.pair.priceScale)
            // The amount and both totals report the STOP_ variants of their ValueType.
            setTextChangedListeners(layoutTradeAmount.inputAmount, ValueType.STOP_AMOUNT, tradeData.pair.quantityScale)
            setTextChangedListeners(layoutTradeAmount.inputTpTotal, ValueType.STOP_TP_TOTAL, tradeData.pair.volumeScale)
            setTextChangedListeners(layoutTradeAmount.inputSlTotal, ValueType.STOP_SL_TOTAL, tradeData.pair.volumeScale)
        }
    }

    /**
     * The when expression yields a NewOrderAction only for amount changes. Branches that act
     * locally or defer to the base class yield null, so nothing is sent for them.
     */
    override fun onClick(view: View) {
        val valueChangeAction = when (view.id) {
            // The percent chips ask for a share of the available balance for STOP_AMOUNT. The
            // matching chip is then checked when the state returns through setData.
            R.id.action_available_25 -> NewOrderAction.Change(ValueType.STOP_AMOUNT, ChangeType.PERCENT_25)
            R.id.action_available_50 -> NewOrderAction.Change(ValueType.STOP_AMOUNT, ChangeType.PERCENT_50)
            R.id.action_available_75 -> NewOrderAction.Change(ValueType.STOP_AMOUNT, ChangeType.PERCENT_75)
            R.id.action_available_max -> NewOrderAction.Change(ValueType.STOP_AMOUNT, ChangeType.PERCENT_MAX)
            // The minus and plus buttons send DECREMENT and INCREMENT. The step size is applied by
            // the receiver of the action, not here.
            R.id.fab_amount_minus -> NewOrderAction.Change(ValueType.STOP_AMOUNT, ChangeType.DECREMENT)
            R.id.fab_amount_plus -> NewOrderAction.Change(ValueType.STOP_AMOUNT, ChangeType.INCREMENT)
            // Tapping a coin label only moves focus to its input through selectInputField and
            // sends no action. The same holds for each label branch below.
            R.id.tv_tp_total_coin -> {
                selectInputField(binding.layoutTradeAmount.inputTpTotal)
                null
            }
            R.id.tv_sl_total_coin -> {
                selectInputField(binding.layoutTradeAmount.inputSlTotal)
                null
            }
            R.id.tv_amount_coin -> {
                selectInputField(binding.layoutTradeAmount.inputAmount)
                null
            }
            R.id.tv_activate_level_coin -> {
                selectInputField(binding.layoutTradeTakeProfit.inputActivateLevel)
                null
            }
            R.id.tv_tp_stop_level_coin -> {
                selectInputField(binding.layoutTradeTakeProfit.inputTpStopLevel)
                null
            }
            R.id.tv_tp_limit_price_coin -> {
                selectInputField(binding.layoutTradeTakeProfit.inputTpLimitPrice)
                null
            }
            R.id.tv_sl_stop_level_coin -> {
                selectInputField(binding.layoutTradeStopLoss.inputSlStopLevel)
                null
            }
            R.id.tv_sl_limit_price_coin -> {
                selectInputField(binding.layoutTradeStopLoss.inputSlLimitPrice)
                null
            }
            else -> {
                // Every registered view without a branch here, such as the intent switcher, the
                // take-profit and stop-loss steppers and chips, the stop-loss switch and the
                // new-order button, is handled by BaseOrderDelegate.
                super.onClick(view)
                null
            }
        }
        // Only non-null actions are forwarded, so focus-only taps and base-class clicks do not
        // produce a second action.
        valueChangeAction?.let { intentAction(it) }
    }
}
