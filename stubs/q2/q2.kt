// Stand-in for the minified TextAlign box (package q2) of the re-typed build: h_2(value) is TextAlign
// by its raw value, handing on to the served androidx.compose.ui.text 1.7.x.
package q2

import androidx.compose.ui.text.style.TextAlign

fun h_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
