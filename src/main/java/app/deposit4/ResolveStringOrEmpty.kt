/*
 * Returns the given text, or an empty string when it is null.
 */
package app.deposit4

import androidx.compose.runtime.Composable

internal val resolveStringOrEmpty: @Composable (String?) -> String = { text ->
    text ?: ""
}
