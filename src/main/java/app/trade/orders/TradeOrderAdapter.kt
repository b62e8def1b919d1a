/*
 * Renders trade orders as rows of a RecyclerView. The factory accepts only OrderItem entries,
 * inflates the row layout and creates one holder per row. Each bind writes the order type and
 * pair, the creation time, a filled-percent figure and a colored sell/buy label. It then picks a
 * branch on the order type that builds label/value rows for a nested list, with amounts formatted
 * at the price or volume scale of orderItem.pair and in a unit chosen from order.pair and
 * order.orderSide. Trigger levels get comparison and arrow glyphs whose direction depends on the
 * trade intent and, for STOP and TRAILING, on whether the order is activated and has a stop
 * timestamp.
 */
package app.trade.orders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DelegateListAdapter
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.selection.PositionSelection
import app.trade.order2.SelectionMode
import app.trade.order2.TradeOrderAdditionalField
import app.trade.order2.TradeOrderState.OrderItem
import app.trading.OrderObject
import app.trading.OrderObject.OrderType
import app.trading.OrderObject.TradeIntent
import app.trading.OrderObject.TriggeredSide
import ui.binding.ItemTradeOrderBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.evdatec.android.R
import app.liveness.ListItem

/**
 * onClick receives the bound OrderItem. onLongClick receives the pressed view and the item, and
 * the long press is always consumed. selectionTracker may be null, in which case no row is ever
 * marked selected.
 */
