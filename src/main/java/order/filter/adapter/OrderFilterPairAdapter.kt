/*
 * Shows pair names in a filter list, highlights the range from spanFrom to spanTo, and reports
 * taps. The factory claims only OrderFilterPairRvItem items and inflates ItemFilterPairBinding for
 * each holder. Each holder's click listener reads the item bound at the time of the click. It
 * therefore relies on bind having run with an OrderFilterPairRvItem.
 */
package order.filter.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.orderfilter.OrderFilterPairRvItem
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import com.evdatec.android.R
import databinding.ItemFilterPairBinding
import items.ListItem

class OrderFilterPairAdapter(
    private val selectPair: (String) -> Unit
) : ViewHolderFactory<ListItem, ItemViewHolder<ListItem>>() {


    override fun matches(item: Any?): Boolean = item is OrderFilterPairRvItem

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<ListItem> {
        return PairViewHolder(
            ItemFilterPairBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Inner, so the holder can call the adapter's selectPair callback.
     */
    inner class PairViewHolder(
        private val binding: ItemFilterPairBinding
    ) : ItemViewHolder<ListItem>(binding.root) {

        init {
            // Set once per holder. A recycled holder reports whichever item it was last bound to.
            binding.root.setOnClickListener(){
                selectPair((this.item as OrderFilterPairRvItem).pair)
            }
        }

        override fun bind(item: ListItem) {
            item as OrderFilterPairRvItem
            val pairName = SpannableString(item.pair)
            val spanFrom = item.spanFrom
            val spanTo = item.spanTo
            // A negative bound in either value skips highlighting. Otherwise both bounds must lie
            // within the pair text, with spanFrom no greater than spanTo, as setSpan requires. For
            // example, spanFrom 0 and spanTo 3 on "BTC/USDT" highlights "BTC".
            if (spanFrom >= 0 && spanTo >= 0) {
                // The matched range gets surface-coloured text on a primary-coloured background.
                pairName.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_surface
                        )
                    ), spanFrom, spanTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                pairName.setSpan(
                    BackgroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_primary
                        )
                    ), spanFrom, spanTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTitle.setText(pairName, TextView.BufferType.SPANNABLE)
        }

    }
}
