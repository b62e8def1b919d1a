/*
 * Defines the app's fixed color palette for Compose. Extension properties on Color.Companion wrap
 * raw ARGB literals, and top-level values give those literals role names for the day theme, text
 * emphasis, controls and overlays. The role values read the extension properties, so each hex
 * literal is written once while several roles can share it. For example, the primary blue serves
 * as the primary color, the progress tint and the attachment indicator. No value here changes at
 * runtime.
 */
package com.evdatec.android.v2.theme

import androidx.compose.ui.graphics.Color

/**
 * Each getter builds the Color from a 0xAARRGGBB Long on every read, and the property name repeats
 * that literal, so the name states the exact value.
 */
val Color.Companion.xFF19A1DC get() = Color(0xFF19A1DC)
val Color.Companion.xFF6EC1E4 get() = Color(0xFF6EC1E4)
val Color.Companion.xFFE4E9F2 get() = Color(0xFFE4E9F2)
val Color.Companion.xFF79787E get() = Color(0xFF79787E)
val Color.Companion.xFF1F2126 get() = Color(0xFF1F2126)
val Color.Companion.x991F2126 get() = Color(0x991F2126)
val Color.Companion.x661F2126 get() = Color(0x661F2126)
val Color.Companion.xD91F2126 get() = Color(0xD91F2126)
/**
 * The lowercase 0xff prefix gives the same value as 0xFF, because Kotlin hex digits are
 * case-insensitive.
 */
val Color.Companion.xFFDDE6EB get() = Color(0xffDDE6EB)
val Color.Companion.xFFF1F1F1 get() = Color(0xFFF1F1F1)
val Color.Companion.x26000000 get() = Color(0x26000000)
val Color.Companion.xFF535366 get() = Color(0xFF535366)
val Color.Companion.xFF6C7BDF get() = Color(0xFF6C7BDF)
val Color.Companion.xFF98A0E8 get() = Color(0xFF98A0E8)
val Color.Companion.xFFF83E4B get() = Color(0xFFF83E4B)
val Color.Companion.xFF0CC466 get() = Color(0xFF0CC466)
val Color.Companion.xFFCCCCCC get() = Color(0xFFCCCCCC)
val Color.Companion.x4D000000 get() = Color(0x4D000000)
val Color.Companion.xCCFFFFFF get() = Color(0xCCFFFFFF)
val Color.Companion.xFFED3434 get() = Color(0xFFED3434)
val Color.Companion.xFF38579A get() = Color(0xFF38579A)
val Color.Companion.xFFDDDEDE get() = Color(0xFFDDDEDE)
val Color.Companion.xFFFFECED get() = Color(0xFFFFECED)
val Color.Companion.x4D19A2DC get() = Color(0x4D19A2DC)
val Color.Companion.xFF19A2DC get() = Color(0xFF19A2DC)
val Color.Companion.x4D79787E get() = Color(0x4D79787E)
val Color.Companion.xFFBDBDBD get() = Color(0xFFBDBDBD)
val Color.Companion.x261F2126 get() = Color(0x261F2126)
val Color.Companion.x1AED3434 get() = Color(0x1AED3434)
val Color.Companion.xFFCECECE get() = Color(0xFFCECECE)
val Color.Companion.xFFFAFAFA get() = Color(0xFFFAFAFA)
val Color.Companion.xFFF9F9F9 get() = Color(0xFFF9F9F9)
val Color.Companion.xFFFF782B get() = Color(0xFFFF782B)
val Color.Companion.xFFF4F4F4 get() = Color(0xFFF4F4F4)
val Color.Companion.xFFFEF5F5 get() = Color(0xFFFEF5F5)
val Color.Companion.xFF757575 get() = Color(0xFF757575)
val Color.Companion.x4D1F2126 get() = Color(0x4D1F2126)
val Color.Companion.xFFBCBDBE get() = Color(0xFFBCBDBE)
val Color.Companion.x260CC466 get() = Color(0x260CC466)
val Color.Companion.x26F83E4B get() = Color(0x26F83E4B)
val Color.Companion.x99FFFFFF get() = Color(0x99FFFFFF)
val Color.Companion.xFFBECED6 get() = Color(0xFFBECED6)
val Color.Companion.xFF7E2DFA get() = Color(0xFF7E2DFA)
val Color.Companion.xFF2A2C31 get() = Color(0xFF2A2C31)
val dayColorPrimary = Color.xFF19A1DC
val dayColorPrimaryVariant = Color.xFF535366
val dayColorOnPrimary = Color.White
val dayColorSecondary = Color.White
val dayColorSecondaryVariant = Color.xFFE4E9F2
val dayColorOnSecondary = Color.xFF79787E
val dayColorBackground = Color.White
val dayColorOnBackground = Color.Black
val dayColorSurface = Color.White
val dayColorOnSurface = Color.xFF1F2126
val dayColorError = Color.xFFF83E4B
val colorOnError = Color.White
/**
 * The three emphasis levels share onSurface's RGB and differ only in alpha: 0x99 is 153/255, about
 * 60%; 0x66 is 102/255, exactly 40%; 0xD9 is 217/255, about 85% opacity.
 */
