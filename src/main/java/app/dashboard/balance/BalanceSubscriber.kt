/*
 * Computes dashboard balance totals valued in USDT and publishes them as formatted strings into
 * the view model's balance state. subscribeDataSource loads the accounts once, then collects
 * currency pair results through CommittedOrderFilter into BalanceCollector. BalanceCollector
 * recomputes every total on each emitted list, so only prices change between updates while the
 * account list stays fixed.
 */
package app.dashboard.balance

import app.currency.model.BalanceObject
import app.currency3.CurrencyPair
import app.ui.util.formatCompactDefault
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class BalanceSubscriber(
    private val viewModel: DashboardBalanceViewModel
) {

    suspend fun subscribeDataSource() {
        // On failure the error is reported and collection still starts with no accounts, so every
        // total stays zero.
        val accounts = try {
            viewModel.balanceStore.getAccounts()
        } catch (error: Exception) {
            viewModel.errorReporter.onError(error)
            emptyList()
        }

        // Suspends until the flow completes or the calling coroutine is cancelled.
        viewModel.walletRepository
            .getCurrencyPairsAndSubscribe()
            .collect(
                CommittedOrderFilter(
                    downstream = BalanceCollector(viewModel, accounts),
                    viewModel = viewModel
                )
            )
    }

    class BalanceCollector(
        private val viewModel: DashboardBalanceViewModel,
        private val accounts: List<BalanceObject>
    ) : FlowCollector<List<CurrencyPair>> {

        override suspend fun emit(value: List<CurrencyPair>) {
            updateTotals(value)
        }

        private suspend fun updateTotals(currencyPairs: List<CurrencyPair>) {
            var totalRaw = BigDecimal.ZERO
            var availableRaw = BigDecimal.ZERO
            var reservedRaw = BigDecimal.ZERO

            // Ecosystem accounts are left out of all three totals.
            accounts
                .filterNot { it.account.isEcosystem() }
                .forEach { balance ->
                    val isUsdt = balance.code == "USDT"
                    // For example, 2 units with a USDT price of 3.5 add 7 to the total. A code
                    // with no matching USDT pair is priced at zero and adds nothing.
                    val priceUsdt = if (isUsdt) {
                        BigDecimal.ONE
                    } else {
                        currencyPairs
                            .firstOrNull {
                                it.baseCurrency == balance.code && it.quoteCurrency == "USDT"
                            }
                            ?.price
                            ?: BigDecimal.ZERO
                    }

                    totalRaw = totalRaw.add(balance.total.multiply(priceUsdt))
                    availableRaw = availableRaw.add(balance.available.multiply(priceUsdt))
                    reservedRaw = reservedRaw.add(balance.reserved.multiply(priceUsdt))
                }

            // The change is computed from the unformatted total, not from the display string.
            viewModel.balanceState.value = DashboardBalanceViewModel.BalanceState(
                total = "$${formatCompactDefault(totalRaw, 0, 2, 3)}",
                available = "$${formatCompactDefault(availableRaw, 0, 2, 3)}",
                reserved = "$${formatCompactDefault(reservedRaw, 0, 2, 3)}",
                change = viewModel.getBalanceChange(totalRaw)
            )
        }

    }
}
