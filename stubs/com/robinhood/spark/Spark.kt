// Stand-in for robinhood Spark (not served): a View that draws its adapter's values as one
// unstyled line scaled to the view, and the adapter it reads them from.
package com.robinhood.spark

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

abstract class SparkAdapter {
    abstract fun getCount(): Int
    abstract fun getY(index: Int): Float
    open fun getX(index: Int): Float = index.toFloat()
    open fun getItem(index: Int): Any = getY(index)
}

class SparkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2f }

    /**
     * Only assigning an adapter redraws this stub; in Spark itself, the view also redraws when the
     * adapter calls notifyDataSetChanged, which this stub's adapter lacks.
     */
    var adapter: SparkAdapter? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val adapter = adapter ?: return
        val count = adapter.getCount()
        if (count < 2) return
        val xs = (0 until count).map(adapter::getX)
        val ys = (0 until count).map(adapter::getY)
        val xRange = (xs.max() - xs.min()).takeIf { it > 0f } ?: 1f
        val yRange = (ys.max() - ys.min()).takeIf { it > 0f } ?: 1f
        val path = Path()
        for (i in 0 until count) {
            val x = (xs[i] - xs.min()) / xRange * width
            val y = height - (ys[i] - ys.min()) / yRange * height
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, linePaint)
    }
}
