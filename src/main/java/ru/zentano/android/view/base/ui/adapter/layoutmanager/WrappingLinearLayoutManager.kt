/*
 * Measures a RecyclerView from its first item alone and forces every child added through c or d to
 * MATCH_PARENT in both directions. When state.b() is positive, onMeasure binds and measures
 * adapter position 0 through measureFirstChild. That call leaves the child's size in
 * measuredChildSize, and onMeasure hands RecyclerView.g the spec size on one axis and the child
 * size plus padding on the other, chosen by p. The v override also builds MATCH_PARENT params.
 */
package ru.zentano.android.view.base.ui.adapter.layoutmanager

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.e1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d_2

class WrappingLinearLayoutManager : LinearLayoutManager() {
    /**
     * Index 0 holds the width and index 1 the height of the child measured last. onMeasure reads
     * it right after each measureFirstChild call.
     */
    private val measuredChildSize = IntArray(2)

    override fun V(view: View) {
        val lp: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        val width = n

        // Used space is padding + margin.
        val widthUsed: Int = K() + J() + lp.leftMargin + lp.rightMargin + 0
        // RecyclerView.LayoutManager.getChildMeasureSpec takes parent size, parent mode, used
        // space, the child's requested dimension and a can-scroll flag. Here n, l and h() fill
        // those slots for width, and o, m and i() fill them for height.
        val childWidthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
            width, l,
            widthUsed,
            lp.width, h()
        )

        // Used space is padding + margin.
        val heightUsed: Int = H() + L() + lp.topMargin + lp.bottomMargin + 0
        val childHeightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
            o, m,
            heightUsed,
            lp.height, i()
        )
        view.measure(childWidthSpec, childHeightSpec)
    }

    /**
     * Forces the view to match its parent before adding it.
     *
     * @param view  the view to be added
     */
    override fun c(view: View) {
        // Params are changed in place and assigned back so the view registers the change. Then -1
        // is passed as the offset to d, which applies the same rewrite.
        val lp: ViewGroup.LayoutParams = view.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = lp

        d(view, -1)
    }

    /**
     * Forces the view to match its parent before adding it.
     *
     * @param view  the view to be added
     */
    override fun d(
            view: View,
            offset: Int
    ) {
        val lp: ViewGroup.LayoutParams = view.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = lp

        // d repeats the MATCH_PARENT rewrite because it can also be called directly, not only
        // through c.
        e(view, offset, false)
    }

    override fun onMeasure(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
            widthSpec: Int,
            heightSpec: Int
    ) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        val verticalPadding = L() + H()
        val horizontalPadding = J() + I()
        // When state.b() is not positive, no child is measured and the size comes from the specs
        // alone.
        if (state.b() > 0) {
            // The width is fixed to the spec width less horizontal padding, and the height is
            // UNSPECIFIED so the child picks it. For example, widthSize 1080, vertical padding 16
            // and a 200-tall child give g the values 1080 and 216.
            if (p == LinearLayoutManager.HORIZONTAL) {
                measureFirstChild(
                    recycler,
                    View.MeasureSpec.makeMeasureSpec(widthSize - horizontalPadding, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                RecyclerView.g(b, widthSize, measuredChildSize[1] + verticalPadding)
                return
            }
            // Otherwise the axes swap: the height is exact and the width is free, so the width
            // becomes child width plus horizontal padding.
            measureFirstChild(
                recycler,
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(heightSize - verticalPadding, View.MeasureSpec.EXACTLY)
            )
            RecyclerView.g(b, measuredChildSize[0] + horizontalPadding, heightSize)
            return
        }
        // An EXACTLY spec keeps its size, and any other mode collapses to padding only, so AT_MOST
        // 500 with padding 24 gives 24.
        val width = if (widthMode == View.MeasureSpec.EXACTLY) widthSize else horizontalPadding + 0
        val height = if (heightMode == View.MeasureSpec.EXACTLY) heightSize else verticalPadding + 0
        RecyclerView.g(b, width, height)
    }

    /**
     * Binds the view for the first adapter position and measures it with the given specs.
     */
    fun measureFirstChild(
            recycler: RecyclerView.Recycler,
            widthSpec: Int,
            heightSpec: Int
    ) {
        // The view returned by recycler.d(0) must carry a ViewHolder, or an
        // IllegalArgumentException is thrown.
        val view = recycler.d(0)
        val holder = RecyclerView.M(view)
        val rv = recycler.`this$0`

        if (holder == null) {
            throw IllegalArgumentException(
                d_2.b(
                    rv,
                    StringBuilder("The view does not have a ViewHolder. You cannot pass arbitrary views to this method, they should be created by the Adapter")
                )
            )
        }

        val position: Int = rv.e_4.f(0, 0)

        // The position computed above must lie in [0, rv.n.a()), or IndexOutOfBoundsException is
        // thrown.
        if (position < 0 || position >= rv.n.a()) {
            throw IndexOutOfBoundsException(
                e1_2.b("Inconsistency detected. Invalid item position 0(offset:", position, ").state:")
                    .append(rv.u0.b()).append(rv.C()).toString()
            )
        }

        recycler.l(holder, position, 0, Long.MAX_VALUE)

        val itemView = holder.a
        val layoutParams = itemView.layoutParams
        val lp: RecyclerView.LayoutParams
        // Missing params get the RecyclerView defaults, params of another type are converted, and
        // matching ones are reused. The holder is then stored in lp.a, and lp.d records whether
        // the item view has no parent.
        if (layoutParams == null) {
            lp = rv.generateDefaultLayoutParams() as RecyclerView.LayoutParams
            itemView.layoutParams = lp
        } else if (!rv.checkLayoutParams(layoutParams)) {
            lp = rv.generateLayoutParams(layoutParams) as RecyclerView.LayoutParams
            itemView.layoutParams = lp
        } else {
            lp = layoutParams as RecyclerView.LayoutParams
        }
        lp.c = true
        lp.a = holder
        lp.d = itemView.parent == null

        val lp1: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams

        // With MATCH_PARENT params, an EXACTLY spec gives an EXACTLY child spec of the spec size
        // less the padding argument. An UNSPECIFIED spec stays UNSPECIFIED, so the child sizes
        // itself on that axis.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            K() + J(),
            lp1.width
        )

        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            H() + L(),
            lp1.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        // onMeasure reads these two values immediately after this call returns.
        measuredChildSize[0] = view.measuredWidth
        measuredChildSize[1] = view.measuredHeight
    }

    /**
     * Default params are MATCH_PARENT both ways, consistent with what c and d force.
     */
    override fun v(): RecyclerView.LayoutParams = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
}
