package theme

import app.theme.AppColors
import app.theme.AppFonts
import app.theme.AppTextStyles

// The app theme (app.theme) under the names the screens of this package spelling use.

typealias AppTypography = AppTextStyles

val BrandColor get() = AppColors.colorOutline()
val Green get() = AppColors.colorSurface()
val MainFontFamily get() = AppFonts.gilroyFontFamily
val AppFontFamily get() = AppFonts.gilroyFontFamily
