package app.chart

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView

class ChartWebView(context: Context) : WebView(context) {
    // Keeps parent containers from intercepting gestures meant for the chart.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Set on every event because a ViewGroup clears this flag when a new gesture starts.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
