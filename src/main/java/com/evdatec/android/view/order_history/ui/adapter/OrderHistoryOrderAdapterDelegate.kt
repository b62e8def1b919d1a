/*
 * Renders one order-history list row. onBind reads the bound item's OrderObject and fills four
 * texts: the pair title, the fill percentage, the side-and-volume label and the status line with
 * its time. It then derives an optional average-price field and hands off to
 * handleAdditionalFields. That method picks a display currency and dispatches on orderType to one
 * set* method, which replaces the items of the holder's nested DefaultDelegateAdapter with
 * TradeOrderAdditionalField rows for rvAdditionalFields. Stop and trailing layouts get their
 * trigger texts from the getTrigger* helpers, which pick marker strings by trade intent and by the
 * order's activation phase.
 */
package com.evdatec.android.view.order_history.ui.adapter

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemHistoryOrderV2Binding
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.order_history.ui.model.OrderHistoryRvItem
import com.evdatec.android.view.trade.ui.adapter.TradeOrderAdditionalFieldAdapterDelegate
import com.evdatec.android.view.trade.ui.adapter.convertState
import com.evdatec.android.view.trade.ui.adapter.convertToString
import com.evdatec.android.view.trade.ui.adapter.getAverageCurrency
import com.evdatec.android.view.trade.ui.adapter.getCurrency
import com.evdatec.android.view.trade.ui.adapter.orEmptyPrice
import com.evdatec.android.view.trade.ui.adapter.orEmptyPriceWithScale
import com.evdatec.android.view.trade.ui.model.TradeOrderAdditionalField
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

/**
 * Delegate for OrderHistoryOrderItem entries in a BaseItem list. Each ViewHolder it creates is an
 * inner class, so it can reach the onClick lambda passed here.
 */
