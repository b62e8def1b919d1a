// Stand-in for the minified MPAndroidChart formatter names of package h8 (MPAndroidChart is not served;
// they hand on to the stand-in in com.github.mikephil.charting): c_2 = LargeValueFormatter, d_2 =
// ValueFormatter whose axis label the callers implement as a.
package h8

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

typealias c_2 = com.github.mikephil.charting.formatter.LargeValueFormatter

abstract class d_2 : ValueFormatter() {
    abstract fun a(value: Float, axis: AxisBase): String

    override fun getAxisLabel(value: Float, axis: AxisBase): String = a(value, axis)
}
