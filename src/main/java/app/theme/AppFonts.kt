/*
 * Builds one FontFamily from five bundled Gilroy font resources, one for each weight from Light to
 * Bold, so a TextStyle picks the face through its fontWeight; primary is a getter returning the
 * same family object.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import com.evdatec.android.R
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object AppFonts {
    val gilroyFontFamily: FontFamily = FontFamily(
        listOf(
            Font(R.font.gilroy_bold, FontWeight.Bold),
            Font(R.font.gilroy_semibold, FontWeight.SemiBold),
            Font(R.font.gilroy_medium, FontWeight.Medium),
            Font(R.font.gilroy_regular, FontWeight.Normal),
            Font(R.font.gilroy_light, FontWeight.Light),
        )
    )

    /** The same family, as the appearance screen names it. */
    val primary get() = gilroyFontFamily
}
