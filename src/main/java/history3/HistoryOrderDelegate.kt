/*
 * Renders one row per order in an order-history RecyclerView list. The delegate claims only
 * OrderHistoryItem.OrderItem values and inflates the row layout. OrderViewHolder.bind then fills
 * the title, fill percentage, coloured buy/sell line and status text. It next works out shared
 * values (trade direction, fill volumes, average price, display currency) and branches on the
 * order type to build the detail fields it submits to the holder's own nested adapter. The STOP
 * and TRAILING branches call the two trigger-pair helpers once an order is activated, and a row
 * tap hands the currently bound item to the constructor callback.
 */
package history3

import adapter.DelegateListAdapter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemHistoryOrderV2Binding
import items.ListItem
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.orderfilter2.OrderHistoryItem
import app.trade.orders.TradeOrderAdditionalFieldAdapter
import orders.formatAmountWithUnit
import orders.formatAmountWithUnitScaled
import orders.getOrderSideText
import orders.orderTypeLabelRes
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.trade.order2.TradeOrderAdditionalField
import app.trading.OrderObject
import app.trading.OrderObject.OrderState
import app.trading.OrderObject.OrderType
import app.trading.OrderObject.TradeIntent
import app.trading.OrderObject.TriggeredSide

/**
 * The factory is chosen through matches, creates holders through createViewHolder, and shares
 * onOrderClick with every holder it creates, since OrderViewHolder is an inner class.
 */
