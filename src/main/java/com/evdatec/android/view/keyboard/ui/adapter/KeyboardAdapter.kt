/*
 * Renders keypad items as cells for an adapter-delegate list and passes taps to a callback. A
 * single view holder binds every item kind: it shows digit text for numbers and an icon for
 * actions, and hides the cell content for placeholders. The click listener is set once when the
 * holder is created. It reads the item bound at tap time, so rebinding a recycled holder needs no
 * new listener.
 */
package com.evdatec.android.view.keyboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evdatec.android.databinding.ItemKeyboardKeyBinding
import com.evdatec.android.view.keyboard.model.KeyBoardItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class KeyboardAdapter(
    private val onItemClicked: (KeyBoardItem) -> Unit
) : AdapterDelegate<KeyBoardItem, DelegateViewHolder<KeyBoardItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<KeyBoardItem> =
        ViewHolder(
            ItemKeyboardKeyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Accepts every position and item, so this delegate handles all entries in the list.
     */
    override fun isForViewType(position: Int, data: KeyBoardItem): Boolean =
        true

    private inner class ViewHolder(
        val binding: ItemKeyboardKeyBinding
    ) : DelegateViewHolder<KeyBoardItem>(binding.root) {

        init {
            binding.content.setOnClickListener { itemData?.let { onItemClicked.invoke(it) } }
        }

        override fun onBind(data: KeyBoardItem) {
            // A Stub's content is GONE, which also means a placeholder cell never receives taps.
            binding.content.isVisible = data !is KeyBoardItem.Stub
            // For non-numbers this yields the text "null", which the next line hides.
            binding.tvNumber.text = (data as? KeyBoardItem.Number)?.value.toString()
            binding.tvNumber.isVisible = data is KeyBoardItem.Number
            binding.imgAction.isVisible = data is KeyBoardItem.Action
            if (data is KeyBoardItem.Action)
                with(binding) {
                    imgAction.setImageResource(data.iconResId)
                }
        }
    }
}