val color_on_surface_emphasis_medium = Color.x991F2126
val color_on_surface_emphasis_light = Color.x661F2126
val color_on_surface_emphasis_xmedium = Color.xD91F2126
val dayColorStatusBar = Color.xFFCCCCCC
/**
 * This is an alias rather than a new literal, so changing the medium emphasis value also changes
 * the normal control color. It stays below its source because top-level properties in a file are
 * initialized in textual order.
 */
val color_control_normal = color_on_surface_emphasis_medium
val color_switch_not_checked = Color.xFFDDE6EB
val color_switch_thumb_start_color = Color.xFFF1F1F1
val color_switch_thumb_end_color = Color.x26000000
val color_violet_300 = Color.xFF6C7BDF
val color_violet_200 = Color.xFF98A0E8
val color_red = Color.xFFF83E4B
val color_green = Color.xFF0CC466
val black_alpha_30 = Color.x4D000000
val white_alpha_80 = Color.xCCFFFFFF
val google_red = Color.xFFED3434
val facebook_blue = Color.xFF38579A
val color_control_disabled = Color.xFFDDDEDE
val color_divider = Color.xFFE4E9F2
/**
 * The green and red overlays reuse the opaque literals behind color_green and color_red.
 * color_overlay_bids and color_overlay_asks use the same RGBs at alpha 0x26, which is 38/255,
 * about 15%.
 */
val color_overlay_green = Color.xFF0CC466
val color_overlay_red = Color.xFFF83E4B
val color_overlay_neutral = Color.x661F2126
val color_overlay_red_kyc = Color.xFFFFECED
val color_overlay_gray = Color.xFFCCCCCC
val color_overlay_chart_gradient = Color.x4D19A2DC
val color_overlay_text_caption_30 = Color.x4D79787E
val color_overlay_disabled = Color.xFFBDBDBD
val color_overlay_dark_15 = Color.x261F2126
val color_overlay_transaction_error = Color.x1AED3434
val color_overlay_header_text = Color.xFFCECECE
val color_overlay_dark_bg = Color.xFFFAFAFA
val color_overlay_custom_secondary_text_color = Color.xFF79787E
val color_overlay_kyc_progress_bg_tint = Color.xFFF9F9F9
val color_overlay_kyc_progress_tint = Color.xFF19A1DC
val color_overlay_orange = Color.xFFFF782B
val color_overlay_kyc_bg = Color.xFFED3434
val color_overlay_verification_code_bg = Color.xFFF4F4F4
val color_overlay_verification_code_error_bg = Color.xFFFEF5F5
val color_overlay_check_box_text = Color.xFF757575
val color_overlay_profile_disabled_text_color = Color.x4D1F2126
val color_overlay_profile_disabled_icon_color = Color.xFFBCBDBE
val color_overlay_bids = Color.x260CC466
val color_overlay_asks = Color.x26F83E4B
/**
 * This is the only property here with an explicit Color type; the others infer the same type.
 */
val zui_attachment_indicator_color_inactive: Color = Color.xFF19A1DC
/**
 * The night status bar uses the same dark value as dayColorOnSurface.
 */
val nightColorStatusBar = Color.xFF1F2126
