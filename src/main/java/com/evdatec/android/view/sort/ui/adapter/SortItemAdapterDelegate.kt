/*
 * Renders sort options as list rows and turns taps into callbacks that carry the row's SortType.
 * The view holder binds a SortListItem into a title, a check mark and a reverse-order icon. A tap
 * on the row calls action, and a tap on the icon calls reverseOrderAction; both read the item that
 * is bound at that moment.
 */
package com.evdatec.android.view.sort.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evdatec.android.databinding.ItemSortBinding
import com.evdatec.android.view.sort.model.SortListItem
import com.evdatec.android.view.sort.model.SortType

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class SortItemAdapterDelegate(
    private val action: (SortType) -> Unit,
    private val reverseOrderAction: (SortType) -> Unit
) : AdapterDelegate<SortListItem, DelegateViewHolder<SortListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<SortListItem> =
        ViewHolder(
            ItemSortBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Accepts every item, so this delegate handles all rows of any list it is added to.
     */
    override fun isForViewType(position: Int, data: SortListItem): Boolean = true

    private inner class ViewHolder(val binding: ItemSortBinding): DelegateViewHolder<SortListItem>(binding.root) {
        init {
            itemView.setOnClickListener {
                // itemData is read when the click happens, so a click before the first bind does
                // nothing, and a recycled holder reports the row it now shows.
                itemData?.type?.let(action)
            }

            binding.icReverse.setOnClickListener {
                itemData?.type?.let(reverseOrderAction)
            }
        }

        override fun onBind(data: SortListItem) {
            binding.tvTitle.setText(data.type.title.value)
            binding.icCheck.setVisibility(if (data.isSelected) View.VISIBLE else View.GONE)
            // INVISIBLE rather than GONE keeps the icon's space in the layout on unselected rows.
            binding.icReverse.setVisibility(if (data.isSelected) View.VISIBLE else View.INVISIBLE)
            // The selected state follows the type's isReverse flag, so the icon is selected when
            // the order is reversed.
            binding.icReverse.isSelected = data.type.isReverse
        }
    }
}
