// Stand-in for the KYC vendor SDK's (not served) face outline of its liveness scan: it keeps the
// face box and the scan's phase and draws the box (no animation). e = face centred, f = face lost,
// g = result shown over it.
package com.ixrevan.sns.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class SNSLivenessFaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class Phase { Idle, Scanning, Centered, Lost, Processing, Result }

    private var phase = Phase.Idle

    private var face: RectF? = null

    private val paint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 4f }

    private fun show(phase: Phase) {
        this.phase = phase
        invalidate()
    }

    fun setFaceRectangle(rect: RectF?) {
        face = rect
        invalidate()
    }

    fun startScanning() = show(Phase.Scanning)
    fun showProcessing() = show(Phase.Processing)
    fun showResult() = show(Phase.Result)
    fun e() = show(Phase.Centered)
    fun f() = show(Phase.Lost)
    fun g() = show(Phase.Result)

    override fun onDraw(canvas: Canvas) {
        val box = face ?: return
        paint.color = if (phase == Phase.Centered) Color.GREEN else Color.WHITE
        canvas.drawRect(box, paint)
    }
}
