package app.diff

import androidx.recyclerview.widget.DiffUtil
import auth.callbacks.Describable

/**
 * DiffUtil indexes straight into these lists, so neither may change while a diff runs.
 */
class ListDiffCallback<T : Any>(
    val oldList: List<T>,
    val newList: List<T>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Contents match only when the items are equal, so any difference in equals counts as a
     * change.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = oldList[oldItemPosition] == newList[newItemPosition]

    // Equal items are the same item; otherwise two Describable items of the same class
    // count as the same item when their descriptions are equal.
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem == newItem) {
            true
        } else {
            (oldItem as? Describable<*>)?.let { described ->
                (newItem as? Describable<*>)?.let { newObject ->
                    described::class == newObject::class && described.describe() == newObject.describe()
                }
            } ?: false
        }
    }
}
