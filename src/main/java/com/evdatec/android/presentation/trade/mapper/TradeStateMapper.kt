/*
 * Turns trade-screen events into new immutable State values, and turns the current order form into
 * request fields. Most public mappers read state.innerState and, when it is DataState.Data, find
 * the first TradeOrder or MarketInfo row, build new TradeTabData through data-class copies, and
 * recheck the order button with isOrderActionEnabled. The rebuilt row then goes back through
 * mutateTradeOrderItem and mutateState, which keep the row's position by id. Field edits come in
 * through mapAction and fan out by ValueType to handlers that keep price, amount and total
 * consistent, using the pair's scales and mostly FLOOR rounding. The mapToXOrder functions read
 * the same current tab to fill OrderSendingFields. When the inner state is not Data, the state
 * passes through unchanged, or the order builders return null.
 */
package com.evdatec.android.presentation.trade.mapper

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.presentation.trade.TradeView.DataState
import com.evdatec.android.presentation.trade.TradeView.State
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingStopLossFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTakeProfitFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.base.extension.decrementOrZero
import com.evdatec.android.view.base.extension.increment
import com.evdatec.android.view.base.extension.isZero
import com.evdatec.android.view.base.extension.lessThan
import com.evdatec.android.view.base.extension.lessThanOrEqual
import com.evdatec.android.view.base.extension.moreThan
import com.evdatec.android.view.base.extension.moreThanOrEqual
import com.evdatec.android.view.trade.model.ChangeType
import com.evdatec.android.view.trade.model.MarketInfoTabItem
import com.evdatec.android.view.trade.model.MarketInfoTabState
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.TradeOrderTabItem
import com.evdatec.android.view.trade.model.TradeOrderTabState
import com.evdatec.android.view.trade.model.ValueType
import com.evdatec.android.view.trade.ui.model.TradeRvItem
import com.evdatec.android.view.trade.ui.model.TradeTabData
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.max

/**
 * Holds no state of its own: every public function takes the current State and returns a new State
 * or a request object, so a caller must feed each result into the next call or edits are lost.
 */
class TradeStateMapper @Inject constructor() {

    /**
     * Until both balances and a previous pair are set, only the pair is stored. After that, an
     * existing Data list has its pair restamped on the form tabs and order rows. Any other inner
     * state is replaced by a list built from scratch with the stored orders and balances.
     */
    fun mapPairToTradeState(state: State, pair: CurrencyPairObject, selectedTradeOrderTab: TradeOrderTabItem): State =
        if (state.quoteBalanceItem == null || state.baseBalanceItem == null || state.pair == null) {
            // Without both balances or a previous pair, only pair is replaced and innerState keeps
            // whatever it held, so the row list is not built yet.
            state.copy(pair = pair)
        } else {
            val innerState = state.innerState
            if (innerState is DataState.Data) {
                // Rows keep their order and identity; only TradeOrder tabs and OrderItem rows get
                // the new pair, while MarketInfo, Header and any other row pass through untouched.
                val newInnerStateData = innerState.data.map { oldItem ->
                    when (oldItem) {
                        is TradeRvItem.TradeOrder -> {
                            // The tab data and order rows are stamped with the new pair, as
                            // state.pair is.
                            val newCurrentTab = oldItem.currentTab.copy(oldItem.currentTab.data.copy(pair = pair))
                            // Tabs never opened are null and stay null, so a later tab switch
                            // either restores a restamped tab or builds a fresh one from the
                            // state's current pair.
                            val newTabLimit = oldItem.tabLimit?.let { it.copy(data = it.data.copy(pair = pair)) }
                            val newTabStop = oldItem.tabStop?.let { it.copy(data = it.data.copy(pair = pair)) }
                            val newTabTrailingStop = oldItem.tabTrailingStop?.let { it.copy(data = it.data.copy(pair = pair)) }
                            val newTabMarket = oldItem.tabMarket?.let { it.copy(data = it.data.copy(pair = pair)) }
                            val newTabDoubleStop = oldItem.tabDoubleStop?.let { it.copy(data = it.data.copy(pair = pair)) }
                            oldItem.copy(
                                currentTab = newCurrentTab,
                                tabLimit = newTabLimit,
                                tabStop = newTabStop,
                                tabTrailingStop = newTabTrailingStop,
                                tabMarket = newTabMarket,
                                tabDoubleStop = newTabDoubleStop
                            )
                        }
                        is TradeRvItem.OrderItem -> oldItem.copy(pair = pair)
                        else -> oldItem
                    }
                }
                state.copy(
                    pair = pair,
                    innerState = innerState.copy(data = newInnerStateData)
                )
            } else {
                // Because the old inner state is not Data, firstInitRecyclerItems finds no
                // MarketInfo or TradeOrder row to carry over. The new list is a fresh form for
                // selectedTradeOrderTab followed by the stored orders, if there are any.
                state.copy(
                    pair = pair,
                    innerState = DataState.Data(firstInitRecyclerItems(
                        oldState = state,
                        pair = pair,
                        orders = state.orders,
                        quoteBalanceItem = state.quoteBalanceItem,
                        baseBalanceItem = state.baseBalanceItem,
                        selectedTradeOrderTab = selectedTradeOrderTab
                    ))
                )
            }
        }

    /**
     * Stores fresh balances and open orders. It acts only on an existing Data state; any other
     * inner state returns as is, and the new balances and orders are not stored either. With no
     * pair, the row list is kept, but balances and orders are still saved.
     */
    fun mapToTradeState(
        state: State,
        quoteBalanceItem: BalanceObject?,
        baseBalanceItem: BalanceObject?,
        openOrders: List<OrderObject>,
        selectedTradeOrderTab: TradeOrderTabItem
    ): State {
        val innerState = state.innerState
        return if (innerState is DataState.Data) {
            // The null check lets state.pair be passed below as non-null through a smart cast.
            val tradeRvItems = if (state.pair == null) {
                emptyList()
            } else {
                // The form keeps its current tab and entered values with refreshed pair, balances
                // and actionEnabled, and the order rows are rebuilt from openOrders rather than
                // from state.orders.
                val newItems = firstInitRecyclerItems(
                    oldState = state,
                    pair = state.pair,
                    orders = openOrders,
                    quoteBalanceItem = quoteBalanceItem,
                    baseBalanceItem = baseBalanceItem,
                    selectedTradeOrderTab = selectedTradeOrderTab
                )
                newItems
            }
            // The rebuilt list always holds a TradeOrder row when a pair exists, so it is empty
            // only when pair is null; in that case the old Data is kept rather than cleared.
            state.copy(
                quoteBalanceItem = quoteBalanceItem,
                baseBalanceItem = baseBalanceItem,
                orders = openOrders,
                innerState = if (tradeRvItems.isEmpty()) innerState
                else DataState.Data(tradeRvItems)
            )
        } else {
            state
        }
    }

    /**
     * Builds rows in a fixed order: the old list's last MarketInfo row if it has one, then exactly
     * one TradeOrder row, then the order rows. An existing TradeOrder row keeps its tab and
     * entered values with the new pair and balances. Otherwise a new form opens on MARKET, STOP
     * or, for any other selection, LIMIT.
     */
    private fun firstInitRecyclerItems(
        oldState: State,
        pair: CurrencyPairObject,
        orders: List<OrderObject>?,
        quoteBalanceItem: BalanceObject?,
        baseBalanceItem: BalanceObject?,
        selectedTradeOrderTab: TradeOrderTabItem
    ): List<TradeRvItem> {
        val list = mutableListOf<TradeRvItem>()
        // Both lookups give null when the old inner state is not Data. That leads to a fresh form
        // below and a list with no MarketInfo row; in this class only mapBookItems creates that
        // row.
        val oldTradeOrderItem = (oldState.innerState as? DataState.Data)?.data?.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder
        val oldMarketInfoItem = (oldState.innerState as? DataState.Data)?.data?.lastOrNull { it is TradeRvItem.MarketInfo } as? TradeRvItem.MarketInfo
        // should be always first
        oldMarketInfoItem?.let { list.add(it) }
        // should be always second
        oldTradeOrderItem?.let {
            // update new tradeData
            var newTradeOrderData = it.currentTab.data.copy(
                pair = pair,
                quoteBalanceItem = quoteBalanceItem,
                baseBalanceItem = baseBalanceItem
            )
            // enable order action button for current active tab
            newTradeOrderData = newTradeOrderData.copy(actionEnabled = isOrderActionEnabled(
                state = oldState,
                oldTab = it.currentTab,
                newData = newTradeOrderData
            ))
            // mutate tradeOrderItem to new state
            list.add(mutateTradeOrderItem(oldRvItem = it, newTradeTabData = newTradeOrderData))
        } ?: run {
            // Reached only when the old list has no TradeOrder row. The new tab is kept both as
            // currentTab and in its own slot, so later edits and tab switches find the same tab;
            // fields other than pair and balances take TradeTabData's defaults.
            list.add(
                when (selectedTradeOrderTab) {
                    TradeOrderTabItem.MARKET -> {
                        val market = TradeOrderTabState.Market(data = TradeTabData(
                            pair = pair,
                            quoteBalanceItem = quoteBalanceItem,
                            baseBalanceItem = baseBalanceItem)
                        )
                        TradeRvItem.TradeOrder(
                            currentTab = market,
                            tabMarket = market
                        )
                    }
                    TradeOrderTabItem.STOP -> {
                        val stop = TradeOrderTabState.Stop(data = TradeTabData(
                            pair = pair,
                            quoteBalanceItem = quoteBalanceItem,
                            baseBalanceItem = baseBalanceItem)
                        )
                        TradeRvItem.TradeOrder(
                            currentTab = stop,
                            tabStop = stop
                        )
                    }

                    else -> {
                        // Any selection other than MARKET or STOP, LIMIT included, opens the Limit
                        // tab.
                        val limit = TradeOrderTabState.Limit(data = TradeTabData(
                            pair = pair,
                            quoteBalanceItem = quoteBalanceItem,
                            baseBalanceItem = baseBalanceItem)
                        )
                        TradeRvItem.TradeOrder(
                            currentTab = limit,
                            tabLimit = limit
                        )
                    }
                }
            )
        }
        // open orders
        list.addAll(
            if (orders.isNullOrEmpty()) emptyList()
            else listOf(TradeRvItem.Header) + orders.map { TradeRvItem.OrderItem(it, pair) }
        )
        // The Header row appears only with at least one order, so a null or empty orders list
        // leaves the form as the last row; each OrderItem carries the pair passed in.
        return list
    }

