/*
 * Keeps the order-list header in step with one OrderHistoryHeader value, and applyFilter redraws
 * every header view from it. A tab tap goes through selectTab, which copies the filter with the
 * new screen type, reports it through onTypeSelected and redraws. Chip taps hand the matching
 * filter item to onStatusSelected without changing anything here. Callers can also push a new
 * filter through applyFilter.
 */
package app.orders.controls

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.currency3.CurrencyPair
import app.orderfilter2.FilterItem
import app.orderfilter2.OrderHistoryHeader
import app.orderfilter2.OrderSide
import app.orderfilter2.OrderTypeKind
import app.orderfilter2.ScreenType
import com.evdatec.android.R
import orderhistory.ui.OpenFilterFunction
import orderhistory.ui.ScreenTypeChangeFunction
import ui.binding.OrderHistoryHeaderBinding

class OrderFilterController(
    private val binding: OrderHistoryHeaderBinding,
    screenType: ScreenType,
    private val onTypeSelected: ScreenTypeChangeFunction,
    private val onStatusSelected: OpenFilterFunction,
    pair: CurrencyPair
) {

    /**
     * The pair label joins base and quote with a slash, so BTC and USDT give BTC/USDT; the other
     * fields take OrderHistoryHeader's defaults.
     */
    private var filter = OrderHistoryHeader(
        screenType = screenType,
        pair = FilterItem.PairFilter(pair.baseCurrency + "/" + pair.quoteCurrency)
    )

    init {
        // Applied before the listeners are set, so the header shows the starting filter as soon as
        // it is built.
        applyFilter(filter)
        binding.openOrdersTab.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so onTypeSelected fires only
            // on a real change.
            if (!it.isSelected)
            selectTab(ScreenType.OPEN_ORDERS)
        }
        binding.orderHistoryTab.setOnClickListener {
            if (!it.isSelected)
            selectTab(ScreenType.ORDER_HISTORY)
        }
        binding.hiddenTitle.setOnClickListener {
        }
        binding.hiddenTab.setOnClickListener {
        }


        binding.pairChip.setOnClickListener {
            // Each chip reads filter when tapped, so it passes the item from the most recently
            // applied filter.
            onStatusSelected.invoke(filter.pair)
        }

        binding.sideChip.setOnClickListener {
            onStatusSelected.invoke(filter.action)
        }

        binding.typeChip.setOnClickListener {
            onStatusSelected.invoke(filter.orderType)
        }
    }

    fun applyFilter(filter: OrderHistoryHeader) {
        this.filter = filter
        // Exactly one tab is selected: open orders for OPEN_ORDERS, and order history for any
        // other screen type.
        val isCurrentOpen = (filter.screenType == ScreenType.OPEN_ORDERS)

        // === ЛОГИКА TOGGLE для Order Type (Open / History) ===
        binding.openOrdersTab.apply {
            // 1. Устанавливаем выделение/невыделение
            isSelected = isCurrentOpen

            // 2. Применяем стиль текста
            val styleResId = if (isCurrentOpen)
                R.style.TextAppearance_AppTheme_OrderHistorySelector_Selected
            else
                R.style.TextAppearance_AppTheme_OrderHistorySelector


            TextViewCompat.setTextAppearance(
                this,
                styleResId
            )
        }

// 1. Устанавливаем выделение/невыделение
        binding.openOrdersIndicator.isSelected = isCurrentOpen


        // История ордеров (Вкладка 2)

        val isHistorySelected = !isCurrentOpen
        binding.orderHistoryTab.apply {
            isSelected = isHistorySelected

            val styleResId = if (isHistorySelected)
                R.style.TextAppearance_AppTheme_OrderHistorySelector_Selected
            else
                R.style.TextAppearance_AppTheme_OrderHistorySelector

            // 2. Применяем стиль
            TextViewCompat.setTextAppearance(
                this,
                styleResId
            )
        }

// 1. Устанавливаем выделение/невыделение
        binding.orderHistoryIndicator.isSelected = isHistorySelected

        binding.hiddenTab.isVisible = false

        // === ЛОГИКА Order Type ===

        binding.typeChip.apply {
            // The chip cannot be toggled; its label is the chosen order type's title, or the
            // all-types title when none is set.
            isCheckable = false
            text = binding.root.context.getString(
                filter.orderType.value?.title ?: OrderTypeKind.ALL_TYPES.title
            )
        }

        binding.sideChip.apply {
            isCheckable = false
            // A null side falls back to the sell-and-buy title.
            text = binding.root.context.getString(
                filter.action.value?.title ?: OrderSide.SELL_AND_BUY.title
            )
        }

        binding.pairChip.apply {
            isCheckable = false
            // A null pair shows an empty label.
            text = filter.pair.value ?: ""
        }

        binding.hiddenTitle.isVisible = false
    }

    fun selectTab(screenType: ScreenType) {
        // Order: store the new type, report it, then redraw from the stored filter.
        filter = filter.copy(screenType = screenType)
        onTypeSelected.invoke(filter.screenType)
        applyFilter(filter)
    }
}
