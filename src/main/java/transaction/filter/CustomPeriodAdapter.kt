/*
 * Builds the custom date-range row of the transaction filter list. The row has a title, a check
 * icon shown when the selection tracker marks its position, and from/to fields that show formatted
 * dates. Those fields are highlighted when the range is incomplete or inverted. The holder is
 * assembled by manual child lookup, and its click listeners are attached once per holder. Every
 * bind redraws the whole row from the item.
 */
package transaction.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.filters.FilterOption.CustomPeriod
import app.list.ListItem
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.selection.SingleSelectionTracker
import app.ui.listeners.ActionClickListener
import app.ui.listeners.FocusClickListener
import app.ui.binding.ItemTransactionFilterCustomPeriodBinding

import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecInputField

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CustomPeriodAdapter(
    val selection: SingleSelectionTracker,
    val onRangeSelected: (Pair<Int, CustomPeriod>) -> Unit,
    val onFromDateClick: (CustomPeriod) -> Unit,
    val onToDateClick: (CustomPeriod) -> Unit
) : ViewHolderFactory<ListItem, ItemViewHolder<ListItem>>() {

    /**
     * Only CustomPeriod items reach this factory's holders, which is what makes the cast in bind
     * hold.
     */
    override fun matches(item: Any?): Boolean {
        return item is CustomPeriod
    }

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<ListItem> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_filter_custom_period, parent, false)
        // Remember which child was looked up last so a missing one can be reported
        var id = R.id.ic_check
        val icCheck = ViewBindings.findChildViewById<ImageView>(view, R.id.ic_check)
        if (icCheck != null) {
            id = R.id.input_from_date
            val inputFromDate = ViewBindings.findChildViewById<EvdatecInputField>(view, R.id.input_from_date)
            if (inputFromDate != null) {
                id = R.id.input_to_date
                val inputToDate = ViewBindings.findChildViewById<EvdatecInputField>(view, R.id.input_to_date)
                if (inputToDate != null) {
                    id = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    if (tvTitle != null) {
                        return CustomPeriodViewHolder(
                            ItemTransactionFilterCustomPeriodBinding(
                                view as ConstraintLayout, icCheck, inputFromDate, inputToDate, tvTitle
                            )
                        )
                    }
                }
            }
        }
        // id holds the last child looked up, so the message names the first missing one. For
        // example, if ic_check is found but input_from_date is not, input_from_date is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    inner class CustomPeriodViewHolder(
        private val binding: ItemTransactionFilterCustomPeriodBinding
    ) : ItemViewHolder<ListItem>(binding.root) {

        /**
         * Listeners are created once per holder and reused across binds. Each takes the holder and
         * the adapter rather than a fixed item.
         */
        init {
            binding.run {
                (inputFromDate as EvdatecInputField).setOnClickListener(
                    ActionClickListener(1, this@CustomPeriodViewHolder, this@CustomPeriodAdapter)
                )
                (inputToDate as EvdatecInputField).setOnClickListener(
                    FocusClickListener(1, this@CustomPeriodViewHolder, this@CustomPeriodAdapter)
                )
            }
        }

        override fun bind(item: ListItem) {
            // Destructuring takes the first, third and fourth components of CustomPeriod and skips
            // the second.
            val (title, _, from, to) = item as CustomPeriod
            binding.run {
                tvTitle.text = title

                // Selection is looked up by the holder's current adapter position, so it follows
                // the row's place in the list rather than the item.
                val isSelected = selection.isSelected(bindingAdapterPosition)

                root.isSelected = isSelected
                icCheck.visibility = if (isSelected) View.VISIBLE else View.GONE

                // reset runs before the highlight rules so that those rules always act last on
                // each bind.
                inputFromDate.apply {
                    reset()
                }
                inputToDate.apply {
                    reset()
                }

                when {
                    // Highlights mark the field to fix. If only from is set, to is highlighted; if
                    // only to is set, from is highlighted. If to equals or precedes from, both are
                    // highlighted. No dates, or a forward range, highlight nothing.
                    from != null && to == null -> inputToDate.underline.background =
                        inputToDate.selectedBackground
                    from == null && to != null -> inputFromDate.underline.background =
                        inputFromDate.selectedBackground
                    from != null && to != null && to <= from -> {
                        inputFromDate.underline.background = inputFromDate.selectedBackground
                        inputToDate.underline.background = inputToDate.selectedBackground
                    }
                }

                // A new formatter is built on every bind with the default locale and time zone,
                // giving the day, the full month name and the year.
                val formatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
                    timeZone = TimeZone.getDefault()
                }
                from?.let(formatter::format).orEmpty().also { inputFromDate.setText(it) }
                // A null date sets an empty string, which clears text left from a previously bound
                // item.
                to?.let(formatter::format).orEmpty().also { inputToDate.setText(it) }

            }
        }

    }

}
