// Stand-in names for the minified MPAndroidChart data names of package g8 (MPAndroidChart is not served;
// they hand on to the stand-in in com.github.mikephil.charting): c_2 = BarEntry, j_2 = Entry, k_2 = LineData,
// l_2 = LineDataSet.
package g8

typealias c_2 = com.github.mikephil.charting.data.BarEntry
typealias j_2 = com.github.mikephil.charting.data.Entry
typealias k_2 = com.github.mikephil.charting.data.LineData
typealias l_2 = com.github.mikephil.charting.data.LineDataSet
