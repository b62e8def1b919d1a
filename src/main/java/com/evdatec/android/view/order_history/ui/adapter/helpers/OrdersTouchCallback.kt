/*
 * Swipe-to-cancel behaviour for an order list: the callback allows swiping toward START only when
 * isSwipeEnabled is true, and it never allows dragging. While an item is swiped, it draws a red
 * area with a cancel icon and label beside the item, which lags behind the finger. onSwiped
 * records the swiped adapter position. Each draw installs a touch listener on the RecyclerView,
 * and a tap inside the label area of that same item calls onCancel with the recorded position.
 */
package com.evdatec.android.view.order_history.ui.adapter.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evdatec.android.R

class OrdersTouchCallback(
        context: Context,
    var isSwipeEnabled: Boolean = false,
    private val onCancel: (Int) -> Unit
    ) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {

    private val paint = Paint()
    /**
     * The !! throws at construction if the drawable cannot be loaded.
     */
    private val bitmap: Bitmap = AppCompatResources
            .getDrawable(context, R.drawable.ic_cancel_open_order)!!
            .toBitmap()

    /**
     * -1 equals RecyclerView.NO_POSITION, so the tap check fails until a swipe completes.
     */
    private var selectedPosition = -1

    /**
     * This is read on every gesture, so changing isSwipeEnabled takes effect on the next swipe
     * without rebuilding the callback.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, if (isSwipeEnabled) ItemTouchHelper.START else 0)

    /**
     * Drag flags are zero, so no drag move is started through this callback.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = true

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        super.onSelectedChanged(viewHolder, swipeDir)
        // The tap handler compares this position with the holder's current position before
        // cancelling.
        selectedPosition = viewHolder.adapterPosition
    }

    override fun onChildDraw(
        c: Canvas,
        rv: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The item moves only a quarter of the swipe distance, leaving room for the cancel area
        super.onChildDraw(c, rv, viewHolder, dX / 4, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView
        // Used both as the x where the label starts (the paint is left-aligned after reset) and as
        // the left edge of the tap area.
        val textRightBorder = itemView.right.toFloat() - rv.resources.getDimensionPixelSize(R.dimen.order_history_cancel_order_text_right_margin)

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Clears the typeface and text size set on the previous frame before the rectangle is
            // drawn.
            paint.reset()
            paint.color = ContextCompat.getColor(rv.context, R.color.color_overlay_red)
            // The rectangle covers the full finger offset while the item moves only dX/4; with dX
            // = -400 the item shifts 100 px and the red area spans 400 px from the right edge.
            c.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), paint)

            paint.color = ContextCompat.getColor(rv.context, android.R.color.white)

            // The icon is placed so that its right edge sits a margin in from the item's right
            // edge and its bottom edge sits at the item's top plus the top margin.
            c.drawBitmap(
                bitmap,
                itemView.right.toFloat() - bitmap.width - rv.resources.getDimensionPixelSize(R.dimen.order_history_cancel_order_right_margin),
                itemView.top.toFloat() + rv.resources.getDimensionPixelSize(R.dimen.order_history_cancel_order_top_margin) - bitmap.height,
                paint
            )

            val mediumFont = ResourcesCompat.getFont(rv.context, R.font.gilroy_medium)
            paint.typeface = mediumFont
            paint.textSize = rv.resources.getDimension(R.dimen.text_normal)
            val cancel = rv.resources.getString(R.string.cancel)
            // The y value is the text baseline, measured from the item's top.
            c.drawText(
                cancel,
                textRightBorder,
                itemView.top.toFloat() + rv.resources.getDimensionPixelSize(R.dimen.order_history_cancel_order_text_top_margin),
                paint
            )
        }

        // A tap inside the revealed cancel area cancels the swiped order
        rv.setOnTouchListener { _, event ->
            val top = itemView.top
            // The listener is replaced on every draw, so it captures the itemView, the actionState
            // and the border from the latest frame.
            val right = itemView.right
            val bottom = itemView.bottom
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE)
                if (event.action == MotionEvent.ACTION_DOWN)
                    // The tap must fall in the label strip within the item's vertical bounds, and
                    // the holder must still be at the swiped position; a recycled holder at
                    // another position does not match.
                    if (event.x >= textRightBorder && event.x <= right && event.y <= bottom && event.y >= top &&
                        selectedPosition != RecyclerView.NO_POSITION && selectedPosition == viewHolder.adapterPosition) {
                        onCancel(selectedPosition)

                        // Consuming the event keeps the RecyclerView from also handling this tap.
                        return@setOnTouchListener true
                    }
            // Any other touch is left to the RecyclerView's normal handling.
            false
        }
    }
}
