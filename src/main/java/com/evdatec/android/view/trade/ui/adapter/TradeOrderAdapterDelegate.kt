/*
 * Renders one trade order as a RecyclerView row. Top-level helpers turn order amounts, states and
 * types into display strings, and TradeOrderAdapterDelegate binds TradeRvItem.OrderItem entries.
 * Each ViewHolder fills the fixed views: type and pair, creation time, fill percentage and the
 * coloured buy or sell volume. It then fills a nested key/value list through the one set* method
 * that matches the order type. Trigger texts come from getTrigger* helpers, which pick symbol
 * prefixes from the trade intent and from the order's activated and stopTimestamp fields.
 */
package com.evdatec.android.view.trade.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTradeOrderBinding
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.extension.toCurrency
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.trade.ui.model.OpenOrderSelectionMode
import com.evdatec.android.view.trade.ui.model.TradeOrderAdditionalField
import com.evdatec.android.view.trade.ui.model.TradeRvItem
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.ui.adapters.selection.SelectionHelper

/**
 * Produces "<toCurrency result> <currency>" after stripping trailing zeros, so 1.5000 is formatted
 * as 1.5; a null receiver gives "0 <currency>", so callers never get null.
 */
fun BigDecimal?.orEmptyPrice(currency: String) =
        this?.stripTrailingZeros()?.toCurrency(true)?.let {
            "$it $currency"
        } ?: "0 $currency"


/**
 * Like orEmptyPrice, but keeps the value's zeros and hands the scale and 0 to toCurrency; null
 * still yields "0 <currency>". Every amount in the order row is formatted here.
 */
fun BigDecimal?.orEmptyPriceWithScale(currency: String, scale: Int) =
        this?.toCurrency(true, scale, 0)?.let {
            "$it $currency"
        } ?: "0 $currency"

/**
 * Currency of the ordered volume: the pair's base currency for SELL_BASE and BUY_BASE, the quote
 * currency for every other intent, including null.
 */
fun OrderObject.getCurrency() =
        when (tradeIntent) {
            OrderObject.TradeIntent.SELL_BASE, OrderObject.TradeIntent.BUY_BASE -> pair.baseCurrency
            else -> pair.quoteCurrency
        }

/**
 * Mirror of getCurrency: quote currency for the two *_BASE intents, base currency otherwise.
 */
fun OrderObject.getAverageCurrency() =
        when (tradeIntent) {
            OrderObject.TradeIntent.SELL_BASE, OrderObject.TradeIntent.BUY_BASE -> pair.quoteCurrency
            else -> pair.baseCurrency
        }

/**
 * Maps a state to a status string resource; DONE and ON_HOLD share the done label, and unlisted
 * states fall to -1.
 */
fun OrderObject.State.convertState(context: Context) =
        when (this) {
            OrderObject.State.ACTIVE -> R.string.order_status_active
            OrderObject.State.CANCELLED -> R.string.order_status_canceled
            OrderObject.State.DONE, OrderObject.State.ON_HOLD -> R.string.order_status_done
            OrderObject.State.PENDING -> R.string.order_status_pending
            OrderObject.State.REJECTED -> R.string.order_status_rejected
            OrderObject.State.PLACING -> R.string.order_status_placing
            else -> -1
        }.let {
            // The -1 sentinel becomes an empty string, so getString is never asked for an invalid
            // resource id.
            return@let if (it >= 0) context.getString(it) else ""
        }

/**
 * Same mapping as convertState, except DONE and ON_HOLD read as filled.
 */
fun OrderObject.State.convertHistoryState(context: Context) =
        when (this) {
            OrderObject.State.ACTIVE -> R.string.order_status_active
            OrderObject.State.CANCELLED -> R.string.order_status_canceled
            OrderObject.State.DONE, OrderObject.State.ON_HOLD -> R.string.order_status_filled
            OrderObject.State.PENDING -> R.string.order_status_pending
            OrderObject.State.REJECTED -> R.string.order_status_rejected
            OrderObject.State.PLACING -> R.string.order_status_placing
            else -> -1
        }.let {
            return@let if (it >= 0) context.getString(it) else ""
        }

/**
 * Collapses states into two labels: ACTIVE, DONE, ON_HOLD and PENDING read as created; CANCELLED,
 * REJECTED and PLACING read as canceled; any other state gives an empty string.
 */
