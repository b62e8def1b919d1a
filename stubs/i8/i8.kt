// Stand-in name for the minified MPAndroidChart name i8.c_2 (MPAndroidChart is not served; it hands on to
// the stand-in in com.github.mikephil.charting): Highlight.
package i8

typealias c_2 = com.github.mikephil.charting.highlight.Highlight
