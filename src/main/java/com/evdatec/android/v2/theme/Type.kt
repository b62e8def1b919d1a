/*
 * Defines the app's Compose text styles as top-level values and getter functions, most built from
 * a few base TextStyle values through successive copy calls. Each copy keeps every field of its
 * source except the named arguments, so a change to a base style reaches every style derived from
 * it. Kotlin initializes these properties in file order, so each derived style must stay below its
 * source. Styles marked private are reached only through the getter functions at the end of the
 * file, which return the same stored instance on every call.
 */
package com.evdatec.android.v2.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Only body1 is set here; every other Material Typography slot keeps the defaults of the
 * Typography constructor.
 */
private val typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)

/**
 * This is a var, but topBarVioletTitleTextStyle copies whatever value it holds when this file
 * initializes, so reassigning it later does not change the violet style.
 */
var topBarTitleTextStyle = TextStyle(
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(700),
    lineHeight = 25.sp,
    letterSpacing = 0.15.sp,
    fontSize = 20.sp,
    textAlign = TextAlign.Center
)
/**
 * Same as the top bar title (Gilroy 700, 20 sp on 25 sp, centered) but with a white color.
 */
private val topBarVioletTitleTextStyle = topBarTitleTextStyle.copy(
    color = Color.White
)

/**
 * The copy adds color, size and alignment to the base, so the result is one style with weight 600,
 * 16 sp size and 20 sp line height, aligned to the start.
 */
private val depositSourceListItemTitleTextStyle = TextStyle(
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(600),
    lineHeight = 20.sp
).copy(
    color = Color.xFF1F2126,
    fontSize = 16.sp,
    textAlign = TextAlign.Start
)
/**
 * Keeps the Gilroy family, normal style and start alignment of its source, and overrides the rest:
 * 14 sp on 18 sp, weight 400, and the same color at 54% alpha.
 */
val aboutElementTitleTextStyle = depositSourceListItemTitleTextStyle.copy(
    color = Color.xFF1F2126.copy(alpha = 0.54f),
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    lineHeight = 18.sp
)
private val aboutUrlElementTextStyle = depositSourceListItemTitleTextStyle.copy(
    fontWeight = FontWeight.SemiBold,
    color = Color.xFF19A1DC
)
val aboutTextElementTextStyle = depositSourceListItemTitleTextStyle.copy(
    fontWeight = FontWeight.SemiBold
)

/**
 * Uses the same 54% alpha color as aboutElementTitleTextStyle but with a smaller 11 sp size on 14
 * sp.
 */
private val depositSourceListItemSubtitleTextStyle = TextStyle(
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontSize = 11.sp,
    fontWeight = FontWeight(400),
    lineHeight = 14.sp
).copy(
    color = Color.xFF1F2126.copy(alpha = 0.54f),
    textAlign = TextAlign.Start
)

/**
 * Builds a new TextStyle on each call, so callers can pass a different color each time;
 * bookViewPriceTextStyle differs only in weight, 600 instead of 500.
 */
fun bookViewAmountTextStyle(color: Color) = TextStyle(
    color = color,
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(500),
    fontSize = 14.sp,
    lineHeight = 30.sp,
)
fun bookViewPriceTextStyle(color: Color) = bookViewAmountTextStyle(color).copy(
    fontWeight = FontWeight(600)
)

fun bookViewHeaderTextStyle(color: Color) = TextStyle(
    color = color,
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(600),
    fontSize = 12.sp,
    lineHeight = 15.sp
)

val limitsViewTitleTextStyle = TextStyle(
    color = Color.xFF1F2126,
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(400),
    fontSize = 15.sp,
    lineHeight = 21.sp
)
val limitsProgressTextStyle = limitsViewTitleTextStyle.copy(
    fontSize = 12.sp,
    lineHeight = 18.sp
)
/**
 * Setting Color.Unspecified drops the inherited color, so the color passed by the caller or the
 * surrounding content color applies.
 */
