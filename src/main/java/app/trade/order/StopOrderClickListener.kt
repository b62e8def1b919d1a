/*
 * Routes clicks on the trailing stop order form, built from TrailingStopOrderBinding with
 * take-profit levels, a stop-loss form and a shared trade form. Coin labels move the caret into
 * their inputs. Amount steps and percentages go to actionCallback as STOP_AMOUNT changes, and
 * every other registered view falls through to TradeActionPanel.onClick. Unlike the limit and
 * market listeners, this one takes no onMaxRequested, so the max button sends PERCENT_MAX with no
 * value attached.
 */
package app.trade.order

import android.view.View
import com.evdatec.android.R
import trading2.AmountStep
import trading2.InputEffect
import trading2.OrderField
import ui.binding.TrailingStopOrderBinding

class StopOrderClickListener(
    val binding: TrailingStopOrderBinding,
    val onActionRequested: (InputEffect) -> Unit,
) : TradeActionPanel(binding.root, onActionRequested) {

    override fun onClick(v: View) {
        when (v.id) {
            // The eight label branches each focus a different input across the three nested
            // bindings. A label id with no branch here goes to the base class.
            R.id.tv_activate_level_coin -> TradeActionPanel.moveCaretToEnd(binding.takeProfitLevels.inputActivateLevel)

            R.id.tv_tp_stop_level_coin -> TradeActionPanel.moveCaretToEnd(binding.takeProfitLevels.inputTpStopLevel)

            R.id.tv_tp_limit_price_coin -> TradeActionPanel.moveCaretToEnd(binding.takeProfitLevels.inputTpLimitPrice)

            R.id.tv_sl_stop_level_coin -> TradeActionPanel.moveCaretToEnd(binding.stopLossForm.stopLevelInput)

            R.id.tv_sl_limit_price_coin -> TradeActionPanel.moveCaretToEnd(binding.stopLossForm.limitPriceInput)

            R.id.tv_amount_coin -> TradeActionPanel.moveCaretToEnd(binding.tradeForm.amountInput)

            R.id.tv_tp_total_coin -> TradeActionPanel.moveCaretToEnd(binding.tradeForm.tpTotalInput)

            R.id.tv_sl_total_coin -> TradeActionPanel.moveCaretToEnd(binding.tradeForm.slTotalInput)

            // Amount steps target STOP_AMOUNT rather than AMOUNT and are sent through the
            // inherited actionCallback.
            R.id.fab_amount_minus -> {
                actionCallback(InputEffect.ValueChange(OrderField.STOP_AMOUNT, AmountStep.DECREMENT))
            }
            R.id.fab_amount_plus -> {
                actionCallback(InputEffect.ValueChange(OrderField.STOP_AMOUNT, AmountStep.INCREMENT))
            }
            // The percentage buttons send PERCENT_25, PERCENT_50 and PERCENT_75 without a value,
            // just like the steppers.
            R.id.action_available_25 -> {
                actionCallback(InputEffect.ValueChange(OrderField.STOP_AMOUNT, AmountStep.PERCENT_25))
            }
            R.id.action_available_50 -> {
                actionCallback(InputEffect.ValueChange(OrderField.STOP_AMOUNT, AmountStep.PERCENT_50))
            }
            R.id.action_available_75 -> {
                actionCallback(InputEffect.ValueChange(OrderField.STOP_AMOUNT, AmountStep.PERCENT_75))
            }
            // The max step carries no value, unlike the other order listeners in this package,
            // which fetch one first.
            R.id.action_available_max -> {
                actionCallback(InputEffect.ValueChange(OrderField.STOP_AMOUNT, AmountStep.PERCENT_MAX))
            }
            else -> super.onClick(v)
        }
    }

    init {
        with(binding) {
            // Every view wired below reports to onClick above. Ids matched there are handled here,
            // and the rest go to TradeActionPanel.
            tradeIntent.buyIntent.setOnClickListener(this@StopOrderClickListener)
            tradeIntent.rootGroup.setOnClickListener(this@StopOrderClickListener)
            // Take-profit level controls: steppers, coin labels and the quick-pick actions for
            // stop level and limit price.
            binding.takeProfitLevels.apply {
                fabActivateLevelMinus.setOnClickListener(this@StopOrderClickListener)
                fabActivateLevelPlus.setOnClickListener(this@StopOrderClickListener)
                fabTpLimitPriceMinus.setOnClickListener(this@StopOrderClickListener)
                fabTpLimitPricePlus.setOnClickListener(this@StopOrderClickListener)
                fabTpStopLevelMinus.setOnClickListener(this@StopOrderClickListener)
                fabTpStopLevelPlus.setOnClickListener(this@StopOrderClickListener)
                tvActivateLevelCoin.setOnClickListener(this@StopOrderClickListener)
                tvTpStopLevelCoin.setOnClickListener(this@StopOrderClickListener)
                tvTpLimitPriceCoin.setOnClickListener(this@StopOrderClickListener)
                actionTpStopLevel05.setOnClickListener(this@StopOrderClickListener)
                actionTpStopLevel15.setOnClickListener(this@StopOrderClickListener)
                actionTpStopLevel2.setOnClickListener(this@StopOrderClickListener)
                actionTpLimitPrice05.setOnClickListener(this@StopOrderClickListener)
                actionTpLimitPrice15.setOnClickListener(this@StopOrderClickListener)
                actionTpLimitPrice2.setOnClickListener(this@StopOrderClickListener)
            }
            // Stop-loss controls, including the switch and the option buttons, share the same
            // listener.
            binding.stopLossForm.apply {
                stopLevelMinus.setOnClickListener(this@StopOrderClickListener)
                stopLevelPlus.setOnClickListener(this@StopOrderClickListener)
                limitPriceMinus.setOnClickListener(this@StopOrderClickListener)
                limitPricePlus.setOnClickListener(this@StopOrderClickListener)
                stopLevelCoin.setOnClickListener(this@StopOrderClickListener)
                limitPriceCoin.setOnClickListener(this@StopOrderClickListener)
                stopLossSwitch.setOnClickListener(this@StopOrderClickListener)
                option05.setOnClickListener(this@StopOrderClickListener)
                option15.setOnClickListener(this@StopOrderClickListener)
                option2.setOnClickListener(this@StopOrderClickListener)
            }
            // Trade form controls: the amount and total labels, the stepper buttons, the
            // percentages and the new-order button.
            tradeForm.tpTotalCoin.setOnClickListener(this@StopOrderClickListener)
            tradeForm.slTotalCoin.setOnClickListener(this@StopOrderClickListener)
            tradeForm.amountCoin.setOnClickListener(this@StopOrderClickListener)
            tradeForm.newOrderButton.setOnClickListener(this@StopOrderClickListener)
            tradeForm.minusButton.setOnClickListener(this@StopOrderClickListener)
            tradeForm.plusButton.setOnClickListener(this@StopOrderClickListener)
            tradeForm.amount25.setOnClickListener(this@StopOrderClickListener)
            tradeForm.amount50.setOnClickListener(this@StopOrderClickListener)
            tradeForm.amount75.setOnClickListener(this@StopOrderClickListener)
            tradeForm.amountMax.setOnClickListener(this@StopOrderClickListener)
        }
    }
}
