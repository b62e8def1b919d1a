/*
 * Sets up the shared trade form for a take-profit order that carries a stop loss, and routes its
 * clicks. The constructor registers the panel as click listener on the form's controls. It also
 * moves one action view into the totals row and hides the activation-level, condition and
 * stop-loss-switch views. Clicks land in onClick, which handles the coin labels and the amount
 * buttons itself and passes every other id to TradeActionPanel.onClick. Each resulting OrderEvent
 * goes to actionCallback, which is the callback handed to the base constructor.
 */
package app.trade.order

import android.view.View
import androidx.core.view.children
import app.trade.viewmodel.NewOrderActionRelayThree
import trading2.AmountStep
import app.trading2.OrderEvent
import trading2.OrderField
import com.evdatec.android.R
import ui.binding.DoubleStopOrderBinding

/**
 * takeProfitCallback is passed to the base class as actionCallback, so it must be usable as an
 * (OrderEvent) -> Unit. Events raised here, events raised by the base onClick and edits published
 * by AmountTextWatcher all reach it through that property.
 */
class TakeProfitPanel(val binding: DoubleStopOrderBinding, takeProfitCallback: NewOrderActionRelayThree) : TradeActionPanel(binding.root, takeProfitCallback) {

    /**
     * Holds the same callback object as actionCallback, but onClick dispatches through
     * actionCallback, not through this property.
     */
    val takeProfitCallback: (OrderEvent) -> Unit = takeProfitCallback

    init {
        with(binding) {
            // Every view registered in this block is routed to onClick. A view whose id is handled
            // neither here nor in the base class produces no event.
            tradeIntent.buyIntent.setOnClickListener(this@TakeProfitPanel)
            tradeIntent.rootGroup.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.fabTpLimitPriceMinus.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.fabTpLimitPricePlus.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.fabTpStopLevelMinus.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.fabTpStopLevelPlus.setOnClickListener(this@TakeProfitPanel)
            stopLoss.stopLevelMinus.setOnClickListener(this@TakeProfitPanel)
            stopLoss.stopLevelPlus.setOnClickListener(this@TakeProfitPanel)
            stopLoss.limitPriceMinus.setOnClickListener(this@TakeProfitPanel)
            stopLoss.limitPricePlus.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.tvTpStopLevelCoin.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.tvTpLimitPriceCoin.setOnClickListener(this@TakeProfitPanel)
            stopLoss.stopLevelCoin.setOnClickListener(this@TakeProfitPanel)
            stopLoss.limitPriceCoin.setOnClickListener(this@TakeProfitPanel)
            tradeForm.tpTotalCoin.setOnClickListener(this@TakeProfitPanel)
            tradeForm.slTotalCoin.setOnClickListener(this@TakeProfitPanel)
            tradeForm.amountCoin.setOnClickListener(this@TakeProfitPanel)
            
            tradeForm.minusButton.setOnClickListener(this@TakeProfitPanel)
            tradeForm.plusButton.setOnClickListener(this@TakeProfitPanel)
            
            takeProfitLevels.actionTpStopLevel05.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.actionTpStopLevel15.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.actionTpStopLevel2.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.actionTpLimitPrice05.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.actionTpLimitPrice15.setOnClickListener(this@TakeProfitPanel)
            takeProfitLevels.actionTpLimitPrice2.setOnClickListener(this@TakeProfitPanel)
            stopLoss.option05.setOnClickListener(this@TakeProfitPanel)
            stopLoss.option15.setOnClickListener(this@TakeProfitPanel)
            stopLoss.option2.setOnClickListener(this@TakeProfitPanel)
            tradeForm.amount25.setOnClickListener(this@TakeProfitPanel)
            tradeForm.amount50.setOnClickListener(this@TakeProfitPanel)
            tradeForm.amount75.setOnClickListener(this@TakeProfitPanel)
            tradeForm. amountMax.setOnClickListener(this@TakeProfitPanel)
            tradeForm.newOrderButton.setOnClickListener(this@TakeProfitPanel)
    
            // The first action view is shown in the totals row instead
            val childAt = tradeForm.actionContainer.children.elementAt(0)
            tradeForm.actionContainer.removeView(childAt)
            tradeForm.totalsContainer.addView(childAt, 0)

    
            takeProfitLevels.activateLevelContainer.visibility = View.GONE
            takeProfitLevels.activateLevelTitleContainer.visibility = View.GONE
            // The stop-loss switch is hidden and its container forced visible, so the stop-loss
            // inputs are always shown and cannot be switched off from this panel.
            stopLoss.stopLossSwitch.visibility = View.GONE
            stopLoss.stopLossContainer.visibility = View.VISIBLE
            tradeForm.totalsContainer.visibility = View.VISIBLE
            tradeForm.tpTotalLabel.setText(R.string.trade_total_take_profit)
            takeProfitLevels.tvTpLimitPriceCondition.visibility = View.GONE
            takeProfitLevels.tvTpStopLevelCondition.visibility = View.GONE
            takeProfitLevels.tvActivationLevelCondition.visibility = View.GONE
            takeProfitLevels.stopLevelPercentContainer.visibility = View.GONE
    
            stopLoss.stopLevelCondition.visibility = View.GONE
            stopLoss.limitPriceCondition.visibility = View.GONE
        }
    }
    