val buttonTextStyle = limitsViewTitleTextStyle.copy(
    fontWeight = FontWeight(600),
    color = Color.Unspecified
)

val attentionDescriptionTextStyle = TextStyle(
    color = Color.xFF1F2126,
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(400),
    fontSize = 15.sp,
    lineHeight = 21.sp,
)
val attentionButtonTextStyle = attentionDescriptionTextStyle.copy(
    fontSize = 18.sp,
    fontWeight = FontWeight(600),
    textAlign = TextAlign.Center,
    lineHeight = 22.sp,
    color = Color.Unspecified
)

//Reward point section

val rewardPointTitleDescriptionTextStyle = TextStyle(
    color = Color.White,
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(400),
    fontSize = 15.sp,
    lineHeight = 21.sp,
    textAlign = TextAlign.Start
)

/**
 * Inherits the white color and start alignment, and scales up to 34 sp on 42 sp.
 */
val rpPointsCountTextStyle = rewardPointTitleDescriptionTextStyle.copy(
    fontSize = 34.sp,
    fontWeight = FontWeight(600),
    lineHeight = 42.sp
)

val rpPointsValueTextStyle = rewardPointTitleDescriptionTextStyle.copy(
    fontSize = 16.sp,
    fontWeight = FontWeight(600),
    lineHeight = 20.sp,
    color = Color.White.copy(alpha = 0.4f)
)

//Staking section

val stakingDescriptionTextStyle = TextStyle(
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(400),
    fontSize = 15.sp,
    lineHeight = 20.sp,
    textAlign = TextAlign.Start
)

/**
 * The staking base sets no color, so every staking style derived from it leaves color to the
 * caller, except stakingRewardAmountTextStyle, which sets green.
 */
val stakingTotalTitleTextStyle = stakingDescriptionTextStyle.copy(
    fontWeight = FontWeight(500),
    fontSize = 14.sp,
    lineHeight = 18.sp
)

val stakingTotalValueTextStyle = stakingDescriptionTextStyle.copy(
    fontWeight = FontWeight(600),
    fontSize = 34.sp,
    lineHeight = 42.sp
)

val stakingTotalUsdValueTextStyle = stakingDescriptionTextStyle.copy(
    fontWeight = FontWeight(600),
    fontSize = 16.sp,
    lineHeight = 20.sp
)

val stakingHistoryTitleTextStyle = stakingDescriptionTextStyle.copy(
    fontWeight = FontWeight(700),
    fontSize = 20.sp,
    lineHeight = 25.sp
)

val stakingHistorySubtitleTextStyle = stakingDescriptionTextStyle.copy(
    fontSize = 12.sp,
    lineHeight = 14.sp,
    fontWeight = FontWeight.SemiBold
)

val stakingRewardTotalTextStyle = stakingDescriptionTextStyle.copy(
    fontWeight = FontWeight(500),
    fontSize = 16.sp,
    lineHeight = 20.sp
)

val stakingRewardAmountTextStyle = stakingRewardTotalTextStyle.copy(
    color = Color(0xFF0CC466)
)

/**
 * Its source already has no color, so this style has the same field values as
 * stakingHistorySubtitleTextStyle.
 */
val stakingRewardDateTextStyle = stakingHistorySubtitleTextStyle.copy(
    color = Color.Unspecified
)

//Select currency section

private val selectCurrencyTitleTextStyle = stakingRewardDateTextStyle.copy(
    color = Color(0xFF737373),
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 15.sp
)

private val selectCurrencyValueTextStyle = stakingRewardTotalTextStyle.copy(
    fontWeight = FontWeight(500),
    fontSize = 16.sp,
    lineHeight = 20.sp,
    color = Color.Unspecified
)

//Common

val selectCurrencyTextStyle = TextStyle(
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(500),
    fontSize = 17.sp,
    lineHeight = 20.sp,
    textAlign = TextAlign.Start,
    color = Color.Black
)

/**
 * Centered message text in the shared dark color at 86% alpha.
 */
