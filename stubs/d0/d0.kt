// Stand-in for the minified BorderStroke (package d0) of the re-typed build: p_2(width, brush) in raw
// dp, handing on to the served androidx.compose.foundation 1.7.x. Image and scroll are in d0/*.java.
package d0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

fun p_2(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)
