/*
 * Adapter delegate that shows plain string codes in the coin item layout and passes the tapped
 * code to the action callback. It accepts every item, so it fits lists that hold only codes. The
 * shared isFiat flag decides at bind time whether a row shows a localized name from string
 * resources or the raw code.
 */
package com.evdatec.android.view.fiat_coins_list.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdatec.android.databinding.ItemCoinBinding
import com.evdatec.android.view.base.extension.setCoinImage
import com.ixrevan.sns.core.common.getStringIdentifier
import com.ixrevan.sns.core.common.getStringResource
import java.util.Locale
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class FiatCoinAdapterDelegate(
    private val action: (String) -> Unit
) : AdapterDelegate<String, DelegateViewHolder<String>>() {

    /**
     * Read on each bind, so a change affects only rows bound afterwards unless the list is
     * rebound.
     */
    var isFiat = false

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<String> {
        return ViewHolder(ItemCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun isForViewType(position: Int, data: String): Boolean {
        return true
    }

    private inner class ViewHolder(val binding: ItemCoinBinding) : DelegateViewHolder<String>(binding.root) {

        init {
            itemView.setOnClickListener {
                itemData?.let {
                    action(it)
                }
            }
        }

        override fun onBind(data: String) {
            binding.tvCoinName.text = if (isFiat) codeToString(data) else data
            binding.coinImg.setCoinImage(data)
            // Hidden because a string item has no balance to show.
            binding.tvBalance.visibility = View.GONE
        }

        // Localized fiat currency name, or the code itself when no string resource exists
        private fun codeToString(code: String): String {
            // The key is built from the lowercased code, for example "USD" gives
            // "fiat.currency.usd". Lowercasing is locale-independent.
            val identifier = itemView.context.getStringIdentifier("fiat.currency.${code.lowercase(Locale.ROOT)}")
            // A zero identifier means no matching string resource was found, for example for a
            // code with no translation.
            if (identifier != 0) {
                return itemView.context.getStringResource(identifier)
            }
            return code
        }

    }

}
