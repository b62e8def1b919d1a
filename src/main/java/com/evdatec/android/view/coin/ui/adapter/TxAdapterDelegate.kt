/*
 * Binds a single transaction row: the status text, its colour and an optional limit icon, a
 * counterpart line picked by transaction type, and a signed, coloured amount. Click handling is
 * set once per holder and reads the bound item when clicked, while every view property is
 * reassigned on each bind, so recycled holders do not keep the previous row's icons or amount.
 */
package com.evdatec.android.view.coin.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTxBinding
import com.evdatec.android.presentation.coin.model.TxListItem
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.getTitle
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.getTitleColorAttrId
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.getTitleColorResId
import com.evdatec.android.view.base.extension.resolveResourceIdAttribute
import com.evdatec.android.view.base.extension.toCurrency
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class TxAdapterDelegate(
    private val action: (TxHistoryObject) -> Unit
) : AdapterDelegate<TxListItem, DelegateViewHolder<TxListItem>>() {
    override fun isForViewType(position: Int, data: TxListItem): Boolean = data is TxListItem.Transaction

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<TxListItem> =
        ViewHolder(ItemTxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private inner class ViewHolder(
        val binding: ItemTxBinding
    ) : DelegateViewHolder<TxListItem>(binding.root) {

        // The amount colours are resolved once per holder and then reused on every bind.
        private val positiveColor = AppCompatResources.getColorStateList(context, R.color.color_overlay_green)
        private val negativeColor = AppCompatResources.getColorStateList(context, R.color.color_overlay_red)

        init {
            // Clicks on items that are not Transaction are ignored; otherwise the bound
            // TxHistoryObject is passed to action.
            itemView.setOnClickListener {
                (itemData as? TxListItem.Transaction)?.transactionItem?.let { item ->
                    action.invoke(item)
                }
            }
        }

        override fun onBind(data: TxListItem) {
            data as TxListItem.Transaction

            // If getTitle returns null, tvStatus text is left unchanged on this bind.
            data.transactionItem.status.getTitle()?.let { binding.tvStatus.setText(it) }
            // SUCCESS is shown in the theme's textColorPrimary instead of a status-specific
            // colour.
            if (data.transactionItem.status == TxHistoryObject.Status.SUCCESS) {
                binding.tvStatus.setTextColor(
                    AppCompatResources.getColorStateList(
                        context,
                        context.resolveResourceIdAttribute(android.R.attr.textColorPrimary)
                    )
                )
            } else {
                // For other statuses the resource colour is applied first and the theme attribute
                // colour second, so the attribute wins when both exist; when both are null the
                // text colour is left as it was.
                data.transactionItem.status.getTitleColorResId()
                    ?.let { res -> binding.tvStatus.setTextColor(AppCompatResources.getColorStateList(context, res)) }

                data.transactionItem.status.getTitleColorAttrId()
                    ?.let { attr ->
                        binding.tvStatus.setTextColor(
                            AppCompatResources
                                .getColorStateList(context, context.resolveResourceIdAttribute(attr))
                        )
                    }
            }
            // Only KYC_LIMIT gets the ic_limit icon; the null for every other status clears an
            // icon left by an earlier bind.
            val statusIcon = if (data.transactionItem.status == TxHistoryObject.Status.KYC_LIMIT)
                AppCompatResources.getDrawable(context, R.drawable.ic_limit) else null
            binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(statusIcon, null, null, null)

            // Only MERCURYO transactions show the card icon; other types pass null, which clears
            // it.
            val icon = when (data.transactionItem.txType) {
                TxHistoryObject.Type.MERCURYO -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_card_buy)
                else -> null
            }

            // MERCURYO shows the card number, DEPOSIT shows "from" the address and WITHDRAW shows
            // "to" the address; any other type falls back to the literal "n/a".
            binding.tvAddress.text = when (data.transactionItem.txType) {
                TxHistoryObject.Type.MERCURYO -> context.getString(
                    R.string.from_card_format,
                    data.transactionItem.fiatCardNumber
                )
                TxHistoryObject.Type.DEPOSIT -> context.getString(
                    R.string.transaction_from,
                    data.transactionItem.address
                )
                TxHistoryObject.Type.WITHDRAW -> context.getString(
                    R.string.transaction_to,
                    data.transactionItem.address
                )
                else -> "n/a"
            }

            binding.tvAddress.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            // The amount is converted to Double and formatted without a currency symbol; the asset
            // id is appended afterwards.
            val amount = data.transactionItem.amount.toDouble().toCurrency(noSymbol = true)
            // Sign and colour come only from the type and not from the amount's sign, so a
            // WITHDRAW of 1.5 shows "- <formatted 1.5> <assetId>" in red, while every other type,
            // including DEPOSIT and MERCURYO, shows "+ ..." in green.
            val isNegativeAmount = data.transactionItem.txType == TxHistoryObject.Type.WITHDRAW
            val add = if (isNegativeAmount) "-" else "+"
            binding.tvAmount.text = "$add $amount ${data.transactionItem.assetId}"
            binding.tvAmount.setTextColor(if (isNegativeAmount) negativeColor else positiveColor)
        }
    }
}