    override fun onClick(view: View) {
        val tpStopLevelInput = binding.takeProfitLevels.inputTpStopLevel
        val tpLimitPriceInput = binding.takeProfitLevels.inputTpLimitPrice
        val stopLossInput = binding.stopLoss.stopLevelInput
        val stopLossLimitInput = binding.stopLoss.limitPriceInput
        val amountInput = binding.tradeForm.amountInput
        val tpTotalInput = binding.tradeForm.tpTotalInput
        val slTotalInput = binding.tradeForm.slTotalInput
        // Each branch yields either the event to publish or null. Clicks on coin labels only focus
        // their input and move the caret, and they publish nothing.
        val effect = when (view.id) {
            R.id.tv_tp_stop_level_coin -> {
                moveCursorToEnd(tpStopLevelInput)
                null
            }
            R.id.tv_tp_limit_price_coin -> {
                moveCursorToEnd(tpLimitPriceInput)
                null
            }
            R.id.tv_sl_stop_level_coin -> {
                moveCursorToEnd(stopLossInput)
                null
            }
            R.id.tv_sl_limit_price_coin -> {
                moveCursorToEnd(stopLossLimitInput)
                null
            }
            R.id.tv_amount_coin -> {
                moveCursorToEnd(amountInput)
                null
            }
            R.id.tv_tp_total_coin -> {
                moveCursorToEnd(tpTotalInput)
                null
            }
            R.id.tv_sl_total_coin -> {
                moveCursorToEnd(slTotalInput)
                null
            }
            
            // These ids are also mapped in the base class, where they change AMOUNT. Because they
            // are matched here first, the same buttons change STOP_AMOUNT in this panel and the
            // base mapping for them is never reached.
            R.id.fab_amount_minus -> OrderEvent.ValueChange(field = OrderField.STOP_AMOUNT, AmountStep.DECREMENT)
            R.id.fab_amount_plus -> OrderEvent.ValueChange(field = OrderField.STOP_AMOUNT, AmountStep.INCREMENT)
            
            // The percentage shortcuts follow the same rule: they resize STOP_AMOUNT, not AMOUNT.
            R.id.action_available_25 -> OrderEvent.ValueChange(field = OrderField.STOP_AMOUNT, AmountStep.PERCENT_25)
            R.id.action_available_50 -> OrderEvent.ValueChange(field = OrderField.STOP_AMOUNT, AmountStep.PERCENT_50)
            R.id.action_available_75 -> OrderEvent.ValueChange(field = OrderField.STOP_AMOUNT, AmountStep.PERCENT_75)
            R.id.action_available_max -> OrderEvent.ValueChange(field = OrderField.STOP_AMOUNT, AmountStep.PERCENT_MAX)
            else -> { super.onClick(view); null }
        }
        // The else branch returns null after the base class has already published its own event,
        // so no click is sent twice. apply runs actionCallback with the event as its receiver,
        // which amounts to calling actionCallback(effect).
        effect?.apply(actionCallback)
    }

}
