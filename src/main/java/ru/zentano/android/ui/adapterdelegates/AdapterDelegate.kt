package ru.zentano.android.ui.adapterdelegates

import android.view.ViewGroup

/**
 * One row type of a delegate adapter: it claims the items it shows and creates their holders.
 */
abstract class AdapterDelegate<T, VH : DelegateViewHolder<T>> {

    abstract fun isForViewType(position: Int, data: T): Boolean

    abstract fun onCreateViewHolder(parent: ViewGroup): VH
}