class OrderHistoryOrderAdapterDelegate(
    private val onClick: (OrderHistoryRvItem.OrderHistoryOrderItem) -> Unit
) : AdapterDelegate<BaseItem, DelegateViewHolder<BaseItem>>() {

    /**
     * Only OrderHistoryOrderItem instances are claimed, and position is ignored. onBind relies on
     * this check for its unchecked cast.
     */
    override fun isForViewType(position: Int, data: BaseItem): Boolean =
        data is OrderHistoryRvItem.OrderHistoryOrderItem

    /**
     * The binding is inflated with attachToParent false, because RecyclerView adds the row view to
     * its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<BaseItem> =
        ViewHolder(
            ItemHistoryOrderV2Binding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )

    /**
     * Formats as hour:minute, then day/month, then a trailing space. The zone is always the fixed
     * GMT+3 rather than the device zone, so the shown clock time does not depend on device
     * settings. A new SimpleDateFormat is built on every call, so no formatter state is shared
     * between binds.
     */
    private fun getDateFromTimeStamp(date: Date): String {
        val dateFormat = SimpleDateFormat("HH:mm dd/MM ")
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+3")
        return dateFormat.format(date)
    }

    /**
     * Each bind ends in exactly one set* method, and each of those replaces all items of the
     * nested adapter. A recycled holder therefore never keeps the previous order's field rows.
     */
    inner class ViewHolder(val binding: ItemHistoryOrderV2Binding) : DelegateViewHolder<BaseItem>(binding.root) {
        /**
         * Owned by this holder and attached to rvAdditionalFields on every bind. The
         * TradeOrderAdditionalFieldAdapterDelegate registered in init renders its items.
         */
        private val adapter = DefaultDelegateAdapter<TradeOrderAdditionalField>()
        /**
         * Marker strings that the getTrigger* helpers and setDoubleStop prefix to trigger levels.
         * Which marker is used depends on trade intent and order phase.
         */
        private val arrowLeft: String = "\u2264"
        private val arrowRight: String = "\u2265"
        private val arrowTop: String = "\u2191"
        private val arrowDown: String = "\u2193"
        /**
         * Placeholder that getTriggerForStop returns when no trigger price exists.
         */
        private val empty: String = "-"

        init {
            // The listener reads whatever item is bound at click time, so it is set once here and
            // stays valid across rebinds. The safe cast makes a click do nothing when no order
            // item is bound.
            itemView.setOnClickListener {
                (itemData as? OrderHistoryRvItem.OrderHistoryOrderItem)?.let(onClick)
            }
            // Registered once per holder so the nested adapter can render
            // TradeOrderAdditionalField items.
            adapter += TradeOrderAdditionalFieldAdapterDelegate()
        }

        /**
         * The cast below throws for any other item type; isForViewType keeps other types from
         * reaching it.
         */
        override fun onBind(data: BaseItem) {
            super.onBind(data)
            data as OrderHistoryRvItem.OrderHistoryOrderItem
            // The same adapter instance is reattached on each bind; handleAdditionalFields fills
            // it at the end of this method.
            binding.rvAdditionalFields.adapter = adapter
            with(data.order) {
                // Общая инфа
                binding.tvPair.text = "${itemView.context.getString(
                    orderType.convertToString()
                )} $pair"
                // Cancelled orders get the muted emphasis colour for the title, percentage and
                // side label. All other states use the normal surface colour.
                binding.tvPair.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (state == OrderObject.State.CANCELLED){
                            R.color.color_on_surface_emphasis_light
                        }else{
                            R.color.color_on_surface
                        }
                    )
                )

                // SELL_BASE and BUY_QUOTED count what was sold; every other intent counts what was
                // bought. A volume of zero or less becomes null, so the percentage falls back to
                // 0.00%.
                val totalVolume = if (tradeIntent == OrderObject.TradeIntent.SELL_BASE || tradeIntent == OrderObject.TradeIntent.BUY_QUOTED) {
                    totalSellVolume.takeIf { item -> item > BigDecimal.ZERO }
                } else {
                    totalBuyVolume.takeIf { item -> item > BigDecimal.ZERO }
                }

                // Computes the filled share of the ordered volume: divide to 4 decimals rounding
                // down, multiply by 100, then keep 2 decimals. Example: filled 0.5 of ordered 2
                // gives 0.2500, then 25.0000, shown as 25.00%. Filled 1 of 3 gives 0.3333, shown
                // as 33.33%. A missing or non-positive orderedVolume divides by one, so filled 0.5
                // shows 50.00%.
                val estimatedTotal = totalVolume?.let { actualTotal ->
                    val estimatedToSellAll = orderedVolume?.takeIf { item -> item > BigDecimal.ZERO } ?: BigDecimal.ONE
                    actualTotal
                        .divide(estimatedToSellAll, 4, RoundingMode.FLOOR)
                        .multiply(BigDecimal.valueOf(100))
                        .setScale(2, RoundingMode.FLOOR)
                        .toPlainString()
                }
                binding.tvPercents.text = estimatedTotal?.let { "$it%" } ?: "0.00%"

                binding.tvPercents.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (data.order.state == OrderObject.State.CANCELLED) {
                            R.color.color_on_surface_emphasis_light
                        } else {
                           R.color.color_on_surface
                        }
                    )
                )


                // Currency for the ordered volume in the side label. handleAdditionalFields
                // derives the extra fields' currency from this same getCurrency() value, choosing
                // the pair side that differs from it.
                val currencyForTotal = getCurrency()

                // Both branches build a side word followed by the ordered volume. For
                // non-cancelled orders only the word is coloured (red for sell-side intents, green
                // otherwise), and the volume keeps the default text colour. Cancelled orders mute
                // the word and wrap the volume in the muted colour as well.
                binding.tvTradeOrderIntent.text = if (tradeIntent == OrderObject.TradeIntent.SELL_BASE || tradeIntent == OrderObject.TradeIntent.BUY_QUOTED){
                    buildSpannedString {
                        inSpans(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    itemView.context, if (data.order.state == OrderObject.State.CANCELLED) {
                                        R.color.color_on_surface_emphasis_light
                                    } else {
                                        R.color.color_overlay_red
                                    }
                                )
                            )
                        ) {
                            append(itemView.context.getString(R.string.sell))
                        }
                        if (data.order.state != OrderObject.State.CANCELLED) {
                            append(" ${orderedVolume.orEmptyPrice(currencyForTotal)}")
                        }else{
                            inSpans(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        itemView.context, R.color.color_on_surface_emphasis_light
                                    )
                                )
                            ) {
                                append(" ${orderedVolume.orEmptyPrice(currencyForTotal)}")
                            }
                        }
                    }
                }else{
                    buildSpannedString {
                        inSpans(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    itemView.context, if (data.order.state == OrderObject.State.CANCELLED) {
                                        R.color.color_on_surface_emphasis_light
                                    } else {
                                        R.color.color_overlay_green
                                    }
                                )
                            )
                        ) {
                            append(itemView.context.getString(R.string.buy))
                        }
                        if (data.order.state != OrderObject.State.CANCELLED) {
                            append(" ${orderedVolume.orEmptyPrice(currencyForTotal)}")
                        }else{
                            inSpans(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        itemView.context, R.color.color_on_surface_emphasis_light
                                    )
                                )
                            ) {
                                append(" ${orderedVolume.orEmptyPrice(currencyForTotal)}")
                            }
                        }
                    }
                }

                // Open orders (ACTIVE, PLACING) show when they were created. CANCELLED, DONE,
                // ON_HOLD, PENDING and REJECTED show tradeTimestamp. Any other state falls back to
                // the creation time.
                val date = when(state){
                    OrderObject.State.ACTIVE, OrderObject.State.PLACING -> createdTimestamp
                    OrderObject.State.CANCELLED, OrderObject.State.DONE, OrderObject.State.ON_HOLD, OrderObject.State.PENDING, OrderObject.State.REJECTED -> tradeTimestamp
                    else -> createdTimestamp
                }

                val time = getDateFromTimeStamp(date)

                // The status text is the localized state followed by the formatted time, which
                // already ends in a space.
                binding.tvStatus.text = "${this.state.convertState(itemView.context)} $time"

                // A missing average counts as zero, which hides the average row below.
                val averagePrice = getAverage(data.priceScale) ?: BigDecimal(0)

                // The average row appears only when the average is positive. MARKET orders then
                // show it in any state, while other types show it only if not cancelled. So a
                // cancelled limit order hides its average, but a cancelled market order keeps it.
                val additionalItem = if (averagePrice > BigDecimal(0) && orderType != OrderObject.OrderType.MARKET && state != OrderObject.State.CANCELLED) {
                    TradeOrderAdditionalField(itemView.context.getString(R.string.average), averagePrice.orEmptyPriceWithScale(getAverageCurrency(), data.priceScale))
                } else if (orderType == OrderObject.OrderType.MARKET && averagePrice > BigDecimal(0)) {
                    TradeOrderAdditionalField(itemView.context.getString(R.string.average), averagePrice.orEmptyPriceWithScale(getAverageCurrency(), data.priceScale))
                } else null

                // data.price is read only on the STOP path. priceScale sets the decimals for
                // prices and trigger levels, volumeScale those for totals.
                handleAdditionalFields(data.order, data.price, additionalItem, data.priceScale, data.volumeScale)
            }
        }

        /**
         * Builds the extra-field list by order type; any type not listed falls back to the market
         * layout.
         */
        private fun handleAdditionalFields(order: OrderObject, price: BigDecimal?, average: TradeOrderAdditionalField?, priceScale: Int, volumeScale: Int) {


            // Picks the pair side that is not getCurrency(): if getCurrency() equals the base
            // currency, the quote currency is used; otherwise the base currency is.
            val totalCurrency = order.getCurrency().let { currency ->
                if (order.pair.baseCurrency != currency) {
                    order.pair.baseCurrency
                } else {
                    order.pair.quoteCurrency
                }
            }

            when (order.orderType) {
                OrderObject.OrderType.MARKET -> setMarket(order, totalCurrency, average, volumeScale)
                OrderObject.OrderType.LIMIT -> setLimit(order, totalCurrency, average, priceScale, volumeScale)
                OrderObject.OrderType.STOP -> setStop(order, totalCurrency, average, price, priceScale, volumeScale)
                OrderObject.OrderType.TRAILING -> setTrailing(order, totalCurrency, average, priceScale, volumeScale)
                OrderObject.OrderType.DOUBLE_STOP -> setDoubleStop(order, totalCurrency, average, priceScale, volumeScale)
                OrderObject.OrderType.TRAILING_SL -> setTrailingSl(order, totalCurrency, average, priceScale, volumeScale)
                else -> setMarket(order, totalCurrency, average, volumeScale)
            }
        }

        /**
         * Trailing layout, in this order: id, optional average, a price and a total, then two
         * trigger rows from getTriggerForTrailing. The price and total use the TP limit, or the SL
         * limit when TP is missing.
         */
        private fun setTrailing(order: OrderObject, currency: String, average: TradeOrderAdditionalField?, priceScale: Int, volumeScale: Int) {
            with(order) {
                val orderId = id.toString()
                val limitPrice = tpLimitPrice ?: slLimitPrice // тут sl или tp
                // The total is that limit times orderedVolume; for example, limit 100 and volume
                // 0.2 give 20.0, formatted with volumeScale.
                val total = (tpLimitPrice ?: slLimitPrice)?.multiply(orderedVolume)
                val (submitLevel, activateLevel) = getTriggerForTrailing(this, currency, priceScale)
                adapter.items = mutableListOf<TradeOrderAdditionalField>().apply {
                    add(TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderId))
                    average?.let(::add)
                    limitPrice?.let {
                        add(TradeOrderAdditionalField(itemView.context.getString(R.string.price), it.orEmptyPriceWithScale(currency, priceScale)))
                    }
                    total?.let {
                        add(TradeOrderAdditionalField(itemView.context.getString(R.string.total), it.orEmptyPriceWithScale(currency, volumeScale)))
                    }
                    // Both trigger rows share one label and are added even when their Pair value
                    // is null, so this layout always ends with two trigger rows.
                    add(TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), submitLevel))
                    add(TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), activateLevel))
                }
            }

        }

        /**
         * Stop layout: id, optional average, price, total and one trigger row. The price and total
         * each use the first present value of limitPrice, slLimitPrice and tpLimitPrice, in that
         * order.
         */
        private fun setStop(order: OrderObject, currency: String, average: TradeOrderAdditionalField?, price: BigDecimal?, priceScale: Int, volumeScale: Int) {
            with(order) {
                val orderId = id.toString()
                // For example, limitPrice null, slLimitPrice 90 and volume 2 give a total of 180.
                val total = (limitPrice?.multiply(orderedVolume)) ?: (slLimitPrice?.multiply(orderedVolume)) ?: (tpLimitPrice?.multiply(orderedVolume))
                // The submit level prefers the SL level over the TP level.
                val submitLevel = slSubmitLevel ?: tpSubmitLevel
                val limit = limitPrice ?: slLimitPrice ?: tpLimitPrice

                // When triggeredSide is LOSS or PROFIT, the level is shown without a marker.
                // Otherwise getTriggerForStop adds a marker and returns the placeholder if no
                // level exists.
                val trigger = when {
                    triggeredSide == OrderObject.TriggeredSide.LOSS || triggeredSide == OrderObject.TriggeredSide.PROFIT -> {
                        submitLevel.orEmptyPriceWithScale(currency, priceScale)
                    }
                    else -> {
                        getTriggerForStop(this, submitLevel, currency, price, priceScale)
                    }
                }

                // listOfNotNull drops the average, price and total rows when they are null; the id
                // and trigger rows always stay.
                adapter.items = listOfNotNull(
                    TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderId),
                    average,
                    limit?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.price), it.orEmptyPriceWithScale(currency, priceScale)) },
                    total?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.total), it.orEmptyPriceWithScale(currency, volumeScale)) },
                    TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), trigger)
                )
            }
        }

        /**
         * Double-stop layout with separate TP and SL prices and totals. Each total multiplies by
         * orderedVolume, or by one when that is missing. So a TP limit of 110 with no volume shows
         * a TP total of 110.
         */
        private fun setDoubleStop(order: OrderObject, currency: String, average: TradeOrderAdditionalField?, priceScale: Int, volumeScale: Int) {
            with(order) {
                val orderId = id.toString()
                val tpTotal = tpLimitPrice?.multiply(orderedVolume ?: BigDecimal.ONE)
                val tpTotalStr = tpTotal.orEmptyPriceWithScale(currency, volumeScale)
                val slTotal = slLimitPrice?.multiply(orderedVolume ?: BigDecimal.ONE)
                val slTotalStr = slTotal.orEmptyPriceWithScale(currency, volumeScale)
                val tpSubmitLevelStr = tpSubmitLevel.orEmptyPriceWithScale(currency, priceScale)
                val slSubmitLevelStr = slSubmitLevel.orEmptyPriceWithScale(currency, priceScale)
                val commonSubmitLevelStr = (slSubmitLevel ?: tpSubmitLevel)?.orEmptyPriceWithScale(currency, priceScale)
                // Trigger strings depend on side. For SELL_BASE or BUY_QUOTED the TP level gets
                // arrowRight and the SL level gets arrowLeft; for other intents the markers swap.
                // Each string is null when its level is missing.
                val tpTriggerString: String?
                val slTriggerString: String?

                if (tradeIntent == OrderObject.TradeIntent.SELL_BASE || tradeIntent == OrderObject.TradeIntent.BUY_QUOTED) {
                    tpTriggerString = if (tpSubmitLevel != null) "$arrowRight $tpSubmitLevelStr" else null
                    slTriggerString = if (slSubmitLevel != null) "$arrowLeft $slSubmitLevelStr" else null
                } else {
                    tpTriggerString = if (tpSubmitLevel != null) "$arrowLeft $tpSubmitLevelStr" else null
                    slTriggerString = if (slSubmitLevel != null) "$arrowRight $slSubmitLevelStr" else null
                }

                // Price and total rows appear only for limits that exist. With a stopTimestamp
                // there are two trigger rows, TP then SL, each added even if its string is null.
                // Without a stopTimestamp there is a single trigger row: the SL level, or the TP
                // level when SL is missing, with no marker.
                adapter.items = listOfNotNull(
                    TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderId),
                    average,
                    tpLimitPrice?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.trade_price_tp), it.orEmptyPriceWithScale(currency, priceScale)) },
                    slLimitPrice?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.trade_price_sl), it.orEmptyPriceWithScale(currency, priceScale)) },
                    tpLimitPrice?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.trade_total_tp), tpTotalStr) },
                    slLimitPrice?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.trade_total_sl), slTotalStr) },
                    if (stopTimestamp != null) TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), tpTriggerString) else TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), commonSubmitLevelStr),
                    if (stopTimestamp != null) TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), slTriggerString) else null
                )
            }
        }

        /**
         * Trailing stop-loss layout. Before activation (activated null), TP and SL prices and
         * totals get separate rows. After activation one price and one total are shown, preferring
         * TP over SL. Both phases end with the two trigger rows from getTriggerForTrailingSl.
         */
        private fun setTrailingSl(order: OrderObject, currency: String, average: TradeOrderAdditionalField?, priceScale: Int, volumeScale: Int) {
            with(order) {
                val orderId = id.toString()

                // A missing orderedVolume multiplies by one, so the total equals its limit price
                // in that case.
                val tpTotal = tpLimitPrice?.multiply(orderedVolume ?: BigDecimal.ONE)
                val slTotal = slLimitPrice?.multiply(orderedVolume ?: BigDecimal.ONE)

                val price = tpLimitPrice ?: slLimitPrice
                val total = tpTotal ?: slTotal

                val (submitLevel, activateLevel) = getTriggerForTrailingSl(this, currency, priceScale)

                adapter.items = mutableListOf<TradeOrderAdditionalField>().apply {

                    // this@with names the order explicitly, because the apply receiver here is the
                    // list being built.
                    if (this@with.activated == null) {
                        add(TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderId))

                        average?.let(::add)

                        this@with.tpLimitPrice?.let { add(TradeOrderAdditionalField(itemView.context.getString(R.string.trade_price_tp), it.orEmptyPriceWithScale(currency, priceScale))) }
                        this@with.slLimitPrice?.let { add(TradeOrderAdditionalField(itemView.context.getString(R.string.trade_price_sl), it.orEmptyPriceWithScale(currency, priceScale))) }

                        tpTotal?.let { add(TradeOrderAdditionalField(itemView.context.getString(R.string.trade_total_tp), it.orEmptyPriceWithScale(currency, volumeScale))) }
                        slTotal?.let { add(TradeOrderAdditionalField(itemView.context.getString(R.string.trade_total_sl), it.orEmptyPriceWithScale(currency, volumeScale))) }

                        add(TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), submitLevel))
                        add(TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), activateLevel))

                    } else {
                        add(TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderId))
                        average?.let(::add)
                        price?.let { add(TradeOrderAdditionalField(itemView.context.getString(R.string.price), it.orEmptyPriceWithScale(currency, priceScale))) }
                        total?.let { add(TradeOrderAdditionalField(itemView.context.getString(R.string.total), it.orEmptyPriceWithScale(currency, volumeScale))) }
                        add(TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), submitLevel))
                        add(TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), activateLevel))
                    }
                }
            }
        }

        /**
         * Chooses a marker by comparing the passed price with the order's own limitPrice, reading
         * null as zero, and then flips the choice by side. Example: a sell-side intent with price
         * 95 and limit 100 gives arrowRight; price 105 gives arrowLeft; other intents get the
         * reverse. When both values are null, 0 < 0 is false, so the sell side gets arrowLeft. A
         * null trigger returns the placeholder.
         */
        private fun getTriggerForStop(order: OrderObject, triggerPrice: BigDecimal?, currency: String, price: BigDecimal?, priceScale: Int): String =
            if (triggerPrice == null) empty else with(order) {
                val currentPrice = price

                val limit = this.limitPrice

                val arrow = if (tradeIntent == OrderObject.TradeIntent.BUY_QUOTED || tradeIntent == OrderObject.TradeIntent.SELL_BASE) {
                    if ((currentPrice ?: BigDecimal.ZERO) < (limit ?: BigDecimal.ZERO)) {
                        arrowRight
                    } else {
                        arrowLeft
                    }
                } else {
                    if ((currentPrice ?: BigDecimal.ZERO) < (limit ?: BigDecimal.ZERO)) {
                        arrowLeft
                    } else {
                        arrowRight
                    }
                }

                "$arrow ${triggerPrice.orEmptyPriceWithScale(currency, priceScale)}"
            }

        /**
         * Chooses between three phases: not yet activated; activated without a stopTimestamp;
         * activated with one. The first element describes tpActivateLevel and the second the
         * trigger level, which prefers slSubmitLevel over tpSubmitLevel.
         */
        private fun getTriggerForTrailingSl(order: OrderObject, currency: String, priceScale: Int): Pair<String?, String?> {
            val slTriggerPrice = order.slSubmitLevel ?: order.tpSubmitLevel
            return when {
                order.activated == null -> getTriggerForTrailingSlBeforeActivated(order, currency, slTriggerPrice, priceScale)
                order.stopTimestamp == null -> getTriggerForTrailingAfterActivated(order, currency, slTriggerPrice, priceScale)
                else -> getTriggerForTrailingSubmit(order, currency, slTriggerPrice, priceScale)
            }
        }

        /**
         * Same dispatch as getTriggerForTrailingSl, except that its before-activation helper puts
         * two markers before the trigger level.
         */
        private fun getTriggerForTrailing(order: OrderObject, currency: String, priceScale: Int): Pair<String?, String?> {
            val slTriggerPrice = order.slSubmitLevel ?: order.tpSubmitLevel
            return when {
                order.activated == null -> getTriggerForTrailingBeforeActivated(order, currency, slTriggerPrice, priceScale)
                order.stopTimestamp == null -> getTriggerForTrailingAfterActivated(order, currency, slTriggerPrice, priceScale)
                else -> getTriggerForTrailingSubmit(order, currency, slTriggerPrice, priceScale)
            }
        }

        /**
         * Shared by both trailing dispatchers once the order is activated. Sell-side intents put
         * arrowTop before the activation level and arrowLeft plus arrowDown before the trigger.
         * Other intents use arrowDown, and arrowRight plus arrowTop. A null level gives a null
         * element.
         */
        private fun getTriggerForTrailingAfterActivated(order: OrderObject, currency: String, triggerPrice: BigDecimal?, priceScale: Int): Pair<String?, String?> =
            with(order) {
                if (tradeIntent == OrderObject.TradeIntent.SELL_BASE || tradeIntent == OrderObject.TradeIntent.BUY_QUOTED) {
                    Pair(
                        order.tpActivateLevel?.let { "$arrowTop ${it.orEmptyPriceWithScale(currency, priceScale)}" },
                        triggerPrice?.let { "$arrowLeft $arrowDown ${it.orEmptyPriceWithScale(currency, priceScale)}" }
                    )
                } else {
                    Pair(
                        order.tpActivateLevel?.let { "$arrowDown ${it.orEmptyPriceWithScale(currency, priceScale)}" },
                        triggerPrice?.let { "$arrowRight $arrowTop ${it.orEmptyPriceWithScale(currency, priceScale)}" }
                    )
                }
            }

        /**
         * Before activation, each element carries two markers. The sell side puts arrowRight
         * arrowTop before the activation level and arrowLeft arrowDown before the trigger. Other
         * intents use arrowLeft arrowDown and arrowRight arrowTop instead.
         */
        private fun getTriggerForTrailingBeforeActivated(order: OrderObject, currency: String, triggerPrice: BigDecimal?, priceScale: Int): Pair<String?, String?> =
            with(order) {
                var trigger: Pair<String?, String?> =
                    if (tradeIntent == OrderObject.TradeIntent.SELL_BASE || tradeIntent == OrderObject.TradeIntent.BUY_QUOTED) {
                        val tradeTrailingDownPrice = order.tpActivateLevel
                        val tradeTrailingDownPriceString =
                            tradeTrailingDownPrice?.orEmptyPriceWithScale(currency, priceScale)
                        Pair(
                            tradeTrailingDownPriceString?.let { "$arrowRight $arrowTop $it" },
                            triggerPrice?.let { "$arrowLeft $arrowDown ${it.orEmptyPriceWithScale(currency, priceScale)}" }
                        )
                    } else {
                        val tradeIntentTrailingUpPrice = order.tpActivateLevel
                        val tradeIntentTrailingUpPriceString =
                            tradeIntentTrailingUpPrice?.orEmptyPriceWithScale(currency, priceScale)
                        Pair(
                            tradeIntentTrailingUpPriceString?.let { "$arrowLeft $arrowDown $it" },
                            triggerPrice?.let { "$arrowRight $arrowTop ${it.orEmptyPriceWithScale(currency, priceScale)}" }
                        )
                    }

                trigger
            }

        /**
         * Like the plain trailing version, except that the trigger element carries a single
         * marker: arrowLeft on the sell side, arrowRight for other intents.
         */
        private fun getTriggerForTrailingSlBeforeActivated(
            order: OrderObject,
            currency: String,
            triggerPrice: BigDecimal?,
            priceScale: Int
        ): Pair<String?, String?> = with(order) {
            val trigger: Pair<String?, String?>

            if (tradeIntent == OrderObject.TradeIntent.SELL_BASE || tradeIntent == OrderObject.TradeIntent.BUY_QUOTED) {
                val tradeTrailingDownPrice = order.tpActivateLevel
                val tradeTrailingDownPriceString = tradeTrailingDownPrice?.orEmptyPriceWithScale(currency, priceScale)
                trigger = Pair(
                    tradeTrailingDownPriceString?.let { "$arrowRight $arrowTop $it" },
                    triggerPrice?.let { "$arrowLeft ${it.orEmptyPriceWithScale(currency, priceScale)}" }
                )
            } else {
                val tradeIntentTrailingUpPrice = order.tpActivateLevel
                val tradeIntentTrailingUpPriceString = tradeIntentTrailingUpPrice?.orEmptyPriceWithScale(currency, priceScale)
                trigger = Pair(
                    tradeIntentTrailingUpPriceString?.let { "$arrowLeft $arrowDown $it" },
                    triggerPrice?.let { "$arrowRight ${it.orEmptyPriceWithScale(currency, priceScale)}" }
                )
            }

            trigger
        }

        /**
         * Used once a stopTimestamp is set; each element then carries one marker. The sell side
         * uses arrowTop for the activation level and arrowDown for the trigger; other intents use
         * the reverse.
         */
        private fun getTriggerForTrailingSubmit(order: OrderObject, currency: String, triggerPrice: BigDecimal?, priceScale: Int): Pair<String?, String?> =
            with(order) {
                if (tradeIntent == OrderObject.TradeIntent.SELL_BASE || tradeIntent == OrderObject.TradeIntent.BUY_QUOTED) {
                    Pair(
                        order.tpActivateLevel?.let { "$arrowTop ${it.orEmptyPriceWithScale(currency, priceScale)}" },
                        triggerPrice?.let { "$arrowDown ${it.orEmptyPriceWithScale(currency, priceScale)}" }
                    )
                } else {
                    Pair(
                        order.tpActivateLevel?.let { "$arrowDown ${it.orEmptyPriceWithScale(currency, priceScale)}" },
                        triggerPrice?.let { "$arrowTop ${it.orEmptyPriceWithScale(currency, priceScale)}" }
                    )
                }
            }

        /**
         * Limit layout: id, optional average, then price and a total of limitPrice times
         * orderedVolume. Without a limitPrice, both of those rows are dropped.
         */
        private fun setLimit(order: OrderObject, currency: String, average: TradeOrderAdditionalField?, priceScale: Int, volumeScale: Int) {
            with(order) {
                val orderId = id.toString()
                val totalByLimitPrice = limitPrice?.multiply(orderedVolume)

                adapter.items = listOfNotNull(
                    TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderId),
                    average,
                    limitPrice?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.price), it.orEmptyPriceWithScale(currency, priceScale)) },
                    totalByLimitPrice?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.total), it.orEmptyPriceWithScale(currency, volumeScale)) }
                )
            }
        }

        /**
         * Market layout has no price row and so takes no price scale. BUY_BASE or SELL_QUOTED
         * shows totalSellVolume and any other intent shows totalBuyVolume, in the currency chosen
         * by handleAdditionalFields.
         */
        private fun setMarket(order: OrderObject, currency: String, average: TradeOrderAdditionalField?, volumeScale: Int) {
            with(order) {
                val orderId = id.toString()
                val totalField = if (tradeIntent == OrderObject.TradeIntent.BUY_BASE || tradeIntent == OrderObject.TradeIntent.SELL_QUOTED) {
                    totalSellVolume
                } else {
                    totalBuyVolume
                }
                adapter.items = listOfNotNull(
                    TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderId),
                    average,
                    totalField?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.total), it.orEmptyPriceWithScale(currency, volumeScale)) }
                )
            }
        }
    }
}
