/*
 * Base ViewHolder, typed by item T, whose root view must be an ItemLayoutView; DEFAULT_VIEW_TYPE
 * is 0.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import app.widget.ItemLayoutView

abstract class ItemViewHolder<T>(view: ItemLayoutView) : RecyclerView.ViewHolder(view) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
