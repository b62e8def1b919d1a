/*
 * Drives the order-history toolbar: the constructor wires the action text to switchToolbar and the
 * subtitle to cancelOrders, then applies the starting mode. setMode stores the screen type and,
 * for order history, resets to EDIT and redraws. updateEditState sets the title constraint, icon
 * and action label from editState, and shows the cancel subtitle only for a selected order.
 */
package app.orders.controls

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.orderfilter2.ScreenType
import com.evdatec.android.R
import orderhistory.ui.CancelOrdersFunction
import orderhistory.ui.SwitchToolbarFunction
import ui.binding.OrderHistoryBinding

class EditToolbarController(
    private val binding: OrderHistoryBinding,
    private var mode: ScreenType,
    switchToolbar: SwitchToolbarFunction,
    cancelOrders: CancelOrdersFunction,
) {

    enum class EditState {
        CANCEL,
        EDIT
    }

    private var editState = EditState.EDIT

    init {
        binding.valueText.setOnClickListener {
            switchToolbar()
        }
        binding.subtitleText.setOnClickListener {
            cancelOrders()
        }
        setMode(mode)
    }

    fun setMode(mode: ScreenType) {
        this.mode = mode
        if (mode == ScreenType.ORDER_HISTORY) {
            editState = EditState.EDIT
            updateEditState(orderSelected = false)
        }
        // The action text shows only on the open-orders screen, so switchToolbar can only be
        // triggered there.
        binding.valueText.isVisible = this.mode == ScreenType.OPEN_ORDERS
    }

    fun updateEditState(orderSelected: Boolean) {
        // If the toolbar is not a ConstraintLayout, nothing changes, not even the subtitle
        // visibility.
        val container = binding.toolbar as? ConstraintLayout ?: return
        val constraints = ConstraintSet()
        constraints.clone(container)
        val title = binding.titleText
        val action = binding.valueText
        if (editState == EditState.CANCEL) {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            action.text = binding.root.context.getString(R.string.done)
            // Adjust the title's constraint for the current edit state
            constraints.c(title.id, 0)
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_left, 0, 0, 0)
            action.text = binding.root.context.getString(R.string.edit)
            constraints.c(title.id, ConstraintSet.UNSET)
        }
        // The cloned set takes effect only when applied here; the stored set is then cleared and a
        // new layout pass is requested.
        constraints.applyTo(container)
        container.setConstraintSet(null)
        container.requestLayout()

        // The subtitle needs both a selected order and CANCEL, so orderSelected true in EDIT keeps
        // it hidden.
        binding.subtitleText.isVisible =
            orderSelected && editState == EditState.CANCEL
    }
}
