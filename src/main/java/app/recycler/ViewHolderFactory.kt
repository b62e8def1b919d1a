/*
 * Pairs a test of whether any data item fits with creating the matching holder.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolderFactory<D, out VH : ItemViewHolder<D>> {

    abstract fun matches(data: Any?): Boolean

    abstract fun createViewHolder(parent: RecyclerView): VH

}
