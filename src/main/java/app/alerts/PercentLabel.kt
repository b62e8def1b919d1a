/*
 * Renders a percent step as bold text with a leading plus sign, so 5 shows as "+5%", in the app
 * font family.
 */
package app.alerts

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import app.theme.AppFonts

@Composable
fun PercentLabel(percent: Int) {
    Text(
        text = "+$percent%",
        fontSize = 14.sp,
        fontFamily = AppFonts.gilroyFontFamily,
        fontWeight = FontWeight.SemiBold
    )
}
