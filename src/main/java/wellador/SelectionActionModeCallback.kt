package wellador

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * A callback class which receives and processes selection action modes.
 * It just allows certain action modes (such as "Select All") to be disabled.
 */
internal class SelectionActionModeCallback(
    private val callbacks: TextActionModeCallback
) : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem) =
        callbacks.onItemClicked(mode, item)

    /**
     * Returning true lets the mode start; populateMenu throws first if mode or menu is null.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        callbacks.populateMenu(mode, menu)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        callbacks.onStart?.invoke()
    }

    /**
     * Re-syncs menu items with callbacks changed since creation.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        callbacks.updateMenu(mode, menu)
}
