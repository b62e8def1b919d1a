package theme

import android.content.Context
import ru.zentano.android.view.base.ui.extension.isNightModeEnabled

/**
 * The dark theme is the night mode of the context's configuration.
 */
object ThemeUtils {
    fun isDarkTheme(context: Context): Boolean = context.isNightModeEnabled
}

fun isDarkTheme(context: Context): Boolean = ThemeUtils.isDarkTheme(context)
