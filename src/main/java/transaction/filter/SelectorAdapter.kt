/*
 * Builds single-choice rows for the transaction filter. Each Selector shows its title, and when
 * the tracker marks its position the row gets semibold text, a marker icon and a selected
 * background. A sort-direction icon appears only for a selected OrderSortField value. Row taps and
 * sort-icon taps go through listeners attached once per holder. The binding is assembled by hand
 * from looked-up children.
 */
package transaction.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.chart.adapter.ItemClickListener
import app.filters.FilterOption.Selector
import app.list.ListItem
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.selection.SingleSelectionTracker
import app.sort.SortClickListener
import app.transactionfilter.TransactionDirection
import ui.binding.CoinItemBinding

import com.evdatec.android.R

import app.orderfilter2.OrderSortField

class SelectorAdapter(
    val selection: SingleSelectionTracker,
    val onItemClick: (Pair<Int, Selector<*>>) -> Unit,
    val onSortClick: (Selector<*>) -> Unit
) : ViewHolderFactory<ListItem, ItemViewHolder<ListItem>>() {

    /**
     * Only Selector items are claimed, so the cast in bind holds for every row given to this
     * factory.
     */
    override fun matches(item: Any?): Boolean {
        return item is Selector<*>
    }

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<ListItem> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_filter_selector, parent, false)
        // Remember which child was looked up last so a missing one can be reported
        var id = R.id.divider
        // The R.id.divider child is only checked for presence and is not passed into the binding.
        if (ViewBindings.findChildViewById<View>(view, R.id.divider) != null) {
            id = R.id.ic_check
            val icCheck = ViewBindings.findChildViewById<ImageView>(view, R.id.ic_check)
            if (icCheck != null) {
                id = R.id.ic_sort
                val icSort = ViewBindings.findChildViewById<ImageView>(view, R.id.ic_sort)
                if (icSort != null) {
                    id = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    if (tvTitle != null) {
                        return SelectorViewHolder(CoinItemBinding(view as LinearLayout, icCheck, icSort, tvTitle))
                    }
                }
            }
        }
        // id tracks the last lookup, so the error names the first missing child in the order
        // divider, ic_check, ic_sort, tv_title.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    inner class SelectorViewHolder(private val binding: CoinItemBinding) : ItemViewHolder<ListItem>(binding.root) {

        init {
            // Whole-row taps and sort-icon taps get separate listeners, and both are set once here
            // rather than on every bind.
            binding.root.setOnClickListener(ItemClickListener(1, this, this@SelectorAdapter))
            binding.divider.setOnClickListener(SortClickListener(1, this, this@SelectorAdapter))
        }

        override fun bind(item: ListItem) {
            with(binding) {
                val currentItem = item as Selector<*>
                balance.text = currentItem.title

                // Selection comes from the tracker by current adapter position, not from the item.
                val isSelected = selection.isSelected(bindingAdapterPosition)
                TextViewCompat.setTextAppearance(
                    balance,
                    if (isSelected) R.style.TextAppearance_AppTheme_Body1_Semibold
                    else R.style.TextAppearance_AppTheme_Body1_Medium
                )
                // The color is set after the text appearance so it overrides any color that style
                // applies.
                balance.setTextColor(ContextCompat.getColor(getContext(), if (isSelected) R.color.color_on_background else R.color.color_on_secondary))

                coinIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
                root.isSelected = isSelected
                binding.divider.run {
                    // The icon is visible only when both conditions hold; for example, a selected
                    // non-sort selector keeps it hidden.
                    visibility = if (currentItem.value is OrderSortField && isSelected) View.VISIBLE else View.GONE
                    // The drawable is set even while the icon is hidden, and any sortOrder other
                    // than REVERSE gets the base icon.
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            if (currentItem.sortOrder == TransactionDirection.REVERSE) R.drawable.ic_sort_reverse_dark
                            else R.drawable.ic_sort_base_dark
                        )
                    )
                }
            }
        }

    }

}
