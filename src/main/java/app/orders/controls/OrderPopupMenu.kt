/*
 * Shows a context popup for an order row, right-aligned under the row. showPopup inflates the menu
 * and wires its cancel entry to onCancelClick. It hides both blur views when the popup closes, and
 * after 100 ms posts a DelayedRunnable holding the blur views, the anchor and this menu. The shown
 * window is kept in popupWindow.
 */
package app.orders.controls

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.trade.order2.TradeOrderState
import app.trading.OrderObject
import com.evdatec.android.R
import com.evdatec.android.view.order_history.ui.view.DrawView
import eightbitlab.com.blurview.BlurView
import androidx.viewbinding.ViewBindings
import ha.DelayedRunnable
import ht.ListItem

class OrderPopupMenu(
    private val activity: Activity,
    private val onCancelClick: (OrderObject) -> Unit,
    private val onDetailsClick: (OrderObject) -> Unit,
) {
    private var popupWindow: PopupWindow? = null

    fun showPopup(
        anchor: View,
        blurDrawView: DrawView,
        blurView: BlurView,
        item: ListItem
    ) {
        // The item must be an OrderItem; any other ListItem makes this cast throw.
        val tradeItem = item as TradeOrderState.OrderItem

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val menuView = inflater.inflate(R.layout.layout_order_popup, null, false)
        // A missing cancel view fails at once with its resource name in the message.
        val cancelOrderButton = ViewBindings.findChildViewById<TextView>(menuView, R.id.tv_cancel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + menuView.resources.getResourceName(R.id.tv_cancel)
            )

        // The inflated root must be a LinearLayoutCompat.
        val popup = PopupWindow(menuView as LinearLayoutCompat).apply {
            width = activity.resources.getDimensionPixelSize(R.dimen.context_menu_width)

            height = ViewGroup.LayoutParams.WRAP_CONTENT

            setOnDismissListener {
                blurView.visibility = View.INVISIBLE
                blurDrawView.visibility = View.INVISIBLE
            }
        }
        cancelOrderButton.setOnClickListener {
            onCancelClick(tradeItem.order)
            // The cancel callback runs first, then the popup closes, which also hides the blur
            // views.
            popup.dismiss()
        }

        // For example, anchor.width 1000 and width 600 give 400; after a 16 px padding the x
        // offset is 384.
        val popupX = anchor.width - popup.width

        popup.isOutsideTouchable = true
        // With clipping off, the window may extend past the screen edge; the background set with
        // outside touch lets taps outside close it.
        popup.isClippingEnabled = false
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val padding = activity.resources.getDimensionPixelSize(R.dimen.space_compact)
        // The x offset moves the popup one padding left of the right-aligned spot, and the y
        // offset places it one padding below the anchor.
        popup.showAsDropDown(anchor, popupX - padding, padding)

        anchor.postDelayed(DelayedRunnable(blurView, blurDrawView, anchor, this, 1), 100)

        popupWindow = popup
    }
}
