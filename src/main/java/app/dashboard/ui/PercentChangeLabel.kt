/*
 * Shows a trend value as bold white text on a small rounded chip whose colour depends on whether
 * the trend is up, down or absent.
 */
package app.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppFonts

@Composable
fun PercentChangeLabel(
    modifier: Modifier = Modifier,
    trend: TrendDirection?,
    fontSize: TextUnit,
    contentPadding: PaddingValues = PaddingValues(5.dp)
) {
    // The text is shown exactly as the trend carries it, so any sign or percent mark must already
    // be in it; a null trend falls back to "0.0%" on a fixed colour.
    val (valueText, bgColor) = when (trend) {
        is TrendDirection.Up -> trend.value to AppColors.colorSecondary()
        is TrendDirection.Down -> trend.value to AppColors.colorBackground()
        null -> "0.0%" to Color(0xFF79787E)
    }

    // Clip, then background, then padding: the fill is rounded and the padding sits inside the
    // coloured area around the text.
    Text(
        text = valueText,
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .background(bgColor)
            .padding(contentPadding),
        color = Color.White,
        style = TextStyle(
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.gilroyFontFamily,
        )
    )
}
