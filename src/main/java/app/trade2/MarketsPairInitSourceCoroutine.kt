/*
 * Builds the first trade-tab state for one market pair and hands it to PairTradeDelegate. run
 * gathers the account list, waits for the matching currency pair and one accounting snapshot from
 * the delegate's repositories, then builds a limit-order state. It switches to the main dispatcher
 * to refresh the UI, store that state and replay any amount and total saved earlier. The nested
 * flow wrappers adapt repository streams: two of them drop failed or null Result values, and the
 * third picks the requested pair out of each emitted list. Any exception ends the run with an
 * error message.
 */
package app.trade2

import app.currency.model.BalanceObject
import app.currency3.CurrencyPair
import app.trade.order2.TradeTabData
import market.MarketItem
import trading2.OrderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class MarketsPairInitSourceCoroutine(
    private val delegate: PairTradeDelegate,
    private val marketPair: MarketItem,
) {

    // Data gathered before the trade tab can be shown.
    private class PairInitData(
        val pair: CurrencyPair,
        val quoteBalance: BalanceObject?,
        val baseBalance: BalanceObject?,
        val withKick: Boolean,
    )

    /**
     * Returns null only when the pair stream finishes without ever holding the requested pair. A
     * missing balance or snapshot gives a null field or false instead.
     */
    private suspend fun getInitialData(): PairInitData? {
        val currencies = delegate.feeRepository.getAccounts()
        /**
         * Keeps only the accounts for the pair's base and quote currencies; the find calls below
         * take the first account of each.
         */
        val balances = currencies.filter { item ->
            item.code == marketPair.baseCurrency || item.code == marketPair.quoteCurrency
        }
        val pairFlow = delegate.orderRepository.getCurrencyPairsAndSubscribe()
        /**
         * firstOrNull suspends until a successful list containing the pair arrives, then stops
         * collecting the subscription.
         */
        val pair = PairFilteredFlow(ResultValueFlow(pairFlow), marketPair).firstOrNull() ?: return null

        val accountFlow = delegate.balanceRepository.getAccountingAndSubscribe(forceFetch = false)
        /**
         * Only the first successful snapshot is used; a stream that ends without one leaves
         * account null.
         */
        val account = SnapshotFlow(accountFlow).firstOrNull()

        /**
         * True only when a snapshot exists and its fee-currency list contains "KICK"; a null at
         * any step gives false.
         */
        val withKick = account?.clientEnvironment?.extFeeCurrencies?.contains("KICK") == true
        val pi =
            PairInitData(
                pair = pair,
                quoteBalance = balances.find { it.code == marketPair.quoteCurrency },
                baseBalance = balances.find { it.code == marketPair.baseCurrency },
                withKick = withKick
            )
        return pi
    }

    suspend fun run() {
        try {
            val data = getInitialData()
            if (data != null) {
                // The flag is passed as withStopLoss; every TradeTabData field not named here
                // keeps its default.
                val tradeTabData = TradeTabData(
                    pair = data.pair,
                    quoteBalanceItem = data.quoteBalance,
                    baseBalanceItem = data.baseBalance,
                    withStopLoss = data.withKick,
                )
                val state = OrderItem.LimitItem(tradeTabData)
                // Delegate state and UI are touched only on the main thread.
                withContext(Dispatchers.Main) {
                    delegate.refreshUi(state)
                    delegate.tradeState = state
                    // A saved amount and total are replayed only after the new state is stored,
                    // and only when both exist. They are then cleared so they apply just once.
                    val lastTotal = delegate.lastTotal
                    val lastAmount = delegate.lastAmount
                    if (lastTotal != null && lastAmount != null) {
                        delegate.setPriceAndAmount(lastAmount, lastTotal)
                        delegate.lastTotal = null
                        delegate.lastAmount = null
                    }
                }

            }
        } catch (e: Exception) {
            // Any failure, cancellation included, ends the run here and is shown as a message.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                delegate.showError(e.message)
            }
        }
    }

    /**
     * Passes on each successful, non-null value and skips failures, so firstOrNull downstream sees
     * only usable data.
     */
    class ResultValueFlow<T>(
        private val source: Flow<Result<T>>,
    ) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            val collectorFn = ResultValueCollector<T>(collector)
            this.source.collect(collectorFn)
        }

        class ResultValueCollector<T>(
            private val collector: FlowCollector<T>,
        ) : FlowCollector<Result<T>> {
            override suspend fun emit(value: Result<T>) {
                val mappedValue = value.getOrNull()
                if (mappedValue != null) {
                    collector.emit(mappedValue)
                }
            }
        }
    }

    /**
     * For each emitted list, emits the first pair whose base and quote currencies both match
     * marketPair; a list with no match emits nothing.
     */
    class PairFilteredFlow(
        private val source: Flow<List<CurrencyPair>>,
        private val marketPair: MarketItem,
    ) : Flow<CurrencyPair> {
        override suspend fun collect(collector: FlowCollector<CurrencyPair>) {
            val collectorFn = PairFilteredCollector(collector, marketPair)
            this.source.collect(collectorFn)
        }

        class PairFilteredCollector(
            private val collector: FlowCollector<CurrencyPair>,
            private val marketPair: MarketItem,
        ) : FlowCollector<List<CurrencyPair>> {
            override suspend fun emit(value: List<CurrencyPair>) {
                val mappedValue =
                    value
                        .find {
                            it.baseCurrency == marketPair.baseCurrency &&
                                    it.quoteCurrency == marketPair.quoteCurrency
                        }
                if (mappedValue != null) {
                    collector.emit(mappedValue)
                }
            }
        }
    }

    /**
     * Behaves the same as ResultValueFlow: failures and null values are skipped, and every other
     * value is passed through.
     */
    class SnapshotFlow<T>(
        private val source: Flow<Result<T>>,
    ) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            val collectorFn = SnapshotCollector<T>(collector)
            this.source.collect(collectorFn)
        }

        class SnapshotCollector<T>(
            private val collector: FlowCollector<T>,
        ) : FlowCollector<Result<T>> {
            override suspend fun emit(value: Result<T>) {
                val mappedValue = value.getOrNull()
                if (mappedValue != null) {
                    collector.emit(mappedValue)
                }
            }
        }
    }

}
