/*
 * Routes clicks on the market order form, which is laid out by StopOrderBinding. Coin labels move
 * the caret into their inputs, and the max button and the pay-fees toggle send InputEffect values.
 * Every other registered view, including new order, falls through to TradeActionPanel.onClick. The
 * init block wires the views and hides the totals container.
 */
package app.trade.order

import android.view.View
import com.evdatec.android.R
import trading2.AmountStep
import trading2.InputEffect
import trading2.OrderField
import ui.binding.StopOrderBinding
import java.math.BigDecimal

class MarketOrderClickListener(
    val binding: StopOrderBinding,
    val onMaxRequested: ((BigDecimal) -> Unit) -> Unit,
    val onActionRequested: (InputEffect) -> Unit
) : TradeActionPanel(binding.root, onActionRequested) {

    override fun onClick(v: View) {
        when (v.id) {
            // Each label moves the caret into its matching input. The amount and total inputs sit
            // in the nested tradeForm binding.
            R.id.tv_stop_level_coin -> TradeActionPanel.moveCaretToEnd(binding.stopLevelInput)

            R.id.tv_limit_price_coin -> TradeActionPanel.moveCaretToEnd(binding.limitPriceInput)

            R.id.tv_amount_coin -> TradeActionPanel.moveCaretToEnd(binding.tradeForm.amountInput)

            R.id.tv_tp_total_coin -> TradeActionPanel.moveCaretToEnd(binding.tradeForm.tpTotalInput)

            // The max amount comes back through the callback given to onMaxRequested and is sent
            // with PERCENT_MAX as the value.
            R.id.action_available_max -> onMaxRequested { maxAmount ->
                onActionRequested(InputEffect.ValueChange(OrderField.AMOUNT, AmountStep.PERCENT_MAX, value = maxAmount))
            }
            R.id.pay_fees_in_kick -> {
                // The checkbox is toggled before its state is read, so the effect carries the new
                // value.
                binding.tradeForm.feesCheckbox.toggle()
                onActionRequested(InputEffect.SwitchFeeInKick(binding.tradeForm.feesCheckbox.isChecked))
            }
            else -> super.onClick(v)
        }
    }

    init {
        binding.apply {
            tradeIntent.buyIntent.setOnClickListener(this@MarketOrderClickListener)
            tradeIntent.rootGroup.setOnClickListener(this@MarketOrderClickListener)
            stopLevelMinus.setOnClickListener(this@MarketOrderClickListener)
            stopLevelPlus.setOnClickListener(this@MarketOrderClickListener)
            limitPriceMinus.setOnClickListener(this@MarketOrderClickListener)
            limitPricePlus.setOnClickListener(this@MarketOrderClickListener)
            tradeForm.minusButton.setOnClickListener(this@MarketOrderClickListener)
            tradeForm.plusButton.setOnClickListener(this@MarketOrderClickListener)
            stopLossContainer.setOnClickListener(this@MarketOrderClickListener)
            stopLossSwitch.setOnClickListener(this@MarketOrderClickListener)
            tradeForm.amountCoin.setOnClickListener(this@MarketOrderClickListener)
            tradeForm.tpTotalCoin.setOnClickListener(this@MarketOrderClickListener)
            tradeForm.amount25.setOnClickListener(this@MarketOrderClickListener)
            tradeForm.amount50.setOnClickListener(this@MarketOrderClickListener)
            tradeForm.amount75.setOnClickListener(this@MarketOrderClickListener)
            tradeForm.amountMax.setOnClickListener(this@MarketOrderClickListener)
            tradeForm.newOrderButton.setOnClickListener(this@MarketOrderClickListener)
            tradeForm.payFeesContainer.setOnClickListener(this@MarketOrderClickListener)
            // The totals row is hidden on construction, and nothing in this listener shows it
            // again.
            tradeForm.totalsContainer.visibility = View.GONE
        }
    }
}