class HistoryOrderDelegate(
    private val onOrderClick: (item: OrderHistoryItem.OrderItem) -> Unit
) : ViewHolderFactory<ListItem, ItemViewHolder<ListItem>>() {

    /**
     * Any other list item type, including null, returns false, so this factory never binds rows it
     * cannot cast in bind.
     */
    override fun matches(item: Any?): Boolean =
        item is OrderHistoryItem.OrderItem

    /**
     * attachToParent is false because RecyclerView attaches the item view itself; attaching here
     * as well would add the view to the parent twice.
     */
    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<ListItem> =
        OrderViewHolder(
            ItemHistoryOrderV2Binding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            )
        )

    /**
     * One holder is reused for many orders, so bind must set every view and the whole detail list
     * on each call. Otherwise values from a previously bound order would remain visible.
     */
    inner class OrderViewHolder(
        private val binding: ItemHistoryOrderV2Binding
    ) : ItemViewHolder<ListItem>(binding.root) {

        // The listener is set once per holder and reads item only when tapped, so it reports
        // whatever order was bound last. A tap on a holder whose item is not an OrderItem is
        // ignored by the safe cast.
        init {
            binding.root.setOnClickListener {
                (item as? OrderHistoryItem.OrderItem)?.let(onOrderClick)
            }
        }

        // The four mark strings are placed in front of trigger levels to show the direction of the
        // condition; emptyMark stands in when a DOUBLE_STOP order has no submit level.
        private val lowerBoundMark = "\u2264"
        private val upperBoundMark = "\u2265"
        private val upArrowMark = "\u2191"
        private val downArrowMark = "\u2193"
        private val emptyMark = "-"

        // Each holder owns its own adapter for the nested detail list, so submitting fields for
        // one row never changes another row's list.
        private val detailsAdapter = DelegateListAdapter<TradeOrderAdditionalField>(0).apply {
            addViewHolderFactory(TradeOrderAdditionalFieldAdapter())
        }

        // bind runs in a fixed order: first the header texts, then the shared values, and finally
        // one branch per order type that submits the detail list. The branches depend on
        // averagePriceField, currencyToDisplay, scale and volumeScale, which are computed before
        // the when.
        override fun bind(item: ListItem) {
            // The unchecked cast is needed because bind receives the generic ListItem; matches
            // guarantees that only OrderItem values reach here.
            item as OrderHistoryItem.OrderItem
            // The adapter is assigned again on every bind so that the nested RecyclerView is wired
            // up even on a freshly inflated row.
            binding.rvAdditionalFields.adapter = detailsAdapter
            val context = itemView.context
            val order = item.order
            val pair = order.pair

            // The title joins the localized order type label and the pair, separated by a single
            // space.
            binding.tvPair.text = buildString {
                append(context.getString(order.orderType.orderTypeLabelRes))
                append(" ")
                append(pair)
            }
            // Cancelled orders are drawn in the muted colour, and every other state uses the
            // normal surface colour. tvPercents and the intent line repeat the same rule.
            binding.tvPair.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (order.state) {
                        OrderState.CANCELLED -> R.color.color_on_surface_emphasis_light
                        else -> R.color.color_on_surface
                    }
                )
            )

            // Throughout bind, SELL_BASE and BUY_QUOTED count as the selling direction, and all
            // other intents count as buying.
            val tradeIntent = order.tradeIntent
            val totalBuyVolume = order.totalBuyVolume

            val totalSellVolume = order.totalSellVolume

            // Filled volume is taken from the side the order gives away: sell volume for selling
            // intents and buy volume otherwise. A zero or negative value becomes null, so the
            // percent falls back to "0.00%".
            val totalTradeVolume =
                if (tradeIntent == TradeIntent.SELL_BASE || tradeIntent == TradeIntent.BUY_QUOTED)
                    totalSellVolume.takeIf { it > BigDecimal.ZERO }
                else
                    totalBuyVolume.takeIf { it > BigDecimal.ZERO }

            // orderedVolume may be null; here it serves as the percent base, and later it is shown
            // in the intent line and multiplied into the totals.
            val summaryVolume = order.orderedVolume
            // When the ordered volume is null or not positive, the divisor becomes one, so the
            // result is simply the filled volume times 100.
            val percentValue = totalTradeVolume?.let { tradeVolume ->
                val base = summaryVolume?.takeIf { it > BigDecimal.ZERO } ?: BigDecimal.ONE
                // Proportion of total filled volume vs ordered volume, expressed as percent
                val ratio = tradeVolume.divide(base, 4, RoundingMode.FLOOR)
                // Worked example: a filled amount of 1 against an ordered amount of 3 gives 0.3333
                // at four places, rounded down. Times 100 that is 33.3300, and setScale(2, FLOOR)
                // turns it into "33.33". Rounding down means a partly filled order is never shown
                // as 100%.
                ratio.multiply(BigDecimal.valueOf(100))
                    .setScale(2, RoundingMode.FLOOR)
                    .toPlainString()
            }

            // A null percentValue, meaning nothing was filled on the relevant side, is shown as
            // "0.00%" instead of an empty label.
            binding.tvPercents.text = percentValue?.plus("%") ?: "0.00%"
            binding.tvPercents.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    when (order.state) {
                        OrderState.CANCELLED -> R.color.color_on_surface_emphasis_light
                        else -> R.color.color_on_surface
                    }
                )
            )

            // getOrderSideText supplies the unit shown after the ordered amount, and below it
            // decides which pair currency the detail fields use.
            val tradeVolumeCurrency = order.getOrderSideText()

            // The intent line is a coloured word followed by the ordered amount. Selling intents
            // use the sell string in red, and all others use the buy string in green; both turn
            // muted when the order is cancelled.
            val text =
                if (tradeIntent == TradeIntent.SELL_BASE || tradeIntent == TradeIntent.BUY_QUOTED) {
                    SpannableStringBuilder().apply {
                        val span = ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context, when (order.state) {
                                    OrderState.CANCELLED -> R.color.color_on_surface_emphasis_light
                                    else -> R.color.color_overlay_red
                                }
                            )
                        )
                        // Start coloring from this position
                        val start = length
                        // start is 0 because the builder is still empty, so the span covers
                        // exactly the word just appended.
                        append(itemView.context.getString(R.string.sell))
                        // With SPAN_INCLUSIVE_EXCLUSIVE, text appended after the word falls
                        // outside the span, so the amount keeps the view's default colour unless a
                        // span of its own is added.
                        setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        // Only a cancelled order gets an extra span over the amount, which mutes
                        // the whole line; for live orders the amount is left without a span.
                        if (order.state != OrderState.CANCELLED) {
                            append(" ${formatAmountWithUnit(summaryVolume, tradeVolumeCurrency)}")
                        } else {
                            val cancelledSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_on_surface_emphasis_light
                                )
                            )
                            val cancelledStart = length
                            append(" ${formatAmountWithUnit(summaryVolume, tradeVolumeCurrency)}")
                            setSpan(cancelledSpan, cancelledStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                } else {
                    // This buying branch mirrors the selling one exactly, apart from the label
                    // string and the green colour.
                    SpannableStringBuilder().apply {
                        val span = ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context, when (order.state) {
                                    OrderState.CANCELLED -> R.color.color_on_surface_emphasis_light
                                    else -> R.color.color_overlay_green
                                }
                            )
                        )
                        // Start coloring buy from this position
                        val start = length
                        append(itemView.context.getString(R.string.buy))
                        setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        if (order.state != OrderState.CANCELLED) {
                            append(" ${formatAmountWithUnit(summaryVolume, tradeVolumeCurrency)}")
                        } else {
                            val cancelledSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_on_surface_emphasis_light
                                )
                            )
                            val cancelledStart = length
                            append(" ${formatAmountWithUnit(summaryVolume, tradeVolumeCurrency)}")
                            setSpan(cancelledSpan, cancelledStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

            // The builder is wrapped in an immutable SpannedString before it is handed to the
            // TextView.
            binding.tvTradeOrderIntent.text = SpannedString(text)

            // DONE and ON_HOLD share the same "done" label. Any state not listed here gets an
            // empty label, so the status then shows only a leading space and the time.
            val state =
                when (order.state) {
                    OrderState.PENDING -> context.getString(R.string.order_status_pending)
                    OrderState.PLACING -> context.getString(R.string.order_status_placing)
                    OrderState.DONE, OrderState.ON_HOLD -> context.getString(R.string.order_status_done)
                    OrderState.ACTIVE -> context.getString(R.string.order_status_active)
                    OrderState.CANCELLED -> context.getString(R.string.order_status_canceled)
                    OrderState.REJECTED -> context.getString(R.string.order_status_rejected)
                    else -> ""
                }

            // States in which the order has traded or finished show the trade time. PENDING,
            // PLACING and any unlisted state fall back to the creation time.
            val date =
                when (order.state) {
                    OrderState.DONE, OrderState.ON_HOLD, OrderState.CANCELLED, OrderState.REJECTED, OrderState.ACTIVE -> order.tradeTimestamp
                    else -> order.createdTimestamp
                }

            // The time is always formatted in the fixed "GMT+3" zone, whatever the device zone is,
            // so all rows show the same clock.
            val sdf = SimpleDateFormat("HH:mm dd/MM ").apply {
                timeZone = TimeZone.getTimeZone("GMT+3")
            }
            // The status reads as the state label, a space, then the formatted time, for example
            // an "active" label followed by "14:05 03/07 ".
            binding.tvStatus.text = "$state ${sdf.format(date)}"

            // priceScale sets the decimal places for prices and trigger levels; volumeScale, read
            // below, is used for totals.
            val scale = item.priceScale

            // The average price divides what was paid by what was received. For BUY_BASE and
            // SELL_QUOTED that is sell volume over buy volume; for other intents it is the
            // reverse. Example: 250 sold for 5 bought at scale 2 gives 50.00. A zero divisor is
            // replaced by one to avoid an ArithmeticException, and FLOOR rounding never overstates
            // the price.
            val averagePrice =
                if (tradeIntent == TradeIntent.BUY_BASE || tradeIntent == TradeIntent.SELL_QUOTED)
                    totalSellVolume.divide(
                        totalBuyVolume.takeIf { it > BigDecimal.ZERO } ?: BigDecimal.ONE,
                        scale,
                        RoundingMode.FLOOR
                    )
                else
                    totalBuyVolume.divide(
                        totalSellVolume.takeIf { it > BigDecimal.ZERO } ?: BigDecimal.ONE,
                        scale,
                        RoundingMode.FLOOR
                    )

            // The average row is shown when the average is positive and either the order is a
            // non-market order that was not cancelled, or it is a market order in any state,
            // cancelled included. In every other case it is null. Both branches format the value
            // in the quote currency for SELL_BASE and BUY_BASE and in the base currency for other
            // intents.
            val averagePriceField =
                if (averagePrice > BigDecimal.ZERO && order.orderType != OrderType.MARKET && order.state != OrderState.CANCELLED)
                    TradeOrderAdditionalField(
                        context.getString(R.string.average),
                        formatAmountWithUnitScaled(
                            averagePrice,
                            when (tradeIntent) {
                                TradeIntent.SELL_BASE,
                                TradeIntent.BUY_BASE -> pair.quote
                                else -> pair.base
                            },
                            scale
                        )
                    )
                else if (order.orderType == OrderType.MARKET && averagePrice > BigDecimal.ZERO)
                    TradeOrderAdditionalField(
                        context.getString(R.string.average),
                        formatAmountWithUnitScaled(
                            averagePrice,
                            when (tradeIntent) {
                                TradeIntent.SELL_BASE,
                                TradeIntent.BUY_BASE -> pair.quote
                                else -> pair.base
                            },
                            scale
                        )
                    )
                else null

            // Detail amounts are shown in whichever pair currency differs from the side text. If
            // the side text equals the base, the quote is used.
            val currencyToDisplay =
                if (pair.base != tradeVolumeCurrency) {
                    pair.base
                } else {
                    pair.quote
                }

            // volumeScale is used only for total amounts; prices and trigger levels use scale
            // instead.
            val volumeScale = item.volumeScale

            // item.price is the current market price carried on the list item; only the
            // DOUBLE_STOP trigger reads it.
            val shownPrice = item.price

            // Every branch ends with exactly one submitList call. Under listOf a missing value is
            // left as a null entry in the list, while the STOP and TRAILING branches use
            // buildList, which adds only non-null fields.
            when (order.orderType) {
                // A limit order shows its ID, average, limit price and limit price times ordered
                // volume. The price and total rows are null when no limit price is set.
                OrderType.LIMIT -> {
                    val orderId = order.orderId.toString()
                    val price = order.limitPrice
                    // Example: a limit price of 2.5 and an ordered volume of 4 give a total of
                    // 10.0, shown at volumeScale.
                    val total = price?.multiply(summaryVolume)
                    detailsAdapter.submitList(
                        listOf(
                            TradeOrderAdditionalField(context.getString(R.string.order_id), orderId),
                            averagePriceField,
                            price?.let {
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_price),
                                    formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                )
                            },
                            total?.let {
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_total),
                                    formatAmountWithUnitScaled(it, currencyToDisplay, volumeScale)
                                )
                            }
                        )
                    )
                }

                // Trailing stop-loss orders show TP and SL prices and totals separately. The
                // trigger rows depend on whether the order has a stop timestamp.
                OrderType.TRAILING_SL -> {
                    val triggerTimestamp = order.stopTimestamp
                    val slSubmitLevel = order.slSubmitLevel
                    val tpSubmitLevel = order.tpSubmitLevel
                    val tpPrice = order.tpLimitPrice
                    val slPrice = order.slLimitPrice

                    // When the ordered volume is null it is replaced by one, so the total equals
                    // the price itself; for example, a TP price of 100 shows a total of 100. The
                    // formatter is given a null amount when tpPrice or slPrice is missing.
                    val tpTotal = formatAmountWithUnitScaled(
                        tpPrice?.multiply(summaryVolume ?: BigDecimal.ONE),
                        currencyToDisplay,
                        volumeScale
                    )
                    val slTotal = formatAmountWithUnitScaled(
                        slPrice?.multiply(summaryVolume ?: BigDecimal.ONE),
                        currencyToDisplay,
                        volumeScale
                    )
                    val tpSubmit = formatAmountWithUnitScaled(tpSubmitLevel, currencyToDisplay, scale)
                    val slSubmit = formatAmountWithUnitScaled(slSubmitLevel, currencyToDisplay, scale)
                    // When both submit levels exist, the SL submit level wins over the TP one.
                    val totalInTradeCurrency =
                        slSubmitLevel
                            ?: tpSubmitLevel
                    val submitValue = totalInTradeCurrency?.let {
                        formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                    }

                    // For buying intents the TP level is prefixed with lowerBoundMark and the SL
                    // level with upperBoundMark. Selling intents swap the two marks. A missing
                    // level leaves its half of the pair null.
                    val (tpTrigger, slTrigger) =
                        if (tradeIntent != TradeIntent.SELL_BASE && tradeIntent != TradeIntent.BUY_QUOTED) {
                            tpSubmitLevel?.let { "$lowerBoundMark $tpSubmit" } to
                                    slSubmitLevel?.let { "$upperBoundMark $slSubmit" }
                        } else {
                            tpSubmitLevel?.let { "$upperBoundMark $tpSubmit" } to
                                    slSubmitLevel?.let { "$lowerBoundMark $slSubmit" }
                        }

                    // With a stop timestamp, two trigger rows are submitted: the TP trigger and
                    // then the SL trigger. Without one, a single row shows the unmarked submit
                    // level, and the last entry is null.
                    detailsAdapter.submitList(
                        listOf(
                            TradeOrderAdditionalField(
                                context.getString(R.string.order_id),
                                order.orderId.toString()
                            ),
                            averagePriceField,
                            tpPrice?.let {
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_price_tp),
                                    formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                )
                            },
                            slPrice?.let {
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_price_sl),
                                    formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                )
                            },
                            tpPrice?.let {
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_total_tp),
                                    tpTotal
                                )
                            },
                            slPrice?.let {
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_total_sl),
                                    slTotal
                                )
                            },
                            if (triggerTimestamp != null) {
                                // This row appears only when a stop timestamp exists and carries
                                // the TP side of the pair.
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_trigger), tpTrigger
                                )
                            } else {
                                // Without a stop timestamp, the trigger row shows the plain submit
                                // level with no bound mark.
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_trigger), submitValue
                                )
                            },
                            triggerTimestamp?.let {
                                // This second trigger row appears only when the stop timestamp is
                                // set and carries the SL side.
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_trigger), slTrigger
                                )
                            }
                        )
                    )
                }

                // Double-stop orders show a single price and total, chosen from the first
                // available of the limit, SL and TP prices, plus one trigger row.
                OrderType.DOUBLE_STOP -> {
                    val limitPrice = order.limitPrice
                    val slPrice = order.slLimitPrice
                    val tpPrice = order.tpLimitPrice
                    // multiply returns a non-null result, so this elvis chain stops at the first
                    // price that is set; if no price is set the total is null and its row drops
                    // out.
                    val total = limitPrice?.multiply(summaryVolume)
                        ?: slPrice?.multiply(summaryVolume)
                        ?: tpPrice?.multiply(summaryVolume)

                    // SL submit level is preferred over TP, the same rule as in the other stop
                    // branches.
                    val totalInTradeCurrency =
                        order.slSubmitLevel
                            ?: order.tpSubmitLevel
                    val price = limitPrice ?: slPrice ?: tpPrice

                    // Once one side has triggered, the submit level is shown bare, with no mark.
                    // Before that, the mark is chosen by comparing the current price with the
                    // limit price.
                    val trigger =
                        when (order.triggeredSide) {
                            // LOSS and PROFIT give the same text; formatAmountWithUnitScaled
                            // receives null here when neither submit level exists.
                            TriggeredSide.LOSS ->
                                formatAmountWithUnitScaled(totalInTradeCurrency, currencyToDisplay, scale)

                            TriggeredSide.PROFIT ->
                                formatAmountWithUnitScaled(totalInTradeCurrency, currencyToDisplay, scale)

                            else -> {
                                // A missing current price or limit price is treated as zero in the
                                // comparison, so with no limit price the current price is never
                                // below it and the upper mark is used.
                                val currentPrice = shownPrice ?: BigDecimal.ZERO

                                // For buying intents the mark follows the comparison directly: a
                                // current price of 90 against a limit of 100 gives lowerBoundMark,
                                // and 110 against 100 gives upperBoundMark.
                                if (tradeIntent != TradeIntent.BUY_QUOTED && tradeIntent != TradeIntent.SELL_BASE) {
                                    totalInTradeCurrency?.let {
                                        val condition = if (currentPrice < (limitPrice ?: BigDecimal.ZERO))
                                            lowerBoundMark
                                        else
                                            upperBoundMark
                                        "$condition ${formatAmountWithUnitScaled(it, currencyToDisplay, scale)}"
                                    } ?: emptyMark
                                } else {
                                    totalInTradeCurrency?.let {
                                        // Selling intents invert the mark: a current price of 90
                                        // against a limit of 100 gives upperBoundMark. Without a
                                        // submit level the trigger falls back to emptyMark.
                                        val condition = if (currentPrice < (limitPrice ?: BigDecimal.ZERO))
                                            upperBoundMark
                                        else
                                            lowerBoundMark
                                        "$condition ${formatAmountWithUnitScaled(it, currencyToDisplay, scale)}"
                                    } ?: emptyMark
                                }
                            }
                        }

                    // The trigger row is always present, as emptyMark when nothing else applies,
                    // while price and total may be null.
                    detailsAdapter.submitList(
                        listOf(
                            TradeOrderAdditionalField(
                                context.getString(R.string.order_id),
                                order.orderId.toString()
                            ),
                            averagePriceField,
                            price?.let {
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_price),
                                    formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                )
                            },
                            total?.let {
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_total),
                                    formatAmountWithUnitScaled(it, currencyToDisplay, volumeScale)
                                )
                            },
                            TradeOrderAdditionalField(
                                context.getString(R.string.trade_trigger), trigger
                            )
                        )
                    )
                }

                // Stop orders show one price and total plus two trigger rows: activation first,
                // then submit. The trigger text depends on whether the order is activated and
                // whether it has been stopped.
                OrderType.STOP -> {
                    val activated = order.activated
                    // The TP limit price is preferred over the SL one for the single price shown.
                    val price = order.tpLimitPrice ?: order.slLimitPrice
                    // Unlike the trailing branches, no default volume is applied here, so the
                    // total is computed with orderedVolume as it stands.
                    val total = price?.multiply(summaryVolume)
                    // SL submit level wins over TP when both are present.
                    val totalInTradeCurrency =
                        order.slSubmitLevel
                            ?: order.tpSubmitLevel

                    // There are three cases: not yet activated, where the marks are built inline;
                    // activated but not stopped, which calls buildTriggerPair; and activated and
                    // stopped, which calls buildTriggerPairOrNull.
                    val (activationTrigger, submitTrigger) =
                        if (activated == null) {
                            // Before activation, the activation row shows tpActivateLevel and the
                            // submit row shows the submit level chosen above.
                            val activateLevel = order.tpActivateLevel
                            // For buying intents the activation level gets lowerBoundMark with the
                            // down arrow, and the submit level gets upperBoundMark with the up
                            // arrow.
                            if (tradeIntent != TradeIntent.SELL_BASE && tradeIntent != TradeIntent.BUY_QUOTED) {
                                activateLevel?.let {
                                    "$lowerBoundMark $downArrowMark " +
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                } to totalInTradeCurrency?.let {
                                    "$upperBoundMark $upArrowMark " +
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                }
                            } else {
                                // Selling intents mirror the marks and arrows: up for activation
                                // and down for submit.
                                activateLevel?.let {
                                    "$upperBoundMark $upArrowMark " +
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                } to totalInTradeCurrency?.let {
                                    "$lowerBoundMark $downArrowMark " +
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                }
                            }
                        } else if (order.stopTimestamp == null) {
                            // In the activated but not stopped case, the helper keeps the bound
                            // mark on the submit level and shows only an arrow on the activation
                            // level.
                            order.buildTriggerPair(currencyToDisplay, totalInTradeCurrency, scale)
                        } else {
                            // In the activated and stopped case, both texts carry an arrow only,
                            // with no bound marks.
                            order.buildTriggerPairOrNull(currencyToDisplay, totalInTradeCurrency, scale)
                        }

                    // buildList keeps the row order fixed (ID, average, price, total, activation
                    // trigger, submit trigger) and skips the optional rows when they are null.
                    val fields = buildList {
                        add(
                            TradeOrderAdditionalField(
                                context.getString(R.string.order_id),
                                order.orderId.toString()
                            )
                        )

                        // The average row appears only when averagePriceField allowed it for this
                        // state and type.
                        averagePriceField?.let { add(it) }

                        price?.let {
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_price),
                                    formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                )
                            )
                        }
                        total?.let {
                            add(
                                TradeOrderAdditionalField(
                                    context.getString(R.string.trade_total),
                                    formatAmountWithUnitScaled(it, currencyToDisplay, volumeScale)
                                )
                            )
                        }
                        // Both trigger rows are always added, even when their text is null, and
                        // both use the same trade_trigger label.
                        add(
                            TradeOrderAdditionalField(
                                context.getString(R.string.trade_trigger), activationTrigger
                            )
                        )
                        // The submit trigger row comes second and shares the label of the
                        // activation row.
                        add(
                            TradeOrderAdditionalField(
                                context.getString(R.string.trade_trigger), submitTrigger
                            )
                        )
                    }

                    // The list built above is submitted as is; unlike the listOf branches it
                    // contains no null entries.
                    detailsAdapter.submitList(
                        fields
                    )
                }

                // Trailing orders build their triggers like STOP, except that before activation
                // the submit level carries a bound mark but no arrow. The fields also differ by
                // activation: before it, TP and SL prices and totals are listed separately; after
                // it, one price and one total are shown.
                OrderType.TRAILING -> {
                    val activated = order.activated
                    val tpPrice = order.tpLimitPrice
                    // A null ordered volume counts as one, so the total equals the price; for
                    // example, a TP price of 40 gives a TP total of 40.
                    val tpTotal = tpPrice?.multiply(summaryVolume ?: BigDecimal.ONE)

                    val slPrice = order.slLimitPrice
                    val slTotal = slPrice?.multiply(summaryVolume ?: BigDecimal.ONE)

                    // After activation, the single shown price and total prefer the TP values and
                    // fall back to SL.
                    val price = tpPrice ?: slPrice
                    val total = tpTotal ?: slTotal
                    val totalInTradeCurrency =
                        order.slSubmitLevel
                            ?: order.tpSubmitLevel

                    // This follows the same three-way split as in STOP: inline marks before
                    // activation, then one of the two helpers depending on stopTimestamp.
                    val (activationTrigger, submitTrigger) =
                        if (activated == null) {
                            val activateLevel = order.tpActivateLevel
                            // Buying intents: activation gets lowerBoundMark plus the down arrow,
                            // and submit gets upperBoundMark only. Selling intents swap the marks,
                            // use the up arrow on activation, and still put no arrow on submit.
                            if (tradeIntent != TradeIntent.SELL_BASE && tradeIntent != TradeIntent.BUY_QUOTED) {
                                activateLevel?.let {
                                    "$lowerBoundMark $downArrowMark " +
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                } to totalInTradeCurrency?.let {
                                    "$upperBoundMark " +
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                }
                            } else {
                                activateLevel?.let {
                                    "$upperBoundMark $upArrowMark " +
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                } to totalInTradeCurrency?.let {
                                    "$lowerBoundMark " +
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                }
                            }
                        } else if (order.stopTimestamp == null) {
                            order.buildTriggerPair(currencyToDisplay, totalInTradeCurrency, scale)
                        } else {
                            order.buildTriggerPairOrNull(currencyToDisplay, totalInTradeCurrency, scale)
                        }

                    // The activation check used for the triggers also picks the field layout, so
                    // the trigger texts and the rows listed always describe the same phase.
                    val fields =
                        if (activated == null) {
                            // Before activation, each TP and SL price and total gets its own row,
                            // added only if it is present.
                            buildList {
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.order_id),
                                        order.orderId.toString()
                                    )
                                )

                                averagePriceField?.let { add(it) }

                                tpPrice?.let {
                                    add(
                                        TradeOrderAdditionalField(
                                            context.getString(R.string.trade_price_tp),
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                        )
                                    )
                                }
                                slPrice?.let {
                                    add(
                                        TradeOrderAdditionalField(
                                            context.getString(R.string.trade_price_sl),
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                        )
                                    )
                                }
                                tpTotal?.let {
                                    add(
                                        TradeOrderAdditionalField(
                                            context.getString(R.string.trade_total_tp),
                                            formatAmountWithUnitScaled(it, currencyToDisplay, volumeScale)
                                        )
                                    )
                                }
                                slTotal?.let {
                                    add(
                                        TradeOrderAdditionalField(
                                            context.getString(R.string.trade_total_sl),
                                            formatAmountWithUnitScaled(it, currencyToDisplay, volumeScale)
                                        )
                                    )
                                }
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.trade_trigger), activationTrigger
                                    )
                                )
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.trade_trigger), submitTrigger
                                    )
                                )
                            }
                        } else {
                            // After activation, the merged price and total replace the four
                            // separate TP and SL rows.
                            buildList {
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.order_id),
                                        order.orderId.toString()
                                    )
                                )

                                averagePriceField?.let { add(it) }

                                // price is the TP limit price or, failing that, the SL limit
                                // price.
                                price?.let {
                                    add(
                                        TradeOrderAdditionalField(
                                            context.getString(R.string.trade_price),
                                            formatAmountWithUnitScaled(it, currencyToDisplay, scale)
                                        )
                                    )
                                }
                                total?.let {
                                    add(
                                        TradeOrderAdditionalField(
                                            context.getString(R.string.trade_total),
                                            formatAmountWithUnitScaled(it, currencyToDisplay, volumeScale)
                                        )
                                    )
                                }
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.trade_trigger), activationTrigger
                                    )
                                )
                                add(
                                    TradeOrderAdditionalField(
                                        context.getString(R.string.trade_trigger), submitTrigger
                                    )
                                )
                            }
                        }

                    detailsAdapter.submitList(
                        fields
                    )
                }

                else -> {
                    // Every remaining order type, including MARKET, shows the ID, average and the
                    // filled total.
                    val orderId = order.orderId.toString()
                    // The total is the volume received: sell volume for BUY_BASE and SELL_QUOTED,
                    // and buy volume otherwise. This is the same choice of numerator as in the
                    // average price calculation.
                    val total =
                        if (tradeIntent == TradeIntent.BUY_BASE || tradeIntent == TradeIntent.SELL_QUOTED)
                            totalSellVolume
                        else
                            totalBuyVolume
                    // Unlike the other branches, the total row here is always present, because the
                    // filled volumes are used directly rather than through a nullable price.
                    detailsAdapter.submitList(
                        listOf(
                            TradeOrderAdditionalField(context.getString(R.string.order_id), orderId),
                            averagePriceField,
                            TradeOrderAdditionalField(
                                context.getString(R.string.trade_total),
                                formatAmountWithUnitScaled(total, currencyToDisplay, volumeScale)
                            )
                        )
                    )
                }
            }
        }

        // Activation and submit trigger texts for an activated order that has not been stopped yet
        private fun OrderObject.buildTriggerPair(
            currencyToDisplay: String,
            totalInTradeCurrency: BigDecimal?,
            priceScale: Int
        ): Pair<String?, String?> =
            if (tradeIntent == TradeIntent.SELL_BASE
                || tradeIntent == TradeIntent.BUY_QUOTED
            ) {
                // For selling intents the activation level gets only the up arrow; a null
                // tpActivateLevel leaves this half of the pair null.
                val trig =
                    tpActivateLevel?.let {
                        "$upArrowMark " +
                                formatAmountWithUnitScaled(it, currencyToDisplay, priceScale)
                    }

                // The submit level keeps its bound mark, lowerBoundMark with the down arrow, and
                // is null when no submit level exists.
                trig to totalInTradeCurrency?.let {
                    "$lowerBoundMark $downArrowMark " +
                            formatAmountWithUnitScaled(it, currencyToDisplay, priceScale)
                }
            } else {
                // For buying intents the activation level gets only the down arrow.
                val trig =
                    tpActivateLevel?.let {
                        "$downArrowMark " +
                                formatAmountWithUnitScaled(it, currencyToDisplay, priceScale)
                    }

                // The buying submit level gets upperBoundMark with the up arrow, the reverse of
                // the selling case.
                trig to
                        totalInTradeCurrency?.let {
                            "$upperBoundMark $upArrowMark " +
                                    formatAmountWithUnitScaled(it, currencyToDisplay, priceScale)
                        }
            }

        // Activation and submit trigger texts for an activated order that has already been stopped
        private fun OrderObject.buildTriggerPairOrNull(
            currencyToDisplay: String,
            totalInTradeCurrency: BigDecimal?,
            priceScale: Int
        ): Pair<String?, String?> =
            if (tradeIntent == TradeIntent.SELL_BASE
                || tradeIntent == TradeIntent.BUY_QUOTED
            ) {
                // After the stop, the selling activation text is identical to the one in
                // buildTriggerPair.
                val trig =
                    tpActivateLevel?.let {
                        "$upArrowMark " +
                        formatAmountWithUnitScaled(it, currencyToDisplay, priceScale)
                    }

                // The selling submit level drops the bound mark and keeps only the down arrow.
                trig to totalInTradeCurrency?.let {
                    "$downArrowMark " +
                    formatAmountWithUnitScaled(it, currencyToDisplay, priceScale)
                }
            } else {
                // For buying intents, the activation text after the stop again matches
                // buildTriggerPair, down arrow only.
                val trig =
                    tpActivateLevel?.let {
                        "$downArrowMark " +
                        formatAmountWithUnitScaled(it, currencyToDisplay, priceScale)
                    }

                // The buying submit level keeps only the up arrow; neither half of this pair
                // carries a bound mark.
                trig to
                        totalInTradeCurrency?.let {
                            "$upArrowMark " +
                            formatAmountWithUnitScaled(it, currencyToDisplay, priceScale)
                        }
            }
    }
}
