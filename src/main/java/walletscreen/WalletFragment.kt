/*
 * Runs a wallet screen. It builds a presenter through a factory chain assembled by hand, wraps the
 * inflated layout's child views in binding objects, and redraws the screen each time the presenter
 * calls render with a WalletState. The lifecycle callbacks set the order: onCreate sets
 * viewModelFactory, onCreateView fills binding, onViewCreated creates the section binders and
 * attaches the view, and onDestroyView detaches and clears binding. For a Loaded status, render
 * updates five sections in turn: KYC warning, balance header with chart, ecosystem coin row, sort
 * header and coin list. Each section is driven by the first matching OverviewItem; with no match,
 * the section is hidden, or for coins replaced by a placeholder.
 */
package walletscreen

import actions.FragmentActionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.di.AppComponent2
import app.di.AppModuleFactory
import app.factory.ViewModelFactory
import app.format.FiatFormatter
import app.fragments2.FragmentVisibilityListener
import app.format.NumberFormatter
import app.ui.util.ViewHelper
import app.ui.util.getAppComponent
import app.wallet2.WalletPresenter
import app.wallet2.WalletPresenterFactory
import app.wallet2.WalletView
import app.wallet2.WalletView.ViewStatus
import app.wallet2.WalletView.WalletState
import buttonactions.BinderClickListener
import chartactions.BinderActionListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import interactors.InteractorFactory
import java.math.BigDecimal
import java.util.Locale
import mainscreen.MainViewModel
import mappers.MapperModuleFactory
import overview.CountryRisk
import overview.OverviewItem
import placeholders.ItemWalletNoCoinsBinding
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import app.brinelio.ClickBinder
import app.brinelio.CoinListController
import ui.alignment.KycWarningContent
import app.brinelio.RowBinder
import app.brinelio.SelectionHolder
import app.brinelio.WalletChartState
import ui.binding.ChartBinding
import ui.binding.ItemHeaderBinding
import ui.binding.MainScreenBinding
import ui.binding.OrderPanelBinding
import ui.util.ElevationUtils
import ui.util.ViewUtils
import usecases.UseCaseFactory

/**
 * Acts both as the WalletView the presenter renders into and as the FragmentVisibilityListener its
 * host notifies when it is shown or hidden.
 */
