package com.evdatec.android.ui.theme

import app.theme.AppColors
import app.theme.AppFonts

// The app theme (app.theme) under the names the reward dashboard imports.

val accentColor get() = AppColors.accent
val gilroyFontFamily get() = AppFonts.gilroyFontFamily
