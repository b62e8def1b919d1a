/*
 * Forwarding names for the app theme: the typealiases add no type, and each getter or function
 * delegates on every call to AppFonts, AppColors, AppTheme or AppTextStyles.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Other spellings the screens use for the app theme's fonts, colours and styles.

typealias TextStyles = AppTextStyles
typealias AppTypography = AppTextStyles

val gilroyFontFamily get() = AppFonts.gilroyFontFamily
val appFontFamily get() = AppFonts.gilroyFontFamily

/**
 * Trend colours are computed on each read: rising uses the surface colour, falling the secondary
 * colour.
 */
val appTrendUp get() = AppColors.colorSurface()
val appTrendDown get() = AppColors.colorSecondary()
val selectedTabDarkBackground get() = AppTheme.darkColors.secondary

fun headerTextStyle(color: Color): TextStyle = AppTextStyles.smallLabelStyle(color)
fun priceTextStyle(color: Color): TextStyle = AppTextStyles.bodyStyle(color)
fun volumeTextStyle(color: Color): TextStyle = AppTextStyles.subtitleStyle(color)

/**
 * The dark flag defaults to the system setting.
 */
@Composable
fun AppThemeContent(isDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    AppTheme.AppThemeContent(isDarkTheme, content)
