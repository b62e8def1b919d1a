/*
 * Tracks many selected adapter positions in a LinkedHashSet, which keeps insertion order and drops
 * duplicates; isSelected is a membership test on that set.
 */
package app.selection

import androidx.recyclerview.widget.RecyclerView
import app.adapter.SelectableAdapter

class MultiSelectionTracker(adapter: SelectableAdapter) : PositionSelection {

    val adapter: RecyclerView.Adapter<*> = adapter

    val selectedPositions: LinkedHashSet<Int> = LinkedHashSet()

    override fun isSelected(position: Int): Boolean = selectedPositions.contains(position)

}
