/*
 * Wires text-selection gestures for a HostView into a Compose Modifier and releases that view when
 * the controller leaves composition. The init block builds a SelectionGestureHandler whose start
 * and end providers read this controller's selection on every call, so later changes to selection
 * are seen. It wraps the handler in a pointer-input element that runs makeSelectionModifier and
 * combines the result into modifier. size is read from hostView only once, at construction.
 */
package ui.text

import androidx.compose.ui.c_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import inspector.InspectorInfo
import pointer.PointerIconModifier
import androidx.compose.runtime.RememberObserver
import selection.HostView

class SelectionController(
    val hostView: HostView,
    packedValue: Long,
) : RememberObserver {
    var selection: Selection = Selection.Default

    val size: Long = hostView.size()

    val modifier: Modifier

    init {
        val handler = SelectionGestureHandler(
            StartHandleProvider(this),
            hostView,
            size,
            EndHandleProvider(this),
        )
        val element = SuspendPointerInputElement(handler) { makeSelectionModifier(handler) }
        modifier = c_2.a(element, InspectorInfo.Defaults.None, PointerIconModifier(false))
    }

    override fun onRemembered() {}

    override fun onAbandoned() {
        hostView.release()
    }

    override fun onForgotten() {
        // The host view is released when the controller is forgotten or abandoned.
        hostView.release()
    }
}
