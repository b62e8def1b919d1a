/*
 * Collects the text styles the screens draw with: a Material Typography that overrides only body1,
 * fixed TextStyle values, three functions that build a style around a colour the caller passes,
 * and getters that expose some of those values under screen-facing names. Fixed styles are created
 * once, when the object is first used, and every reader shares them. A style that sets no color
 * leaves it unspecified, so the colour comes from where the style is applied.
 */
package app.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Typography
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Flat set of text styles; most use gilroyFontFamily and FontStyle.Normal, and AppTheme passes
 * only baseTextStyles to MaterialTheme.
 */
object AppTextStyles {
    /**
     * Only body1 is set, at 16sp with FontFamily.Default rather than the Gilroy family; every
     * other Typography slot keeps the Material defaults.
     */
    val baseTextStyles = Typography(
        body1 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
        )
    )

    /**
     * Centred heading with no color, so the colour comes from the caller; title returns this same
     * object.
     */
    val displayLarge = TextStyle(
        fontSize = 20f.sp,
        fontWeight = FontWeight(700),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        letterSpacing = 0.15f.sp,
        textAlign = TextAlign.Center,
        lineHeight = 25f.sp,
    )
    /**
     * Identical to displayLarge apart from the fixed white color.
     */
    val displayMedium = TextStyle(
        color = Color.White,
        fontSize = 20f.sp,
        fontWeight = FontWeight(700),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        letterSpacing = 0.15f.sp,
        textAlign = TextAlign.Center,
        lineHeight = 25f.sp,
    )
    /**
     * displaySmall and headlineSmall share size, line height, alignment and color, differing only
     * in weight (600 vs FontWeight.Bold).
     */
    val displaySmall = TextStyle(
        color = AppColors.colorDisabled(),
        fontSize = 16f.sp,
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 20f.sp,
    )

    /**
     * copy(alpha = 0.54f) keeps the RGB of colorDisabled() and replaces only its alpha, so this
     * text is a lighter shade of displaySmall's colour.
     */
    val headlineLarge = TextStyle(
        color = AppColors.colorDisabled().copy(alpha = 0.54f),
        fontSize = 14f.sp,
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 18f.sp,
    )
    /**
     * Matches headlineSmall except that it is coloured with colorOutline().
     */
    val headlineMedium = TextStyle(
        color = AppColors.colorOutline(),
        fontSize = 16f.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 20f.sp,
    )
    val headlineSmall = TextStyle(
        color = AppColors.colorDisabled(),
        fontSize = 16f.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 20f.sp,
    )

    /**
     * Same faded colour as headlineLarge, at 11sp with a 14sp line height.
     */
    val titleLarge = TextStyle(
        color = AppColors.colorDisabled().copy(alpha = 0.54f),
        fontSize = 11f.sp,
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 14f.sp,
    )
    /**
     * Every value equals bodyLarge; no textAlign is set, so alignment is left to where the style
     * is used.
     */
    val titleMedium = TextStyle(
        color = AppColors.colorDisabled(),
        fontSize = 15f.sp,
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        lineHeight = 21f.sp,
    )
    /**
     * Same colour and weight as titleMedium at 12sp, with an 18sp line height (1.5 times the
     * size).
     */
    val titleSmall = TextStyle(
        color = AppColors.colorDisabled(),
        fontSize = 12f.sp,
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        lineHeight = 18f.sp,
    )


    val bodyLarge = TextStyle(
        color = AppColors.colorDisabled(),
        fontSize = 15f.sp,
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        lineHeight = 21f.sp,
    )
    /**
     * Centred 18sp semibold with no color; balanceText returns this object.
     */
    val labelLarge = TextStyle(
        fontSize = 18f.sp,
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 22f.sp,
    )
    /**
     * Same size, weight and line height as bodyLarge, but white and explicitly start-aligned.
     */
    val bodyMedium = TextStyle(
        color = Color.White,
        fontSize = 15f.sp,
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 21f.sp,
    )
    /**
     * Sized at 34sp with a 42sp line height; it equals captionMedium with a white color added.
     */
    val bodySmall = TextStyle(
        color = Color.White,
        fontSize = 34f.sp,
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 42f.sp,
    )

    /**
     * White at 40% alpha; otherwise the same size, weight, alignment and line height as
     * captionSmall.
     */
    val labelMedium = TextStyle(
        color = Color.White.copy(alpha = 0.4f),
        fontSize = 16f.sp,
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 20f.sp,
    )
    /**
     * label and description both return this object, so a change here affects both names.
     */
    val labelSmall = TextStyle(
        fontSize = 15f.sp,
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 20f.sp,
    )

    /**
     * Medium-weight 14sp with no color; value returns this object.
     */
    val captionLarge = TextStyle(
        fontSize = 14f.sp,
        fontWeight = FontWeight(500),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 18f.sp,
    )
    val captionMedium = TextStyle(
        fontSize = 34f.sp,
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 42f.sp,
    )
    val captionSmall = TextStyle(
        fontSize = 16f.sp,
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 20f.sp,
    )

    /**
     * Same size, weight and line height as displayLarge, but TextAlign.Start and no letterSpacing.
     */
    val overlineLarge = TextStyle(
        fontSize = 20f.sp,
        fontWeight = FontWeight(700),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 25f.sp,
    )
    /**
     * Same values as buttonMedium; caption and subtitleLeft return this object.
     */
    val overlineMedium = TextStyle(
        fontSize = 12f.sp,
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 14f.sp,
    )
    /**
     * Same values as inputLabel; h3 returns this object.
     */
    val overlineSmall = TextStyle(
        fontSize = 16f.sp,
        fontWeight = FontWeight(500),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 20f.sp,
    )

    /**
     * The colour literal equals the one colorSurface() returns, but it is written out here, so
     * changing colorSurface() does not change this style.
     */
    val buttonLarge = TextStyle(
        color = Color(0xFF0CC466),
        fontSize = 16f.sp,
        fontWeight = FontWeight(500),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 20f.sp,
    )
    val buttonMedium = TextStyle(
        fontSize = 12f.sp,
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 14f.sp,
    )
    /**
     * Its colour literal is not taken from AppColors, and its size, weight and line height match
     * smallLabelStyle.
     */
    val buttonSmall = TextStyle(
        color = Color(0xFF737373),
        fontSize = 12f.sp,
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 15f.sp,
    )

    val inputLabel = TextStyle(
        fontSize = 16f.sp,
        fontWeight = FontWeight(500),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 20f.sp,
    )
    /**
     * Colour is fixed to Color.Black, so it stays black whichever palette AppTheme selects unless
     * the caller overrides it.
     */
    val inputText = TextStyle(
        color = Color.Black,
        fontSize = 17f.sp,
        fontWeight = FontWeight(500),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 20f.sp,
    )
    /**
     * Private, so only members of AppTextStyles can read it; colorDisabled() at 86% alpha,
     * centred.
     */
    private val inputPlaceholder = TextStyle(
        color = AppColors.colorDisabled().copy(alpha = 0.86f),
        fontSize = 15f.sp,
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 20f.sp,
    )


    /**
     * Sets neither fontStyle nor textAlign, unlike most fixed styles here.
     */
    val chipLabel = TextStyle(
        color = Color.White,
        fontSize = 12f.sp,
        fontWeight = FontWeight(600),
        fontFamily = AppFonts.gilroyFontFamily,
        lineHeight = 14f.sp,
    )
    /**
     * Only style here using TextAlign.Right.
     */
    val navLabel = TextStyle(
        fontSize = 16f.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Right,
        lineHeight = 20f.sp,
    )
    /**
     * The 36.75sp line height is 1.225 times the 30sp size, the same ratio tooltipText uses (18 ×
     * 1.225 = 22.05).
     */
    val tabLabel = TextStyle(
        fontSize = 30f.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 36.75f.sp,
    )
    val tooltipText = TextStyle(
        fontSize = 18f.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 22.05f.sp,
    )

    /**
     * Line height 19.2sp is 1.2 times the 16sp size; body returns this object.
     */
    val listItemText = TextStyle(
        fontSize = 16f.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 19.2f.sp,
    )
    /**
     * ExtraBold at 16sp; the 19.81sp line height is about 1.238 times the size, close to
     * linkText's ratio (24.76 / 20 = 1.238).
     */
    val footnoteText = TextStyle(
        fontSize = 16f.sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 19.81f.sp,
    )
    val linkText = TextStyle(
        fontSize = 20f.sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        letterSpacing = 0.15f.sp,
        textAlign = TextAlign.Center,
        lineHeight = 24.76f.sp,
    )
    /**
     * Centred regular 15sp with a 20sp line height and no color.
     */
    val badgeText = TextStyle(
        fontSize = 15f.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 20f.sp,
    )
    /**
     * No lineHeight is given, so it stays unspecified and the default line height for the font and
     * size applies.
     */
    val hintText = TextStyle(
        fontSize = 14f.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign.Center,
    )

    /**
     * Color is supplied per call, so a new TextStyle is built every time; sizes go through
     * sp the same way as smallLabelStyle and bodyStyle.
     */
    fun subtitleStyle(color: Color): TextStyle {
        // FontStyle(0) is the same value as FontStyle.Normal; no textAlign is set.
        return TextStyle(
            color = color,
            fontSize = 14f.sp,
            fontWeight = FontWeight(500),
            fontStyle = FontStyle(0),
            fontFamily = AppFonts.gilroyFontFamily,
            lineHeight = 30f.sp,
        )
    }

    /**
     * Same size, weight and line height as buttonSmall, but with the caller's colour and no
     * alignment.
     */
    fun smallLabelStyle(color: Color): TextStyle {
        return TextStyle(
            color = color,
            fontSize = 12f.sp,
            fontWeight = FontWeight(600),
            fontStyle = FontStyle(0),
            fontFamily = AppFonts.gilroyFontFamily,
            lineHeight = 15f.sp,
        )
    }

    /**
     * Differs from subtitleStyle only in weight, 600 instead of 500.
     */
    fun bodyStyle(color: Color): TextStyle {
        return TextStyle(
            color = color,
            fontSize = 14f.sp,
            fontWeight = FontWeight(600),
            fontStyle = FontStyle(0),
            fontFamily = AppFonts.gilroyFontFamily,
            lineHeight = 30f.sp,
        )
    }

    // The names the screens read these styles under.
    val label get() = labelSmall
    /**
     * Each getter returns the shared object it names, so toolbarTitle, screenTitle and
     * sectionTitle all yield captionSmall; restyling a base value changes every name that points
     * to it.
     */
    val value get() = captionLarge
    val title get() = displayLarge
    val description get() = labelSmall
    val body get() = listItemText
    val h2 get() = overlineLarge
    val h3 get() = overlineSmall
    val toolbarTitle get() = captionSmall
    val screenTitle get() = captionSmall
    val sectionTitle get() = captionSmall
    val subtitleLeft get() = overlineMedium
    val caption get() = overlineMedium
    val balanceText get() = labelLarge
    val buttonLabel get() = buttonMedium
}
