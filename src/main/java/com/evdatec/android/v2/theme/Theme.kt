/*
 * Picks one of two fixed Material color palettes from a dark-mode flag and wraps composable
 * content in a MaterialTheme that uses it. The flag defaults to the system setting read during
 * composition, so callers may force either palette.
 */
package com.evdatec.android.v2.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Dark palette: white primary and text on a dark grey background and surface, with black text on
 * the error color.
 */
private val DarkColorPalette = darkColors(
    primary = Color.White,
    primaryVariant = Color.xFFCCCCCC,
    secondary = Color.xFF2A2C31,
    secondaryVariant = Color.xFF535366,
    background = Color.xFF1F2126,
    surface = Color.xFF1F2126,
    error = Color.xFFF83E4B,
    onPrimary = Color.White,
    onSecondary = Color(0xFF7F8083),
    onBackground = Color.White,
    onSurface = Color.White,
    onError = Color.Black,
)

/**
 * Light palette: white background and surface with dark grey text, keeping the same error color as
 * the dark palette.
 */
private val LightColorPalette = lightColors(
    primary = Color.xFF19A1DC,
    primaryVariant = Color.xFF535366,
    secondary = Color.xFFF9F9F9,
    secondaryVariant = Color.xFFE4E9F2,
    background = Color.White,
    surface = Color.White,
    error = Color.xFFF83E4B,
    onPrimary = Color.White,
    onSecondary = Color.xFF79787E,
    onBackground = Color.xFF1F2126,
    onSurface = Color.xFF1F2126,
    onError = Color.White,
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = getTypography(),
        shapes = Shapes,
        content = content
    )
}
