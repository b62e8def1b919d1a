/*
 * Keeps the selected positions in a set that subclasses fill in their own way. Every change
 * redraws the whole adapter.
 */
package ru.zentano.android.ui.adapters.selection

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps which adapter positions are selected; each change rebinds the adapter's rows.
 */
abstract class SelectionHelper(private val adapter: RecyclerView.Adapter<*>) {

    protected val selectedPositions = mutableSetOf<Int>()

    fun isSelected(position: Int): Boolean = position in selectedPositions

    fun toggle(position: Int) {
        // remove returns false when the position is absent, so one call flips it: toggling 3 twice
        // leaves 3 unselected.
        if (!selectedPositions.remove(position)) selectedPositions += position
        notifyChanged()
    }

    fun reset() {
        selectedPositions.clear()
        notifyChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun notifyChanged() {
        adapter.notifyDataSetChanged()
    }
}
