/*
 * Shows a popup context menu for a tapped order row, aligned to the row's right edge. Shortly
 * afterwards, it blurs the background and draws a spotlight around the row. Dismissing the popup
 * in any way hides both overlays. Tapping cancel passes the row's order to onCancel and closes the
 * popup. The most recent popup is kept so cancelPopup can close it from outside.
 */
package com.evdatec.android.view.order_history.ui.delegates

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.evdatec.android.R
import com.evdatec.android.databinding.LayoutOrderPopupBinding
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.extension.makeBlur
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.order_history.ui.view.DrawView
import com.evdatec.android.view.trade.ui.model.TradeRvItem
import eightbitlab.com.blurview.BlurView

class OrderContextMenuDelegate(private val activity: Activity,
                               private val onInfo: (OrderObject) -> Unit,
                               private val onCancel: (OrderObject) -> Unit) {


    /**
     * Holds the last popup shown. Each bindMessage overwrites it, so cancelPopup reaches only the
     * newest one.
     */
    private var popupWindow: PopupWindow? = null

    fun bindMessage(messageView: View,
                    vContextMenuBg: DrawView,
                    vContextBlur: BlurView,
                    orderItem: BaseItem) {
        // Throws ClassCastException for any other item type. After this line, orderItem is
        // smart-cast, which makes orderItem.order available below.
        orderItem as TradeRvItem.OrderItem

        LayoutOrderPopupBinding.inflate(
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater
        ).apply {
            // Fixed width from context_menu_width and wrap-content height. The fixed width is what
            // makes popupWindow.width usable in the x offset below.
            val popupWindow = PopupWindow(
                    root,
                    activity.resources.getDimensionPixelSize(R.dimen.context_menu_width),
                    WindowManager.LayoutParams.WRAP_CONTENT
            ).apply {
                // Runs on every dismissal, whether from the cancel tap, an outside touch or
                // cancelPopup, so the overlays never outlive the popup.
                setOnDismissListener {
                    vContextMenuBg.visibility = View.INVISIBLE
                    vContextBlur.visibility = View.INVISIBLE
                }
                tvCancel.setOnClickListener {
                    onCancel(orderItem.order)
                    dismiss()
                }
                // A touch outside dismisses the popup. With clipping disabled, the popup may
                // extend past the screen edges.
                isOutsideTouchable = true
                isClippingEnabled = false
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // The same padding is used as the horizontal inset and as the vertical gap below the
            // anchor.
            val bubblePadding = activity.resources.getDimensionPixelSize(R.dimen.space_compact)

            // xoff is measured from the anchor's left edge. For an anchor of width 1000, width 600
            // and padding 16, xoff is 384, so the popup ends 16 px before the anchor's right edge.
            popupWindow.showAsDropDown(messageView,
                                       messageView.width - popupWindow.width - bubblePadding,
                                       bubblePadding)
            // The overlays are drawn 100 ms after the popup is shown, unless it is gone by then.
            messageView.postDelayed({
                                        // Skips the overlays if the popup was dismissed within the
                                        // delay. Otherwise they would show with nothing to hide
                                        // them.
                                        if (!popupWindow.isShowing) return@postDelayed
                                        @Suppress("DEPRECATION") vContextBlur.makeBlur()
                                        vContextBlur.visibility = View.VISIBLE
                                        // DrawView needs the anchor view and the offset before
                                        // drawSpotlight. The invalidate call then redraws it with
                                        // them.
                                        vContextMenuBg.messageView = messageView
                                        vContextMenuBg.offset = (
                                                activity.resources
                                                    .getDimensionPixelSize(R.dimen.context_menu_offset))
                                        vContextMenuBg.drawSpotlight()
                                        vContextMenuBg.invalidate()
                                        vContextMenuBg.visibility = View.VISIBLE
                                    }, 100)
            // Stored only after the popup is shown and its delayed task is posted.
            this@OrderContextMenuDelegate.popupWindow = popupWindow
        }
    }

    /**
     * Does nothing if no popup has been shown yet.
     */
    fun cancelPopup() {
        popupWindow?.dismiss()
    }
}
