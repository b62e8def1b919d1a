/*
 * Routes clicks on the limit order form. Caret moves, the max amount, the new-order button and the
 * pay-fees toggle are handled here, and every other registered view goes to
 * TradeActionPanel.onClick. Placing an order is gated on login, and the fee flag and the max
 * amount are both forwarded through onActionRequested as InputEffect values.
 */
package app.trade.order

import android.view.View
import androidx.fragment.app.FragmentManager
import com.evdatec.android.R
import kotlinx.coroutines.flow.StateFlow
import norvinex.CheckboxDialogFragment
import trading2.AmountStep
import trading2.InputEffect
import trading2.OrderField
import ui.binding.MarketOrderBinding
import java.math.BigDecimal

class LimitOrderClickListener(
    val binding: MarketOrderBinding,
    val onMaxRequested: ((BigDecimal) -> Unit) -> Unit,
    val onActionRequested: (InputEffect) -> Unit,
    val fragmentManager: FragmentManager,
    val isLoggedIn: StateFlow<Boolean>
) : TradeActionPanel(binding.root, onActionRequested) {

    /**
     * Ids with no branch below fall through to the base class.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_amount_coin -> TradeActionPanel.moveCaretToEnd(binding.amountInput)

            // onMaxRequested is handed a callback, and the amount it supplies is sent as a
            // PERCENT_MAX change carrying that value.
            R.id.action_available_max -> onMaxRequested { maxAmount ->
                onActionRequested(InputEffect.ValueChange(OrderField.AMOUNT, AmountStep.PERCENT_MAX, value = maxAmount))
            }
            R.id.action_new_order -> {
                // isLoggedIn is read at click time. A logged-out user gets a
                // CheckboxDialogFragment, shown with a null tag, instead of the order action.
                if (isLoggedIn.value) {
                    super.onClick(v)
                } else {
                    CheckboxDialogFragment().show(fragmentManager, null)
                }
            }
            R.id.pay_fees_in_kick -> {
                // The toggle comes first so the reported flag is the checkbox's new state.
                binding.feesCheckbox.toggle()
                onActionRequested(InputEffect.SwitchFeeInKick(binding.feesCheckbox.isChecked))
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Registers this listener on the intent, amount, price, new order and pay-fees views of the form.
     */
    init {
        with(binding) {
            tradeIntent.buyIntent.setOnClickListener(this@LimitOrderClickListener)
            tradeIntent.rootGroup.setOnClickListener(this@LimitOrderClickListener)
            newOrder.setOnClickListener(this@LimitOrderClickListener)
            amountPlus.setOnClickListener(this@LimitOrderClickListener)
            amountMinus.setOnClickListener(this@LimitOrderClickListener)
            amount25.setOnClickListener(this@LimitOrderClickListener)
            amount50.setOnClickListener(this@LimitOrderClickListener)
            amount75.setOnClickListener(this@LimitOrderClickListener)
            amountMax.setOnClickListener(this@LimitOrderClickListener)
            limitPriceMinus.setOnClickListener(this@LimitOrderClickListener)
            limitPricePlus.setOnClickListener(this@LimitOrderClickListener)
            payFeesInKick.setOnClickListener(this@LimitOrderClickListener)
        }
    }
}
