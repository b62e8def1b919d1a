/*
 * Shows each TransactionGroup.Month item as a single TextView row holding the month name in the
 * default locale. The factory inflates item_tx_month and wraps its root in the holder. The holder
 * turns the group's date into a month index and looks up that name.
 */
package app.coin.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import wallet.TransactionGroup
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

class MonthAdapterDelegate : ViewHolderFactory<TransactionGroup, ItemViewHolder<TransactionGroup>>() {
    override fun createViewHolder(view: RecyclerView): ItemViewHolder<TransactionGroup> {
        val root = LayoutInflater.from(view.context).inflate(R.layout.item_tx_month, view, false)
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The cast needs the layout's root to be a TextView; any other root type throws
        // ClassCastException.
        return MonthViewHolder(c3_2(root as TextView))
    }

    /**
     * The unchecked cast in bind depends on this check, because only Month groups are routed here.
     */
    override fun matches(data: Any?): Boolean = data is TransactionGroup.Month

    class MonthViewHolder(val binding: c3_2) : ItemViewHolder<TransactionGroup>(binding.a as TextView) {
        val calendar: Calendar = Calendar.getInstance()
        /**
         * Month names are fetched once per holder, so a locale change after creation is not picked
         * up.
         */
        val monthNames: Array<String> = DateFormatSymbols(Locale.getDefault()).months

        override fun bind(data: TransactionGroup) {
            val dateItem = (data as TransactionGroup.Month).date
            // Calendar.MONTH is zero-based, matching the months array: a March date gives 2, which
            // shows "March" in an English locale.
            calendar.time = dateItem
            (binding.a as TextView).text = monthNames[calendar.get(Calendar.MONTH)]
        }
    }
}
