package app.theme

import com.google.crypto.tink.shaded.protobuf.j1_2
import com.evdatec.android.R
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight

object AppFonts {
    /**
     * Most AppTextStyles entries use this family, so their weights resolve against these five
     * resource entries.
     */
    val gilroyFontFamily: FontListFontFamily = FontListFontFamily(
        listOf(
            j1_2.a(R.font.gilroy_bold, FontWeight.Bold),
            j1_2.a(R.font.gilroy_semibold, FontWeight.SemiBold),
            j1_2.a(R.font.gilroy_medium, FontWeight.Medium),
            j1_2.a(R.font.gilroy_regular, FontWeight.Normal),
            j1_2.a(R.font.gilroy_light, FontWeight.Light),
        )
    )
}
