/*
 * Watches one currency pair and keeps the alert screen's header and input in step with its live
 * price. It stores the pair and splits it into base and quote currency. It then collects the
 * repository's subscribed pair list through i_2.g on the IO dispatcher, reducing each emission to
 * the matching pair and its dollar price. Each collected value is formatted into the header's
 * price, dollar price and 24-hour trend. Errors are handled as when creating an alert, except that
 * auth receives null.
 */
package pricealerts2

import a80.i_2
import app.coin.Coin
import app.dashboard.ui.TrendDirection
import app.ui.util.formatPlain
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.Dispatchers

internal suspend fun PriceAlertsCreateViewModel.subscribeCurrencyPairCoroutine(pair: String) {
    this.pair = pair
    // The pair must contain "/", as in "BTC/EUR", which gives "BTC" and "EUR"; anything after a
    // second "/" is dropped.
    val (baseCurrency, quoteCurrency) = this.pair.split("/")

    // Until a price arrives, the header shows only the base currency.
    _headerStateFlow.value = PriceAlertsCreateViewModel.HeaderState(baseCurrency)

    runCatching {
        i_2.g(
            currencyPairsRepository.getCurrencyPairsAndSubscribe()
                .mapNotNull {
                    // A failed result, or a list with no matching pair, yields null, and
                    // mapNotNull drops that emission.
                    it.getOrNull()
                        ?.firstOrNull { pair ->
                            pair.baseCurrency == baseCurrency &&
                                pair.quoteCurrency == quoteCurrency
                        }
                        ?.let { pair ->
                            when {
                                // If no quote-to-dollar pair is found, the factor is one, so the
                                // dollar figure equals the quote price. For example, ETH/EUR at
                                // 2000 with EUR/USD at 1.1 gives 2200.
                                quoteCurrency == Coin.DOLLAR.code -> pair to pair.price
                                // Converts the price to dollars through the quote currency's dollar rate
                                else -> pair to pair.price.multiply(
                                    it.getOrNull()
                                        ?.firstOrNull { p ->
                                            p.baseCurrency == quoteCurrency &&
                                                p.quoteCurrency == Coin.DOLLAR.code
                                        }?.price
                                        .let { price -> price ?: BigDecimal.ONE }
                                )
                            }
                        }
                }
        )
            .flowOn(Dispatchers.IO)
            .collect { (pairRate, priceRate) ->
                scale = pairRate.priceScale
                // Formatting uses the pair's own priceScale, which is also stored in scale.
                val plainPrice = pairRate
                    .price
                    .formatPlain(scale, 0)
                val priceFormatted = "$plainPrice ${quoteCurrency}"
                // The dollar price is always shown with two decimal places.
                val priceUsd = "\$" + priceRate.formatPlain(2, 0)
                // A positive change gets an explicit "+", a negative one gets no sign added here,
                // and zero gives no trend.
                val percentage = when {
                    pairRate.price24hChange > BigDecimal.ZERO -> TrendDirection.Up(
                        "+" + pairRate
                            .price24hChange
                            .formatPlain(2, 0) + "%"
                    )
                    pairRate.price24hChange < BigDecimal.ZERO -> TrendDirection.Down(
                        pairRate
                            .price24hChange
                            .formatPlain(2, 0)
                            .plus("%")
                    )
                    else -> null
                }

                _headerStateFlow.value = PriceAlertsCreateViewModel.HeaderState(
                    baseCurrency,
                    priceFormatted,
                    priceUsd,
                    percentage,
                )

                // The current price goes into the input only while the input still holds exactly
                // "0", so later updates leave an entered value alone.
                if (_valueStateFlow.value.value == "0") {
                    onValueChange(plainPrice)
                }
            }
    }.onFailure { error ->
        when {
            error is CancellationException -> Unit
            error is KickNetworkServiceError -> error.let {
                when {
                    it.isAuthError ->
                        auth(null)
                    else ->
                        showErrorMessage(it.reason)
                }
            }
            else ->
                showErrorMessage(error.localizedMessage ?: "Unknown error")
        }
    }
}
