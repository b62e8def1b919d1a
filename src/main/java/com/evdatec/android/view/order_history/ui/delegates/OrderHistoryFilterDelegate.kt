/*
 * Binds the order-history header: two tabs and a row of filter chips. The current
 * OrderHistoryHeader is held in header. A tab tap copies it with the new tab, notifies
 * onChangeList and rebinds. Each chip and the sort button pass their matching filter to onClick,
 * reading header at tap time, so they always see the last bound values. bind always hides the date
 * chip and the sort button. It makes the chips non-checkable and shows default titles when a
 * filter has no value.
 */
package com.evdatec.android.view.order_history.ui.delegates

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.evdatec.android.R
import com.evdatec.android.databinding.LayoutOrderHistoryHeaderBinding
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilterActionValue
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilterTypeValue
import com.evdatec.android.view.order_history.ui.model.OrderHistoryHeader
import com.evdatec.android.view.order_history.ui.model.OrderHistoryScreenTab

class OrderHistoryFilterDelegate(val binding: LayoutOrderHistoryHeaderBinding,
                                 screenType: OrderHistoryScreenTab,
                                 private val onChangeList: (OrderHistoryScreenTab) -> Unit,
                                 private val onClick: (OrderHistoryFilter) -> Unit,
                                 pair: CurrencyPairObject) {

    /**
     * Current header state. It is replaced by bind, and switchTab calls bind with the copy it
     * made.
     */
    private var header: OrderHistoryHeader

    init {
        // The pair label joins the currencies with a slash, for example base BTC and quote USD
        // give "BTC/USD".
        header = OrderHistoryHeader(
                screenType,
                pair = OrderHistoryFilter.Pair(pair.baseCurrency + "/" + pair.quoteCurrency)
        )
        bind(header)
        binding.tvOpenOrders.setOnClickListener { switchTab(OrderHistoryScreenTab.OPEN_ORDERS) }
        binding.tvOrdersHistory.setOnClickListener { switchTab(OrderHistoryScreenTab.ORDER_HISTORY) }
        binding.fabSort.setOnClickListener { onClick(header.sort) }
        binding.chipDate.setOnClickListener { onClick(header.period) }
        binding.chipPair.setOnClickListener { onClick(header.pair) }
        binding.chipSellBuy.setOnClickListener { onClick(header.action) }
        binding.chipAllTypes.setOnClickListener { onClick(header.orderType) }
    }

    fun bind(data: OrderHistoryHeader) {
        header = data
        // Exactly one of the two tabs is shown as selected.
        val showOpenOrders = data.screenType == OrderHistoryScreenTab.OPEN_ORDERS
        switchSelection(binding.tvOpenOrders, binding.vDividerOpenOrders, showOpenOrders)
        switchSelection(binding.tvOrdersHistory, binding.vDividerOrdersHistory, !showOpenOrders)
        binding.chipDate.visibility = View.GONE
        binding.chipAllTypes.apply {
            isCheckable = false
            text = binding.root.context.getString(
                    (data.orderType.value ?: OrderHistoryFilterTypeValue.ALL_TYPES).title
            )
        }
        binding.chipSellBuy.apply {
            isCheckable = false
            text = binding.root.context.getString(
                    (data.action.value ?: OrderHistoryFilterActionValue.SELL_AND_BUY).title
            )
        }
        binding.chipPair.apply {
            isCheckable = false
            // A pair without a value shows an empty chip.
            text = data.pair.value ?: ""
        }
        binding.fabSort.visibility = View.GONE
    }

    private fun switchTab(tab: OrderHistoryScreenTab) {
        // The listener is told about the new tab before the header views are rebound.
        header = header.copy(screenType = tab)
        onChangeList(header.screenType)
        bind(header)
    }

    /**
     * Sets the selected flag on both the label and its divider, and swaps the label between the
     * selected and plain text appearance.
     */
    private fun switchSelection(text: TextView, divider: View, selected: Boolean) {
        text.isSelected = selected
        TextViewCompat.setTextAppearance(
                text,
                if (selected) {
                    R.style.TextAppearance_AppTheme_OrderHistorySelector_Selected
                } else {
                    R.style.TextAppearance_AppTheme_OrderHistorySelector
                }
        )
        divider.isSelected = selected
    }
}