class WalletFragment : Fragment(), WalletView, FragmentVisibilityListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreate, and must be set before presenter is first read, because the viewModels
     * delegate below calls its lambda on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only from the end of onCreateView until onDestroyView; every binding!! read in this
     * class assumes it is inside that window and throws otherwise.
     */
    var binding: MainScreenBinding? = null
    /**
     * Maps each ViewStatus class to the view shown for it; it is filled in onViewCreated, so
     * render must not run before then.
     */
    lateinit var stateViews: ViewStateDelegate<ViewStatus>

    /**
     * Created on first access and scoped to the fragment rather than its view, so the same
     * presenter is detached and re-attached as views are destroyed and recreated.
     */
    val presenter: WalletPresenter by viewModels { viewModelFactory }

    /**
     * Holds the main binding and the item-select listener; render reads its binding for the KYC
     * warning and passes the holder itself into the Compose content.
     */
    lateinit var restrictionBinder: SelectionHolder

    /**
     * Besides the balance header binding, render reads its axisFormatter, lineColor and
     * fillDrawable, and keeps a running minValue in it across renders.
     */
    lateinit var balanceHeaderBinder: WalletChartState

    lateinit var ecosystemCoinBinder: RowBinder

    lateinit var sortHeaderBinder: ClickBinder

    /**
     * Its onCoinClick is handed to a new CoinsAdapter the first time render needs one.
     */
    lateinit var coinsListBinder: CoinListController

    /**
     * Attaching on show and detaching on hide limits presenter updates to the periods when the
     * fragment is visible; onViewCreated also attaches.
     */
    override fun onFragmentShown() {
        presenter.attachView(this)
    }

    override fun onFragmentHidden() {
        presenter.detachView(this)
    }

    /**
     * A null message falls back to the generic error text; the snackbar is anchored on binding's
     * overlay, so the view must exist when this is called.
     */
    override fun showMessage(message: String?) {
        Snackbar
            .make(binding!!.overlay, message ?: getString(R.string.error_generic), Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * Only a Loaded status fills in content; any other status just switches the visible state view
     * and leaves the sections as they were last drawn.
     */
    override fun render(state: WalletState) {
        val status = state.innerState
        // Switching first makes the container that matches the status visible before its content
        // is updated: scroll for Loaded, loading for Idle.
        stateViews.switchState(status)
        when(status) {
            is ViewStatus.Loaded -> {
                val items = status.items

                val warningBinder = restrictionBinder
                // Every section takes only the first item of its type from items, so later
                // duplicates are ignored.
                val warning = items.firstOrNull { it is OverviewItem.KycWarning }
                val mainBinding = warningBinder.binding
                if (warning == null) {
                    mainBinding.kysWarningComposeView.visibility = View.GONE
                } else {
                    mainBinding.kysWarningComposeView.visibility = View.VISIBLE
                    // Used as a value, this when has to cover every CountryRisk case, so adding a
                    // case to CountryRisk forces a text choice here.
                    val textRes = when ((warning as OverviewItem.KycWarning).country) {
                        CountryRisk.HighRisk -> R.string.wallet_error_country_highrisk
                        CountryRisk.Restricted -> R.string.wallet_error_country_restricted
                    }
                    // setContent is called on every render, so the composed warning always uses
                    // the latest item and text resource.
                    mainBinding.kysWarningComposeView.setContent {
                        KycWarningContent(textRes, warning, warningBinder)
                    }
                }

                val chartState = balanceHeaderBinder
                val balanceItem = items.firstOrNull { it is OverviewItem.Balance }
                val headerBinding = chartState.binding
                if (balanceItem == null) {
                    headerBinding.root.visibility = View.GONE
                } else {
                    headerBinding.root.visibility = View.VISIBLE
                    val balance = balanceItem as OverviewItem.Balance
                    // Total, available and reserved balances all go through formatAmount with the
                    // same arguments, so the three figures share one format.
                    headerBinding.tvBalance.text = NumberFormatter.formatAmount(balance.totalBalance, false, 2, 5)
                    val change = balance.change
                    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                    // locale; "%.02f" rounds to two places, e.g. 1.235 becomes "1.24" and -0.5
                    // becomes "-0.50".
                    val changeText = String.format(Locale.ENGLISH, "%.02f", change)
                    // Only a positive change gets an explicit plus, since negatives already carry
                    // a minus; e.g. 1.23 shows "+1.23%" while 0 shows "0.00%".
                    val signedChange = if (change > BigDecimal.ZERO) "+$changeText" else changeText
                    // BigDecimal comparisons go through compareTo, so 0.00 counts as zero and
                    // picks gray; a change of 0.001 is positive and shows green "+0.00%" even
                    // though it rounds to zero.
                    val changeColor = if (change > BigDecimal.ZERO) {
                        R.color.color_overlay_green
                    } else if (change < BigDecimal.ZERO) {
                        R.color.color_overlay_red
                    } else {
                        R.color.color_overlay_gray
                    }
                    val changeView = headerBinding.tvBalanceVariation
                    ViewUtils.setTextColorRes(changeView, changeColor)
                    changeView.text = signedChange + "%"
                    headerBinding.tvAvailableBalance.text =
                        NumberFormatter.formatAmount(balance.availableBalance, false, 2, 5)
                    headerBinding.tvReservedBalance.text =
                        NumberFormatter.formatAmount(balance.reservedBalance, false, 2, 5)
                    val depositButton = headerBinding.actionDeposit
                    // Both button listeners are replaced on every Loaded render, so each new
                    // render swaps out the previous listeners instead of adding to them.
                    depositButton.setOnClickListener(BinderActionListener(5, chartState))
                    val withdrawButton = headerBinding.actionWithdraw
                    withdrawButton.setOnClickListener(BinderClickListener(7, chartState))

                    // The chart setup runs on every render with fixed values, so repeating it
                    // leaves the same configuration; it turns off zooming, description, legend,
                    // tap and drag highlighting and drag deceleration.
                    val chart = headerBinding.walletChart
                    chart.setScaleEnabled(false)
                    chart.description.setEnabled(false)
                    chart.legend.setEnabled(false)
                    chart.legend.setForm(Legend.LegendForm.NONE)
                    chart.setHighlightPerTapEnabled(false)
                    chart.setHighlightPerDragEnabled(false)
                    chart.setMinOffset(0f)
                    chart.setDragDecelerationEnabled(false)
                    chart.setNoDataText("")
                    chart.setExtraTopOffset(16f)
                    chart.setExtraBottomOffset(43f)
                    chart.axisRight.setEnabled(false)
                    val axisLeft = chart.axisLeft
                    axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                    axisLeft.setDrawGridLines(false)
                    // Forcing the label count makes the left axis always show exactly three evenly
                    // spaced labels.
                    axisLeft.setLabelCount(3, true)
                    axisLeft.setTextColor(0)
                    // One formatter labels both the y axis and the x axis.
                    val axisFormatter = chartState.axisFormatter
                    axisLeft.setValueFormatter(axisFormatter)
                    chart.setAutoScaleMinMaxEnabled(true)
                    val xAxis = chart.xAxis
                    xAxis.setDrawGridLines(false)
                    xAxis.setDrawAxisLine(false)
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                    // X-axis labels take their typeface and text color from tvMinPrice, so they
                    // match that label's style.
                    val labelStyleSource = headerBinding.tvMinPrice
                    xAxis.setTypeface(labelStyleSource.typeface)
                    xAxis.setTextColor(labelStyleSource.currentTextColor)
                    xAxis.setValueFormatter(axisFormatter)
                    xAxis.setYOffset(13f)
                    xAxis.setAvoidFirstLastClipping(true)

                    val history = balance.history
                    // The series is the previous points followed by the current ones, in that
                    // order.
                    val points = history.previous + history.current
                    // Each entry's x is the point's date.time converted to Float and its y the
                    // value as Float; e.g. time 1000 with value 2.5 becomes Entry(1000f, 2.5f).
                    val entries = points.map { Entry(it.date.time.toFloat(), it.value.toFloat()) }
                    val dataSet = LineDataSet(entries)
                    // HORIZONTAL_BEZIER draws a smoothed curve between points instead of straight
                    // segments.
                    dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
                    dataSet.B = true
                    dataSet.J = false
                    dataSet.u = false
                    dataSet.v = false
                    dataSet.j = false
                    dataSet.l0(chartState.lineColor)
                    dataSet.r0()
                    dataSet.y = chartState.fillDrawable
                    // Setting a fresh LineData with this single data set replaces whatever the
                    // chart showed before.
                    chart.setData(LineData(dataSet))

                    // minOfOrNull and maxOfOrNull return null for an empty history, and in that
                    // case the axis bounds are left as they were.
                    val lowestValue = points.minOfOrNull { it.value.toFloat() }
                    if (lowestValue != null) {
                        chart.axisRight.setAxisMinimum(lowestValue)
                    }
                    val highestValue = points.maxOfOrNull { it.value.toFloat() }
                    if (highestValue != null) {
                        chart.axisRight.setAxisMaximum(highestValue)
                    }
                    // With no points, the minimum falls back to 0f.
                    val minimum = points.minOfOrNull { it.value.toFloat() } ?: 0f
                    // Trace: the first render stores its minimum, e.g. 3.2; a later render with
                    // minimum 2.9 stores min(3.2, 2.9) = 2.9, and one with 4.0 keeps 2.9, so the
                    // stored value only goes down while chartState lives.
                    val previousMinimum = chartState.minValue
                    // -1 marks that no minimum has been recorded yet
                    chartState.minValue = if (previousMinimum == -1f) minimum else Math.min(previousMinimum, minimum)
                    chart.j()
                    // Requests a redraw so the new data and axis bounds show.
                    chart.invalidate()
                    // The enabled states come straight from the balance item on each render.
                    depositButton.isEnabled = balance.depositEnabled
                    withdrawButton.isEnabled = balance.withdrawEnabled
                    // The change label is hidden only when both the change and the total balance
                    // are within 1e-10 of zero; e.g. a change of 0 with a total of 5 still shows
                    // "0.00%".
                    changeView.visibility =
                        if (Math.abs(change.toDouble()) < 1e-10 && Math.abs(balance.totalBalance.toDouble()) < 1e-10) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }

                val ecosystemItem = items.firstOrNull { it is OverviewItem.Ecosystem }
                val ecosystemBinding = ecosystemCoinBinder.binding
                if (ecosystemItem == null) {
                    ecosystemBinding.root.visibility = View.GONE
                } else {
                    ecosystemBinding.root.visibility = View.VISIBLE
                    val ecosystem = ecosystemItem as OverviewItem.Ecosystem
                    // Ticker and name come from fixed string resources, not from the item; only
                    // price, amount and icon come from the coin data.
                    val ticker = ecosystemBinding.root.context.getString(R.string.wallet_ecosystem_coin_rp)
                    ecosystemBinding.tvCoinTicker.text = ticker
                    ecosystemBinding.tvCoinName.text =
                        ecosystemBinding.root.context.getString(R.string.reward_overview_title)
                    val coinBalance = ecosystem.item
                    // This field shows the coin's price as money in the item's currency, not the
                    // amount held.
                    ecosystemBinding.tvBalance.text =
                        NumberFormatter.formatMoney(coinBalance.coin.price.toDouble(), true, coinBalance.currency, 4)
                    val currencyBalanceView = ecosystemBinding.tvCurrencyBalance
                    val amount = coinBalance.amount
                    currencyBalanceView.text = NumberFormatter.formatAmount(amount, false, 0, 7)
                    currencyBalanceView.text = FiatFormatter.format(amount.toDouble())
                    // The divider is always hidden for this single row.
                    ecosystemBinding.divider.visibility = View.GONE
                    // The coin icon is loaded from coin.iconUrl into coinImg.
                    ViewHelper.loadImage(ecosystemBinding.coinImg, coinBalance.coin.iconUrl)
                }

                val sortItem = items.firstOrNull { it is OverviewItem.SortHeader }
                val sortBinding = sortHeaderBinder.binding
                if (sortItem == null) {
                    sortBinding.root.visibility = View.GONE
                } else {
                    sortBinding.root.visibility = View.VISIBLE
                    val sort = (sortItem as OverviewItem.SortHeader).sort
                    // The sort icon's selected state mirrors the sort order: selected when
                    // ascending, not selected when descending.
                    sortBinding.icSort.isSelected = sort.ascending
                    val sortTitle = sort.type.value
                    sortBinding.tvSort.setText(sortTitle)
                }

                val coinsBinder = coinsListBinder
                val coinsItem = items.firstOrNull { it is OverviewItem.Coins }
                val coinsBinding = coinsBinder.binding
                // A missing Coins item and an empty coin list both show the placeholder and hide
                // the list; the return ends render, so the adapter work below is skipped.
                if (coinsItem == null) {
                    coinsBinding.itemWalletNoCoins.container.visibility = View.VISIBLE
                    coinsBinding.walletCoinsRecyclerView.visibility = View.GONE
                    return
                }
                val coins = (coinsItem as OverviewItem.Coins).coins
                if (coins.isEmpty()) {
                    coinsBinding.itemWalletNoCoins.container.visibility = View.VISIBLE
                    coinsBinding.walletCoinsRecyclerView.visibility = View.GONE
                    return
                }
                // From here on there is at least one coin, so the placeholder is hidden and the
                // list shown.
                coinsBinding.itemWalletNoCoins.container.visibility = View.GONE
                val recyclerView = coinsBinding.walletCoinsRecyclerView
                recyclerView.visibility = View.VISIBLE
                // An adapter already attached is reused, so its current items become the old list
                // for diffing; a new one is created only when none of this type is attached.
                val adapter = recyclerView.adapter as? CoinListController.CoinsAdapter
                    ?: CoinListController.CoinsAdapter(coinsBinder.onCoinClick)
                // The diff has to be taken against adapter.items before the next line overwrites
                // them; assigning first would compare the new list with itself and find no
                // changes.
                val diffResult = DiffUtil.calculateDiff(
                    CoinListController.CoinsAdapter.DiffCallback(adapter.items, coins)
                )
                adapter.items = coins
                // Sends item-level insert, remove, move and change notifications to the adapter
                // instead of a full reload.
                diffResult.dispatchUpdatesTo(adapter)
                // Attaches only when the adapter is not already set, so later renders do not set
                // the same adapter again.
                if (recyclerView.adapter !== adapter) {
                    recyclerView.adapter = adapter
                }
                // Clearing the item animator turns off RecyclerView's default animations for these
                // diff updates.
                recyclerView.itemAnimator = null
                ElevationUtils.bindToolbarElevation(recyclerView, coinsBinding.overlay)
            }
            else -> {}
        }
    }

    /**
     * The email-confirmation snackbar appears only when the fragment has a view; title fills the
     * placeholder in the auth_confirmEmail_alert string.
     */
    override fun showTitle(title: String) {
        this.view?.let { view ->
            ViewHelper.showSnackbarWithDefaults(
                view,
                requireContext().getString(R.string.auth_confirmEmail_alert, title),
                R.drawable.ic_email_confirmation,
                0,
                null,
                60,
            )
        }
    }

    /**
     * The factory must exist before anything reads presenter, so it is assigned here, ahead of
     * onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the view model factory by hand from the app component's providers
        val component = (requireContext().getAppComponent() as AppComponent2).self
        val repositoryProvider = component.repositoryProvider
        val moduleFactory = AppModuleFactory.InstanceHolder.INSTANCE
        // Dependencies flow in layers: the repository provider goes into UseCaseFactory, that plus
        // the mapper factory into InteractorFactory, and that plus the component's providers into
        // WalletPresenterFactory.
        val useCaseFactory = UseCaseFactory(repositoryProvider, moduleFactory, 3)
        val mapperFactory = MapperModuleFactory.InstanceHolder.INSTANCE
        val interactorFactory = InteractorFactory(useCaseFactory, moduleFactory, mapperFactory, 1)
        val presenterFactory = WalletPresenterFactory(
            component.socketServiceProvider,
            component.settingsStore,
            component.chartRepository,
            component.profileDelegateProvider,
            component.currencyPairsRepository,
            component.switchProvider,
            component.captchaDataStore,
            component.pairHolderProvider,
            interactorFactory,
            component.applicantRepository,
            component.deepLinkProvider,
            component.configSubjectProvider,
            component.coinsHeaderProvider,
        )
        val mapBuilder = c3_2(2)
        mapBuilder.d(MainViewModel::class.java, component.mainViewModelProvider)
        mapBuilder.d(WalletPresenter::class.java, presenterFactory)
        val providers = mapBuilder.b()
        viewModelFactory = ViewModelFactory(providers)
    }

    /**
     * Inflates without attaching to container, then finds each required child by ID and groups
     * them into binding objects; a missing ID throws through missingViewException with the
     * resource name.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_wallet, container, false)
        val actionNotification = ViewBindings.findChildViewById<ImageButton>(view, R.id.action_notification)
            ?: throw missingViewException(view, R.id.action_notification)
        val actionSettings = ViewBindings.findChildViewById<ImageView>(view, R.id.action_settings)
            ?: throw missingViewException(view, R.id.action_settings)

        val coinsHeaderView = ViewBindings.findChildViewById<View>(view, R.id.item_wallet_coins_header)
            ?: throw missingViewException(view, R.id.item_wallet_coins_header)
        val icSort = ViewBindings.findChildViewById<ImageView>(coinsHeaderView, R.id.ic_sort)
            ?: throw missingViewException(coinsHeaderView, R.id.ic_sort)
        // These casts throw ClassCastException if an included layout's root is not the expected
        // type.
        val coinsHeaderLayout = coinsHeaderView as LinearLayout
        val tvSort = ViewBindings.findChildViewById<TextView>(coinsHeaderView, R.id.tv_sort)
            ?: throw missingViewException(coinsHeaderView, R.id.tv_sort)
        // render reads this header binding for the sort icon and the sort title.
        val coinsHeader = ItemHeaderBinding(coinsHeaderLayout, icSort, tvSort)

        val ecosystemView = ViewBindings.findChildViewById<View>(view, R.id.item_wallet_ecosystem_account)
            ?: throw missingViewException(view, R.id.item_wallet_ecosystem_account)
        val coinImg = ViewBindings.findChildViewById<ImageView>(ecosystemView, R.id.coin_img)
            ?: throw missingViewException(ecosystemView, R.id.coin_img)
        val divider = ViewBindings.findChildViewById<View>(ecosystemView, R.id.divider)
            ?: throw missingViewException(ecosystemView, R.id.divider)
        val ecosystemLayout = ecosystemView as LinearLayout
        val tvBalance = ViewBindings.findChildViewById<TextView>(ecosystemView, R.id.tv_balance)
            ?: throw missingViewException(ecosystemView, R.id.tv_balance)
        val tvCoinName = ViewBindings.findChildViewById<TextView>(ecosystemView, R.id.tv_coin_name)
            ?: throw missingViewException(ecosystemView, R.id.tv_coin_name)
        val tvCoinTicker = ViewBindings.findChildViewById<TextView>(ecosystemView, R.id.tv_coin_ticker)
            ?: throw missingViewException(ecosystemView, R.id.tv_coin_ticker)
        val tvCurrencyBalance = ViewBindings.findChildViewById<TextView>(ecosystemView, R.id.tv_currency_balance)
            ?: throw missingViewException(ecosystemView, R.id.tv_currency_balance)
        // The row's LinearLayout is passed as both the first and the fourth constructor argument.
        val ecosystemAccount = OrderPanelBinding(
            ecosystemLayout, coinImg, divider, ecosystemLayout,
            tvBalance, tvCoinName, tvCoinTicker, tvCurrencyBalance
        )

        val headerView = ViewBindings.findChildViewById<View>(view, R.id.item_wallet_header)
            ?: throw missingViewException(view, R.id.item_wallet_header)
        val actionDeposit = ViewBindings.findChildViewById<Button>(headerView, R.id.action_deposit)
            ?: throw missingViewException(headerView, R.id.action_deposit)
        val actionWithdraw = ViewBindings.findChildViewById<Button>(headerView, R.id.action_withdraw)
            ?: throw missingViewException(headerView, R.id.action_withdraw)
        val availableBalanceContainer =
            ViewBindings.findChildViewById<LinearLayout>(headerView, R.id.available_balance_container)
                ?: throw missingViewException(headerView, R.id.available_balance_container)
        val balanceContainer = ViewBindings.findChildViewById<LinearLayout>(headerView, R.id.balance_container)
            ?: throw missingViewException(headerView, R.id.balance_container)
        val buttonsContainer = ViewBindings.findChildViewById<LinearLayout>(headerView, R.id.buttons_container)
            ?: throw missingViewException(headerView, R.id.buttons_container)
        // The header's ConstraintLayout is likewise passed twice to ChartBinding, as its first and
        // seventh arguments.
        val headerLayout = headerView as ConstraintLayout
        val tvAvailableBalance = ViewBindings.findChildViewById<TextView>(headerView, R.id.tv_available_balance)
            ?: throw missingViewException(headerView, R.id.tv_available_balance)
        val tvHeaderBalance = ViewBindings.findChildViewById<TextView>(headerView, R.id.tv_balance)
            ?: throw missingViewException(headerView, R.id.tv_balance)
        val tvBalanceVariation = ViewBindings.findChildViewById<TextView>(headerView, R.id.tv_balance_variation)
            ?: throw missingViewException(headerView, R.id.tv_balance_variation)
        val tvMaxPrice = ViewBindings.findChildViewById<TextView>(headerView, R.id.tv_max_price)
            ?: throw missingViewException(headerView, R.id.tv_max_price)
        val tvMiddlePrice = ViewBindings.findChildViewById<TextView>(headerView, R.id.tv_middle_price)
            ?: throw missingViewException(headerView, R.id.tv_middle_price)
        val tvMinPrice = ViewBindings.findChildViewById<TextView>(headerView, R.id.tv_min_price)
            ?: throw missingViewException(headerView, R.id.tv_min_price)
        val tvReservedBalance = ViewBindings.findChildViewById<TextView>(headerView, R.id.tv_reserved_balance)
            ?: throw missingViewException(headerView, R.id.tv_reserved_balance)
        val tvTitle = ViewBindings.findChildViewById<TextView>(headerView, R.id.tv_title)
            ?: throw missingViewException(headerView, R.id.tv_title)
        val walletChart = ViewBindings.findChildViewById<LineChart>(headerView, R.id.wallet_chart)
            ?: throw missingViewException(headerView, R.id.wallet_chart)
        val walletHeader = ChartBinding(
            headerLayout, actionDeposit, actionWithdraw,
            availableBalanceContainer, balanceContainer, buttonsContainer, headerLayout,
            tvAvailableBalance, tvHeaderBalance, tvBalanceVariation, tvMaxPrice, tvMiddlePrice,
            tvMinPrice, tvReservedBalance, tvTitle, walletChart
        )

        val noCoinsView = ViewBindings.findChildViewById<View>(view, R.id.item_wallet_no_coins)
            ?: throw missingViewException(view, R.id.item_wallet_no_coins)
        val noCoinsLayout = noCoinsView as FrameLayout
        // The same FrameLayout serves as both root and container; render toggles container to show
        // or hide the no-coins placeholder.
        val noCoins = ItemWalletNoCoinsBinding(noCoinsLayout, noCoinsLayout)
        val kysWarningComposeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.kys_warning_compose_view)
            ?: throw missingViewException(view, R.id.kys_warning_compose_view)
        ViewBindings.findChildViewById<ComposeView>(view, R.id.permissions_view)
            ?: throw missingViewException(view, R.id.permissions_view)
        val toolbar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.toolbar)
            ?: throw missingViewException(view, R.id.toolbar)
        val coinsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.wallet_coins_recycler_view)
            ?: throw missingViewException(view, R.id.wallet_coins_recycler_view)
        val contentScroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.wallet_content_scroll)
            ?: throw missingViewException(view, R.id.wallet_content_scroll)
        val progress = ViewBindings.findChildViewById<LoadingView>(view, R.id.wallet_progress)
            ?: throw missingViewException(view, R.id.wallet_progress)

        // The fragment layout's root must be a CoordinatorLayout, or this cast throws.
        val root = view as CoordinatorLayout
        // Assigning binding here is what makes the binding!! reads in onViewCreated and later
        // callbacks valid.
        binding = MainScreenBinding(
            root, actionNotification, actionSettings, coinsHeader, ecosystemAccount,
            walletHeader, noCoins, kysWarningComposeView, toolbar, coinsRecyclerView,
            contentScroll, progress
        )
        return root
    }

    /**
     * Detaching comes before binding is cleared, so the presenter lets go of the view while its
     * views still exist; binding is then nulled so this field holds no views after the hierarchy
     * is destroyed.
     */
    override fun onDestroyView() {
        presenter.detachView(this)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers scroll for Loaded and loading for Idle; render's switchState chooses between
        // them by the status's class.
        stateViews = ViewStateDelegate<ViewStatus>().apply{
            this.addState(ViewStatus.Loaded::class.java, binding!!.scroll)
            this.addState(ViewStatus.Idle::class.java, binding!!.loading)
        }

        binding!!.backButton.setOnClickListener(BackClickListener())
        binding!!.avatar.setOnClickListener(FragmentActionListener(12, this))

        // Section binders are built from the current binding here, so each new view gets fresh
        // binders and none keep a destroyed view's binding.
        restrictionBinder = SelectionHolder(
            binding = binding!!,
            itemSelected = ItemSelectListener(this),
        )

        // Passing presenter to the listeners reads it for the first time in this path, which
        // creates it with the viewModelFactory set in onCreate.
        balanceHeaderBinder = WalletChartState(
            binding = binding!!.balance,
            timeframeSelect = TimeframeSelectListener(presenter),
            chartReset = ChartResetListener(presenter),
        )

        ecosystemCoinBinder = RowBinder(
            binding = binding!!.orderPanel,
            onClick = EcosystemClickListener(presenter),
        )

        sortHeaderBinder = ClickBinder(
            binding = binding!!.header,
            onClick = SortHeaderClickListener(presenter),
        )

        coinsListBinder = CoinListController(
            binding = binding!!,
            onCoinClick = CoinClickListener(presenter),
        )

        // Attaching comes after every binder is assigned, since render reads all of them.
        presenter.attachView(this)

        // Tints the avatar with color_on_background, resolved through the current context.
        binding!!.avatar.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_on_background
            )
        )
    }

    // Error raised when a required child view is absent from the inflated layout
    private fun missingViewException(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
}
