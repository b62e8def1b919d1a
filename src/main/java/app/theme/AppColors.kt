package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Shared palette; AppTheme and AppTextStyles read these functions directly.
 */
object AppColors {
    val accent = Color(0xFFE4E9F2)
    fun colorSurface() = Color(0xFF0CC466)
    fun colorOutline() = Color(0xFF19A1DC)
    fun colorOnSurface() = Color(0xFF19A2DC)
    fun colorDisabled() = Color(0xFF1F2126)
    fun colorBackground() = Color(0xFF7E2DFA)
    fun colorSecondary() = Color(0xFFF83E4B)
    fun buttonBackground() = colorSurface()
}
