/*
 * Base holder exposing the item view's context and the currently bound item, with empty bind and
 * recycle hooks for subclasses.
 */
package app.recycler

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<D> protected constructor(view: View) : RecyclerView.ViewHolder(view) {

    val context: Context get() = itemView.context

    /**
     * Null until the adapter binds data, and set back to null on recycle.
     */
    var item: D? = null

    // called by adapter
    open fun bind(data: D) {

    }

    // called by adapter
    open fun recycle() {

    }
}