fun OrderObject.State.converHisotryStatus(context: Context) =
        when (this) {
            OrderObject.State.ACTIVE,
            OrderObject.State.DONE,
            OrderObject.State.ON_HOLD,
            OrderObject.State.PENDING -> R.string.created

            OrderObject.State.CANCELLED,
            OrderObject.State.REJECTED,
            OrderObject.State.PLACING -> R.string.order_status_canceled

            else -> -1
        }.let {
            return@let if (it >= 0) context.getString(it) else ""
        }

/**
 * Returns a resource id, not text. The when has no else branch, so a new OrderType constant will
 * not compile until it is mapped here.
 */
fun OrderObject.OrderType.convertToString() =
        when (this) {
            OrderObject.OrderType.TRAILING_SL -> R.string.order_type_trailing_sl
            OrderObject.OrderType.TRAILING -> R.string.order_type_trailing
            OrderObject.OrderType.LIMIT -> R.string.order_type_limit
            OrderObject.OrderType.MARKET -> R.string.order_type_market
            OrderObject.OrderType.STOP -> R.string.order_type_stop
            OrderObject.OrderType.DOUBLE_STOP -> R.string.order_type_double_stop
        }


/**
 * onClick receives the bound order item, onLongClick receives the row view and the item and does
 * nothing by default, and selectionHelper, when given, decides whether the selection mark is
 * checked.
 */
