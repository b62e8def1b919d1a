/*
 * Wraps content in MaterialTheme with one of two palettes, chosen by a flag that defaults to the
 * system dark-mode setting; typography and shapes are always AppTextStyles.baseTextStyles and
 * AppSpacing.defaultPadding. invoke only forwards to AppThemeContent, so both calls behave the
 * same.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme

object AppTheme {

    /**
     * Built with the Colors constructor, so every slot is listed here, including isLight = false.
     */
    val darkColors = Colors(
        primary = Color.White,
        primaryVariant = Color(0xFFCCCCCC),
        secondary = Color(0xFF2A2C31),
        secondaryVariant = Color(0xFF535366),
        background = AppColors.colorDisabled(),
        surface = AppColors.colorDisabled(),
        error = AppColors.colorSecondary(),
        onPrimary = Color.White,
        onSecondary = Color(0xFF7F8083),
        onBackground = Color.White,
        onSurface = Color.White,
        onError = Color.Black,
        isLight = false
    )

    /**
     * lightColors() sets isLight to true; every other slot is passed explicitly.
     */
    val lightColors: Colors = androidx.compose.material.lightColors(
        primary = AppColors.colorOutline(),
        primaryVariant = Color(0xFF535366),
        secondary = Color(0xFFF9F9F9),
        secondaryVariant = Color(0xFFE4E9F2),
        background = Color.White,
        surface = Color.White,
        error = AppColors.colorSecondary(),
        onPrimary = Color.White,
        onSecondary = Color(0xFF79787E),
        onBackground = AppColors.colorDisabled(),
        onSurface = AppColors.colorDisabled(),
        onError = Color.White
    )

    /** Callers write the theme as a call: `AppTheme { ... }` or `AppTheme(isDark, content)`. */
    @Composable
    operator fun invoke(isDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
        AppThemeContent(isDarkTheme, content)

    @Composable
    fun AppThemeContent(
        isDarkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        // isDarkTheme is evaluated on each composition, so a changed flag swaps the palette when
        // this recomposes.
        val currentColors = when {
            isDarkTheme -> darkColors

            else -> lightColors
        }

        MaterialTheme(
            colors = currentColors,
            typography = AppTextStyles.baseTextStyles,
            shapes = AppSpacing.defaultPadding,
            content = content,
        )
    }
}
