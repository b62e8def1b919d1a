package app.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Typography
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import unit.ViewFinder

/**
 * Flat set of text styles; most use gilroyFontFamily and FontStyle.normal(), and AppTheme passes
 * only baseTextStyles to MaterialTheme.
 */
object AppTextStyles {
    /**
     * Only body1 is given, so every other Typography slot keeps its constructor default; body1
     * also uses FontFamily.Default, not Gilroy.
     */
    val baseTextStyles = Typography(
        body1 = TextStyle(
            fontSize = ViewFinder.toTextUnitFromInt(16),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
        )
    )

    /**
     * Sets no color, so callers supply it; displayMedium is the same style fixed to white. Line
     * height 25 over size 20 is a ratio of 1.25.
     */
    val displayLarge = TextStyle(
        fontSize = ViewFinder.toTextUnit(20f),
        fontWeight = FontWeight(700),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        letterSpacing = ViewFinder.toTextUnit(0.15f),
        textAlign = TextAlign(3),
        lineHeight = ViewFinder.toTextUnit(25f),
    )
    val displayMedium = TextStyle(
        color = Color.White,
        fontSize = ViewFinder.toTextUnit(20f),
        fontWeight = FontWeight(700),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        letterSpacing = ViewFinder.toTextUnit(0.15f),
        textAlign = TextAlign(3),
        lineHeight = ViewFinder.toTextUnit(25f),
    )
    /**
     * displaySmall and headlineSmall share size, line height, alignment and color, differing only
     * in weight (600 vs FontWeight.Strong).
     */
    val displaySmall = TextStyle(
        color = AppColors.colorDisabled(),
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(20f),
    )

    /**
     * Alpha 0.54 applies to colorDisabled only; titleLarge reuses the same faded color at a
     * smaller size.
     */
    val headlineLarge = TextStyle(
        color = AppColors.colorDisabled().copy(alpha = 0.54f),
        fontSize = ViewFinder.toTextUnit(14f),
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(18f),
    )
    val headlineMedium = TextStyle(
        color = AppColors.colorOutline(),
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight.Strong,
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(20f),
    )
    val headlineSmall = TextStyle(
        color = AppColors.colorDisabled(),
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight.Strong,
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(20f),
    )

    val titleLarge = TextStyle(
        color = AppColors.colorDisabled().copy(alpha = 0.54f),
        fontSize = ViewFinder.toTextUnit(11f),
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(14f),
    )
    /**
     * titleMedium, titleSmall and bodyLarge set no textAlign; titleMedium and bodyLarge are
     * otherwise identical, so editing one leaves the other unchanged.
     */
    val titleMedium = TextStyle(
        color = AppColors.colorDisabled(),
        fontSize = ViewFinder.toTextUnit(15f),
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        lineHeight = ViewFinder.toTextUnit(21f),
    )
    val titleSmall = TextStyle(
        color = AppColors.colorDisabled(),
        fontSize = ViewFinder.toTextUnit(12f),
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        lineHeight = ViewFinder.toTextUnit(18f),
    )


    val bodyLarge = TextStyle(
        color = AppColors.colorDisabled(),
        fontSize = ViewFinder.toTextUnit(15f),
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        lineHeight = ViewFinder.toTextUnit(21f),
    )
    val labelLarge = TextStyle(
        fontSize = ViewFinder.toTextUnit(18f),
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(3),
        lineHeight = ViewFinder.toTextUnit(22f),
    )
    val bodyMedium = TextStyle(
        color = Color.White,
        fontSize = ViewFinder.toTextUnit(15f),
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(21f),
    )
    /**
     * Size 34 with line height 42, a ratio of about 1.24; captionMedium repeats these metrics but
     * sets no color.
     */
    val bodySmall = TextStyle(
        color = Color.White,
        fontSize = ViewFinder.toTextUnit(34f),
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(42f),
    )

    /**
     * Fixed white at 0.4 alpha regardless of the active theme.
     */
    val labelMedium = TextStyle(
        color = Color.White.copy(alpha = 0.4f),
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(20f),
    )
    val labelSmall = TextStyle(
        fontSize = ViewFinder.toTextUnit(15f),
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(20f),
    )

    val captionLarge = TextStyle(
        fontSize = ViewFinder.toTextUnit(14f),
        fontWeight = FontWeight(500),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(18f),
    )
    val captionMedium = TextStyle(
        fontSize = ViewFinder.toTextUnit(34f),
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(42f),
    )
    val captionSmall = TextStyle(
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(20f),
    )

    /**
     * Same size, weight and line height as displayLarge, but TextAlign(5) and no letterSpacing.
     */
    val overlineLarge = TextStyle(
        fontSize = ViewFinder.toTextUnit(20f),
        fontWeight = FontWeight(700),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(25f),
    )
    val overlineMedium = TextStyle(
        fontSize = ViewFinder.toTextUnit(12f),
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(14f),
    )
    val overlineSmall = TextStyle(
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight(500),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(20f),
    )