class TradeOrderAdapterDelegate(
    private val onClick: (TradeRvItem.OrderItem) -> Unit,
    private val onLongClick: (View, BaseItem) -> Unit = { _, _ -> },
    private val selectionHelper: SelectionHelper? = null
) : AdapterDelegate<BaseItem, DelegateViewHolder<BaseItem>>() {

    // Only OrderItem entries are bound by this delegate.
    override fun isForViewType(position: Int, data: BaseItem): Boolean =
        data is TradeRvItem.OrderItem

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<BaseItem> {
        val binding = ItemTradeOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Inner class so it can reach the outer callbacks and selectionHelper; each holder owns its
    // own nested adapter for the key/value rows.
    private inner class ViewHolder(
        val binding: ItemTradeOrderBinding
    ) : DelegateViewHolder<BaseItem>(binding.root) {

        /**
         * Its item list is replaced wholesale on every bind by whichever set* method runs.
         */
        private val adapter = DefaultDelegateAdapter<TradeOrderAdditionalField>()

        /**
         * Symbol prefixes for trigger texts; which ones are used depends on the trade intent and,
         * for stop orders, on market price against the stop level.
         */
        private val arrowLeft = "\u2264"
        private val arrowRight = "\u2265"
        private val arrowTop = "\u2191"
        private val arrowDown = "\u2193"
        /**
         * Trigger text for a stop order that has no stop level.
         */
        private val empty = "-"


        /**
         * Hours and minutes, then day/month with a trailing space, always in the fixed GMT+3 zone
         * rather than the device zone.
         */
        private fun getDateFromDate(date: Date): String {
            val timeFormatFrom = SimpleDateFormat("HH:mm dd/MM ", Locale.getDefault())

            timeFormatFrom.timeZone = TimeZone.getTimeZone("GMT+3")

            return timeFormatFrom.format(date)
        }

        init {
            // Listeners are set once per holder and read itemData when fired, so they act on
            // whatever item is bound at that moment; with nothing bound a click does nothing. The
            // long click always returns true, consuming the event.
            itemView.setOnClickListener { (itemData as? TradeRvItem.OrderItem)?.let(onClick) }
            itemView.setOnLongClickListener { v -> itemData?.let { onLongClick(v, it) }; true }
            // A single delegate that accepts every field renders each nested row as one key/value
            // line.
            adapter += TradeOrderAdditionalFieldAdapterDelegate()
            binding.rvAdditionalFields.adapter = adapter
            // Suppresses the nested list's own layout and scroll calls.
            binding.rvAdditionalFields.suppressLayout(true)
        }

        override fun onBind(data: BaseItem) {
            super.onBind(data)
            // The unchecked cast relies on isForViewType routing only OrderItem here; any other
            // type would throw ClassCastException.
            val item = data as TradeRvItem.OrderItem
            val order = item.order
            binding.tvPair.text = itemView.context.getString(order.orderType.convertToString()) + " " + order.pair
            binding.tvCreated.text = itemView.context.getString(R.string.trade_created_date_format, getDateFromDate(order.createdTimestamp))
            // The fill percentage is the sell-side executed volume for SELL_BASE, and the buy side
            // otherwise, divided by orderedVolume, floored to 4 places, times 100, floored to 2
            // places and stripped. Example: 2.5 of 10 gives 0.2500, then 25.0000, then "25". A
            // non-positive orderedVolume divides by 1, so a filled volume of 0.5 shows "50".
            val percentage = (if (order.tradeIntent == OrderObject.TradeIntent.SELL_BASE) order.totalSellVolume else order.totalBuyVolume).takeIf { it > BigDecimal.ZERO }?.let { totalVolume ->
                val orderedVolume = order.orderedVolume.takeIf { it > BigDecimal.ZERO }
                val ratio = totalVolume.divide(orderedVolume ?: BigDecimal.ONE, 4, RoundingMode.FLOOR).multiply(BigDecimal.valueOf(100))
                ratio.setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
            }
            // A total volume that is not positive leaves percentage null and shows "0.00%".
            binding.tvPercents.text = percentage?.plus("%") ?: "0.00%"

            val currency = order.getCurrency()
            // SELL_BASE and BUY_QUOTED get the sell label and every other intent the buy label,
            // followed by the ordered volume in getCurrency's currency at the pair's price scale,
            // or 0 places without a pair.
            binding.tvTradeOrderIntent.text = if (order.tradeIntent == OrderObject.TradeIntent.SELL_BASE || order.tradeIntent == OrderObject.TradeIntent.BUY_QUOTED) {
                SpannableStringBuilder()
                    .apply {
                        // The sell label takes the red overlay colour.
                        val greenSpan = ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_overlay_red))
                        var startIndex = length
                        append(itemView.context.getString(R.string.sell))
                        // INCLUSIVE_EXCLUSIVE keeps the space and volume appended afterwards out
                        // of the coloured range.
                        setSpan(greenSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(" ")
                        append(order.orderedVolume.orEmptyPriceWithScale(currency, item.pair?.priceScale ?: 0))
                    }
                    .let { SpannedString(it) }
            } else {
                SpannableStringBuilder()
                    .apply {
                        // The buy label takes the green overlay colour, which again covers only
                        // the label.
                        val redSpan = ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_overlay_green))
                        var startIndex = length
                        append(itemView.context.getString(R.string.buy))
                        setSpan(redSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(" ")
                        append(order.orderedVolume.orEmptyPriceWithScale(currency, item.pair?.priceScale ?: 0))
                    }
                    .let { SpannedString(it) }
            }

            handleAdditionalFields(item)
            // The mark shows only in WITH_SELECTION mode; it is checked only when selectionHelper
            // reports the current adapter position as selected, and unchecked when there is no
            // helper.
            binding.imgSelection.isVisible = item.selectionMode == OpenOrderSelectionMode.WITH_SELECTION
            binding.imgSelection.isSelected = this@TradeOrderAdapterDelegate.selectionHelper?.isSelected(adapterPosition) == true
        }

        /**
         * Prices are shown in the counter currency, the pair side opposite to getCurrency. For
         * base A, quote B and intent BUY_BASE, getCurrency gives A, so counter is B. Prices use
         * priceScale and totals use volumeScale, both 0 when the item has no pair.
         */
        private fun handleAdditionalFields(data: TradeRvItem.OrderItem) {
            val orderObject = data.order
            val currency = orderObject.getCurrency()
            val basePricePrecision = data.pair?.priceScale ?: 0
            val baseVolumePrecision = data.pair?.volumeScale ?: 0
            val counter = if (orderObject.pair.baseCurrency != currency) {
                orderObject.pair.baseCurrency
            } else orderObject.pair.quoteCurrency

            // MARKET and any type not listed fall to setMarket, which receives only the volume
            // scale.
            when (orderObject.orderType) {
                // setLimit takes the price scale as precision and the volume scale as
                // pricePrecision.
                OrderObject.OrderType.LIMIT -> setLimit(data.order, counter, basePricePrecision, baseVolumePrecision)
                OrderObject.OrderType.DOUBLE_STOP -> setDoubleStop(data.order, counter, basePricePrecision, baseVolumePrecision)
                OrderObject.OrderType.STOP -> setStop(data, counter, basePricePrecision, baseVolumePrecision)
                OrderObject.OrderType.TRAILING -> setTrailing(data.order, counter, basePricePrecision, baseVolumePrecision)
                OrderObject.OrderType.TRAILING_SL -> setTrailingSl(data.order, counter, basePricePrecision, baseVolumePrecision)
                else -> setMarket(data.order, counter, baseVolumePrecision)
            }
        }

        /**
         * Rows are the id, then price and total only when a tp or sl limit price exists, with tp
         * preferred. Two trigger rows are always added; a null text shows as an empty value.
         */
        private fun setTrailing(orderObject: OrderObject, currency: String, precision: Int, volumePrecision: Int) {

            val price = orderObject.tpLimitPrice ?: orderObject.slLimitPrice
            val total = price?.multiply(orderObject.orderedVolume)
            val (triggerTp, triggerSl) = getTriggerForTrailing(orderObject, currency, precision)

            val items = mutableListOf<TradeOrderAdditionalField>()

            items += TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderObject.id.toString())

            price?.let { items += TradeOrderAdditionalField(itemView.context.getString(R.string.price), price.orEmptyPriceWithScale(currency, precision)) }
            total?.let { items += TradeOrderAdditionalField(itemView.context.getString(R.string.total), total.orEmptyPriceWithScale(currency, volumePrecision)) }
            items += TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), triggerTp)
            items += TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), triggerSl)

            adapter.items = items
        }

        /**
         * Price falls back from limitPrice to slLimitPrice to tpLimitPrice, and the total is that
         * price times the ordered volume. The stop level prefers slSubmitLevel over tpSubmitLevel.
         */
        private fun setStop(data: TradeRvItem.OrderItem, currency: String, pricePrecision: Int, volumePrecision: Int) {
            val orderObject = data.order
            val total = (orderObject.limitPrice ?: orderObject.slLimitPrice ?: orderObject.tpLimitPrice)?.multiply(orderObject.orderedVolume)
            val stopPrice = orderObject.slSubmitLevel ?: orderObject.tpSubmitLevel
            val price = orderObject.limitPrice ?: orderObject.slLimitPrice ?: orderObject.tpLimitPrice

            // When triggeredSide is PROFIT or LOSS, the level shows without a symbol. Otherwise
            // getTriggerForStop adds one from the market price, or returns the dash when there is
            // no level.
            val trigger = when (orderObject.triggeredSide) {
                OrderObject.TriggeredSide.PROFIT,
                OrderObject.TriggeredSide.LOSS -> stopPrice.orEmptyPriceWithScale(currency, pricePrecision)
                else -> getTriggerForStop(data, stopPrice, currency, pricePrecision)
            }

            // listOfNotNull drops the price and total rows when no limit price exists; the id and
            // trigger rows always remain.
            adapter.items = listOfNotNull(
                TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderObject.id.toString()),
                price?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.price), price.orEmptyPriceWithScale(currency, pricePrecision)) },
                total?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.total), total.orEmptyPriceWithScale(currency, volumePrecision)) },
                TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), trigger),
            )
        }

        /**
         * Rows are the id, then tp and sl prices and totals, each shown only when that side's
         * limit price is set, then the trigger rows.
         */
        private fun setDoubleStop(orderObject: OrderObject, currency: String, pricePrecision: Int, volumePrecision: Int) {
            val tpPrice = orderObject.tpLimitPrice
            val slPrice = orderObject.slLimitPrice
            // Totals are formatted even for a null price, where they read "0 <currency>", but they
            // are only shown when the matching limit price exists.
            val tpTotal = orderObject.tpLimitPrice?.multiply(orderObject.orderedVolume).orEmptyPriceWithScale(currency, volumePrecision)
            val slTotal = orderObject.slLimitPrice?.multiply(orderObject.orderedVolume).orEmptyPriceWithScale(currency, volumePrecision)
            val tpStop = orderObject.tpSubmitLevel.orEmptyPriceWithScale(currency, pricePrecision)
            val slStop = orderObject.slSubmitLevel.orEmptyPriceWithScale(currency, pricePrecision)
            val trigger = (orderObject.slSubmitLevel ?: orderObject.tpSubmitLevel)?.orEmptyPriceWithScale(currency, pricePrecision)

            // For intents other than SELL_BASE and BUY_QUOTED, the tp level takes arrowLeft and
            // the sl level arrowRight; for those two intents the symbols swap. A side without a
            // submit level gives null.
            val (textTp, textSl) = if (orderObject.tradeIntent != OrderObject.TradeIntent.SELL_BASE && orderObject.tradeIntent != OrderObject.TradeIntent.BUY_QUOTED) {
                (if (orderObject.tpSubmitLevel != null) "$arrowLeft $tpStop" else null) to (if (orderObject.slSubmitLevel != null) "$arrowRight $slStop" else null)
            } else {
                (if (orderObject.tpSubmitLevel != null) "$arrowRight $tpStop" else null) to (if (orderObject.slSubmitLevel != null) "$arrowLeft $slStop" else null)
            }

            adapter.items = listOfNotNull(
                TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderObject.id.toString()),
                orderObject.tpLimitPrice?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.trade_price_tp), tpPrice.orEmptyPriceWithScale(currency, pricePrecision)) },
                orderObject.slLimitPrice?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.trade_price_sl), slPrice.orEmptyPriceWithScale(currency, pricePrecision)) },
                orderObject.tpLimitPrice?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.trade_total_tp), tpTotal) },
                orderObject.slLimitPrice?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.trade_total_sl), slTotal) },
                orderObject.stopTimestamp?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), textTp) } ?: TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), trigger),
                orderObject.stopTimestamp?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), textSl) }
            )
        }

        /**
         * The layout depends on whether activated is set; both trigger rows from
         * getTriggerForTrailingSl are added in either case.
         */
        private fun setTrailingSl(orderObject: OrderObject, currency: String, precision: Int, volumePrecision: Int) {
            val tpPrice = orderObject.tpLimitPrice
            val slPrice = orderObject.slLimitPrice
            val tpTotal = orderObject.tpLimitPrice?.multiply(orderObject.orderedVolume ?: BigDecimal.ONE)
            val slTotal = orderObject.slLimitPrice?.multiply(orderObject.orderedVolume ?: BigDecimal.ONE)
            val price = orderObject.tpLimitPrice ?: orderObject.slLimitPrice
            val total = tpTotal ?: slTotal
            val (textTp, textSl) = getTriggerForTrailingSl(orderObject, currency, precision)

            val items = mutableListOf<TradeOrderAdditionalField>()
            // Before activation, the tp and sl prices and totals are listed separately, each only
            // when present.
            if (orderObject.activated == null) {

                items += TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderObject.id.toString())

                if (orderObject.tpLimitPrice != null) {
                    items += TradeOrderAdditionalField(itemView.context.getString(R.string.trade_price_tp), tpPrice.orEmptyPriceWithScale(currency, precision))
                }
                if (orderObject.slLimitPrice != null) {
                    items += TradeOrderAdditionalField(itemView.context.getString(R.string.trade_price_sl), slPrice.orEmptyPriceWithScale(currency, precision))
                }
                if (tpTotal != null) {
                    items += TradeOrderAdditionalField(itemView.context.getString(R.string.trade_total_tp), tpTotal.orEmptyPriceWithScale(currency, volumePrecision))
                }
                if (slTotal != null) {
                    items += TradeOrderAdditionalField(itemView.context.getString(R.string.trade_total_sl), slTotal.orEmptyPriceWithScale(currency, volumePrecision))
                }
                items += TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), textTp)
                items += TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), textSl)
            } else {

                // After activation, a single price and total are listed, each preferring the tp
                // side.
                items += TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderObject.id.toString())

                if (price != null) {
                    items += TradeOrderAdditionalField(itemView.context.getString(R.string.price), price.orEmptyPriceWithScale(currency, precision))
                }
                if (total != null) {
                    items += TradeOrderAdditionalField(itemView.context.getString(R.string.total), total.orEmptyPriceWithScale(currency, volumePrecision))
                }
                items += TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), textTp)
                items += TradeOrderAdditionalField(itemView.context.getString(R.string.trade_trigger), textSl)
            }
            adapter.items = items
        }

        /**
         * Compares the pair's market price, or 0 without a pair, with the stop level: arrowLeft
         * when the market is above the stop, arrowRight otherwise. Example: market 100 and stop 90
         * give arrowLeft followed by the formatted 90. A null stop gives the dash.
         */
        private fun getTriggerForStop(data: TradeRvItem.OrderItem, stopPrice: BigDecimal?, currency: String, pricePrecision: Int): String {
            val orderObject = data.order
            val marketPrice = data.pair?.price ?: BigDecimal.ZERO
            return if (orderObject.tradeIntent != OrderObject.TradeIntent.SELL_BASE && orderObject.tradeIntent != OrderObject.TradeIntent.BUY_QUOTED) {
                if (stopPrice != null) "${if (marketPrice > stopPrice) arrowLeft else arrowRight} ${stopPrice.orEmptyPriceWithScale(currency, pricePrecision)}" else empty
            } else {
                if (stopPrice != null) "${if (marketPrice > stopPrice) arrowLeft else arrowRight} ${stopPrice.orEmptyPriceWithScale(currency, pricePrecision)}" else empty
            }
        }

        /**
         * Returns the tp and sl trigger texts. The stop level prefers slSubmitLevel. Orders that
         * are not activated use a helper specific to this type; activated orders use the
         * after-activated texts when stopTimestamp is set and the submit texts otherwise.
         */
        private fun getTriggerForTrailingSl(orderObject: OrderObject, currency: String, precision: Int): Pair<String?, String?> {
            val stop = orderObject.slSubmitLevel ?: orderObject.tpSubmitLevel

            return if (orderObject.activated == null) {
                getTriggerForTrailingSlBeforeActivated(orderObject, currency, stop, precision)
            } else if (orderObject.stopTimestamp != null) {
                getTriggerForTrailingAfterActivated(orderObject, currency, stop, precision)
            } else {
                getTriggerForTrailingSubmit(orderObject, currency, stop, precision)
            }
        }

        /**
         * Same state split as getTriggerForTrailingSl, except that before activation the stop text
         * carries two symbols.
         */
        private fun getTriggerForTrailing(orderObject: OrderObject, currency: String, precision: Int): Pair<String?, String?> {
            val stop = orderObject.slSubmitLevel ?: orderObject.tpSubmitLevel

            return if (orderObject.activated == null) {
                getTriggerForTrailingBeforeActivated(orderObject, currency, stop, precision)
            } else if (orderObject.stopTimestamp != null) {
                getTriggerForTrailingAfterActivated(orderObject, currency, stop, precision)
            } else {
                getTriggerForTrailingSubmit(orderObject, currency, stop, precision)
            }
        }

        /**
         * The first text comes from tpActivateLevel and the second from the stop, each null when
         * its source is null. Intents other than SELL_BASE and BUY_QUOTED use arrowDown, and
         * arrowRight with arrowTop; those two intents use arrowTop, and arrowLeft with arrowDown.
         */
        private fun getTriggerForTrailingAfterActivated(
            orderObject: OrderObject,
            currency: String,
            stop: BigDecimal?,
            pricePrecision: Int
        ): Pair<String?, String?> {
            return if (orderObject.tradeIntent != OrderObject.TradeIntent.SELL_BASE && orderObject.tradeIntent != OrderObject.TradeIntent.BUY_QUOTED) {
                (orderObject.tpActivateLevel?.let { "$arrowDown ${it.orEmptyPriceWithScale(currency, pricePrecision)}" }) to (stop?.let { "$arrowRight $arrowTop ${it.orEmptyPriceWithScale(currency, pricePrecision)}" })
            } else {
                (orderObject.tpActivateLevel?.let { "$arrowTop ${it.orEmptyPriceWithScale(currency, pricePrecision)}" }) to (stop?.let { "$arrowLeft $arrowDown ${it.orEmptyPriceWithScale(currency, pricePrecision)}" })

            }
        }

        /**
         * Both texts carry two symbols: arrowLeft arrowDown before the activate level and
         * arrowRight arrowTop before the stop, swapped for SELL_BASE and BUY_QUOTED.
         */
        private fun getTriggerForTrailingBeforeActivated(
            orderObject: OrderObject,
            currency: String,
            stop: BigDecimal?,
            pricePrecision: Int
        ): Pair<String?, String?> {
            return if (orderObject.tradeIntent != OrderObject.TradeIntent.SELL_BASE && orderObject.tradeIntent != OrderObject.TradeIntent.BUY_QUOTED) {
                (orderObject.tpActivateLevel?.let { "$arrowLeft $arrowDown ${it.orEmptyPriceWithScale(currency, pricePrecision)}" }) to (stop?.let { "$arrowRight $arrowTop ${it.orEmptyPriceWithScale(currency, pricePrecision)}" })
            } else {
                (orderObject.tpActivateLevel?.let { "$arrowRight $arrowTop ${it.orEmptyPriceWithScale(currency, pricePrecision)}" }) to (stop?.let { "$arrowLeft $arrowDown ${it.orEmptyPriceWithScale(currency, pricePrecision)}" })
            }
        }

        /**
         * Same activate-level text as getTriggerForTrailingBeforeActivated, but the stop has only
         * arrowRight, or arrowLeft for SELL_BASE and BUY_QUOTED.
         */
        private fun getTriggerForTrailingSlBeforeActivated(
            orderObject: OrderObject,
            currency: String,
            stop: BigDecimal?,
            pricePrecision: Int
        ): Pair<String?, String?> {
            return if (orderObject.tradeIntent != OrderObject.TradeIntent.SELL_BASE && orderObject.tradeIntent != OrderObject.TradeIntent.BUY_QUOTED) {
                (orderObject.tpActivateLevel?.let { "$arrowLeft $arrowDown ${it.orEmptyPriceWithScale(currency, pricePrecision)}" }) to (stop?.let { "$arrowRight ${it.orEmptyPriceWithScale(currency, pricePrecision)}" })
            } else {
                (orderObject.tpActivateLevel?.let { "$arrowRight $arrowTop ${it.orEmptyPriceWithScale(currency, pricePrecision)}" }) to (stop?.let { "$arrowLeft ${it.orEmptyPriceWithScale(currency, pricePrecision)}" })
            }
        }

        /**
         * One symbol each: arrowDown before the activate level and arrowTop before the stop,
         * reversed for SELL_BASE and BUY_QUOTED.
         */
        private fun getTriggerForTrailingSubmit(
            orderObject: OrderObject,
            currency: String,
            stop: BigDecimal?,
            pricePrecision: Int
        ): Pair<String?, String?> {
            return if (orderObject.tradeIntent != OrderObject.TradeIntent.SELL_BASE && orderObject.tradeIntent != OrderObject.TradeIntent.BUY_QUOTED) {
                ((orderObject.tpActivateLevel)?.let { "$arrowDown ${it.orEmptyPriceWithScale(currency, pricePrecision)}" }) to (stop?.let { "$arrowTop ${it.orEmptyPriceWithScale(currency, pricePrecision)}" })
            } else {
                ((orderObject.tpActivateLevel)?.let { "$arrowTop ${it.orEmptyPriceWithScale(currency, pricePrecision)}" }) to (stop?.let { "$arrowDown ${it.orEmptyPriceWithScale(currency, pricePrecision)}" })

            }
        }

        /**
         * Rows are the id, then price and total only when limitPrice is set; the total is the
         * limit price times the ordered volume.
         */
        private fun setLimit(orderObject: OrderObject, currency: String, precision: Int, pricePrecision: Int) {
            val orderId = orderObject.id
            val rate = orderObject.limitPrice
            val total = rate?.multiply(orderObject.orderedVolume)

            // The price is truncated toward zero before formatting, so 1.23456 at precision 2
            // shows 1.23 and never rounds up.
            adapter.items = listOfNotNull(
                TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), orderId.toString()),
                rate?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.price), rate.setScale(precision, RoundingMode.DOWN).orEmptyPriceWithScale(currency, precision)) },
                total?.let { TradeOrderAdditionalField(itemView.context.getString(R.string.total), total.orEmptyPriceWithScale(currency, pricePrecision)) }
            )
        }

        /**
         * Shows the id and a total only: totalSellVolume for BUY_BASE and SELL_QUOTED,
         * totalBuyVolume for other intents, at the volume scale.
         */
        private fun setMarket(orderObject: OrderObject, currency: String, precision: Int) {
            adapter.items = listOfNotNull(
                TradeOrderAdditionalField(itemView.context.getString(R.string.order_id), (orderObject.id).toString()),
                TradeOrderAdditionalField(
                    itemView.context.getString(R.string.total),
                    (if (orderObject.tradeIntent == OrderObject.TradeIntent.BUY_BASE || orderObject.tradeIntent == OrderObject.TradeIntent.SELL_QUOTED) orderObject.totalSellVolume else orderObject.totalBuyVolume).orEmptyPriceWithScale(currency, precision)
                )
            )
        }
    }

}
