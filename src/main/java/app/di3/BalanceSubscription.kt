/*
 * Keeps the deposit screen's currency selector in step with the balance and the selected currency,
 * rewriting its icon, name and balance text on every emission from either flow.
 */
package app.di3

import app.staking2.SelectCurrencyViewState
import com.evdatec.android.view.base.extension.getCoinIconUrl
import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlinx.coroutines.flow.combine
import java.math.BigDecimal
import java.math.RoundingMode

internal suspend fun DepositViewModel.balanceSubscription() {
    combine(balanceState, currencyObject, ::Pair).collect { (value, currency) ->
        viewState.value = uiState.value.let { state ->
            val amount = value?.available?.setScale(currency.scale, RoundingMode.DOWN)?.stripTrailingZeros() ?: BigDecimal.ZERO
            // The balance is truncated, not rounded: 1.23456 at scale 2 shows as 1.23, 2.50 shows
            // as 2.5, and a null balance shows as 0.
            state.copy(
                evdaTecViewState = state.evdaTecViewState.copy(
                    selectCurrencyViewState = SelectCurrencyViewState(
                        imageUrl = getCoinIconUrl(currency.code),
                        name = currency.name,
                        balance = "$amount ${currency.code}"
                    )
                )
            )
        }
    }
}
