/*
 * Draws dividers over a RecyclerView's children, one below each visible child that has a visible
 * child after it. Each divider spans from the list's left padding to its right padding edge.
 * Between two adjacent switch or selector rows, the left end is pushed further in by the normal
 * padding.
 */
package com.evdatec.android.view.profile.ui.adapter.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.evdatec.android.R

class ProfileItemDecoration(@ColorInt private val dividerColor: Int) : RecyclerView.ItemDecoration() {
    private var paint: Paint = Paint().apply {
        color = dividerColor
    }
    private val viewWithSmallDivider = setOf(R.id.lay_profile_switch, R.id.lay_profile_selector)
    /**
     * -1 means the height has not been read from resources yet.
     */
    private var dividerHeight: Float = -1F

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView) {
        if (dividerHeight == -1F) {
            dividerHeight = parent.context.resources.getDimension(R.dimen.divider_height)
        } //  Resolved only once, on the first draw

        val right: Int = parent.width - parent.paddingRight
        // Pairs each child with the next, so the last visible child never gets a divider, and a
        // list with zero or one child draws nothing.
        repeat(parent.childCount - 1) { index ->
            val curView: View = parent.getChildAt(index)
            val nextView: View = parent.getChildAt(index + 1)
            val left: Int =
                if (nextView.id in viewWithSmallDivider && curView.id in viewWithSmallDivider) {
                    parent.paddingLeft + parent.context.resources.getDimensionPixelSize(R.dimen.padding_normal)
                } else {
                    parent.paddingLeft
                }
            val layoutParams = curView.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin: for example, bottom 200
            // plus margin 8 gives y = 208, and the rectangle extends dividerHeight downward from
            // there.
            val y: Float = (curView.bottom + layoutParams.bottomMargin).toFloat()

            canvas.drawRect(left.toFloat(), y, right.toFloat(), y + dividerHeight, paint)
        }
    }
}
