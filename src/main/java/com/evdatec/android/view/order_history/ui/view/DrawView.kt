/*
 * Draws a dimming overlay that either covers the whole view or, when messageView is set, leaves a
 * rounded spotlight showing a snapshot of messageView. With messageView set, dispatchDraw calls
 * drawSpotlight on every pass; that method renders the overlay, the cutout and the snapshot into
 * cutoutBitmap, which is then painted over the view. Callers set messageView and offset before the
 * view draws.
 */
package com.evdatec.android.view.order_history.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.evdatec.android.R
import compat.ResourceCompat

class DrawView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    var messageView: View? = null
    /**
     * Subtracted from the global top and bottom of messageView to place the cutout vertically in
     * this view.
     */
    var offset = 0
    var cutoutBitmap: Bitmap? = null

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (messageView != null) {
            drawSpotlight()
            // drawSpotlight has just assigned cutoutBitmap because messageView is non-null, so the
            // requireNotNull check passes.
            canvas.drawBitmap(requireNotNull(cutoutBitmap), 0f, 0f, null)
        } else {
            val backgroundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            val blackoutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ResourceCompat.getColor(context, R.color.color_on_surface_emphasis_light)
            }
            canvas.drawRect(backgroundRect, blackoutPaint)
        }
    }

    fun drawSpotlight() {
        val messageView = this.messageView ?: return

        val visibleShowcasedViewRect = Rect()
        messageView.getGlobalVisibleRect(visibleShowcasedViewRect)
        val cutoutBitmapPadding = context.resources.getDimensionPixelSize(R.dimen.space_compact)

        // A fresh full-view bitmap is allocated on every draw; createBitmap needs a non-zero width
        // and height, so the view must be laid out first.
        cutoutBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(requireNotNull(cutoutBitmap))
        val backgroundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val blackoutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourceCompat.getColor(context, R.color.color_on_surface_emphasis_light)
        }
        canvas.drawRect(backgroundRect, blackoutPaint)

        val cutoutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourceCompat.getColor(context, R.color.color_surface)
        }

        visibleShowcasedViewRect.run {
            top -= offset
            bottom -= offset
            // The horizontal inset is one padding unit per side. For example, a visible span of
            // 0..1080 with a padding of 16 becomes 16..1064.
            left += cutoutBitmapPadding
            right -= cutoutBitmapPadding
        }

        val newRect = RectF(visibleShowcasedViewRect)
        canvas.drawRoundRect(newRect, cutoutBitmapPadding.toFloat(),
            cutoutBitmapPadding.toFloat(), cutoutPaint)

        // Clears the surface colour and the anti-alias flag so the snapshot is drawn with default
        // paint settings.
        cutoutPaint.reset()

        val showcaseBitmap =
            Bitmap.createBitmap(messageView.width, messageView.height, Bitmap.Config.ARGB_8888)
        val showcaseViewCanvas = Canvas(showcaseBitmap)
        messageView.draw(showcaseViewCanvas)

        // Inset by another padding unit per side, so the snapshot sits inside the cutout;
        // continuing the example, 16..1064 becomes 32..1048, and the snapshot is scaled to fit
        // that span.
        val placeholderRect = RectF(visibleShowcasedViewRect).apply {
            left += cutoutBitmapPadding
            right -= cutoutBitmapPadding
        }

        canvas.drawBitmap(showcaseBitmap, null, placeholderRect, cutoutPaint)
    }
}