    /**
     * Switches the market-info panel to the chosen tab. Unlike the order form, no earlier tab
     * state is reused: each switch builds new tab data from the state's pair and balances, with
     * other fields at their defaults. Without Data, a pair or a MarketInfo row, the state returns
     * unchanged.
     */
    fun mapToChartStateOnTabChanged(state: State, orderTabItem: MarketInfoTabItem): State {
        val innerState = state.innerState
        return if (innerState is DataState.Data) {
            val pair = state.pair ?: return state
            // The elvis return leaves the whole function, not only this expression, when no
            // MarketInfo row exists.
            val oldMarketInfoItem = innerState.data.firstOrNull { it is TradeRvItem.MarketInfo } as? TradeRvItem.MarketInfo ?: return state
            val newTabData = TradeTabData(
                pair = pair,
                quoteBalanceItem = state.quoteBalanceItem,
                baseBalanceItem = state.baseBalanceItem
            )
            // This when is an expression without else, so it must cover every MarketInfoTabItem; a
            // new enum value stops compilation until it gets a branch here.
            val newMarketInfo = when(orderTabItem) {
                MarketInfoTabItem.BOOK -> oldMarketInfoItem.copy(currentTab = MarketInfoTabState.Book(data = newTabData))
                MarketInfoTabItem.CHART -> oldMarketInfoItem.copy(currentTab = MarketInfoTabState.Chart(data = newTabData))
                MarketInfoTabItem.DEPTH -> oldMarketInfoItem.copy(currentTab = MarketInfoTabState.Depth(data = newTabData))
                MarketInfoTabItem.TRADES -> oldMarketInfoItem.copy(currentTab = MarketInfoTabState.Trades(data = newTabData))
            }
            mutateState(
                oldState = state,
                oldDataState = innerState,
                newRvItem = newMarketInfo
            )
        } else {
            state
        }
    }

    /**
     * Switches the order form to LIMIT, MARKET or STOP. A tab opened before is restored from its
     * slot with its entered values and its stored actionEnabled, which is not rechecked here. A
     * tab never opened is set only as currentTab; mutateTradeOrderItem writes it into its slot on
     * the first edit.
     */
    fun mapToTradeStateOnTabChanged(state: State, orderTabItem: TradeOrderTabItem): State {
        val innerState = state.innerState
        return if (innerState is DataState.Data) {
            val pair = state.pair ?: return state
            val oldOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return state
            // This data only seeds a tab that has never been opened; a restored tab keeps its own
            // pair and balances.
            val newTabData = TradeTabData(
                pair = pair,
                quoteBalanceItem = state.quoteBalanceItem,
                baseBalanceItem = state.baseBalanceItem
            )
            // Exhaustive over the three TradeOrderTabItem values, so this function never opens a
            // TrailingStop or DoubleStop tab.
            val newOrderItem = when(orderTabItem) {
                TradeOrderTabItem.LIMIT -> oldOrderItem.copy(currentTab = oldOrderItem.tabLimit ?: TradeOrderTabState.Limit(data = newTabData))
                TradeOrderTabItem.MARKET -> oldOrderItem.copy(currentTab = oldOrderItem.tabMarket ?: TradeOrderTabState.Market(data = newTabData))
                TradeOrderTabItem.STOP -> oldOrderItem.copy(currentTab = oldOrderItem.tabStop ?: TradeOrderTabState.Stop(data = newTabData))
            }
            mutateState(
                oldState = state,
                oldDataState = innerState,
                newRvItem = newOrderItem
            )
        } else {
            state
        }
    }

    /**
     * Clears the current tab's entered values after an order is created, keeping tab, pair,
     * balances and intent. Limit clears price, amount, total and the percent marker; Stop also
     * clears stopLevel; Market clears only amount and the percent marker. TrailingStop, DoubleStop
     * and any other tab keep their data, and every tab gets actionEnabled rechecked.
     */
    fun mapStateForSuccessOrderCreation(state: State): State {
        val innerState = state.innerState
        return if (innerState is DataState.Data) {
            // The form row is found by type, not by position; firstInitRecyclerItems puts exactly
            // one in the list.
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return state
            val currentTab = oldTradeOrderItem.currentTab
            var newTabData = when (currentTab) {
                is TradeOrderTabState.Limit -> currentTab.data.copy(
                    price = BigDecimal.ZERO,
                    amount = BigDecimal.ZERO,
                    total = BigDecimal.ZERO,
                    amountPercent = null
                )
                is TradeOrderTabState.Stop -> currentTab.data.copy(
                    stopLevel = BigDecimal.ZERO,
                    price = BigDecimal.ZERO,
                    amount = BigDecimal.ZERO,
                    total = BigDecimal.ZERO,
                    amountPercent = null
                )
                is TradeOrderTabState.Market -> currentTab.data.copy(
                    amount = BigDecimal.ZERO,
                    amountPercent = null
                )
                else -> currentTab.data
            }
            // With a zero amount, isOrderActionEnabled returns false, so a cleared Limit, Stop or
            // Market form ends with its button disabled; activeField is reset for every tab.
            newTabData = newTabData.copy(
                actionEnabled = isOrderActionEnabled(
                    state = state,
                    oldTab = currentTab,
                    newData = newTabData
                ),
                activeField = null
            )
            mutateState(
                oldState = state,
                oldDataState = innerState,
                newRvItem = mutateTradeOrderItem(oldRvItem = oldTradeOrderItem, newTradeTabData = newTabData)
            )
        } else {
            state
        }
    }

    /**
     * Only Change actions alter the state; every other NewOrderAction subtype returns the state
     * unchanged.
     */
    fun mapAction(state: State, action: NewOrderAction): State =
        when (action) {
            is NewOrderAction.Change -> handleChangeAction(state = state, action = action)
            else -> state
        }

    /**
     * Routes by the edited field. Total, price, amount and stop level have their own handlers, the
     * eight trailing-stop and double-stop fields share changeStopValue, and TRADE_INTENT and
     * TRIGGER_STOP_LOSS are toggles that ignore action.value. The when has no else, so a new
     * ValueType must be routed here before the code compiles.
     */
    private fun handleChangeAction(
        state: State,
        action: NewOrderAction.Change
    ) = when (action.valueType) {
        ValueType.TOTAL -> changeTotal(oldState = state, action = action)
        ValueType.PRICE -> changePrice(oldState = state, action = action)
        ValueType.AMOUNT -> changeAmount(oldState = state, action = action)
        ValueType.STOP_LEVEL -> changeStopLevel(oldState = state, action = action)
        ValueType.ACTIVATE_LEVEL,
        ValueType.TP_LIMIT_PRICE,
        ValueType.TP_STOP_LEVEL,
        ValueType.SL_STOP_LEVEL,
        ValueType.SL_LIMIT_PRICE,
        ValueType.STOP_AMOUNT,
        ValueType.STOP_TP_TOTAL,
        ValueType.STOP_SL_TOTAL-> changeStopValue(oldState = state, action = action)
        ValueType.TRADE_INTENT -> changeTradeIntent(oldState = state)
        ValueType.TRIGGER_STOP_LOSS -> triggerStopLoss(oldState = state)
    }