class TradeOrderAdapter(
    private val onClick: (item: OrderItem) -> Unit,
    private val onLongClick: (View, ListItem) -> Unit,
    private val selectionTracker: PositionSelection?
) : ViewHolderFactory<ListItem, ItemViewHolder<ListItem>>() {

    /**
     * Only OrderItem entries are claimed here. The casts in the click listener and at the top of
     * bind rely on this check so that they never see another ListItem type.
     */
    override fun matches(item: Any?): Boolean {
        return item is OrderItem
    }

    /**
     * Inflated with attachToRoot false because the RecyclerView adds the row itself. The binding
     * wraps that same view, so the holder's itemView and binding.root are one view.
     */
    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<ListItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_trade_order, parent, false)
        return TradeOrderViewHolder(ItemTradeOrderBinding.bind(view))
    }

    /**
     * Holds one nested details list per row. Every bind replaces that list's items in full, so no
     * row from a previously shown order survives rebinding.
     */
    inner class TradeOrderViewHolder(private val binding: ItemTradeOrderBinding) :
        ItemViewHolder<ListItem>(binding.root) {
        /**
         * Created once per holder and reused across binds. Each order-type branch in bind swaps
         * its whole content through setItems.
         */
        private val detailsAdapter = DelegateListAdapter<TradeOrderAdditionalField>(0)

        /**
         * The ≤, ≥, ↑ and ↓ glyphs prefix trigger levels to show their direction. dash is shown
         * when the double-stop trigger has no level or cannot be formatted.
         */
        private val lessOrEqualSign = "\u2264"
        private val greaterOrEqualSign = "\u2265"
        private val upArrow = "\u2191"
        private val downArrow = "\u2193"
        private val dash = "-"

        init {
            // Reads the holder's item when the click happens, not when the listener is created, so
            // after rebinding the callback receives the order currently shown.
            binding.root.setOnClickListener { onClick(item as OrderItem) }
            binding.root.setOnLongClickListener { view ->
                onLongClick(view, item)
                // Returning true consumes the long press, so no normal click follows it.
                true
            }
            // The delegate for TradeOrderAdditionalField rows is registered before the adapter is
            // attached, and items are only filled in later by bind.
            detailsAdapter.addDelegate(TradeOrderAdditionalFieldAdapter())
            binding.rvAdditionalFields.adapter = detailsAdapter
            // Suppresses layout and scroll calls on the nested list, so it does not scroll on its
            // own inside the row.
            binding.rvAdditionalFields.suppressLayout(true)
        }

        /**
         * Steps run in a fixed order: header texts, then the intent label, then the unit that
         * every type branch below uses, then the details list, and last the selection marker.
         */
        override fun bind(item: ListItem) {
            val orderItem = item as OrderItem
            val context = itemView.context
            val order = orderItem.order
            // The title is the localized order-type label, a space, and then the string form of
            // order.pair.
            binding.tvPair.text = StringBuilder(context.getString(order.orderType.orderTypeLabelRes))
                .append(" ").append(order.pair).toString()
            // The formatter is created on each bind and pinned to GMT+3, so the shown time does
            // not follow the device time zone. The pattern ends with a space before it is inserted
            // into the createdAt string.
            binding.tvCreated.text = context.getString(
                R.string.priceAlerts_createdAt,
                SimpleDateFormat("HH:mm dd/MM ", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("GMT+3")
                }.format(order.createdTimestamp)
            )
            val totalSellVolume = order.totalSellVolume
            val totalBuyVolume = order.totalBuyVolume
            val tradeIntent = order.tradeIntent
            // Chooses which filled volume counts. SELL_BASE uses totalSellVolume and every other
            // intent uses totalBuyVolume. A zero or negative value becomes null, so the percent
            // text falls back to the fixed default.
            val totalVolume = when (tradeIntent) {
                TradeIntent.SELL_BASE ->
                    if (totalSellVolume > BigDecimal.ZERO) totalSellVolume else null
                else ->
                    if (totalBuyVolume > BigDecimal.ZERO) totalBuyVolume else null
            }
            val orderedVolume = order.orderedVolume
            // Computes the percent of ordered volume filled, flooring at each step. For example,
            // totalVolume 1 and orderedVolume 3 give 1/3 = 0.3333 at scale 4, times 100 = 33.3300,
            // then scale 2 = 33.33, so the text is "33.33". With 0.5 and 2 the steps give 0.2500,
            // then 25.0000, then 25.00, stripped to "25". toPlainString keeps a value like 100
            // from printing as 1E+2.
            val percentsText = totalVolume?.let {
                val premium = if (orderedVolume > BigDecimal.ZERO) orderedVolume
                else null
                // An orderedVolume of zero or less is replaced by ONE as the divisor, so the
                // division never runs by zero. In that case the result is simply totalVolume times
                // 100.
                totalVolume.divide(premium ?: BigDecimal.ONE, 4, RoundingMode.FLOOR)
                    .multiply(BigDecimal.valueOf(100))
                    .setScale(2, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString()
            }
            // A null percent, meaning no positive filled volume, shows "0.00%". Otherwise the
            // stripped number gets a percent sign, so 25 shows as "25%".
            binding.tvPercents.text = percentsText?.let { "$percentsText%" } ?: "0.00%"

            val orderSide = order.orderSide
            // orderItem.pair, not order.pair, supplies the scales and the market price. When it is
            // null, both scales are 0 and the double-stop comparison uses a market price of zero.
            val orderPair = orderItem.pair
            val priceScale = orderPair?.priceScale ?: 0
            val volumeScale = orderPair?.volumeScale ?: 0
            // SELL_BASE and BUY_QUOTED are labeled with the red sell string, and every other
            // intent with the green buy string. Both append the ordered volume in orderSide units
            // at the price scale.
            binding.tvTradeOrderIntent.text = when (tradeIntent) {
                TradeIntent.SELL_BASE, TradeIntent.BUY_QUOTED ->
                    SpannableStringBuilder().run {
                        val span = ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context, R.color.color_overlay_red
                            )
                        )
                        // start is the builder length before the label is appended, so the span
                        // covers only the label text.
                        var start = length
                        append(itemView.context.getString(R.string.sell))
                        // SPAN_INCLUSIVE_EXCLUSIVE does not extend over text appended at the
                        // span's end, so the amount appended next keeps the default color.
                        setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(" " + formatAmountWithUnitScaled(orderedVolume, orderSide, priceScale))
                        // Copies the builder into an immutable SpannedString, so the TextView
                        // receives a fixed snapshot.
                        SpannedString(this)
                    }
                else -> SpannableStringBuilder().run {
                    val span = ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context, R.color.color_overlay_green
                        )
                    )
                    var start = length
                    append(itemView.context.getString(R.string.buy))
                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(" " + formatAmountWithUnitScaled(orderedVolume, orderSide, priceScale))
                    SpannedString(this)
                }
            }

            // Amounts are shown in the pair currency opposite to the order side
            val unit = if (order.pair.quote != order.orderSide) order.pair.quote else order.pair.base

            // Each branch builds the complete item list for detailsAdapter. Types not named here
            // fall to the final else, which shows only the id and a total.
            when (order.orderType) {

                OrderType.LIMIT -> {
                    // The LIMIT id row is always present. The price and total rows are dropped by
                    // listOfNotNull when limitPrice is null.
                    val price = order.limitPrice
                    val orderId = order.orderId
                    // The total uses the unrounded price times orderedVolume, for example 2.5 × 4
                    // = 10.0. The price row below is floored to priceScale first, so 1.23456 at
                    // scale 2 shows as 1.23.
                    val total = price?.multiply(orderedVolume)
                    detailsAdapter.setItems(
                        listOfNotNull(
                            TradeOrderAdditionalField(
                                context.getString(R.string.order_id), "$orderId"
                            ),
                            price?.let {
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_price),
                                    formatAmountWithUnitScaled(
                                        it.setScale(priceScale, RoundingMode.FLOOR),
                                        unit,
                                        priceScale
                                    )
                                )
                            },
                            total?.let {
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_total),
                                    formatAmountWithUnitScaled(
                                        it, unit, volumeScale
                                    )
                                )
                            },
                        )
                    )
                }

                // For STOP, the price prefers tpLimitPrice, the submission level prefers
                // slSubmitLevel, and the activation level always comes from tpActivateLevel.
                OrderType.STOP -> {
                    val tpLimitPrice = order.tpLimitPrice
                    val slLimitPrice = order.slLimitPrice
                    val tpSubmitLevel = order.tpSubmitLevel
                    val slSubmitLevel = order.slSubmitLevel
                    val timestamp = order.stopTimestamp
                    // activated and stopTimestamp are only tested for null; their values are not
                    // otherwise read.
                    val activated = order.activated

                    val activationLevel = order.tpActivateLevel

                    val limitPrice = tpLimitPrice ?: slLimitPrice
                    val orderId = order.orderId

                    // The total is the limit price times orderedVolume, for example 1.5 × 10 =
                    // 15.0, shown at volumeScale. It is null when neither limit price is set.
                    val totalLimit = limitPrice?.multiply(orderedVolume)

                    val submissionLevel = slSubmitLevel ?: tpSubmitLevel

                    // Before activation (activated null), the texts are built inline with both a
                    // sign and an arrow. Once activated, stopTimestamp picks the helper: null uses
                    // buildPlainTriggerTexts and non-null uses buildTrailingTexts.
                    val (triggerBefore, triggerAfter) =
                        if (activated == null) {
                            when (tradeIntent) {
                                // !in matches every intent except SELL_BASE and BUY_QUOTED,
                                // showing the activation level as "≤ ↓" and the submission level
                                // as "≥ ↑". The else branch reverses both. Each text is null when
                                // its level is null.
                                !in listOf(
                                    TradeIntent.SELL_BASE, TradeIntent.BUY_QUOTED
                                ) -> {
                                    val triggerBefore =
                                        if (activationLevel != null) "$lessOrEqualSign $downArrow ${
                                            formatAmountWithUnitScaled(
                                                activationLevel, unit, priceScale
                                            )
                                        }" else null
                                    val triggerAfter =
                                        if (submissionLevel != null) "$greaterOrEqualSign $upArrow ${
                                            formatAmountWithUnitScaled(
                                                submissionLevel, unit, priceScale
                                            )
                                        }" else null
                                    triggerBefore to triggerAfter
                                }

                                else -> {
                                    val triggerBefore =
                                        if (activationLevel != null) "$greaterOrEqualSign $upArrow ${
                                            formatAmountWithUnitScaled(
                                                activationLevel, unit, priceScale
                                            )
                                        }" else null
                                    val triggerAfter =
                                        if (submissionLevel != null) "$lessOrEqualSign $downArrow ${
                                            formatAmountWithUnitScaled(
                                                submissionLevel, unit, priceScale
                                            )
                                        }" else null
                                    triggerBefore to triggerAfter
                                }
                            }
                        } else {
                            when (timestamp) {
                                null -> buildPlainTriggerTexts(
                                    order, unit, submissionLevel, priceScale
                                )

                                else -> buildTrailingTexts(
                                    order, unit, submissionLevel, priceScale
                                )
                            }
                        }

                    // buildList keeps the row order: id, optional price, optional total, then two
                    // trigger rows.
                    val triggerDetails = buildList {
                        add(
                            TradeOrderAdditionalField(
                                context.getString(R.string.order_id), "$orderId"
                            )
                        )
                        if (limitPrice != null) {
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_price),
                                    formatAmountWithUnitScaled(
                                        limitPrice, unit, priceScale
                                    )
                                )
                            )
                        }
                        if (totalLimit != null) {
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_total),
                                    formatAmountWithUnitScaled(
                                        totalLimit,
                                        unit,
                                        volumeScale
                                    )
                                )
                            )
                        }
                        // Both trigger rows share the trade_trigger label and are added even when
                        // their text is null. The first carries the activation text and the second
                        // the submission text.
                        add(
                            TradeOrderAdditionalField(
                                context.getString(R.string.trade_trigger),
                                triggerBefore
                            )
                        )
                        add(
                            TradeOrderAdditionalField(
                                context.getString(R.string.trade_trigger),
                                triggerAfter
                            )
                        )
                    }
                    detailsAdapter.setItems(triggerDetails)
                }

                // For DOUBLE_STOP, the total prefers order.limitPrice, then slLimitPrice, then
                // tpLimitPrice, each multiplied by orderedVolume. priceValue follows the same
                // order, so the price and total rows describe the same price.
                OrderType.DOUBLE_STOP -> {
                    val slLimitPrice = order.slLimitPrice
                    val tpLimitPrice = order.tpLimitPrice
                    val tpSubmitLevel = order.tpSubmitLevel
                    val slSubmitLevel = order.slSubmitLevel

                    val priceLimit = (order.limitPrice?.multiply(orderedVolume)
                        ?: slLimitPrice?.multiply(orderedVolume)
                        ?: tpLimitPrice?.multiply(orderedVolume))

                    // The single trigger level prefers slSubmitLevel over tpSubmitLevel.
                    val levelValue = slSubmitLevel ?: tpSubmitLevel
                    val priceValue = order.limitPrice ?: slLimitPrice ?: tpLimitPrice

                    // When triggeredSide is LOSS or PROFIT, the level is passed to the formatter
                    // as is, with no sign. Any other side, including null, compares the market
                    // price with the level.
                    val formattedTrigger =
                        when (order.triggeredSide) {
                            TriggeredSide.LOSS, TriggeredSide.PROFIT -> formatAmountWithUnitScaled(
                                levelValue, unit, priceScale
                            )
                            else -> (orderPair?.price ?: BigDecimal.ZERO).let { marketPrice ->
                                levelValue?.let {
                                    // The sign compares market price to level: a market price of
                                    // 100 against a level of 95 gives "≤", while 90 or an equal 95
                                    // gives "≥". A null level or a null formatter result falls
                                    // back to the dash.
                                    formatAmountWithUnitScaled(it, unit, priceScale)?.let { amount ->
                                        val symbol =
                                            if (marketPrice > it) lessOrEqualSign else greaterOrEqualSign
                                        "$symbol $amount"
                                    } ?: dash
                                } ?: dash
                            }
                        }

                    // The list holds at most four rows. The id and trigger rows are always
                    // present; the price and total rows appear only when some limit price exists.
                    val stopDetails = listOfNotNull(
                        TradeOrderAdditionalField(
                            context.getString(R.string.order_id), "${order.orderId}"
                        ),
                        priceValue?.let {
                            TradeOrderAdditionalField(
                                context.getString(R.string.trade_price),
                                formatAmountWithUnitScaled(it, unit, priceScale)
                            )
                        },
                        priceLimit?.let {
                            TradeOrderAdditionalField(
                                context.getString(R.string.trade_total),
                                formatAmountWithUnitScaled(it, unit, volumeScale)
                            )
                        },
                        TradeOrderAdditionalField(
                            context.getString(R.string.trade_trigger),
                            formattedTrigger
                        ),
                    )
                    detailsAdapter.setItems(stopDetails)
                }

                // For TRAILING, before activation the list shows separate tp and sl price and
                // total rows. After activation it shows a single price and total, each preferring
                // the tp value.
                OrderType.TRAILING -> {
                    val tpPrice = order.tpLimitPrice
                    val slPrice = order.slLimitPrice
                    val tpSubmitLevel = order.tpSubmitLevel
                    val slSubmitLevel = order.slSubmitLevel
                    val timestamp = order.stopTimestamp
                    val activated = order.activated

                    val activTpLevel = order.tpActivateLevel

                    // Each total is its price times orderedVolume, for example 1.2 × 5 = 6.0. ONE
                    // replaces a null orderedVolume.
                    val tpTotal = tpPrice?.multiply(orderedVolume ?: BigDecimal.ONE)
                    val slTotal = slPrice?.multiply(orderedVolume ?: BigDecimal.ONE)
                    val orderId = order.orderId

                    val price = tpPrice ?: slPrice
                    val total = tpTotal ?: slTotal

                    val submissionLevel = slSubmitLevel ?: tpSubmitLevel

                    // Same decision as STOP: before activation the texts are built inline, and
                    // after activation stopTimestamp selects a helper. Here the inline submission
                    // text has a sign but no arrow, unlike STOP.
                    val (trailingBefore, trailingAfter) =
                        if (activated == null) {
                            when (tradeIntent) {
                                // Intents other than SELL_BASE and BUY_QUOTED show the activation
                                // as "≤ ↓" and the submission as "≥". The else branch shows "≥ ↑"
                                // and "≤".
                                !in listOf(
                                    TradeIntent.SELL_BASE,
                                    TradeIntent.BUY_QUOTED
                                ) -> {
                                    val trailingBefore =
                                        if (activTpLevel != null) {
                                            "$lessOrEqualSign $downArrow ${
                                                formatAmountWithUnitScaled(
                                                    activTpLevel, unit, priceScale
                                                )
                                            }"
                                        } else {
                                            null
                                        }
                                    val trailingAfter =
                                        if (submissionLevel != null) {
                                            "$greaterOrEqualSign ${
                                                formatAmountWithUnitScaled(
                                                    submissionLevel, unit, priceScale
                                                )
                                            }"
                                        } else {
                                            null
                                        }
                                    trailingBefore to trailingAfter
                                }

                                else -> {
                                    val trailingBefore =
                                        if (activTpLevel != null) {
                                            "$greaterOrEqualSign $upArrow ${
                                                formatAmountWithUnitScaled(
                                                    activTpLevel, unit, priceScale
                                                )
                                            }"
                                        } else {
                                            null
                                        }
                                    val trailingAfter =
                                        if (submissionLevel != null) {
                                            "$lessOrEqualSign ${
                                                formatAmountWithUnitScaled(
                                                    submissionLevel, unit, priceScale
                                                )
                                            }"
                                        } else {
                                            null
                                        }
                                    trailingBefore to trailingAfter
                                }
                            }
                        } else {
                            when (timestamp) {
                                null -> buildPlainTriggerTexts(
                                    order, unit, submissionLevel, priceScale
                                )
                                else -> buildTrailingTexts(
                                    order, unit, submissionLevel, priceScale
                                )
                            }
                        }

                    // The list always ends with two trigger rows, activation text first, placed
                    // after whichever price and total rows apply.
                    val triggerDetails = buildList {
                        add(
                            TradeOrderAdditionalField(
                                context.getString(R.string.order_id), "$orderId"
                            )
                        )
                        // activated selects the row set. Null gives up to four separate tp/sl
                        // rows; non-null gives up to two merged rows from price and total.
                        if (activated == null) {
                            if (tpPrice != null) {
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.trade_price_tp),
                                        formatAmountWithUnitScaled(
                                            tpPrice, unit, priceScale
                                        )
                                    )
                                )
                            }
                            if (slPrice != null) {
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.trade_price_sl),
                                        formatAmountWithUnitScaled(
                                            slPrice, unit, priceScale
                                        )
                                    )
                                )
                            }
                            if (tpTotal != null) {
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.trade_total_tp),
                                        formatAmountWithUnitScaled(
                                            tpTotal,
                                            unit,
                                            volumeScale
                                        )
                                    )
                                )
                            }
                            if (slTotal != null) {
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.trade_total_sl),
                                        formatAmountWithUnitScaled(
                                            slTotal,
                                            unit,
                                            volumeScale
                                        )
                                    )
                                )
                            }
                        } else {
                            if (price != null) {
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.trade_price),
                                        formatAmountWithUnitScaled(
                                            price, unit, priceScale
                                        )
                                    )
                                )
                            }
                            if (total != null) {
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.trade_total),
                                        formatAmountWithUnitScaled(
                                            total,
                                            unit,
                                            volumeScale
                                        )
                                    )
                                )
                            }
                        }
                        add(
                            TradeOrderAdditionalField(
                                context.getString(R.string.trade_trigger),
                                trailingBefore
                            )
                        )
                        add(
                            TradeOrderAdditionalField(
                                context.getString(R.string.trade_trigger),
                                trailingAfter
                            )
                        )
                    }
                    detailsAdapter.setItems(triggerDetails)
                }

                // TRAILING_SL does not read activated. stopTimestamp alone decides between two
                // signed trigger rows and one unsigned row.
                OrderType.TRAILING_SL -> {
                    val tpLimitPrice = order.tpLimitPrice
                    val slLimitPrice = order.slLimitPrice
                    val tpSubmitLevel = order.tpSubmitLevel
                    val slSubmitLevel = order.slSubmitLevel
                    val timestamp = order.stopTimestamp

                    // Each total is its limit price times orderedVolume, and is null when that
                    // price is null.
                    val qtyTpTotal = tpLimitPrice?.multiply(orderedVolume)
                    val qtySlTotal = slLimitPrice?.multiply(orderedVolume)

                    // SELL_BASE and BUY_QUOTED show the tp level with ≥ and the sl level with ≤.
                    // Every other intent reverses both. No arrows are used in this branch.
                    val (tpLevel, slLevel) =
                        when (tradeIntent) {
                            in listOf(
                                TradeIntent.SELL_BASE,
                                TradeIntent.BUY_QUOTED
                            ) -> {

                                val tpLevelText =
                                    if (tpSubmitLevel != null) "$greaterOrEqualSign ${
                                        formatAmountWithUnitScaled(
                                            tpSubmitLevel, unit, priceScale
                                        )
                                    }" else null
                                val slLevelText =
                                    if (slSubmitLevel != null) "$lessOrEqualSign ${
                                        formatAmountWithUnitScaled(
                                            slSubmitLevel, unit, priceScale
                                        )
                                    }" else null

                                tpLevelText to slLevelText
                            }

                            else -> {

                                val tpLevelText =
                                    if (tpSubmitLevel != null) "$lessOrEqualSign ${
                                        formatAmountWithUnitScaled(
                                            tpSubmitLevel, unit, priceScale
                                        )
                                    }" else null
                                val slLevelText =
                                    if (slSubmitLevel != null) "$greaterOrEqualSign ${
                                        formatAmountWithUnitScaled(
                                            slSubmitLevel, unit, priceScale
                                        )
                                    }" else null

                                tpLevelText to slLevelText
                            }
                        }

                    // Rows appear in this order: id, then tp price, sl price, tp total and sl
                    // total as each exists, then the trigger rows.
                    val stopTriggerDetails = buildList {
                        add(
                            TradeOrderAdditionalField(
                                context.getString(R.string.order_id), order.orderId.toString()
                            )
                        )
                        tpLimitPrice?.let {
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_price_tp),
                                    formatAmountWithUnitScaled(
                                        it,
                                        unit,
                                        priceScale
                                    )
                                )
                            )
                        }
                        slLimitPrice?.let {
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_price_sl),
                                    formatAmountWithUnitScaled(
                                        it,
                                        unit,
                                        priceScale
                                    )
                                )
                            )
                        }
                        qtyTpTotal?.let {
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_total_tp),
                                    formatAmountWithUnitScaled(
                                        it,
                                        unit,
                                        volumeScale
                                    )
                                )
                            )
                        }
                        qtySlTotal?.let {
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_total_sl),
                                    formatAmountWithUnitScaled(
                                        it,
                                        unit,
                                        volumeScale
                                    )
                                )
                            )
                        }
                        // With a stop timestamp, both signed levels are added, each possibly null.
                        // Without one, a single row shows the level with no sign, preferring
                        // slSubmitLevel, or null when neither level exists.
                        if (timestamp != null) {
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_trigger),
                                    tpLevel
                                )
                            )
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_trigger),
                                    slLevel
                                )
                            )
                        } else {
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_trigger),
                                    (slSubmitLevel ?: tpSubmitLevel)?.let {
                                        formatAmountWithUnitScaled(it, unit, priceScale)
                                    }
                                )
                            )
                        }
                    }
                    detailsAdapter.setItems(stopTriggerDetails)
                }

                else -> detailsAdapter.setItems(
                    listOf(
                        TradeOrderAdditionalField(
                            context.getString(R.string.order_id),
                            order.orderId.toString()
                        ),
                        TradeOrderAdditionalField(
                            context.getString(R.string.trade_total),
                            formatAmountWithUnitScaled(
                                when (tradeIntent) {
                                    // BUY_BASE and SELL_QUOTED show totalSellVolume, and every
                                    // other intent shows totalBuyVolume. Unlike the percent
                                    // calculation above, this value is not checked for being
                                    // positive.
                                    TradeIntent.BUY_BASE, TradeIntent.SELL_QUOTED -> totalSellVolume
                                    else -> totalBuyVolume
                                }, unit, volumeScale
                            )
                        ),
                    )
                )
            }

            // The marker is visible only in WITH_SELECTION mode. It is selected only when the
            // tracker exists and reports this holder's bindingAdapterPosition; a null tracker
            // yields false through the == true comparison.
            binding.imgSelection.apply {
                visibility =
                    if (orderItem.selectionMode == SelectionMode.WITH_SELECTION)
                        View.VISIBLE
                    else
                        View.GONE
                isSelected = selectionTracker?.isSelected(bindingAdapterPosition) == true
            }
        }

        /**
         * Used for activated STOP and TRAILING orders with no stop timestamp, and its texts carry
         * arrows only, with no comparison signs. SELL_BASE and BUY_QUOTED get ↑ for
         * tpActivateLevel and ↓ for the submission level; other intents get the reverse. It
         * returns a pair of nullable strings, null where a level is null, which callers
         * destructure.
         */
        private fun buildPlainTriggerTexts(
            order: OrderObject, unit: String, submissionLevel: BigDecimal?, priceScale: Int
        ) = when (order.tradeIntent) {
            in listOf(TradeIntent.SELL_BASE, TradeIntent.BUY_QUOTED) -> {
                val triggerBefore =
                    order.tpActivateLevel?.let {
                        "$upArrow ${formatAmountWithUnitScaled(it, unit, priceScale)}"
                    }
                val triggerAfter =
                    submissionLevel?.let {
                        "$downArrow ${formatAmountWithUnitScaled(it, unit, priceScale)}"
                    }
                triggerBefore to triggerAfter
            }

            else -> {
                val triggerBefore =
                    order.tpActivateLevel?.let {
                        "$downArrow ${formatAmountWithUnitScaled(it, unit, priceScale)}"
                    }
                val triggerAfter =
                    submissionLevel?.let { it ->
                        "$upArrow ${formatAmountWithUnitScaled(it, unit, priceScale)}"
                    }
                triggerBefore to triggerAfter
            }
        }

        /**
         * Used for activated STOP and TRAILING orders that have a stop timestamp. tpActivateLevel
         * gets an arrow only, while the submission level gets both a sign and an arrow. SELL_BASE
         * and BUY_QUOTED give "↑" and "≤ ↓"; other intents give "↓" and "≥ ↑". Null levels give
         * null texts.
         */
        private fun buildTrailingTexts(
            order: OrderObject, unit: String, submissionLevel: BigDecimal?, priceScale: Int
        ) = when (order.tradeIntent) {
            in listOf(TradeIntent.SELL_BASE, TradeIntent.BUY_QUOTED) -> {
                val triggerBefore =
                    order.tpActivateLevel?.let {
                        "$upArrow ${formatAmountWithUnitScaled(it, unit, priceScale)}"
                    }
                val triggerAfter =
                    submissionLevel?.let {
                        "$lessOrEqualSign $downArrow ${
                            formatAmountWithUnitScaled(
                                it, unit, priceScale
                            )
                        }"
                    }
                triggerBefore to triggerAfter
            }

            else -> {
                val triggerBefore =
                    order.tpActivateLevel?.let {
                        "$downArrow ${formatAmountWithUnitScaled(it, unit, priceScale)}"
                    }
                val triggerAfter =
                    submissionLevel?.let {
                        "$greaterOrEqualSign $upArrow ${
                            formatAmountWithUnitScaled(
                                it, unit, priceScale
                            )
                        }"
                    }
                triggerBefore to triggerAfter
            }
        }
    }
}
