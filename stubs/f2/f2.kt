// Stand-in for the minified TextStyle name (package f2) of the re-typed build: y_2(...) is the build's
// trimmed TextStyle constructor, handing on to the served androidx.compose.ui.text 1.7.x.
package f2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight)
 * with raw (compiled-form) colors and text units. Bits of defaults follow the full constructor: a set
 * bit (0 color, 1 fontSize, 7 letterSpacing, 15 textAlign, 17 lineHeight) keeps the default.
 */
fun y_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = fontWeight, fontStyle = fontStyle, fontFamily = fontFamily,
    letterSpacing = if (defaults and (1 shl 7) != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    textAlign = if (defaults and (1 shl 15) != 0 || textAlign == null) TextAlign.Unspecified else textAlign,
    lineHeight = if (defaults and (1 shl 17) != 0) TextUnit.Unspecified else textUnit(lineHeight),
)

/** A packed TextUnit: the unit type in bits 32..39 (1 = sp, 2 = em), the value's float bits below. */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
