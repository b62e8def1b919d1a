/*
 * Yields the address name, or an empty string when the address is null.
 */
package app.deposit4

import androidx.compose.runtime.Composable
import app.deposit3.EvdaTecUiAddress

internal val resolveFieldTextOrEmpty: @Composable (EvdaTecUiAddress?) -> String = { address ->
    address?.name ?: ""
}
