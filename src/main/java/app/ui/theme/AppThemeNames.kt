package app.ui.theme

import app.theme.AppFonts

// The app theme's font (app.theme) under the name the burn screen imports.

val AppFontFamily get() = AppFonts.gilroyFontFamily