val notificationMessageTextStyle = TextStyle(
    fontFamily = gilroyFamily,
    fontSize = 15.sp,
    fontWeight = FontWeight(400),
    fontStyle = FontStyle.Normal,
    color = Color.xFF1F2126.copy(alpha = 0.86f),
    lineHeight = 20.sp,
    textAlign = TextAlign.Center
)

val delistingViewFontStyle = TextStyle(
    color = Color.White,
    fontFamily = gilroyFamily,
    fontWeight = FontWeight(600),
    fontSize = 12.sp,
    lineHeight = 14.sp
)

/**
 * Takes the Gilroy family from the delisting style, clears its white color and aligns text to the
 * right.
 */
private val signInButtonTextStyle = delistingViewFontStyle.copy(
    color = Color.Unspecified,
    fontSize = 16.sp,
    textAlign = TextAlign.Right,
    lineHeight = 20.sp,
    fontWeight = FontWeight.SemiBold,
    fontStyle = FontStyle.Normal
)

/**
 * The line height keeps a 1.225 ratio to the size: 30 sp × 1.225 = 36.75 sp.
 */
private val welcomeMessageTextStyle = signInButtonTextStyle.copy(
    color = Color.Unspecified,
    fontFamily = gilroyFamily,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 36.75f.sp,
    fontSize = 30.sp,
    textAlign = TextAlign.Center
)

/**
 * Keeps the same 1.225 ratio as the welcome style: 18 sp × 1.225 = 22.05 sp; the centered,
 * SemiBold settings are inherited.
 */
private val tryDemoButtonTextStyle = welcomeMessageTextStyle.copy(
    fontSize = 18.sp,
    lineHeight = 22.05f.sp
)

private val signUpButtonTextStartStyle = welcomeMessageTextStyle.copy(
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 19.2f.sp
)

/**
 * Differs from the start style only in its Bold weight and a 19.81 sp line height instead of 19.2
 * sp.
 */
private val signUpButtonTextEndStyle = signUpButtonTextStartStyle.copy(
    fontWeight = FontWeight.Bold,
    lineHeight = 19.81f.sp,
)

/**
 * Comes down the chain welcome, then try demo, then this style, keeping the centered alignment and
 * the unspecified color, with 0.15 sp letter spacing added.
 */
val helloThereTextStyle = tryDemoButtonTextStyle.copy(
    fontWeight = FontWeight.Bold,
    fontSize = 20.sp,
    lineHeight = 24.76f.sp,
    letterSpacing = 0.15.sp
)
val joinUsTextStyle = signUpButtonTextStartStyle.copy(
    fontSize = 15.sp,
    lineHeight = 20.sp
)
/**
 * Passing TextUnit.Unspecified clears the inherited 19.2 sp line height, so this style sets no
 * explicit line height.
 */
val demoSignInUpButtonTextStyle = signUpButtonTextStartStyle.copy(
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = TextUnit.Unspecified
)

/**
 * Returns the single shared Typography instance built above.
 */
fun getTypography() = typography

fun getTopBarVioletTitleTextStyle() = topBarVioletTitleTextStyle

fun getDepositSourceListItemTitleTextStyle() = depositSourceListItemTitleTextStyle
fun getAboutUrlElementTextStyle() = aboutUrlElementTextStyle
fun getDepositSourceListItemSubtitleTextStyle() = depositSourceListItemSubtitleTextStyle








/**
 * Like the other getters, returns the stored instance instead of a fresh copy.
 */
fun getSelectCurrencyTitleTextStyle() = selectCurrencyTitleTextStyle
fun getSelectCurrencyValueTextStyle() = selectCurrencyValueTextStyle

fun getSignInButtonTextStyle() = signInButtonTextStyle
fun getWelcomeMessageTextStyle() = welcomeMessageTextStyle
fun getTryDemoButtonTextStyle() = tryDemoButtonTextStyle
fun getSignUpButtonTextStartStyle() = signUpButtonTextStartStyle
fun getSignUpButtonTextEndStyle() = signUpButtonTextEndStyle
