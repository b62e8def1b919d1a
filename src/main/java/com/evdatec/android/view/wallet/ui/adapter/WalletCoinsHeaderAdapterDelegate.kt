/*
 * Binds the coins header above the wallet list. A null item hides it; otherwise it shows the sort
 * type's title and marks the sort icon selected when the order is reversed. The sort click is
 * wired once at construction, so setData only updates what is displayed.
 */
package com.evdatec.android.view.wallet.ui.adapter

import android.view.View
import com.evdatec.android.databinding.ItemWalletCoinsHeaderBinding
import com.evdatec.android.presentation.wallet.model.WalletItem

class WalletCoinsHeaderAdapterDelegate(
    private val binding: ItemWalletCoinsHeaderBinding,
    sortAction: () -> Unit
) {
    init {
        binding.tvSort.setOnClickListener { sortAction.invoke() }
    }

    fun setData(data: WalletItem?) {
        if (data == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            with(data as WalletItem.CoinsHeader) {
                binding.icSort.isSelected = sortType.isReverse
                binding.tvSort.setText(sortType.title.value)
            }
        }
    }
}
