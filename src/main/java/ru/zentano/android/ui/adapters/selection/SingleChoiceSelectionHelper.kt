package ru.zentano.android.ui.adapters.selection

import androidx.recyclerview.widget.RecyclerView

/**
 * At most one position is selected; selecting a negative position clears the selection.
 */
class SingleChoiceSelectionHelper(adapter: RecyclerView.Adapter<*>) : SelectionHelper(adapter) {

    fun select(position: Int) {
        selectedPositions.clear()
        if (position >= 0) selectedPositions += position
        notifyChanged()
    }
}
