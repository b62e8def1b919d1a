/*
 * Draws horizontal dividers over the list after its items are drawn: one under every visible
 * child, between the parent's left and right padding, plus one along the top of the child with the
 * header id. Without a drawable nothing is drawn.
 */
package com.evdatec.android.view.trade.ui.adapter.decorators

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.evdatec.android.R

class TradeDividerDecoration(private val divider: Drawable? = null) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight
        val childCount = parent.childCount

        (0 until childCount).forEach { i ->
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val offset = child.bottom + params.bottomMargin
            val offsetDp = offset + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(paddingLeft, offset, paddingRight, offsetDp)
            divider?.draw(c)

            // The header row also gets a divider along its top edge
            if (child.id == R.id.lay_trade_order_header) {
                // Subtracting the child's height moves both edges to the child's top. Example:
                // bottom 300, height 100, no margin and intrinsic height 2 give a divider from 200
                // to 202.
                val headerOffset = offset - child.height
                val headerOffsetDp = offsetDp - child.height
                divider?.setBounds(paddingLeft, headerOffset, paddingRight, headerOffsetDp)
                divider?.draw(c)
            }
        }
    }
}
