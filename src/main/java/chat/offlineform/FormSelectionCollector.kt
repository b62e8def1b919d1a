/*
 * Keeps one selection field's checkbox list in step with the form state. collect receives the
 * previous and current form and looks up the item whose key matches the adapter. It rebuilds rows
 * only when that item changed. It writes the adapter's items and selectedValue before dispatching
 * a DiffUtil result, so rows rebind against the new data and only changed rows redraw.
 */
package chat.offlineform

import androidx.recyclerview.widget.DiffUtil
import app.chat.compose.ComposeState

internal class FormSelectionCollector(
    private val adapter: OptionCheckboxAdapter
) {
    fun collect(previous: ComposeState.Form?, current: ComposeState.Form) {
        val previousItem = previous?.items?.firstOrNull { it.key == adapter.key }
        // first throws if no item carries the adapter's key, and the cast throws if that item is
        // not a Selection.
        val item = current.items.first { it.key == adapter.key } as ComposeState.Form.Item.Selection
        if (previousItem != item) {
            val oldItems = adapter.items
            // A trailing null entry stands for "not selected"
            val newItems = item.options + listOf(null)
            val oldSelected = adapter.selectedValue
            // Only the first selected value still present among the options is kept; a stale or
            // empty selection becomes null, which marks the trailing "not selected" row.
            val newSelected = item.selectedOptions.firstOrNull { value -> item.options.contains(value) }
            adapter.items = newItems
            adapter.selectedValue = newSelected
            DiffUtil.calculateDiff(
                FormItemDiffCallback(
                    oldItems,
                    newItems,
                    oldSelected,
                    newSelected
                ),
            ).dispatchUpdatesTo(adapter)
        }
    }

    private class FormItemDiffCallback(
        private val oldItems: List<String?>,
        private val newItems: List<String?>,
        private val oldSelected: String?,
        private val newSelected: String?
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem: String? = oldItems[oldItemPosition]
            val newItem: String? = newItems[newItemPosition]
            return oldItem == newItem
        }

        // Contents only change for the rows that gain or lose the selection
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem: String? = oldItems[oldItemPosition]
            val newItem: String? = newItems[newItemPosition]
            // Example: the selection moves from "a" to "b" with options a, b, c; rows a and b
            // report changed contents, c does not.
            return oldSelected == newSelected || (oldItem != oldSelected && newItem != newSelected)
        }

        override fun getNewListSize(): Int = newItems.size

        override fun getOldListSize(): Int = oldItems.size
    }
}
