/*
 * Moves a collapsed text cursor by dragging its handle, with all state held in the shared
 * SelectionState. onDragStart anchors the drag at the handle's bottom-left corner and zeroes the
 * accumulated offset, so it must run before onDrag. Each onDrag adds its delta to that offset and
 * maps the new point through the text layout and offset mapping to a cursor position. onDragEnd,
 * onStop and onCancel reset the handle state.
 */
package app.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import textinput.DragObserver
import textinput.HandleKind

internal class SelectionDragListener(
    private val state: SelectionState
) : DragObserver {
    override fun onDown() {}

    override fun onDragStart(startPoint: Offset) {
        state.dragBasePosition = HandleInsets.bottomLeft(state.handleBounds(true))
        state.dragPosition.value = state.dragBasePosition
        state.dragOffset = Offset.Zero

        state.handleMode.value = HandleKind.Cursor
    }

    override fun onDragEnd() {
        SelectionState.update(state, null)
        SelectionState.clearHandle(state, null)
    }

    override fun onCancel() {
        SelectionState.update(state, HandleKind.Cursor)
        state.dragPosition.value = HandleInsets.bottomLeft(state.handleBounds(true))
    }

    override fun onDrag(delta: Offset) {
        // The delta is added before the layout check, so movement still counts while no layout is
        // available. For example, deltas (0,10) then (0,5) give a dragOffset of (0,15).
        state.dragOffset = state.dragOffset + delta
        val layoutResult = state.textLayoutResult?.layoutProxy()?.value ?: return
        state.dragPosition.value = state.dragBasePosition + state.dragOffset
        val currentDragPosition = layoutResult.getOffsetForPosition(state.dragPosition.value)
        // The layout works in transformed text, so the offset is mapped back to an index in the
        // original text.
        val offset = state.offsetMapping.transformedToOriginal(currentDragPosition)
        val newSelection = TextRange(offset, offset)
        // Nothing happens when the cursor would not move, so haptic feedback and onValueChange
        // fire only on real changes.
        if (newSelection == state.currentValue().selection) return
        state.hapticFeedback?.perform()
        state.onValueChange(
            SelectionState.createValue(state.currentValue().annotatedString, newSelection)
        )
    }

    override fun onStop() {
        SelectionState.update(state, null)
        SelectionState.clearHandle(state, null)
    }
}
