package wellador

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * A callback which receives and processes selection action modes.
 * It allows certain action modes (such as "Select All") to be disabled.
 */
internal class SelectionActionModeCallback2(
    private val callbacks: TextActionModeCallback
) : ActionMode.Callback2() {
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
        // Runs onStart whenever the mode ends, by item click or dismissal.
        callbacks.onStart?.invoke()
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        val rect = callbacks.selectionRect
        // Each coordinate is truncated by toInt; a null outRect is ignored.
        outRect?.set(rect.a.toInt(), rect.b.toInt(), rect.c.toInt(), rect.d.toInt())
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        callbacks.updateMenu(mode, menu)
}
