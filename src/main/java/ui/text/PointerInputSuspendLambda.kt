/*
 * Runs detectSelection with the given handler inside a pointer-input scope, as SelectionController
 * installs it.
 */
package ui.text

import foundation.detectSelection
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.makeSelectionModifier(handler: SelectionGestureHandler) {
    detectSelection(handler)
}