    /**
     * Takes a total and derives the amount from it. Limit and Stop divide total by price to
     * quantityScale places, rounding down: total 100, price 3 and quantityScale 2 give amount
     * 33.33. Market keeps its data, and only actionEnabled and activeField change. Other tabs
     * store the total and derive tpLimitPrice from it only while that price is zero.
     */
    private fun changeTotal(oldState: State, action: NewOrderAction.Change): State {
        val innerState = oldState.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return oldState
            val currentTab = oldTradeOrderItem.currentTab
            // action.value is used as given whatever the change type, since changeValue is not
            // applied to totals.
            val actionValueTotal = action.value
            var newTabData = when (currentTab) {
                is TradeOrderTabState.Limit -> {
                    val price = currentTab.data.price
                    // The zero check keeps divide from throwing ArithmeticException on a zero
                    // price; with no price yet, the amount becomes zero.
                    val newAmount = if (price.isZero()) BigDecimal.ZERO else
                        actionValueTotal.divide(price, currentTab.data.pair.quantityScale, RoundingMode.FLOOR)
                    // Setting a total clears the percent marker, because the amount is now derived
                    // from the total rather than from a percent button.
                    currentTab.data.copy(  amount = newAmount, total = actionValueTotal, amountPercent = null )
                }
                is TradeOrderTabState.Stop -> {
                    val price = currentTab.data.price
                    val newAmount = if (price.isZero()) BigDecimal.ZERO else
                        actionValueTotal.divide(price, currentTab.data.pair.quantityScale, RoundingMode.FLOOR)
                    currentTab.data.copy(  amount = newAmount, total = actionValueTotal, amountPercent = null )
                }
                is TradeOrderTabState.Market -> currentTab.data
                else -> {
                    val newTpLimitPrice = when {
                        currentTab.data.tpLimitPrice.isZero() && currentTab.data.amount.moreThan(BigDecimal.ZERO) -> {
                            // This divide keeps the dividend's scale with HALF_EVEN rounding:
                            // total 10.00 over amount 3 gives 3.33, while total 10 over amount 3
                            // gives 3. The positive-amount check keeps the divisor nonzero.
                            actionValueTotal.divide(currentTab.data.amount, RoundingMode.HALF_EVEN)
                        }
                        else -> {
                            currentTab.data.tpLimitPrice
                        }
                    }
                    currentTab.data.copy(total = actionValueTotal, tpLimitPrice = newTpLimitPrice)
                }
            }
            // actionEnabled is judged with the tab type as it was before the edit and the new
            // data; activeField records TOTAL as the field edited last.
            newTabData = newTabData.copy(
                actionEnabled = isOrderActionEnabled(oldState, currentTab, newTabData),
                activeField = action.valueType
            )
            mutateState(
                oldState = oldState,
                oldDataState = innerState,
                newRvItem = mutateTradeOrderItem(
                    oldRvItem = oldTradeOrderItem,
                    newTradeTabData = newTabData
                )
            )
        } else {
            oldState
        }
    }

    /**
     * Applies a typed or stepped price at priceScale and recomputes total as amount times price,
     * floored to volumeScale places. For example, amount 2 and price 10.5 with volumeScale 2 give
     * 21.00, stored as 21 after trailing zeros are stripped. Amount is kept and the percent marker
     * is cleared.
     */
    private fun changePrice(oldState: State, action: NewOrderAction.Change): State {
        val innerState = oldState.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return oldState
            val currentTab = oldTradeOrderItem.currentTab

            // A PERCENT_* change type falls through changeValue and leaves the price as it was.
            val newPrice = changeValue(
                action = action,
                value = currentTab.data.price,
                scale = currentTab.data.pair.priceScale
            )
            // A zero amount gives a zero total whatever the price, so a price can be set before an
            // amount without producing a total.
            val newTotal = when {
                currentTab.data.amount.isZero().not() -> currentTab.data.amount.times(newPrice)
                currentTab.data.amount.isZero() -> BigDecimal.ZERO
                else -> currentTab.data.total
            }.setScale(currentTab.data.pair.volumeScale, RoundingMode.FLOOR)

            var newTabData = currentTab.data.copy(
                price = newPrice,
                total = if (newTotal.isZero()) BigDecimal.ZERO else newTotal.stripTrailingZeros(),
                amountPercent = null
            )
            newTabData = newTabData.copy(
                actionEnabled = isOrderActionEnabled(
                    state = oldState,
                    oldTab = currentTab,
                    newData = newTabData
                ),
                activeField = action.valueType
            )
            mutateState(
                oldState = oldState,
                oldDataState = innerState,
                newRvItem = mutateTradeOrderItem(oldRvItem = oldTradeOrderItem, newTradeTabData = newTabData)
            )
        } else {
            oldState
        }
    }

    /**
     * Applies an amount edit, either a typed or stepped value or a share of the balance picked by
     * a percent button. It then recomputes total for the current tab type and records which
     * percent button produced the amount, if one did.
     */
    private fun changeAmount(oldState: State, action: NewOrderAction.Change): State {
        val innerState = oldState.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return oldState
            val currentTab = oldTradeOrderItem.currentTab
            val oldData = currentTab.data
            // calculateNewAmount turns PERCENT_* buttons into an amount from the available
            // balance; steps and CHANGE act on the current amount.
            val newAmount = calculateNewAmount(action, currentTab)

            // calculate total
            val newTotal = when (currentTab) {
                is TradeOrderTabState.Limit -> {
                    // A Limit total is floored and then stripped of trailing zeros, as in
                    // changePrice; the Market, Stop and other branches keep the scale set by
                    // setScale.
                    val newTotal = oldData.price.times(newAmount)
                        .setScale(oldData.pair.volumeScale, RoundingMode.FLOOR)
                    if (newTotal.isZero()) BigDecimal.ZERO else newTotal.stripTrailingZeros()
                }
                is TradeOrderTabState.Market -> {
                    // Market totals use the pair's current price, since the tab has no price of
                    // its own. Like Limit, the total is floored to volumeScale decimal places:
                    // with volumeScale 2, 12.3456 × 10 = 123.456 becomes 123.45.
                    oldData.pair.price.times(newAmount).setScale(oldData.pair.volumeScale, RoundingMode.FLOOR)
                }
                is TradeOrderTabState.Stop -> {
                    // Floored to volumeScale decimal places too, as for Limit.
                    oldData.price.times(newAmount).setScale(oldData.pair.volumeScale, RoundingMode.FLOOR)
                }
                else -> {
                    // Tabs other than Limit, Market and Stop price the total from tpLimitPrice, so
                    // a zero tpLimitPrice gives a zero total.
                    oldData.tpLimitPrice.times(newAmount).setScale(oldData.pair.volumeScale, RoundingMode.FLOOR)
                }
            }

            // check if current amount is percent
            var amountPercentChangeType: ChangeType? = null
            // The marker is kept only for a positive amount that was sized against something
            // known: a positive form price, a sell intent sized from the base balance, or a Market
            // tab sized from pair.price. A typed or stepped amount has a non-percent change type
            // and always clears the marker.
            if (
                newAmount.moreThan(BigDecimal.ZERO) &&
                (oldData.price.moreThan(BigDecimal.ZERO) || oldData.intent == TradeIntent.SELL_BASE || currentTab is TradeOrderTabState.Market)
            ) {
                when (action.changeType) {
                    ChangeType.PERCENT_25 -> amountPercentChangeType = ChangeType.PERCENT_25
                    ChangeType.PERCENT_50 -> amountPercentChangeType = ChangeType.PERCENT_50
                    ChangeType.PERCENT_75 -> amountPercentChangeType = ChangeType.PERCENT_75
                    ChangeType.PERCENT_MAX -> amountPercentChangeType = ChangeType.PERCENT_MAX
                    else -> {
                    }
                }
            }

            var newData = oldData.copy(amount = newAmount, total = newTotal, amountPercent = amountPercentChangeType)
            newData = newData.copy(
                actionEnabled = isOrderActionEnabled(oldState, currentTab, newData),
                activeField = action.valueType
            )

            mutateState(
                oldState = oldState,
                oldDataState = innerState,
                newRvItem = mutateTradeOrderItem(
                    oldRvItem = oldTradeOrderItem,
                    newTradeTabData = newData
                )
            )
        } else {
            oldState
        }
    }

    /**
     * Applies one edit to a single number: DECREMENT steps down but never below zero, INCREMENT
     * steps up with no upper bound, CHANGE takes action.value as given, and any other change type
     * returns value unchanged. With scale 0 the step is a whole 1, so 5 becomes 4 or 6; other
     * scales are stepped by the decrementOrZero and increment extensions.
     */
    private fun changeValue(
        action: NewOrderAction.Change,
        value: BigDecimal,
        scale: Int
    ) =
        when (action.changeType) {
            // A zero value stays zero on DECREMENT; with scale 0, a result below zero, such as 0.5
            // − 1 = −0.5, is clamped to zero.
            ChangeType.DECREMENT -> if (value.isZero()) BigDecimal.ZERO else
                if (scale == 0) value.subtract(BigDecimal.ONE).let {  if (it.lessThan(BigDecimal.ZERO)) BigDecimal.ZERO else it }
                else value.decrementOrZero(scale)
            ChangeType.INCREMENT -> if (scale == 0) value.add(BigDecimal.ONE) else value.increment(scale)
            ChangeType.CHANGE -> action.value
            else -> value
        }

    /**
     * Percent buttons size the amount as a share of the available balance divided by a unit price,
     * then floor it to quantityScale. A buy uses the quote balance over the form price, or over
     * pair.price on Market; any other intent uses the base balance over a unit price of 1. For
     * example, a buy with 1000 available at price 250 and PERCENT_MAX gives 4.
     */
    private fun calculateNewAmount(
        action: NewOrderAction.Change,
        currentTab: TradeOrderTabState
    ) = when (action.changeType) {
        ChangeType.DECREMENT, ChangeType.INCREMENT, ChangeType.CHANGE -> changeValue(
            action = action,
            value = currentTab.data.amount,
            scale = currentTab.data.pair.quantityScale
        )
        ChangeType.PERCENT_25,
        ChangeType.PERCENT_50,
        ChangeType.PERCENT_75,
        ChangeType.PERCENT_MAX -> {
            // SELL_BASE is tested first, so a Market sell also uses a unit price of 1 instead of
            // pair.price.
            val price = when {
                currentTab.data.intent == TradeIntent.SELL_BASE -> BigDecimal.ONE
                // market
                currentTab is TradeOrderTabState.Market -> {
                    currentTab.data.pair.price
                }
                else -> currentTab.data.price
            }
            // A missing balance item counts as zero, so any percent then gives a zero amount.
            val quoteBalance =
                (if (currentTab.data.intent == TradeIntent.BUY_BASE) currentTab.data.quoteBalanceItem?.available
                else currentTab.data.baseBalanceItem?.available) ?: BigDecimal.ZERO
            (if (price.isZero() && currentTab.data.intent == TradeIntent.BUY_BASE) {
                // A buy with no price yet, or a Market buy while pair.price is zero, has nothing
                // to divide by, so the amount stays as it was.
                currentTab.data.amount
            } else {
                with(currentTab.data) {
                    // The divide runs at priceScale for buys and quantityScale for sells, raised
                    // to at least 1, and the result is floored again to quantityScale. For
                    // example, a sell with 10 base available, PERCENT_25 and quantityScale 4 gives
                    // 2.5000. PERCENT_MAX passes action.value as rate, which multiplies the
                    // balance; the other buttons use rate 1.
                    calculateAmountPercent(
                        changeType = action.changeType,
                        price = price,
                        amount = currentTab.data.amount,
                        quote = quoteBalance,
                        scale = max(getScale(currentTab.data.pair, intent), 1),
                        rate = if (action.changeType == ChangeType.PERCENT_MAX) action.value else BigDecimal.valueOf(1)
                    )
                }
            }).setScale(currentTab.data.pair.quantityScale, RoundingMode.FLOOR)
        }
        else -> currentTab.data.amount
    }

    /**
     * Maps a percent button to the share 25, 50, 75 or 100 and hands it to getAmountPercent; any
     * other change type, null included, returns amount unchanged. BigDecimal built from these
     * whole-number doubles is exact, so no stray digits enter the share.
     */
    private fun calculateAmountPercent(
        changeType: ChangeType?,
        price: BigDecimal,
        amount: BigDecimal,
        quote: BigDecimal,
        scale: Int,
        rate: BigDecimal = BigDecimal.valueOf(1)
    ) = when (changeType) {
        ChangeType.PERCENT_25 -> getAmountPercent(quote, price, BigDecimal(25.0), scale, rate)
        ChangeType.PERCENT_50 -> getAmountPercent(quote, price, BigDecimal(50.0), scale, rate)
        ChangeType.PERCENT_75 -> getAmountPercent(quote, price, BigDecimal(75.0), scale, rate)
        ChangeType.PERCENT_MAX -> getAmountPercent(quote, price, BigDecimal(100.0), scale, rate)
        else -> amount
    }

    /**
     * Computes percent/100 × quote × rate / limit, flooring the last divide. For example, quote
     * 1000, limit 250, percent 50 and scale 2 give 0.50 × 1000 / 250 = 2.00. A zero limit throws,
     * so callers keep it nonzero.
     */
    private fun getAmountPercent(
        quote: BigDecimal,
        limit: BigDecimal,
        percent: BigDecimal,
        scale: Int,
        rate: BigDecimal
    ): BigDecimal =
        percent.divide(BigDecimal(100))
            .times(quote)
            .times(rate)
            .divide(limit, scale, RoundingMode.FLOOR)

    // stop
    private fun changeStopLevel(oldState: State, action: NewOrderAction.Change): State {
        // Steps or sets stopLevel at priceScale with the same rules as price edits. Unlike
        // changePrice it leaves amount and total alone and only rechecks actionEnabled; for a Stop
        // tab that check needs a stopLevel above zero.
        val innerState = oldState.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return oldState
            val currentTab = oldTradeOrderItem.currentTab

            val newStopLevel = changeValue(
                action = action,
                value = currentTab.data.stopLevel,
                scale = currentTab.data.pair.priceScale
            )

            val newData = currentTab.data.copy(stopLevel = newStopLevel)
            val updatedData = newData.copy(
                actionEnabled = isOrderActionEnabled(oldState, currentTab, newData),
                activeField = action.valueType
            )

            mutateState(
                oldState = oldState,
                oldDataState = innerState,
                newRvItem = mutateTradeOrderItem(
                    oldRvItem = oldTradeOrderItem,
                    newTradeTabData = updatedData
                )
            )
        } else {
            oldState
        }
    }

    // trailing stop and double stop
    private fun changeStopValue(oldState: State, action: NewOrderAction.Change): State {
        // Handles the eight trailing-stop and double-stop fields in two passes: read the edited
        // field's old value and apply changeValue, then write it back and recompute the fields
        // tied to it. A PERCENT_0_5, PERCENT_1_5 or PERCENT_2 change sets a dependent level
        // relative to the level it follows. That percent is remembered, so the dependent value
        // moves again when its base level changes.
        val innerState = oldState.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return oldState
            val currentTab = oldTradeOrderItem.currentTab
            var oldData = currentTab.data
            // Fields other than the eight listed read as zero, but handleChangeAction only routes
            // these eight types here.
            val oldValueToChange = when (action.valueType) {
                ValueType.ACTIVATE_LEVEL -> oldData.activateLevel
                ValueType.TP_LIMIT_PRICE -> oldData.tpLimitPrice
                ValueType.TP_STOP_LEVEL -> oldData.tpStopLevel
                ValueType.SL_STOP_LEVEL -> oldData.slStopLevel
                ValueType.SL_LIMIT_PRICE -> oldData.slLimitPrice
                ValueType.STOP_AMOUNT -> oldData.amount
                ValueType.STOP_TP_TOTAL -> oldData.tpTotal
                ValueType.STOP_SL_TOTAL -> oldData.slTotal
                else -> BigDecimal.ZERO
            }
            // For a percent change type, changeValue returns the old value unchanged; the percent
            // is applied afterwards through calculatePercent.
            val newValueToChange = changeValue(
                action = action,
                value = oldValueToChange,
                scale = if (action.valueType == ValueType.STOP_AMOUNT) oldData.pair.quantityScale else oldData.pair.priceScale
            )

            oldData = when (action.valueType) {
                ValueType.ACTIVATE_LEVEL -> {
                    // Moving activateLevel re-applies the remembered tpStopLevelPercent to the new
                    // level; with no remembered percent, tpStopLevel stays. For example,
                    // activateLevel 200 with PERCENT_1_5 and priceScale 2 gives tpStopLevel 200 +
                    // 3.00 = 203.00.
                    val newData = oldData.copy(
                        activateLevel = newValueToChange,
                        tpStopLevel = calculatePercent(
                            changeType = oldData.tpStopLevelPercent,
                            baseValue = newValueToChange,
                            value = oldData.tpStopLevel,
                            scale = oldData.pair.priceScale
                        )
                    )
                    newData
                }
                ValueType.TP_LIMIT_PRICE -> {
                    // A percent change sets tpLimitPrice above tpStopLevel by that share; any
                    // other change keeps the stepped or typed value. The amount is then re-sized
                    // from the stored amountPercent against the new price, at quantityScale. With
                    // no stored percent, calculateAmountPercent returns the amount unchanged.
                    val newTpLimitPrice = calculatePercent(
                        changeType = action.changeType,
                        baseValue = oldData.tpStopLevel,
                        value = newValueToChange,
                        scale = oldData.pair.priceScale
                    )
                    val newAmount = when {
                        // A buy with a zero limit price gets amount zero rather than dividing the
                        // balance by zero.
                        newTpLimitPrice.isZero() && oldData.intent == TradeIntent.BUY_BASE -> BigDecimal.ZERO
                        else -> {
                            val price: BigDecimal = if (oldData.intent == TradeIntent.SELL_BASE) {
                                BigDecimal.ONE
                            } else newTpLimitPrice
                            // This re-sizing uses balance totals, while the percent buttons in
                            // calculateNewAmount use available balances.
                            val quote = (if (oldData.intent == TradeIntent.BUY_BASE) oldData.quoteBalanceItem
                            else oldData.baseBalanceItem)?.total ?: BigDecimal.ZERO
                            with(oldData) {
                                calculateAmountPercent(
                                    changeType = amountPercent,
                                    price = price,
                                    amount = oldData.amount,
                                    quote = quote,
                                    scale = pair.quantityScale
                                )
                            }
                        }
                    }
                    // tpTotal is the unrounded product, so its scale is the sum of both scales:
                    // 203.00 × 1.5000 gives 304.500000.
                    val newTotal = newTpLimitPrice.times(newAmount)

                    // The percent is stored only when tpStopLevel is nonzero, since a percent of
                    // zero would always give zero. Any non-percent change type stored here makes
                    // later calculatePercent calls return tpLimitPrice unchanged.
                    val newData = oldData.copy(
                        amount = newAmount,
                        tpTotal = newTotal,
                        tpLimitPricePercent = if (oldData.tpStopLevel.isZero()) null else action.changeType,
                        tpLimitPrice = newTpLimitPrice
                    )
                    newData
                }
                ValueType.TP_STOP_LEVEL -> {
                    // A percent sets tpStopLevel relative to activateLevel, and a remembered
                    // tpLimitPricePercent then moves tpLimitPrice with it. For example,
                    // activateLevel 100, PERCENT_2 and priceScale 2 give 102.00, and a stored
                    // PERCENT_0_5 then gives tpLimitPrice 102.00 + 0.51 = 102.51.
                    val newTpStopLevel = calculatePercent(
                        changeType = action.changeType,
                        baseValue = oldData.activateLevel,
                        value = newValueToChange,
                        scale = oldData.pair.priceScale
                    )
                    val newTpLimitPrice = calculatePercent(
                        changeType = oldData.tpLimitPricePercent,
                        baseValue = newTpStopLevel,
                        value = oldData.tpLimitPrice,
                        scale = oldData.pair.priceScale
                    )

                    val newData = oldData.copy(
                        tpStopLevelPercent = if (oldData.activateLevel.isZero()) null else action.changeType,
                        tpStopLevel = newTpStopLevel,
                        tpLimitPrice = newTpLimitPrice
                    )

                    newData
                }
                ValueType.SL_STOP_LEVEL -> {
                    // Moving slStopLevel carries slLimitPrice along by its remembered percent, as
                    // ACTIVATE_LEVEL does for tpStopLevel.
                    val newData = oldData.copy(
                        slStopLevel = newValueToChange,
                        slLimitPrice = calculatePercent(
                            changeType = oldData.slLimitPricePercent,
                            baseValue = newValueToChange,
                            value = oldData.slLimitPrice,
                            scale = oldData.pair.priceScale
                        )
                    )

                    newData
                }
                ValueType.SL_LIMIT_PRICE -> {
                    // slTotal is slLimitPrice times the current amount, unrounded; unlike the
                    // take-profit price branch, the amount is not re-sized from a percent here.
                    val newSlLimitPrice = calculatePercent(
                        changeType = action.changeType,
                        baseValue = oldData.slStopLevel,
                        value = newValueToChange,
                        scale = oldData.pair.priceScale
                    )
                    val newTotal = newSlLimitPrice.times(oldData.amount)

                    val newData = oldData.copy(
                        slTotal = newTotal,
                        slLimitPricePercent = if (oldData.slStopLevel.isZero()) null else action.changeType,
                        slLimitPrice = newSlLimitPrice
                    )

                    newData
                }
                ValueType.STOP_AMOUNT -> {
                    // A percent button sizes the amount from the balance total, over tpLimitPrice
                    // for a buy or over a unit price of 1 for any other intent, at quantityScale.
                    // A buy with a zero tpLimitPrice takes the typed or stepped value directly.
                    // Both totals are then recomputed from the new amount, unrounded.
                    val newAmount = when {
                        oldData.tpLimitPrice.isZero().not() || oldData.intent != TradeIntent.BUY_BASE -> {
                            val price: BigDecimal = if (oldData.intent == TradeIntent.SELL_BASE) {
                                BigDecimal.ONE
                            } else oldData.tpLimitPrice
                            val quote = (if (oldData.intent == TradeIntent.BUY_BASE) oldData.quoteBalanceItem
                            else oldData.baseBalanceItem)?.total ?: BigDecimal.ZERO
                            calculateAmountPercent(
                                changeType = action.changeType,
                                price = price,
                                amount = newValueToChange,
                                quote = quote,
                                scale = oldData.pair.quantityScale
                            )
                        }
                        else -> newValueToChange
                    }
                    val newTpTotal = oldData.tpLimitPrice.times(newAmount)
                    val newSlTotal = oldData.slLimitPrice.times(newAmount)

                    // The percent button is remembered only while tpLimitPrice is nonzero; later
                    // TP_LIMIT_PRICE edits use it to re-size the amount.
                    val newData = oldData.copy(
                        amount = newAmount,
                        tpTotal = newTpTotal,
                        slTotal = newSlTotal,
                        amountPercent = if (oldData.tpLimitPrice.isZero()) null else action.changeType
                    )
                    newData
                }
                ValueType.STOP_TP_TOTAL -> {
                    // A total set directly replaces tpTotal or slTotal without touching amount or
                    // prices.
                    val newData = oldData.copy(
                        tpTotal = newValueToChange
                    )
                    newData
                }
                ValueType.STOP_SL_TOTAL -> {
                    val newData = oldData.copy(
                        slTotal = newValueToChange
                    )
                    newData
                }
                else -> oldData
            }

            // actionEnabled is judged with the tab as it was before the edit and the edited data;
            // both are the same tab type, since this function never switches tabs.
            val updatedData = oldData.copy(
                actionEnabled = isOrderActionEnabled(oldState, currentTab, oldData),
                activeField = action.valueType
            )

            mutateState(
                oldState = oldState,
                oldDataState = innerState,
                newRvItem = mutateTradeOrderItem(
                    oldRvItem = oldTradeOrderItem,
                    newTradeTabData = updatedData
                )
            )
        } else {
            oldState
        }
    }

    /**
     * Returns baseValue raised by 0.5, 1.5 or 2 percent for the matching change type, and value
     * unchanged for any other type or null. The percent is always added, never subtracted,
     * whatever the intent.
     */
    private fun calculatePercent(
        changeType: ChangeType?,
        baseValue: BigDecimal,
        value: BigDecimal,
        scale: Int
    ) = when (changeType) {
        ChangeType.PERCENT_0_5 -> getPricePercent(baseValue, BigDecimal(0.5), scale)
        ChangeType.PERCENT_1_5 -> getPricePercent(baseValue, BigDecimal(1.5), scale)
        ChangeType.PERCENT_2 -> getPricePercent(baseValue, BigDecimal(2.0), scale)
        else -> value
    }

    /**
     * The result is value + value × percent / 100, with only the added part cut toward zero to
     * scale places: 99.99 and 1.5 at scale 2 give 99.99 + 1.49 = 101.48.
     */
    private fun getPricePercent(value: BigDecimal, percent: BigDecimal, scale: Int) =
        value.add(value.times(percent).divide(BigDecimal(100), scale, RoundingMode.DOWN))

    /**
     * Gives the divide scale for percent sizing: quantityScale when selling, priceScale for any
     * other intent.
     */
    private fun getScale(pair: CurrencyPairObject, intent: TradeIntent) =
        if (intent == TradeIntent.SELL_BASE) pair.quantityScale else pair.priceScale

    /**
     * Flips BUY_BASE to SELL_BASE and any other intent to BUY_BASE, keeping every entered value.
     * actionEnabled is rechecked because the balance it compares against switches between quote
     * and base; activeField is left as it was.
     */
    private fun changeTradeIntent(oldState: State): State {
        val innerState = oldState.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return oldState
            val currentTab = oldTradeOrderItem.currentTab
            val newIntent = if (currentTab.data.intent == TradeIntent.BUY_BASE) TradeIntent.SELL_BASE else TradeIntent.BUY_BASE
            val newData = currentTab.data.copy(intent = newIntent)
            val updatedData = newData.copy(
                actionEnabled = isOrderActionEnabled(
                    state = oldState,
                    oldTab = currentTab,
                    newData = newData
                )
            )

            mutateState(
                oldState = oldState,
                oldDataState = innerState,
                newRvItem = mutateTradeOrderItem(
                    oldRvItem = oldTradeOrderItem,
                    newTradeTabData = updatedData
                )
            )
        } else {
            oldState
        }
    }

    /**
     * Decides whether the order button may be pressed for the given tab type with the new data.
     * Every branch needs a nonzero amount covered by the balance total and actionLocked false. A
     * buy compares the quote total with the order total; any other intent compares the base total
     * with the amount. Each tab type then adds its own rules.
     */
    private fun isOrderActionEnabled(
        state: State,
        oldTab: TradeOrderTabState,
        newData: TradeTabData
    ): Boolean {
        // Balances come from the top level of State rather than from newData, so a tab restored
        // with older balance items is still judged against the current ones.
        val balance: BigDecimal = if (newData.intent == TradeIntent.BUY_BASE)
            state.quoteBalanceItem?.total ?: BigDecimal.ZERO
        else state.baseBalanceItem?.total ?: BigDecimal.ZERO
        // For example, a buy with a quote total of 100 passes for an order total of 100 and fails
        // for 100.01; a sell with a base total of 2 passes for an amount of 2.
        val hasFullTradeAmount = !newData.amount.isZero() && if (newData.intent == TradeIntent.BUY_BASE)
            balance.moreThanOrEqual(newData.total) else balance.moreThanOrEqual(newData.amount)

        return when (oldTab) {
            is TradeOrderTabState.Limit -> {
                // Limit needs a positive total that reaches pair.minVolume: with minVolume 10, a
                // total of 9.99 fails and 10 passes.
                val hasMinNotionalAmount = newData.total.moreThan(BigDecimal.ZERO) &&
                        newData.total.moreThanOrEqual(newData.pair.minVolume)
                hasFullTradeAmount && hasMinNotionalAmount && !newData.actionLocked
            }
            is TradeOrderTabState.Market -> {
                // Market builds its own total from pair.price, floored to volumeScale, and a local
                // hasFullTradeAmount using that total shadows the outer one, so the stored total
                // plays no part here.
                val total = newData.pair.price.times(newData.amount).setScale(newData.pair.volumeScale, RoundingMode.FLOOR)
                val hasFullTradeAmount = !newData.amount.isZero() && if (newData.intent == TradeIntent.BUY_BASE)
                    balance.moreThanOrEqual(total) else balance.moreThanOrEqual(newData.amount)
                val hasMinNotionalAmount = total.moreThan(BigDecimal.ZERO) &&
                        total.moreThanOrEqual(newData.pair.minVolume)
                hasFullTradeAmount && hasMinNotionalAmount && !newData.actionLocked
            }
            is TradeOrderTabState.Stop -> {
                // Stop uses the same notional rule as Limit and also needs a positive stopLevel.
                val hasMinNotionalAmount = newData.total.moreThan(BigDecimal.ZERO) &&
                        newData.total.moreThanOrEqual(newData.pair.minVolume)
                hasFullTradeAmount && hasMinNotionalAmount && !newData.actionLocked && newData.stopLevel.moreThan(BigDecimal.ZERO)
            }
            is TradeOrderTabState.TrailingStop -> {
                // total is only checked once total or take profit limit price is set
                val hasTotalOrTpLimitPrice = newData.total.isZero().not() || newData.tpLimitPrice.isZero().not()
                // With total and tpLimitPrice both zero this passes; a total of 5 against
                // minVolume 10 fails it.
                val condition1 = !hasTotalOrTpLimitPrice || (
                        newData.total.moreThan(BigDecimal.ZERO) &&
                        newData.total.moreThanOrEqual(newData.pair.minVolume))
                // A buy needs the take-profit stop level above the activate level, and any other
                // intent needs it below; equal levels fail both ways.
                val condition2 = if (newData.intent == TradeIntent.BUY_BASE) {
                    newData.tpStopLevel.moreThan(newData.activateLevel)
                } else {
                    newData.activateLevel.moreThan(newData.tpStopLevel)
                }
                // The stop-loss level is checked only while withStopLoss is on: it must be
                // positive, and above the pair price for a buy or below it otherwise.
                val condition3 = (
                        newData.slStopLevel.moreThan(BigDecimal.ZERO) &&
                                if (newData.intent == TradeIntent.BUY_BASE) newData.slStopLevel.moreThan(newData.pair.price)
                                else newData.pair.price.moreThan(newData.slStopLevel)
                        ) || !newData.withStopLoss
                // A zero tpLimitPrice skips its check against the take-profit stop level.
                val condition4 = newData.tpLimitPrice.isZero() ||
                        if (newData.intent == TradeIntent.BUY_BASE) {
                            newData.tpLimitPrice.moreThanOrEqual(newData.tpStopLevel)
                        } else {
                            newData.tpLimitPrice.lessThanOrEqual(newData.tpStopLevel)
                        }
                // For a buy at pair price 100, activateLevel 99 passes and 100 fails; any other
                // intent needs activateLevel above the pair price.
                val condition5 = if (newData.intent == TradeIntent.BUY_BASE) {
                    newData.activateLevel.lessThan(newData.pair.price)
                } else {
                    newData.activateLevel.moreThan(newData.pair.price)
                }
                val hasMinActivateLevel = newData.activateLevel.isZero().not() && newData.tpStopLevel.isZero().not() && condition4 && condition5
                hasFullTradeAmount && condition1 && condition2 && condition3 && hasMinActivateLevel && !newData.actionLocked
            }
            else -> {
                // totals are only checked once the total or its limit price is set
                val hasTakeProfitTotalOrPrice = newData.tpTotal.isZero().not() || newData.tpLimitPrice.isZero().not()
                val condition1 = !hasTakeProfitTotalOrPrice || (
                        newData.tpTotal.moreThan(BigDecimal.ZERO) &&
                        newData.tpTotal.moreThanOrEqual(newData.pair.minVolume))
                val hasStopLossTotalOrPrice = newData.slTotal.isZero().not() || newData.slLimitPrice.isZero().not()
                val condition2 = !hasStopLossTotalOrPrice || (
                        newData.slTotal.moreThan(BigDecimal.ZERO) &&
                        newData.slTotal.moreThanOrEqual(newData.pair.minVolume))
                // The take-profit level must be positive, and below the pair price for a buy or
                // above it otherwise, while the stop-loss level needs the reverse. For a buy at
                // pair price 100, tpStopLevel 95 with slStopLevel 105 passes both checks.
                val condition3 = newData.tpStopLevel.moreThan(BigDecimal.ZERO) &&
                        if (newData.intent == TradeIntent.BUY_BASE) newData.tpStopLevel.lessThan(newData.pair.price)
                        else newData.pair.price.lessThan(newData.tpStopLevel)
                val condition4 = newData.slStopLevel.moreThan(BigDecimal.ZERO) &&
                        if (newData.intent == TradeIntent.BUY_BASE) newData.slStopLevel.moreThan(newData.pair.price)
                        else newData.pair.price.moreThan(newData.slStopLevel)
                hasFullTradeAmount && condition1 && condition2 && condition3 && condition4 && !newData.actionLocked
            }
        }
    }

    /**
     * Writes the toggled tab into currentTab and tabTrailingStop directly instead of going through
     * mutateTradeOrderItem, with the same result for a TrailingStop tab; activeField is left
     * unchanged.
     */
    private fun triggerStopLoss(oldState: State): State {
        val innerState = oldState.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return oldState
            val currentTab = oldTradeOrderItem.currentTab

            // Only a TrailingStop tab has a stop-loss toggle; other tabs return the state
            // unchanged. actionEnabled is rechecked, since an enabled stop loss needs its level.
            if (currentTab is TradeOrderTabState.TrailingStop) {
                val newData = currentTab.data.copy(withStopLoss = currentTab.data.withStopLoss.not())
                val newTab = currentTab.copy(data = newData.copy(actionEnabled = isOrderActionEnabled(oldState, currentTab, newData)))
                mutateState(
                    oldState = oldState,
                    oldDataState = innerState,
                    newRvItem = oldTradeOrderItem.copy(
                        currentTab = newTab,
                        tabTrailingStop = newTab
                    )
                )
            } else {
                oldState
            }
        } else {
            oldState
        }
    }

    /**
     * Fills the form from a clicked order-book row by running the input handlers with the clicked
     * values: price first, then amount, and on a Stop tab the stop level as well. The order
     * matters, since changeAmount computes the total from the price that changePrice has just
     * stored.
     */
    fun mapToBookItemClicked(oldState: State, isSell: Boolean, price: BigDecimal, amount: BigDecimal): State {
        val tmpState = changePrice(
            oldState = oldState,
            action = NewOrderAction.Change(
                valueType = ValueType.PRICE,
                value = price
            )
        )
        val newState = changeAmount(
            oldState = tmpState,
            action = NewOrderAction.Change(
                valueType = ValueType.AMOUNT,
                value = amount
            )
        )
        val innerState = newState.innerState
        if (innerState is DataState.Data) {
            // Without a form row, the state returns as the two handlers left it.
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return newState
            return if (oldTradeOrderItem.currentTab is TradeOrderTabState.Stop) {
                changeStopLevel(
                    oldState = newState,
                    action = NewOrderAction.Change(
                        valueType = ValueType.STOP_LEVEL,
                        value = price
                    )
                )
            } else {
                newState
            }
        }
        return newState
    }

    /**
     * Builds a limit request from the current tab's data, whatever the tab type: amount as
     * orderedVolume, form price as limitPrice, the form's intent and no modifier, with default
     * stop-loss and take-profit parts. It returns null without Data or a TradeOrder row.
     */
    fun mapToLimitOrder(state: State): OrderSendingFields? {
        val innerState = state.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return null
            val currentTab = oldTradeOrderItem.currentTab
            // Currency codes prefer the balance item's code and fall back to the pair's currency;
            // every order builder below uses the same rule.
            val baseCurrency = currentTab.data.baseBalanceItem?.code ?: currentTab.data.pair.baseCurrency
            val quoteCurrency = currentTab.data.quoteBalanceItem?.code ?: currentTab.data.pair.quoteCurrency
            OrderSendingFields(
                sendingTradeFields = SendingTradeFields(
                    pair = TradePair(
                        quoteCurrency = quoteCurrency,
                        baseCurrency = baseCurrency
                    ),
                    orderedVolume = currentTab.data.amount,
                    limitPrice = currentTab.data.price,
                    tradeIntent = currentTab.data.intent,
                    modifier = null
                ),
                sendingStopLossFields = SendingStopLossFields(),
                sendingTakeProfitFields = SendingTakeProfitFields()
            )
        } else null
    }

    /**
     * Same as the limit request but passes no limitPrice or modifier, leaving them at
     * SendingTradeFields' defaults.
     */
    fun mapToMarketOrder(state: State): OrderSendingFields? {
        val innerState = state.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return null
            val currentTab = oldTradeOrderItem.currentTab
            val baseCurrency = currentTab.data.baseBalanceItem?.code ?: currentTab.data.pair.baseCurrency
            val quoteCurrency = currentTab.data.quoteBalanceItem?.code ?: currentTab.data.pair.quoteCurrency
            OrderSendingFields(
                sendingTradeFields = SendingTradeFields(
                    pair = TradePair(
                        quoteCurrency = quoteCurrency,
                        baseCurrency = baseCurrency
                    ),
                    orderedVolume = currentTab.data.amount,
                    tradeIntent = currentTab.data.intent
                ),
                sendingStopLossFields = SendingStopLossFields(),
                sendingTakeProfitFields = SendingTakeProfitFields()
            )
        } else null
    }

    /**
     * Turns a Stop form into stop-loss or take-profit fields by comparing stopLevel with the
     * current pair price. For a buy, a level above the price is a stop-loss trigger and one below
     * is a take-profit trigger; a sell is the mirror image. A positive form price goes as that
     * side's limit price, a zero price sends the trigger alone, and a level equal to the price
     * sends neither side.
     */
    fun mapToStopOrder(state: State): OrderSendingFields? {
        val innerState = state.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return null
            val currentTab = oldTradeOrderItem.currentTab
            val baseCurrency = currentTab.data.baseBalanceItem?.code ?: currentTab.data.pair.baseCurrency
            val quoteCurrency = currentTab.data.quoteBalanceItem?.code ?: currentTab.data.pair.quoteCurrency
            // TradePair carries only the two currency codes; the pair's scales and price are not
            // sent.
            val pair = TradePair(quoteCurrency = quoteCurrency, baseCurrency = baseCurrency)
            val amount = currentTab.data.amount
            val intent = currentTab.data.intent
            // for stop tab
            val price = currentTab.data.pair.price
            val stopLevel = currentTab.data.stopLevel
            val orderPrice = currentTab.data.price
            // Declared without initial values; every branch of the when below assigns all four,
            // and Kotlin checks this before they are read.
            var stopLossLevel: BigDecimal?
            var stopLossPrice: BigDecimal?
            var takeProfitLevel: BigDecimal?
            var takeProfitPrice: BigDecimal?
            when(intent) {
                // For a buy at pair price 100, stopLevel 110 with price 111 sends slSubmitLevel
                // 110 and slLimitPrice 111, while stopLevel 90 with price 0 sends tpSubmitLevel 90
                // and no limit price.
                TradeIntent.BUY_BASE -> if (stopLevel.moreThan(price) && orderPrice.moreThan(BigDecimal.ZERO)) {
                    stopLossLevel = stopLevel
                    stopLossPrice = orderPrice
                    takeProfitLevel = null
                    takeProfitPrice = null
                } else if (stopLevel.moreThan(price) && orderPrice.isZero()) {
                    stopLossLevel = stopLevel
                    stopLossPrice = null
                    takeProfitLevel = null
                    takeProfitPrice = null
                } else if (stopLevel.lessThan(price) && orderPrice.moreThan(BigDecimal.ZERO)) {
                    stopLossLevel = null
                    stopLossPrice = null
                    takeProfitLevel = stopLevel
                    takeProfitPrice = orderPrice
                } else if (stopLevel.lessThan(price) && orderPrice.isZero()) {
                    stopLossLevel = null
                    stopLossPrice = null
                    takeProfitLevel = stopLevel
                    takeProfitPrice = null
                } else {
                    takeProfitLevel = null
                    stopLossLevel = null
                    takeProfitPrice = null
                    stopLossPrice = null
                }
                // Sell branches mirror the buy ones: a stopLevel above the pair price goes to take
                // profit and one below goes to stop loss.
                TradeIntent.SELL_BASE -> if (stopLevel.moreThan(price) && orderPrice.moreThan(BigDecimal.ZERO)) {
                    stopLossLevel = null
                    stopLossPrice = null
                    takeProfitLevel = stopLevel
                    takeProfitPrice = orderPrice
                } else if (stopLevel.moreThan(price) && orderPrice.isZero()) {
                    stopLossLevel = null
                    stopLossPrice = null
                    takeProfitLevel = stopLevel
                    takeProfitPrice = null
                } else if (stopLevel.lessThan(price) && orderPrice.moreThan(BigDecimal.ZERO)) {
                    stopLossLevel = stopLevel
                    stopLossPrice = orderPrice
                    takeProfitLevel = null
                    takeProfitPrice = null
                } else if (stopLevel.lessThan(price) && orderPrice.isZero()) {
                    stopLossLevel = stopLevel
                    stopLossPrice = null
                    takeProfitLevel = null
                    takeProfitPrice = null
                } else {
                    takeProfitLevel = null
                    stopLossLevel = null
                    takeProfitPrice = null
                    stopLossPrice = null
                }
                else -> {
                    // Any intent other than BUY_BASE or SELL_BASE sends no trigger and no limit
                    // price.
                    takeProfitLevel = null
                    stopLossLevel = null
                    takeProfitPrice = null
                    stopLossPrice = null
                }
            }

            OrderSendingFields(
                sendingTradeFields = SendingTradeFields(
                    pair = pair,
                    orderedVolume = amount,
                    tradeIntent = intent
                ),
                sendingStopLossFields = SendingStopLossFields(
                    slSubmitLevel = stopLossLevel,
                    slLimitPrice = stopLossPrice
                ),
                sendingTakeProfitFields = SendingTakeProfitFields(
                    tpSubmitLevel = takeProfitLevel,
                    tpLimitPrice = takeProfitPrice
                )
            )
        } else {
            null
        }
    }

    /**
     * Builds a trailing-stop request. With limit prices that are zero or positive, tpStopLevel is
     * sent as the take-profit submit level, with tpLimitPrice as its price when positive. With
     * withStopLoss on, slStopLevel is also sent as the stop-loss submit level, with slLimitPrice
     * when positive; with it off, stop-loss fields stay null. A negative limit price can fall
     * through every branch and leave the levels null.
     */
    fun mapToTrailingStopOrder(state: State): OrderSendingFields? {
        val innerState = state.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return null
            val currentTab = oldTradeOrderItem.currentTab
            val baseCurrency = currentTab.data.baseBalanceItem?.code ?: currentTab.data.pair.baseCurrency
            val quoteCurrency = currentTab.data.quoteBalanceItem?.code ?: currentTab.data.pair.quoteCurrency
            val pair = TradePair(quoteCurrency = quoteCurrency, baseCurrency = baseCurrency)
            val amount = currentTab.data.amount
            val intent = currentTab.data.intent
            val activateLevel = currentTab.data.activateLevel
            // All four outputs start as null and only the branches below set them, so any value a
            // branch skips reaches the request as null.
            var stopLossLevel: BigDecimal? = null
            var stopLossPrice: BigDecimal? = null
            var takeProfitLevel: BigDecimal? = null
            var takeProfitPrice: BigDecimal? = null
            // Inside with, tpLimitPrice, slStopLevel and the other bare names are fields of the
            // current tab's data, while the assignments go to the local vars above.
            with(currentTab.data) {
                // stop loss is set
                if (withStopLoss) {
                    if (tpLimitPrice.moreThan(BigDecimal.ZERO)) {
                        takeProfitLevel = tpStopLevel
                        takeProfitPrice = tpLimitPrice
                        stopLossLevel = slStopLevel
                        if (slLimitPrice.moreThan(BigDecimal.ZERO)) {
                            stopLossPrice = slLimitPrice
                        }
                    } else if (slLimitPrice.moreThan(BigDecimal.ZERO)) {
                        takeProfitLevel = tpStopLevel
                        stopLossLevel = slStopLevel
                        stopLossPrice = slLimitPrice
                    } else if (tpLimitPrice.isZero() && slLimitPrice.isZero()) {
                        takeProfitLevel = tpStopLevel
                        stopLossLevel = slStopLevel
                    }
                } else {
                    // stop loss is not set
                    if (tpLimitPrice.moreThan(BigDecimal.ZERO)) {
                        takeProfitLevel = tpStopLevel
                        takeProfitPrice = tpLimitPrice
                    } else if (tpLimitPrice.isZero()) {
                        takeProfitLevel = tpStopLevel
                    }
                }
            }
            // The trailing activate level always goes in the take-profit activate level field.
            // The take-profit stop level is sent as its submit level.
            OrderSendingFields(
                sendingTradeFields = SendingTradeFields(
                    pair = pair,
                    orderedVolume = amount,
                    tradeIntent = intent
                ),
                sendingStopLossFields = SendingStopLossFields(
                    slSubmitLevel = stopLossLevel,
                    slLimitPrice = stopLossPrice
                ),
                sendingTakeProfitFields = SendingTakeProfitFields(
                    tpActivateLevel = activateLevel,
                    tpSubmitLevel = takeProfitLevel,
                    tpLimitPrice = takeProfitPrice
                )
            )
        } else {
            null
        }
    }

    /**
     * Builds a double-stop request: tpStopLevel and slStopLevel are sent as the two submit levels,
     * and each limit price only when positive. For example, tpLimitPrice 0 with slLimitPrice 95
     * sends both levels, no take-profit price and slLimitPrice 95. The final else is reached only
     * when neither price is positive and at least one is negative; it then sends neither level.
     */
    fun mapToDoubleStopOrder(state: State): OrderSendingFields? {
        val innerState = state.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return null
            val currentTab = oldTradeOrderItem.currentTab
            val baseCurrency = currentTab.data.baseBalanceItem?.code ?: currentTab.data.pair.baseCurrency
            val quoteCurrency = currentTab.data.quoteBalanceItem?.code ?: currentTab.data.pair.quoteCurrency
            val pair = TradePair(quoteCurrency = quoteCurrency, baseCurrency = baseCurrency)
            val amount = currentTab.data.amount
            val intent = currentTab.data.intent
            // for double stop tab
            var takeProfitActivateLevel: BigDecimal?
            var takeProfitPrice: BigDecimal? = null
            // A val may be assigned inside the branches below because each path assigns it exactly
            // once, which Kotlin checks.
            val stopLossActivateLevel: BigDecimal?
            var stopLossPrice: BigDecimal? = null
            with(currentTab.data) {
                if (tpLimitPrice.moreThan(BigDecimal.ZERO) && slLimitPrice.moreThan(BigDecimal.ZERO)) {
                    takeProfitActivateLevel = tpStopLevel
                    takeProfitPrice = tpLimitPrice
                    stopLossActivateLevel = slStopLevel
                    stopLossPrice = slLimitPrice
                } else if (tpLimitPrice.moreThan(BigDecimal.ZERO)) {
                    takeProfitActivateLevel = tpStopLevel
                    takeProfitPrice = tpLimitPrice
                    stopLossActivateLevel = slStopLevel
                } else if (slLimitPrice.moreThan(BigDecimal.ZERO)) {
                    takeProfitActivateLevel = tpStopLevel
                    stopLossActivateLevel = slStopLevel
                    stopLossPrice = slLimitPrice
                } else if (tpLimitPrice.isZero() && slLimitPrice.isZero()) {
                    takeProfitActivateLevel = tpStopLevel
                    stopLossActivateLevel = slStopLevel
                } else {
                    takeProfitActivateLevel = null
                    stopLossActivateLevel = null
                }
            }

            OrderSendingFields(
                sendingTradeFields = SendingTradeFields(
                    pair = pair,
                    orderedVolume = amount,
                    tradeIntent = intent
                ),
                sendingStopLossFields = SendingStopLossFields(
                    slSubmitLevel = stopLossActivateLevel,
                    slLimitPrice = stopLossPrice
                ),
                sendingTakeProfitFields = SendingTakeProfitFields(
                    tpSubmitLevel = takeProfitActivateLevel,
                    tpLimitPrice = takeProfitPrice
                )
            )
        } else {
            null
        }
    }

    /**
     * Bundles the three request parts that every order builder returns; order types without
     * stop-loss or take-profit data still pass default-constructed parts.
     */
    data class OrderSendingFields(
        val sendingTradeFields: SendingTradeFields,
        val sendingStopLossFields: SendingStopLossFields,
        val sendingTakeProfitFields: SendingTakeProfitFields
    )

    // general logic
    fun mapStateAndTriggerNewOrderAction(oldState: State, actionLocked: Boolean): State {
        /**
         * Flips the current tab's actionEnabled instead of rechecking the form, and stores
         * actionLocked as given. Calling it twice restores the flag. While actionLocked stays true
         * in that tab's data, every isOrderActionEnabled call for it returns false.
         */
        val innerState = oldState.innerState
        return if (innerState is DataState.Data) {
            val oldTradeOrderItem = innerState.data.firstOrNull { it is TradeRvItem.TradeOrder } as? TradeRvItem.TradeOrder ?: return oldState
            val currentTab = oldTradeOrderItem.currentTab
            val updatedData = currentTab.data.copy(
                actionEnabled = !currentTab.data.actionEnabled,
                actionLocked = actionLocked
            )
            return mutateState(
                oldState = oldState,
                oldDataState = innerState,
                newRvItem = mutateTradeOrderItem(
                    oldRvItem = oldTradeOrderItem,
                    newTradeTabData = updatedData
                )
            )
        } else {
            oldState
        }
    }

    /**
     * Makes sure a MarketInfo row exists and carries currencyPair. When the inner state is not
     * Data, a default DataState.Data() is used and the row is added to it, so the result is always
     * Data.
     */
    fun mapBookItems(oldState: State, currencyPair: CurrencyPairObject, tabIndex: Int): State {
        val innerState = if (oldState.innerState is DataState.Data) oldState.innerState else DataState.Data()
        // An existing row is reused with its current tab and gets only the new pair; newTabState
        // matters only when no row exists, picking Chart for 1, Depth for 2 and Book for any other
        // index.
        val marketInfoItem = innerState.data.firstOrNull { it is TradeRvItem.MarketInfo } as? TradeRvItem.MarketInfo
        val newTabState = when(tabIndex) {
            1 -> MarketInfoTabState.Chart()
            2 -> MarketInfoTabState.Depth()
            else -> MarketInfoTabState.Book()
        }
        val newMarketInfo = marketInfoItem ?: TradeRvItem.MarketInfo(newTabState, currencyPair)
        return mutateState(
            oldState = oldState,
            oldDataState = innerState,
            newRvItem = newMarketInfo.copy(currencyPair = currencyPair)
        )
    }

    /**
     * Returns the first row of type T, or null for a null state or when none matches; reified T
     * lets the is-check run on the real type.
     */
    private inline fun <reified T : TradeRvItem> getTradeRvItem(state: DataState.Data?) =
        state?.data?.firstOrNull { it is T } as? T

    /**
     * Puts the new data into the current tab and stores that same tab in its matching slot, so
     * switching away and back restores what was entered. Any other tab type returns the row
     * unchanged, and the new data is dropped.
     */
    private fun mutateTradeOrderItem(oldRvItem: TradeRvItem.TradeOrder, newTradeTabData: TradeTabData): TradeRvItem.TradeOrder {
        return when (val currentTab = oldRvItem.currentTab) {
            is TradeOrderTabState.Limit -> {
                val newTab = currentTab.copy(data = newTradeTabData)
                oldRvItem.copy(currentTab = newTab, tabLimit = newTab)
            }
            is TradeOrderTabState.Stop -> {
                val newTab = currentTab.copy(data = newTradeTabData)
                oldRvItem.copy(currentTab = newTab, tabStop = newTab)
            }
            is TradeOrderTabState.Market -> {
                val newTab = currentTab.copy(data = newTradeTabData)
                oldRvItem.copy(currentTab = newTab, tabMarket = newTab)
            }
            is TradeOrderTabState.TrailingStop -> {
                val newTab = currentTab.copy(data = newTradeTabData)
                oldRvItem.copy(currentTab = newTab, tabTrailingStop = newTab)
            }
            is TradeOrderTabState.DoubleStop -> {
                val newTab = currentTab.copy(data = newTradeTabData)
                oldRvItem.copy(currentTab = newTab, tabDoubleStop = newTab)
            }
            else -> oldRvItem
        }
    }

    /**
     * Replaces a row by id while keeping its position. With rows [A, B, C] and a new B, every B is
     * filtered out and the new one is inserted back at index 1; a row whose id is absent is
     * appended at the end. Rows before the old index keep their indexes, so the insert lands where
     * the old row was.
     */
    private fun mutateState(oldState: State, oldDataState: DataState.Data, newRvItem: TradeRvItem): State {
        val oldItemIndex = oldDataState.data.indexOfFirst { it.id == newRvItem.id }
        val newData = oldDataState.data.filter { it.id != newRvItem.id }.toMutableList()
        if (oldItemIndex != -1) newData.add(oldItemIndex, newRvItem)
        else newData.add(newRvItem)
        // Only innerState changes; pair, balances, orders and every other State field are copied
        // as they were.
        val newDataState = oldDataState.copy(data = newData)
        return oldState.copy(innerState = newDataState)
    }
}
