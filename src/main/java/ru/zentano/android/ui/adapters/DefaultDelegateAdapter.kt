/*
 * Chooses a row type for each item by asking the delegates in the order they were added. It then
 * creates the holder through the chosen delegate and binds the item through the holder's bind.
 */
package ru.zentano.android.ui.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

/**
 * Shows [items], each through the first added delegate that claims it; the delegate's index is
 * the view type.
 */
open class DefaultDelegateAdapter<T> : RecyclerView.Adapter<DelegateViewHolder<T>>() {

    /**
     * The position in this list is the view type, so delegates must be added before rows show and
     * must keep their order afterwards.
     */
    val delegates: MutableList<AdapterDelegate<T, out DelegateViewHolder<T>>> = mutableListOf()

    var items: List<T> = emptyList()
        /**
         * The setter is renamed replaceItems on the JVM so its signature does not clash with
         * setItems below.
         */
        @SuppressLint("NotifyDataSetChanged")
        @JvmName("replaceItems")
        set(value) {
            field = value
            // Every row is redrawn, since nothing compares the old and new lists.
            notifyDataSetChanged()
        }

    fun setItems(items: List<T>) {
        this.items = items
    }

    fun addDelegate(delegate: AdapterDelegate<T, out DelegateViewHolder<T>>) {
        delegates += delegate
    }

    operator fun plusAssign(delegate: AdapterDelegate<T, out DelegateViewHolder<T>>) {
        addDelegate(delegate)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        val viewType = delegates.indexOfFirst { it.isForViewType(position, data) }
        // With no delegate claiming the item, indexOfFirst returns -1 and this throws
        // IllegalStateException. An empty delegate list always ends here.
        check(viewType >= 0) { "No delegate for item at $position: $data" }
        return viewType
    }

    /**
     * viewType is the index returned by getItemViewType, so removing or reordering delegates would
     * send it to a different delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder<T> =
        delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: DelegateViewHolder<T>, position: Int) {
        holder.bind(items[position])
    }
}
