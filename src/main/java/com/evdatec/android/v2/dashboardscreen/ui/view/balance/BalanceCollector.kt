/*
 * Turns each list of currency pairs from upstream into a fresh balance state. It values the
 * balance list fixed at construction with those pairs through the view model, formats the three
 * sums, and adds the one-day change before replacing the view model's state.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.balance

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.base.extension.formatWithGrouping
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceCollector(
    private val model: DashboardBalanceViewModel,
    private val balance: List<BalanceObject>
) : FlowCollector<List<CurrencyPairObject>> {

    override suspend fun emit(value: List<CurrencyPairObject>) {
        val (totalBigDecimal, availableBigDecimal, reservedBigDecimal) = model.calculateBalance(
            balance = balance,
            pairs = value
        )

        // Each amount gets a leading dollar sign: the doubled '$' writes a literal dollar before
        // the template expression.
        val total = "$${totalBigDecimal.formatWithGrouping(2, 0)}"
        val available = "$${availableBigDecimal.formatWithGrouping(2, 0)}"
        val reserved = "$${reservedBigDecimal.formatWithGrouping(2, 0)}"
        // This takes the unformatted total as its input. It suspends on a history request and may
        // return null.
        val rateChange = model.getBalanceChange(currentBalance = totalBigDecimal)

        // The whole state is replaced on every emission, so the UI reflects the latest pair list.
        model.state.value = DashboardBalanceViewModel.State(
            total = total,
            available = available,
            reserved = reserved,
            rateChange = rateChange
        )
    }
}
