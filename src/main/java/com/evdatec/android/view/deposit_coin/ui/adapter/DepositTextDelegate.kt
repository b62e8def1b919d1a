/*
 * Sets the deposit screen subtitle by formatting a Text row's currency code into the
 * deposit_coin_subtitle string.
 */
package com.evdatec.android.view.deposit_coin.ui.adapter

import android.content.Context
import android.widget.TextView
import com.evdatec.android.R
import com.evdatec.android.view.deposit_coin.model.DepositListItem

class DepositTextDelegate(
    val view: TextView
) {

    private val context: Context
        get() = view.context

    fun setData(data: DepositListItem.Text) {
        view.text = context.getString(R.string.deposit_coin_subtitle, data.currencyCode)
    }
}
