package app.recycler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<D> protected constructor() : RecyclerView.d0_2(null) {

    val context: Context get() = a.context

    /**
     * Set by the adapter before bind, and cleared to null before recycle.
     */
    var item: D? = null

    // called by adapter
    open fun bind(data: D) {

    }

    // called by adapter
    open fun recycle() {

    }
}
