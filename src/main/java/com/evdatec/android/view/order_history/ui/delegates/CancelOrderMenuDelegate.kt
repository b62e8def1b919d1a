/*
 * Switches the order-history toolbar between an edit mode and a cancel mode, in which a
 * cancel-orders button can appear. Taps on the right menu and on the cancel button go straight to
 * the callbacks. The owner then calls switchState, passing whether any orders are selected.
 * changeScreenType forces edit mode on the history tab and shows the right menu only on the
 * open-orders tab. The mode lives in state, which only this class changes.
 */
package com.evdatec.android.view.order_history.ui.delegates

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentOrderHistoryBinding
import com.evdatec.android.view.order_history.ui.model.OrderHistoryScreenTab

class CancelOrderMenuDelegate(val binding: FragmentOrderHistoryBinding,
                              private var screenType: OrderHistoryScreenTab,
                              onEditClick: () -> Unit,
                              onCancelClick: () -> Unit) {


    /**
     * Starts in EDIT. Only switchState and changeScreenType change it.
     */
    var state: State = State.EDIT
        private set

    init {
        binding.tvRightMenu.setOnClickListener {
            onEditClick()
        }
        binding.tvCancelOrders.setOnClickListener {
            onCancelClick()
        }

        changeScreenType(screenType)
    }

    fun switchState(hasSelectedOrders: Boolean) {
        // Flips the mode each call. For example, EDIT with selected orders becomes CANCEL and the
        // cancel button appears.
        state = if (state == State.EDIT) State.CANCEL else State.EDIT
        changeToolbar(hasSelectedOrders)
    }

    fun changeScreenType(screen: OrderHistoryScreenTab) {
        screenType = screen
        // On the history tab, state is reset to EDIT and changeToolbar(false) hides the cancel
        // button. On the open-orders tab, the current state is kept.
        if (screen == OrderHistoryScreenTab.ORDER_HISTORY) {
            state = State.EDIT
            changeToolbar(false)
        }
        binding.tvRightMenu.visibility = if (screenType == OrderHistoryScreenTab.OPEN_ORDERS) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun changeToolbar(hasSelectedOrders: Boolean) {
        // If the toolbar is not a ConstraintLayout, the method returns before any view is touched,
        // including the cancel button's visibility.
        val tlbOverview = binding.tlbOrderHistory as? ConstraintLayout ?: return
        ConstraintSet().apply {
            clone(tlbOverview)
            if (state == State.CANCEL) {
                binding.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvRightMenu.text = binding.root.context.getString(R.string.done)
                // In cancel mode, the back arrow is removed and the title's end is pinned to the
                // parent's end.
                connect(binding.toolbarTitle.id, ConstraintSet.END, ConstraintSet.PARENT_ID,
                        ConstraintSet.END)
            } else {
                binding.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_arrow_left,
                        0,
                        0,
                        0
                )
                binding.tvRightMenu.text = binding.root.context.getString(R.string.edit)
                // In edit mode, the back arrow comes back and the title's end is connected to
                // UNSET instead of the parent.
                connect(binding.toolbarTitle.id, ConstraintSet.END, ConstraintSet.UNSET,
                        ConstraintSet.END)
            }
            applyTo(tlbOverview)
        }
        // Visible only when both conditions hold, so leaving cancel mode always hides it.
        binding.tvCancelOrders.visibility = if (hasSelectedOrders && state == State.CANCEL) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    enum class State {
        CANCEL, EDIT
    }
}
