package ru.zentano.android.ui.adapterdelegates

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that keeps the item it was last bound to in [itemData] (null before the first bind).
 */
abstract class DelegateViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected val context: Context = itemView.context

    var itemData: T? = null
        private set

    fun bind(data: T) {
        itemData = data
        onBind(data)
    }

    open fun onBind(data: T) {
    }
}
