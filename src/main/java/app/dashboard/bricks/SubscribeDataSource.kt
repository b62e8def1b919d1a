/*
 * Launches one coroutine in the view model's scope that writes into the subtitle flow of the first
 * tile. For a Kick source it keeps collecting currency-pair updates and turns the KICK/USDT entry
 * into a formatted price and trend. For a Service source it reads the alerts total only once. Any
 * failure other than cancellation stops the work and goes to errorReporter.
 */
package app.dashboard.bricks

import app.dashboard.ui.TrendDirection
import app.ui.util.formatCompactDefault
import app.ui.util.formatPlain
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

// Keeps the first item's subtitle up to date with the data source.
internal fun DashboardBricksViewModel.subscribeDataSource(): Unit {
    scope.launch {
        try {
            // Binding source to a local lets each when branch smart-cast it.
            when (val source = source) {
                is DashboardBricksViewModel.DataSource.Kick -> {
                    // An emission that has no KICK/USDT pair is dropped by mapNotNull. A failed
                    // result throws from getOrThrow, which ends collection through the catch
                    // below. distinctUntilChanged skips any update whose price, scale and change
                    // all equal the previous ones.
                    source.currencyPairsRepository
                        .getCurrencyPairsAndSubscribe()
                        .mapNotNull { result ->
                            result.getOrThrow().firstOrNull { pair ->
                                pair.baseCurrency == "KICK" && pair.quoteCurrency == "USDT"
                            }?.let {
                                Triple(
                                    it.price,
                                    it.priceScale,
                                    it.price24hChange
                                )
                            }
                        }
                        .cancellable()
                        .distinctUntilChanged()
                        .collect { (price, priceScale, change) ->
                            items.firstOrNull()?.subtitle?.value = DashboardBricksViewModel.Subtitle.PriceWithChange(
                                formatCompactDefault(
                                    price,
                                    decimalsNormal = 0,
                                    decimalsSmall = priceScale,
                                    maxDecimalsAllowed = 3
                                ) + " USDT",
                                (formatPlain(
                                    change,
                                    maxDecimalsAllowed = 2,
                                    minDecimalsAllowed = 0
                                ) + "%").let { message ->
                                    if (change > BigDecimal.ZERO) {
                                        // Only a strictly positive change gets the plus sign and
                                        // Up; a change of exactly zero is shown as Down with no
                                        // sign.
                                        TrendDirection.Up("+$message")
                                    } else {
                                        TrendDirection.Down(message)
                                    }
                                }
                            )
                        }
                }

                is DashboardBricksViewModel.DataSource.Service -> {
                    // This is a single read, so the shown count does not follow later changes to
                    // the alerts.
                    items.firstOrNull()?.subtitle?.value = DashboardBricksViewModel.Subtitle.AlertsTotal(
                        value = source.priceAlertsRepository.getAlertsTotal().total
                    )
                }
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so that cancelling the scope ends the coroutine instead of
            // being reported as an error.
            if (exception is CancellationException) throw exception
            errorReporter.onError(exception)
        }
    }
}