    /**
     * This literal equals AppColors.colorSurface(), but it does not follow edits to that function.
     */
    val buttonLarge = TextStyle(
        color = Color(0xFF0CC466),
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight(500),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(20f),
    )
    val buttonMedium = TextStyle(
        fontSize = ViewFinder.toTextUnit(12f),
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(14f),
    )
    /**
     * Differs from buttonMedium only in its fixed gray color and line height 15 instead of 14.
     */
    val buttonSmall = TextStyle(
        color = Color(0xFF737373),
        fontSize = ViewFinder.toTextUnit(12f),
        fontWeight = FontWeight(600),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(15f),
    )

    val inputLabel = TextStyle(
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight(500),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(20f),
    )
    /**
     * Fixed black regardless of the active theme.
     */
    val inputText = TextStyle(
        color = Color.Black,
        fontSize = ViewFinder.toTextUnit(17f),
        fontWeight = FontWeight(500),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(5),
        lineHeight = ViewFinder.toTextUnit(20f),
    )
    private val inputPlaceholder = TextStyle(
        color = AppColors.colorDisabled().copy(alpha = 0.86f),
        fontSize = ViewFinder.toTextUnit(15f),
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(3),
        lineHeight = ViewFinder.toTextUnit(20f),
    )


    /**
     * Sets no fontStyle and no textAlign, so both keep TextStyle's defaults.
     */
    val chipLabel = TextStyle(
        color = Color.White,
        fontSize = ViewFinder.toTextUnit(12f),
        fontWeight = FontWeight(600),
        fontFamily = AppFonts.gilroyFontFamily,
        lineHeight = ViewFinder.toTextUnit(14f),
    )
    /**
     * Only style here using TextAlign(2).
     */
    val navLabel = TextStyle(
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight.Strong,
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(2),
        lineHeight = ViewFinder.toTextUnit(20f),
    )
    /**
     * Line height is 1.225 times the size: 30 × 1.225 = 36.75. tooltipText uses the same ratio, 18
     * × 1.225 = 22.05.
     */
    val tabLabel = TextStyle(
        fontSize = ViewFinder.toTextUnit(30f),
        fontWeight = FontWeight.Strong,
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(3),
        lineHeight = ViewFinder.toTextUnit(36.75f),
    )
    val tooltipText = TextStyle(
        fontSize = ViewFinder.toTextUnit(18f),
        fontWeight = FontWeight.Strong,
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(3),
        lineHeight = ViewFinder.toTextUnit(22.05f),
    )

    /**
     * Line height 19.2 = 16 × 1.2.
     */
    val listItemText = TextStyle(
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight.Body,
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(3),
        lineHeight = ViewFinder.toTextUnit(19.2f),
    )
    /**
     * Line height ratio about 1.238: 16 × 1.238 ≈ 19.81; linkText keeps it at 20 × 1.238 = 24.76.
     */
    val footnoteText = TextStyle(
        fontSize = ViewFinder.toTextUnit(16f),
        fontWeight = FontWeight.Heading,
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(3),
        lineHeight = ViewFinder.toTextUnit(19.81f),
    )
    val linkText = TextStyle(
        fontSize = ViewFinder.toTextUnit(20f),
        fontWeight = FontWeight.Heading,
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        letterSpacing = ViewFinder.toTextUnit(0.15f),
        textAlign = TextAlign(3),
        lineHeight = ViewFinder.toTextUnit(24.76f),
    )
    val badgeText = TextStyle(
        fontSize = ViewFinder.toTextUnit(15f),
        fontWeight = FontWeight.Body,
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(3),
        lineHeight = ViewFinder.toTextUnit(20f),
    )
    /**
     * Sets no lineHeight, unlike the other fixed styles.
     */
    val hintText = TextStyle(
        fontSize = ViewFinder.toTextUnit(14f),
        fontWeight = FontWeight.Strong,
        fontStyle = FontStyle.normal(),
        fontFamily = AppFonts.gilroyFontFamily,
        textAlign = TextAlign(3),
    )

    /**
     * Color is supplied per call, so a new TextStyle is built every time; sizes go through
     * ViewFinder.pack with the same second argument as smallLabelStyle and bodyStyle.
     */
    fun subtitleStyle(color: Color): TextStyle {
        return TextStyle(
            color = color,
            fontSize = ViewFinder.pack(14f, 4294967296L),
            fontWeight = FontWeight(500),
            fontStyle = FontStyle(0),
            fontFamily = AppFonts.gilroyFontFamily,
            lineHeight = ViewFinder.pack(30f, 4294967296L),
        )
    }

    /**
     * Size 12 with line height 15 and weight 600, matching buttonSmall's metrics but without
     * textAlign.
     */
    fun smallLabelStyle(color: Color): TextStyle {
        return TextStyle(
            color = color,
            fontSize = ViewFinder.pack(12f, 4294967296L),
            fontWeight = FontWeight(600),
            fontStyle = FontStyle(0),
            fontFamily = AppFonts.gilroyFontFamily,
            lineHeight = ViewFinder.pack(15f, 4294967296L),
        )
    }

    /**
     * Same as subtitleStyle except weight 600 instead of 500.
     */
    fun bodyStyle(color: Color): TextStyle {
        return TextStyle(
            color = color,
            fontSize = ViewFinder.pack(14f, 4294967296L),
            fontWeight = FontWeight(600),
            fontStyle = FontStyle(0),
            fontFamily = AppFonts.gilroyFontFamily,
            lineHeight = ViewFinder.pack(30f, 4294967296L),
        )
    }
}
