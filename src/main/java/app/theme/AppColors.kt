/*
 * Defines colours once as literals in accent and six functions, and routes every other member to
 * one of them, directly or through another alias. Getters and functions re-read their target on
 * each call, so changing a literal changes every alias built on it.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val accent = Color(0xFFE4E9F2)
    fun colorSurface() = Color(0xFF0CC466)
    fun colorOutline() = Color(0xFF19A1DC)
    fun colorOnSurface() = Color(0xFF19A2DC)
    fun colorDisabled() = Color(0xFF1F2126)
    fun colorBackground() = Color(0xFF7E2DFA)
    fun colorSecondary() = Color(0xFFF83E4B)
    fun buttonBackground() = colorSurface()

    // The names the screens read these colours under.
    val primary get() = colorOutline()
    val Red get() = colorSecondary()
    val error get() = colorSecondary()
    val alert get() = colorSecondary()
    fun colorError() = colorSecondary()
    fun colorSuccess() = colorSurface()
    val BidColor get() = colorSurface()
    val AskColor get() = colorSecondary()
    val darkBackground get() = colorDisabled()
    val divider get() = accent
    fun iconTint() = colorOnSurface()
    fun errorText() = colorSecondary()
    fun depositColor() = colorSurface()
    fun withdrawColor() = colorSecondary()
    fun defaultColor() = colorOutline()
    /**
     * A property may share a function's name; this getter calls defaultColor(), so both give
     * colorOutline().
     */
    val defaultColor get() = defaultColor()
    val secondary get() = depositColor()
    val primaryBack get() = withdrawColor()
}
