package ui.alignment

import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement

/**
 * Appends one ZIndexElement carrying zIndex after the modifiers already in this chain.
 */
fun Modifier.zIndex(zIndex: Float): Modifier = this.then(
    ZIndexElement(zIndex)
)
