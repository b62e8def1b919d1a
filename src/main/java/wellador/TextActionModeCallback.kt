package wellador

import wellador.b_2
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect

/**
 * Menu items appear only for non-null callbacks; both callback classes run onStart when the mode
 * is destroyed.
 */
internal class TextActionModeCallback(val onStart: (() -> Unit)?) {
    /** The rectangle dimensions pertaining to the current selection containing the selected
     * text, used to anchor the context menu that is displayed on selection.
     */
    var selectionRect: Rect = Rect.Zero

    /**
     * Callback to invoke where the "Copy" menu option is available.
     */
    var onCopy: (() -> Unit)? = null

    /**
     * Callback to invoke where the "Paste" menu option is available.
     */
    var onPaste: (() -> Unit)? = null

    /**
     * Callback to invoke where the "Cut" menu option is available.
     */
    var onCut: (() -> Unit)? = null

    /**
     * Callback to invoke where the "Select All" menu option is available.
     */
    var onSelectAll: (() -> Unit)? = null

    public fun onItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
        // Unknown ids return false, leaving the item unhandled here.
        when (item.itemId) {
            b_2.Copy.id -> onCopy?.invoke()
            b_2.Paste.id -> onPaste?.invoke()
            b_2.Cut.id -> onCut?.invoke()
            b_2.SelectAll.id -> onSelectAll?.invoke()
            else -> return false
        }
        // The mode closes after any known id, even when that id's callback is null.
        mode?.finish()
        return true
    }

    /**
     * Populates the provided menu to display the operations associated with the currently
     * associated callbacks, using the order defined in the [b_2] class.
     */
    public fun populateMenu(mode: ActionMode?, menu: Menu?) {
        // A null mode or menu throws IllegalArgumentException here, while updateMenu just returns
        // false.
        requireNotNull(menu)
        requireNotNull(mode)

        // Each item's order value, not the call order, sets its menu position.
        if (onCopy != null) addItem(menu, b_2.Copy)
        if (onPaste != null) addItem(menu, b_2.Paste)
        if (onCut != null) addItem(menu, b_2.Cut)
        if (onSelectAll != null) addItem(menu, b_2.SelectAll)
    }

    /**
     * Updates the provided menu to add and remove operations based on the currently
     * associated callbacks.
     */
    public fun updateMenu(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false reports that the menu was not updated.
        if (mode == null || menu == null) return false

        updateItem(menu, b_2.Copy, onCopy)
        updateItem(menu, b_2.Paste, onPaste)
        updateItem(menu, b_2.Cut, onCut)
        updateItem(menu, b_2.SelectAll, onSelectAll)

        return true
    }

    companion object {
        /**
         * Shown in the action bar only when there is room, otherwise in overflow.
         */
        fun addItem(menu: Menu, item: b_2) {
            menu.add(
                Menu.NONE,
                item.id,
                item.order,
                item.titleResource
            ).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        /**
         * Adds only missing items and removes only present ones, so repeated prepares never
         * duplicate entries.
         */
        fun updateItem(menu: Menu, item: b_2, callback: (() -> Unit)?) =
            when {
                callback != null && menu.findItem(item.id) == null ->
                    addItem(menu, item)

                callback == null && menu.findItem(item.id) != null ->
                    menu.removeItem(item.id)

                else -> {
                    // Nothing to do.
                }
            }
    }
}
