/*
 * Loads the market list and publishes it to the view model. It first reads the first successful
 * batch of currency pairs, the profile's favorites and the currency history. It then builds one
 * MarketItem per committed pair, each in its own coroutine in the given scope. The tab set depends
 * on whether any item is a favorite. Authentication errors open the auth wallet, other errors are
 * printed, and the auth state is set to Unauthorized at the end of the normal, early-return and
 * caught-error paths.
 */
package markets

import com.evdatec.android.v2.api.KickNetworkServiceError
import app.currency3.CurrencyPair
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import market.MarketItem

class UpdateDataCoroutine(
    private val viewModel: MarketsViewModel,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        // The state stays Authorized only while the load runs, and is reset to Unauthorized once
        // it finishes or fails.
        viewModel.authStateMutable.value = MarketsViewModel.AuthState.Authorized
        try {
            // Get all committed currency pairs
            val pairs = viewModel.tickerRepository
                .getCurrencyPairsAndSubscribe()
                .mapNotNull { it.getOrNull() }
                .firstOrNull()

            // If the flow completes without a successful result, pairs is null and no items are
            // built.
            val committedPairs = pairs?.filter { it.state == CurrencyPair.PairStatus.COMMITTED } ?: emptyList()

            // If the profile fails to load while authRequired is true, the load goes on with no
            // favorites. Otherwise the wallet is launched and nothing is published.
            val favorites = try {
                viewModel.favoritesStore.getProfile().favoritePairs
            } catch (e: Exception) {
                if (viewModel.authRequired.value) {
                    emptyList()
                } else {
                    MarketsViewModel.launchAuthWallet(viewModel)
                    viewModel.authStateMutable.value = MarketsViewModel.AuthState.Unauthorized
                    return
                }
            }

            val currencies = viewModel.marketRepository.getHistory()

            // Build one market item per pair in parallel, converting amounts to USDT where needed
            val result = committedPairs.map { pair ->
                val isFavorite = !favorites.isNullOrEmpty() && favorites.contains(
                    "${pair.baseCurrency}/${pair.quoteCurrency}"
                )
                // awaitAll keeps the order of committedPairs and throws the first failure, which
                // the generic catch below prints.
                scope.async {
                    val id = pair.baseCurrency
                    val to = pair.quoteCurrency

                    // For a non-USDT quote X, the value goes through the committed X/USDT pair. It
                    // is multiplied when X's first convert step is direct and divided otherwise,
                    // so 10 with a price of 2 gives 20 or 5. It is zero when X is missing from the
                    // history or has no USDT pair. An empty convertPath makes first() throw.
                    val usdPrice = if (to == "USDT") {
                        pair.volume24hChange
                    } else {
                        val toCurrency = currencies.lastOrNull { it.code == to }
                        if (toCurrency == null) {
                            BigDecimal.ZERO
                        } else {
                            val p2 =
                                committedPairs.lastOrNull { it.baseCurrency == toCurrency.code && it.quoteCurrency == "USDT" }
                            if (p2 == null) {
                                BigDecimal.ZERO
                            } else {
                                if (toCurrency.convertPath.first().isDirect) {
                                    pair.volume24hChange.multiply(p2.price)
                                } else {
                                    // divide keeps the dividend's scale, so 10.00 / 3 gives 3.33.
                                    pair.volume24hChange.divide(p2.price, RoundingMode.HALF_EVEN)
                                }
                            }
                        }
                    }

                    val priceScale = pair.priceScale
                    // With priceScale 2, a price of 1.235 becomes 1.23, because HALF_DOWN rounds
                    // the tie down.
                    val price = pair.price.setScale(priceScale, RoundingMode.HALF_DOWN)

                    // This uses the same conversion as above, applied to the pair's price instead
                    // of volume24hChange.
                    val usdVolume = if (to == "USDT") {
                        pair.price
                    } else {
                        val toCurrency = currencies.lastOrNull { it.code == to }
                        if (toCurrency == null) {
                            BigDecimal.ZERO
                        } else {
                            val p2 =
                                committedPairs.lastOrNull { it.baseCurrency == toCurrency.code && it.quoteCurrency == "USDT" }
                            if (p2 == null) {
                                BigDecimal.ZERO
                            } else {
                                if (toCurrency.convertPath.first().isDirect) {
                                    pair.price.multiply(p2.price)
                                } else {
                                    pair.price.divide(p2.price, RoundingMode.HALF_EVEN)
                                }
                            }
                        }
                    }

                    val currencyRate = pair.volume24h
                    val rateC = pair.highPrice24h
                    val rateD = pair.lowPrice24h

                    val priceCurrency = pair.volumeScale

                    val data = MarketsViewModel.getMiniBars(viewModel, id, to)

                    // The icon comes from the first history entry for the base currency and is
                    // null if there is none.
                    val currency = currencies.firstOrNull { it.code == pair.baseCurrency }

                    MarketItem(
                        id,
                        usdPrice,
                        to,
                        price,
                        usdVolume,
                        currencyRate,
                        isFavorite,
                        "",
                        rateD,
                        rateC,
                        priceScale,
                        priceCurrency,
                        data,
                        icon = currency?.extra
                    )
                }
            }.awaitAll()

            val hasFavorites = result.any { it.isFavorite }
            if (hasFavorites) {
                viewModel.tabsState.value = viewModel.visibleTabs
            } else {
                // The Favorites tab is hidden when no item is a favorite, so it cannot stay
                // selected.
                if (viewModel.selectedTabState.value == MarketsViewModel.MarketTab.FavoritesTab) {
                    viewModel.selectedTabState.value = MarketsViewModel.MarketTab.AllTab
                }
                viewModel.tabsState.value = viewModel.allTabs
            }

            // Items are published in ascending volume order.
            viewModel.refreshTrigger.value = result.sortedBy { it.volume }
        } catch (e: KickNetworkServiceError) {
            // Only authentication and expired-token codes reopen the wallet. Other service error
            // codes are ignored.
            when (e.code2) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    MarketsViewModel.launchAuthWallet(viewModel)
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.authStateMutable.value = MarketsViewModel.AuthState.Unauthorized
    }
}
