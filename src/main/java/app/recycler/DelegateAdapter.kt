/*
 * Chooses a view holder factory per item. The view type is the index of the first delegate whose
 * matches accepts the item, and that index selects the factory that creates the holder. Binding
 * stores the item on the holder, then calls bind; recycling clears it, then calls recycle. Items
 * are read by casting this to ItemsAdapter, so subclasses must also be one.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f_2
import app.recycler.items.ItemsAdapter

abstract class DelegateAdapter<D, VH : ItemViewHolder<D>> : f_2<VH>() {

    val delegates = ArrayList<ViewHolderFactory<D, VH>>()

    // index of the first delegate that accepts the item, or -1
    override fun c(position: Int): Int {
        return delegates.indexOfFirst {
            it.matches((this as ItemsAdapter<*>).items[position])
        }
    }

    override fun d(holder: VH, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val data = (this as ItemsAdapter<D>).items[position]
        // item is set before bind runs, so bind can rely on it.
        holder.item = data
        holder.bind(data)
    }

    override fun f(view: RecyclerView, position: Int): VH = delegates[position].createViewHolder(view)

    override fun g(holder: VH) {
        // Clearing item before recycle leaves the holder with no reference to old data.
        holder.item = null
        holder.recycle()
    }

    fun addDelegate(delegate: ViewHolderFactory<D, VH>) {
        // Duplicates are ignored, so indices stay stable; earlier delegates take priority in
        // matching.
        if (delegate !in delegates) {
            delegates.add(delegate)
        }
    }
}
