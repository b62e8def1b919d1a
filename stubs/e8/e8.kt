// Stand-in for the minified MPAndroidChart name e8.b_2 (MPAndroidChart is not served; it hands on to the
// stand-in in com.github.mikephil.charting): the job a chart posts to apply its view-port offsets once it
// is laid out, with the same offset on the left, top and right and its own bottom offset.
package e8

import com.github.mikephil.charting.charts.Chart

class b_2(private val chart: Chart<*>, private val offset: Float, private val bottom: Float) : Runnable {
    override fun run() = chart.setViewPortOffsets(offset, offset, offset, bottom)
}
