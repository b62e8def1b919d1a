/*
 * Tracks one selected adapter position, with -1 meaning nothing is selected. setSelectedPosition
 * replaces it and asks the adapter to rebind both the old and the new row, so the old row can
 * redraw as unselected.
 */
package app.selection

import androidx.recyclerview.widget.RecyclerView
import app.adapter.SelectableAdapter

class SingleSelectionTracker(adapter: SelectableAdapter) : PositionSelection {

    val adapter: RecyclerView.Adapter<*> = adapter

    @JvmField
    var selectedPosition: Int = -1

    override fun isSelected(position: Int): Boolean = position == selectedPosition

    /**
     * For example, moving from 2 to 5 rebinds rows 2 and 5; afterwards isSelected(2) is false and
     * isSelected(5) is true.
     */
    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        adapter.notifyItemChanged(previousPosition)
        adapter.notifyItemChanged(position)
    }
}
