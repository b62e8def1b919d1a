/*
 * Renders OrderFilterPairRvItem rows inside a delegate-based RecyclerView adapter. isForViewType
 * claims those items, onCreateViewHolder inflates a ViewHolder, and onBind draws the pair text
 * with an optional highlighted range. A tap on a row sends that row's pair string to the action
 * callback.
 */
package com.evdatec.android.view.order_filter.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemOrderFilterPairBinding
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.order_filter.ui.model.OrderFilterPairRvItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

/**
 * action receives the pair text of the tapped row; it runs only when that text is non-null.
 */
class OrderFilterPairAdapterDelegate(
    private val action: (String) -> Unit
) : AdapterDelegate<BaseItem, DelegateViewHolder<BaseItem>>() {

    override fun isForViewType(position: Int, data: BaseItem): Boolean =
        data is OrderFilterPairRvItem

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<BaseItem> =
        ViewHolder(
            ItemOrderFilterPairBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Declared inner so the click listener can reach the delegate's action.
     */
    private inner class ViewHolder(
        val binding: ItemOrderFilterPairBinding
    ) : DelegateViewHolder<BaseItem>(binding.root) {

        init {
            itemView.setOnClickListener {
                // itemData is read at click time, so the listener set once here always acts on
                // whatever item is currently bound; other item types are ignored.
                val data = this.itemData as? OrderFilterPairRvItem ?: return@setOnClickListener
                data.pair?.let(action)
            }
        }

        override fun onBind(data: BaseItem) {
            super.onBind(data)
            // This cast is sound only because isForViewType sends nothing but
            // OrderFilterPairRvItem to this delegate.
            val itemData = data as OrderFilterPairRvItem
            val resultText = SpannableString(itemData.pair)

            // Both bounds must be non-negative, otherwise the text is shown plain. For example,
            // spanFrom 0 and spanTo 3 on "BTC/USDT" colours "BTC", because the end index is
            // exclusive.
            if (itemData.spanFrom >= 0 && itemData.spanTo >= 0) {
                resultText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_surface)),
                    itemData.spanFrom,
                    itemData.spanTo,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The background span covers the same range as the text colour, so the match reads
                // as surface-coloured text on a primary-coloured block.
                resultText.setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_primary)),
                    itemData.spanFrom,
                    itemData.spanTo,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTitle.setText(resultText, TextView.BufferType.SPANNABLE)
        }
    }
}
