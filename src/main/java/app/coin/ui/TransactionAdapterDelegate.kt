/*
 * Builds and binds transaction rows in a list of TransactionGroup items, claiming only Transaction
 * entries. createViewHolder inflates item_tx, checks the required child views one by one and wraps
 * them in an ItemTxBinding. The holder fills caption, title and subtitle from the TxHistoryObject
 * according to its status and type. It reports taps through the onItemClick callback given to the
 * constructor.
 */
package app.coin.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evdatec.android.R
import compat.ResourceCompat
import databinding.ItemTxBinding
import drawable.DrawableLoader
import app.ui.util.formatCurrencyDouble
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import ui.util.ThemeAttrUtils
import androidx.viewbinding.ViewBindings
import wallet.TransactionGroup
import app.withdraw.TxHistoryObject
import withdraw.statusColorAttr
import withdraw.statusOverlayColor
import withdraw.statusTextRes

/**
 * onItemClick is read by TransactionViewHolder, which is why that holder is an inner class.
 */
class TransactionAdapterDelegate(
    val onItemClick: (TxHistoryObject) -> Unit
) : ViewHolderFactory<TransactionGroup, ItemViewHolder<TransactionGroup>>() {
    override fun createViewHolder(view: RecyclerView): ItemViewHolder<TransactionGroup> {
        val root = LayoutInflater.from(view.context).inflate(R.layout.item_tx, view, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.divider
        // Each step moves missingId forward before its lookup, so a failed lookup leaves missingId
        // on that view. For example, if tv_amount is absent, the exception names tv_amount.
        if (ViewBindings.findChildViewById(root, R.id.divider) != null) {
            missingId = R.id.tv_address
            val tvAddress = ViewBindings.findChildViewById(root, R.id.tv_address) as TextView?
            if (tvAddress != null) {
                missingId = R.id.tv_amount
                val tvAmount = ViewBindings.findChildViewById(root, R.id.tv_amount) as TextView?
                if (tvAmount != null) {
                    missingId = R.id.tv_status
                    val tvStatus = ViewBindings.findChildViewById(root, R.id.tv_status) as TextView?
                    if (tvStatus != null) {
                        // The root must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        val layout = root as ConstraintLayout
                        return TransactionViewHolder(ItemTxBinding(layout, tvAddress, tvAmount, tvStatus))
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun matches(data: Any?): Boolean = data is TransactionGroup.Transaction

    inner class TransactionViewHolder(val binding: ItemTxBinding) : ItemViewHolder<TransactionGroup>(binding.root) {
        val successColor = ResourceCompat.getColorStateList(context, R.color.color_overlay_green)
        val failColor = ResourceCompat.getColorStateList(context, R.color.color_overlay_red)

        init {
            // The listener is set once, at creation. It fetches the item through getItem at click
            // time rather than capturing one, so it is not tied to the first item bound.
            binding.root.setOnClickListener {
                val item = getItem<TransactionGroup.Transaction>()
                item.also {
                    onItemClick(it.transactionItem)
                }
            }
        }

        override fun bind(data: TransactionGroup) {
            val item = (data as TransactionGroup.Transaction).transactionItem
            // Both drawables start as null and are always applied below, so a recycled row clears
            // any icon left over from an earlier item.
            var statusIcon: Drawable? = null
            var icon: Drawable? = null
            // The caption text is set only when statusTextRes gives a resource for the status.
            statusTextRes(item.status)?.let { binding.caption.setText(it) }
            // SUCCESS uses the theme's primary text color. Other statuses apply the overlay color
            // and then the attribute color; when both exist, the attribute color wins because it
            // is set last.
            if (item.status == TxHistoryObject.TxStatus.SUCCESS) {
                binding.caption.setTextColor(ResourceCompat.getColorStateList(context, ThemeAttrUtils.getThemeAttrResourceId(context, android.R.attr.textColorPrimary)))
            } else {
                statusOverlayColor(item.status)?.let {
                    binding.caption.setTextColor(ResourceCompat.getColorStateList(context, it))
                }
                statusColorAttr(item.status)?.let {
                    binding.caption.setTextColor(ResourceCompat.getColorStateList(context, ThemeAttrUtils.getThemeAttrResourceId(context, it)))
                }
            }

            // Only KYC_LIMIT gets a leading status icon.
            if (item.status == TxHistoryObject.TxStatus.KYC_LIMIT) statusIcon = DrawableLoader.getDrawable(context, R.drawable.ic_limit)
            binding.caption.setCompoundDrawablesWithIntrinsicBounds(statusIcon, null, null, null)

            // Only MERCURYO rows get the card icon.
            if (item.txType == TxHistoryObject.TxType.MERCURYO) icon = ResourceCompat.DrawableImpl.getDrawable(a.context, R.drawable.ic_card_buy)
            // Each title is a type-specific label followed by the address or card number; any
            // other type shows "n/a".
            binding.title.text = when (item.txType) {
                TxHistoryObject.TxType.WITHDRAW -> context.getString(R.string.transaction_to) + " " + item.address
                TxHistoryObject.TxType.MERCURYO -> context.getString(R.string.transaction_fromCard) + " " + item.fiatCardNumber
                TxHistoryObject.TxType.DEPOSIT -> context.getString(R.string.transaction_from) + " " + item.address
                else -> "n/a"
            }

            binding.title.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

            val value = item.amount.toDouble().formatCurrencyDouble(true, 0, 6)
            // Only WITHDRAW counts as outgoing, getting "-" and failColor. DEPOSIT and MERCURYO
            // get "+" and successColor, so a withdrawal reads "- ", then the formatted amount,
            // then assetId.
            val isOutcome = item.txType == TxHistoryObject.TxType.WITHDRAW
            val prefix = if (isOutcome) "-" else "+"
            binding.subtitle.text = "$prefix $value ${item.assetId}"
            binding.subtitle.setTextColor(if (isOutcome) failColor else successColor)
        }
    }
}
