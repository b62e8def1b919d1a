/*
 * Lets callers ask whether an adapter position is selected, whichever tracker is used.
 */
package app.selection

interface PositionSelection {

    fun isSelected(position: Int): Boolean
}
