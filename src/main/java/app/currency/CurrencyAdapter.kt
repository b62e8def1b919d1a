/*
 * Builds list rows for currency codes. Each row shows the code, or a localized name when
 * localizeNames is on, together with its coin icon, and a tap passes the code to onClick. matches
 * accepts every item, so this factory claims any row it is asked about.
 */
package app.currency

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.resources.resourceId
import app.resources.stringFor
import ui.binding.CoinItemBinding
import app.ui.util.ViewHelper

import java.util.Locale

class CurrencyAdapter(
    val onClick: (String) -> Unit
) : ViewHolderFactory<String, ItemViewHolder<String>>() {

    /**
     * This is read during bind, so changing it only affects rows bound afterwards.
     */
    var localizeNames = false

    override fun matches(item: Any?): Boolean {
        return true
    }

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<String> {
        return CurrencyViewHolder(CoinItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    inner class CurrencyViewHolder(private val binding: CoinItemBinding) : ItemViewHolder<String>(binding.root) {

        init {
            // item stays null until the first bind, so a tap before that does nothing.
            itemView.setOnClickListener { item?.let(onClick) }
        }

        override fun bind(item: String) {
            binding.run {
                (divider as TextView).text = when (localizeNames) {
                    true -> itemView.run {
                        // Locale.ROOT keeps the key independent of the device language, so item
                        // USD gives fiat.currency.usd. A result of 0 means no such resource
                        // exists, and the raw code is shown instead.
                        val keyId = context.resourceId("fiat.currency.${item.lowercase(Locale.ROOT)}")
                        if (keyId != 0) {
                            context.stringFor(keyId)
                        } else {
                            item
                        }
                    }
                    else -> item
                }
                ViewHelper.loadCoinIcon(coinIcon, item)
                balance.visibility = View.GONE
            }
        }

    }

}
