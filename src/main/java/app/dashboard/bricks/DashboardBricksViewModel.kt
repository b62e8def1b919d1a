/*
 * Builds a fixed list of dashboard tiles for one of two data sources and wires each tile's click
 * action. A Kick source yields four tiles led by a KICK/USDT price tile. A Service source yields
 * three tiles led by a price-alerts tile. Only the first tile in each list carries a subtitle
 * flow, and subscribeDataSource fills it in later, so the order of the add calls matters.
 * Navigation goes through the router, and the trade tile's Rx subscriptions are kept in
 * disposables.
 */
package app.dashboard.bricks

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.coin.Coin
import app.currencypairs.CurrencyPairsRepository
import app.dashboard.ui.TrendDirection
import app.kickabout.KickAboutFragmentScreen
import app.nav.NavFragmentFactory
import sa0.CoroutineScopeHolder
import pricealerts.PriceAlertsRepository
import app.signin3.SignInSheet
import app.tabs2.ExchangeTab
import app.wrap.WrappedValue
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdatec.android.R
import dashboard.ErrorCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ui.fragments.param.ParamFragmentFactory

/**
 * The router and signedIn parameters are captured only by the action lambdas in items and are not
 * stored as properties; signedIn is read when the tile is clicked, so each click sees its current
 * value.
 */
internal class DashboardBricksViewModel(
    val source: DataSource,
    router: CoroutineScopeHolder,
    signedIn: MutableStateFlow<Boolean>,
    val scope: CoroutineScope,
    val errorReporter: ErrorCallback
) {

    sealed class DataSource {
        data class Kick(
            val currencyPairsRepository: CurrencyPairsRepository,
            val tradeInteractor: WrappedValue
        ) : DataSource()

        data class Service(val priceAlertsRepository: PriceAlertsRepository) : DataSource()
    }

    sealed class Subtitle {
        data class PriceWithChange(
            val price: String,
            val change: TrendDirection
        ) : Subtitle()

        data class AlertsTotal(val value: Int) : Subtitle()
    }

    /**
     * A null action leaves the tile with nothing to run on click. When there is an action, it
     * receives a callback that shows a bottom sheet, which the Service tiles use. subtitle is a
     * MutableStateFlow so that its value can change after the list is built.
     */
    data class Item(
        @DrawableRes val icon: Int,
        val iconHeight: Float? = null,
        val iconTopOffset: Float = 0f,
        val iconStartOffset: Float = 0f,
        @StringRes val title: Int,
        val action: (((BottomSheetDialogFragment) -> Unit) -> Unit)? = null,
        val subtitle: MutableStateFlow<Subtitle>? = null
    )

    /**
     * Holds every subscription started by clicks on the trade tile, so they can all be disposed
     * together.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Built once, at construction, from source; afterwards only the subtitle values change, never
     * the list.
     */
    val items: List<Item> = buildList {
        when (source) {
            is DataSource.Kick -> {
                // Shows a placeholder price and an Up trend until the first price update replaces
                // them. A click selects the KICK/USDT pair on the io scheduler, then switches to
                // the trade tab on the main thread when that completes; a failure is only printed
                // by ErrorLogger.
                add(
                    Item(
                        icon = R.drawable.dashboard_kick,
                        subtitle = MutableStateFlow(
                            Subtitle.PriceWithChange(
                                "-- USDT", TrendDirection.Up("--.-%")
                            )
                        ),
                        title = R.string.kick_buy,
                        action = {
                            val disposable = source.tradeInteractor
                                .selectCurrencyPair("KICK", "USDT")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(ErrorLogger, TradeClickHandler(router))

                            disposables.add(disposable)
                        }
                    )
                )
                add(
                    Item(
                        icon = R.drawable.dashboard_kick_about,
                        title = R.string.info,
                        action = { router.navigate(KickAboutFragmentScreen) }
                    )
                )
                add(
                    Item(
                        icon = R.drawable.dashboard_burning_chart,
                        iconHeight = 46f,
                        iconTopOffset = -3f,
                        iconStartOffset = -8f,
                        title = R.string.dashboard_kick_zaldaBex,
                        action = { router.navigate(ExchangeTab) }
                    )
                )
                // This tile has no action, and neither does the quick exchange tile below.
                add(
                    Item(
                        icon = R.drawable.dashboard_staking_calculator,
                        title = R.string.dashboard_kick_staking
                    )
                )
            }

            is DataSource.Service -> {
                // The alerts count starts at 0 until subscribeDataSource reads the total. When
                // signedIn is true, the action shows a SignInSheet through the passed callback;
                // otherwise it navigates to NavFragmentFactory. The staking tile below uses the
                // same branch with its own destination.
                add(
                    Item(
                        icon = R.drawable.dashboard_price_alerts,
                        iconHeight = 60f,
                        iconTopOffset = -10f,
                        iconStartOffset = -11f,
                        title = R.string.priceAlerts_title,
                        action = { showFragment ->
                            if (signedIn.value) {
                                showFragment(SignInSheet())
                            } else {
                                router.navigate(NavFragmentFactory)
                            }
                        },
                        subtitle = MutableStateFlow(Subtitle.AlertsTotal(value = 0))
                    )
                )
                add(
                    Item(
                        icon = R.drawable.dashboard_staking,
                        iconHeight = 52f,
                        iconTopOffset = -5f,
                        iconStartOffset = -6f,
                        title = R.string.dashboard_staking,
                        action = { showFragment ->
                            if (signedIn.value) {
                                showFragment(SignInSheet())
                            } else {
                                router.navigate(ParamFragmentFactory(Coin.KICK.code))
                            }
                        }
                    )
                )
                add(
                    Item(
                        icon = R.drawable.dashboard_quick_exchange,
                        iconHeight = 52f,
                        iconTopOffset = -8f,
                        iconStartOffset = -12f,
                        title = R.string.dashboard_exchange
                    )
                )
            }
        }
    }
}
