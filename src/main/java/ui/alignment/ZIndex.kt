/*
 * Forwards to Compose's zIndex modifier, imported under an alias to keep the two names apart.
 */
package ui.alignment

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex as libraryZIndex

fun Modifier.zIndex(zIndex: Float): Modifier = this.libraryZIndex(zIndex)
