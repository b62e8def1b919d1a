package graphics

/** The app palette (app.theme.AppColors) under the name the history items import. */
typealias Colors = app.theme.AppColors
