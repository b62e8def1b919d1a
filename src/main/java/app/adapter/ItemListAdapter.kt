/*
 * Base RecyclerView adapter whose item count is always the size of its public, mutable items list.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T, VH : ItemViewHolder<T>> : RecyclerView.Adapter<VH>() {
    @JvmField
    val items: ArrayList<T> = ArrayList()

    final override fun getItemCount(): Int {
        return items.size
    }
}
