/*
 * Shows one market pair for the MarketItem passed to newInstance. Dependencies are injected in
 * onCreate, a view binding is inflated, and three adapter delegates are built to draw the header,
 * chart and trade sections from the Redux state that the view model pushes into render. User
 * actions go back to MarketsPairViewModel as messages: chart and trade tab changes, order filters,
 * order cancels and favorite toggles. A bottom sheet holds either a Compose sign-up/sign-in prompt
 * or a limit-order form (MarketsPairTradeDelegate), chosen from the demo bus value read once in
 * onViewCreated. View-bound references are dropped in onDestroyView, and Rx subscriptions are
 * cleared in onStop.
 */
package com.evdatec.android.view.markets_pair.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentMarketsPairBinding
import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.domain.trade.interactor.TradeInteractor
import com.evdatec.android.presentation.markets_pair.MarketsPairFeature
import com.evdatec.android.presentation.markets_pair.model.MarketTradeTabItem
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartFeature
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookFeature
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersFeature
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesFeature
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.delisting.DelistingDialogFragment
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialog
import com.evdatec.android.v2.startscreen.ui.HelloThereView
import com.evdatec.android.v2.startscreen.ui.HelloThereViewStyle
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.main.navigation.screen.MainScreenWithTab
import com.evdatec.android.view.markets_pair.mapper.MarketPairsItemMapper
import com.evdatec.android.view.markets_pair.model.MarketsPairItem
import com.evdatec.android.view.markets_pair.model.MarketsPairTradeItemState
import com.evdatec.android.view.markets_pair.ui.delegate.MarketsPairChartAdapterDelegate
import com.evdatec.android.view.markets_pair.ui.delegate.MarketsPairHeaderAdapterDelegate
import com.evdatec.android.view.markets_pair.ui.delegate.MarketsPairTradeAdapterDelegate
import com.evdatec.android.view.markets_pair.ui.delegate.MarketsPairTradeDelegate
import com.evdatec.android.view.markets_pair.viewmodel.MarketsPairViewModel
import com.evdatec.android.view.sign_in_with_email.navigation.SignInWithEmailScreen
import com.evdatec.android.view.sign_up_with_email.navigation.SignUpWithEmailScreen

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import ru.zentano.android.presentation.redux.container.ReduxView
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.redux.ui.extension.ReduxViewModelLazy
import ru.terrakok.cicerone.Router

/**
 * The view model factory lambda reads the lateinit viewModelFactory, so viewModel must not be used
 * before injectComponent has run in onCreate.
 */
class MarketsPairFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var accountingRepository: AccountingRepository

    @Inject
    lateinit var currencyPairPairRepository: CurrencyPairsRepository

    @Inject
    internal lateinit var marketPairsItemMapper: MarketPairsItemMapper

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var tradeInteractor: TradeInteractor

    /**
     * The flag is read at several points in onViewCreated and again on each favorite tap. The
     * bottom-sheet content is picked only at view creation, so a later change to the flag does not
     * swap it until the view is recreated.
     */
    @Inject
    @DemoBus
    lateinit var _demoBus: MutableStateFlow<Boolean>

    /**
     * These are nullable so onDestroyView can release them. initAdapter sets the three adapter
     * delegates, and onViewCreated sets the trade delegate only outside demo mode.
     */
    private var marketsPairHeaderAdapterDelegate: MarketsPairHeaderAdapterDelegate? = null
    private var marketsPairChartAdapterDelegate: MarketsPairChartAdapterDelegate? = null
    private var marketsPairTradeAdapterDelegate: MarketsPairTradeAdapterDelegate? = null
    private var marketsPairTradeDelegate: MarketsPairTradeDelegate? = null

    /**
     * The toolbar menu is cached for updateFavoriteIcon. While it is null (before the toolbar
     * setup or after onDestroyView), icon updates do nothing.
     */
    private var menu: Menu? = null

    /**
     * Set by newInstance before the fragment is attached. Its isFavorite flag is changed in place
     * by the favorite action rather than the whole item being reassigned.
     */
    private var item: MarketItem by argument()

    /**
     * Bridges the ReduxView interface to this fragment's render and onAction, so those two methods
     * can stay private.
     */
    private val reduxViewDelegate =
        object : ReduxView<MarketsPairFeature.State, MarketsPairFeature.Action.ViewAction> {
            override fun render(state: MarketsPairFeature.State) {
                this@MarketsPairFragment.render(state)
            }

            override fun onAction(action: MarketsPairFeature.Action.ViewAction) {
                this@MarketsPairFragment.onAction(action)
            }
        }

    private val viewModel: MarketsPairViewModel by ReduxViewModelLazy(
        lifecycle,
        reduxViewDelegate,
        MarketsPairViewModel::class,
        this
    ) { viewModelFactory }

    private val compositeDisposable = CompositeDisposable()

    /**
     * The binding getter throws once this is null, so any callback that may run after
     * onDestroyView must check _binding first, as render does.
     */
    private var _binding: FragmentMarketsPairBinding? = null
    val binding: FragmentMarketsPairBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so that every @Inject field is ready before onViewCreated reads it.
        injectComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentMarketsPairBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegates are created before the Init message. render reaches them through safe
        // calls, so state arriving earlier would be skipped silently.
        initAdapter()

        viewModel.onNewMessage(MarketsPairFeature.Message.Init(item))
        binding.marketsPairToolbar.navigationIcon?.setTintList(
            AppCompatResources.getColorStateList(requireContext(), R.color.color_on_background)
        )

        // The delisted badge is shown only when item.extra is non-null, and tapping it passes that
        // extra to showBottomDialog.
        binding.isDelisted.isVisible = item.extra != null
        binding.isDelisted.setOnClickListener {
            item.extra?.let(::showBottomDialog)
        }
        binding.marketsPairToolbar.apply {
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            // The menu is inflated here and cached below. The updateFavoriteIcon call at the end
            // of onViewCreated therefore finds it and sets the initial star.
            inflateMenu(R.menu.market_pairs_menu)

            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_favorite -> {
                        if (_demoBus.value) {
                            showDemoDialog()
                        } else {
                            // The flag is flipped on the shared item before sending it, so the
                            // message carries the new value. The icon is updated right away
                            // without waiting for a new state.
                            item.isFavorite = !item.isFavorite
                            updateFavoriteIcon(item.isFavorite)
                            viewModel.onNewMessage(
                                MarketsPairFeature.Message.UpdateFavoriteState(
                                    item
                                )
                            )
                        }
                    }
                }
                // Returning false reports the click as not consumed.
                false
            }

            this@MarketsPairFragment.menu = getMenu()
        }

        // The Compose prompt is visible only in demo mode, where its buttons navigate to email
        // sign-up or sign-in. The order form below is hidden in exactly that case.
        binding.layoutMarketsPairBottomSheet.itemTradeNewOrderLimitDemo.apply {
            isVisible = _demoBus.value
            setContent {
                AppTheme {
                    HelloThereView(
                        onSignUp = {
                            router.navigateTo(SignUpWithEmailScreen)
                        },
                        onSignIn = {
                            router.navigateTo(SignInWithEmailScreen)
                        },
                        style = HelloThereViewStyle.MEDIUM,
                    )
                }
            }
        }
        binding.layoutMarketsPairBottomSheet.itemTradeNewOrderLimit.itemTradeNewOrderLimit.isGone =
            _demoBus.value
        // Outside demo mode the order-form delegate starts observing data for this item. In demo
        // mode it stays null, so order-book taps only expand the sheet.
        if (!_demoBus.value) {
            marketsPairTradeDelegate =
                MarketsPairTradeDelegate(
                    binding.layoutMarketsPairBottomSheet.itemTradeNewOrderLimit,
                    currencyPairPairRepository,
                    accountingRepository,
                    lifecycleScope
                )
                .apply { observeInitSource(item) }
        } else {
            marketsPairTradeDelegate = null
        }

        binding.layoutMarketsPairBottomSheet.tvTrade.text =
            getString(R.string.markets_trade, item.baseCurrency, item.quoteCurrency)
        // Saves the pair on the io scheduler, then on the main thread returns to the markets tab
        // screen and replaces it with the trade tab. Errors are only printed. The subscription is
        // cleared in onStop, so a save still running when the fragment stops never navigates.
        binding.layoutMarketsPairBottomSheet.tvTrade.setOnClickListener {
            compositeDisposable += tradeInteractor
                .saveTradePair(item.baseCurrency, item.quoteCurrency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        it.printStackTrace()
                    },
                    onComplete = {
                        router.backTo(MainScreenWithTab(MainScreenTab.MARKETS))
                        router.replaceScreen(MainScreenWithTab(MainScreenTab.TRADE))
                    }
                )
        }
        // Tapping the limit-order label expands the bottom sheet that holds the order form.
        binding.layoutMarketsPairBottomSheet.tvLimitOrder.setOnClickListener {
            val behavior =
                BottomSheetBehavior.from(binding.layoutMarketsPairBottomSheet.layoutMarketsPairBottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        updateFavoriteIcon(item.isFavorite)
    }

    override fun onPause() {
        super.onPause()
        // The trade adapter delegate is stopped on pause, which runs before onStop clears the Rx
        // subscriptions.
        marketsPairTradeAdapterDelegate?.onStop()
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the current subscriptions but leaves the container usable, so trade taps
        // after a restart can still add to it.
        compositeDisposable.clear()
    }

    /**
     * Drops every view-bound reference so the destroyed view is not held while the fragment
     * instance lives on, for example in the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        marketsPairHeaderAdapterDelegate = null
        marketsPairChartAdapterDelegate = null
        marketsPairTradeAdapterDelegate = null
        marketsPairTradeDelegate = null
        menu = null
        _binding = null
    }

    /**
     * Matches the menu item by its title text "favorite" rather than by id, so the menu resource
     * title must equal that string. The filled star marks a favorite and the outline star marks a
     * non-favorite, both tinted like the navigation icon.
     */
    private fun updateFavoriteIcon(isFavorite: Boolean) {
        this.menu?.let {
            for (i in 0 until it.size()) {
                val menuItem = it.getItem(i)
                if (menuItem.title == "favorite") {
                    val icon =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            if (isFavorite) {
                                R.drawable.ic_star
                            } else {
                                R.drawable.ic_outline_star
                            }
                        )
                    icon?.let {
                        it.setTintList(
                            AppCompatResources.getColorStateList(
                                requireContext(),
                                R.color.color_on_background
                            )
                        )
                    }
                    menuItem.icon = icon
                }
            }
        }
    }

    /**
     * All three delegates share the same binding, and their callbacks turn UI events into view
     * model messages. A tap on an order-book row fills the order form with its price and quantity
     * and expands the bottom sheet.
     */
    private fun initAdapter() {
        marketsPairHeaderAdapterDelegate = MarketsPairHeaderAdapterDelegate(binding = binding)
        marketsPairChartAdapterDelegate = MarketsPairChartAdapterDelegate(
            binding = binding,
            tabAction = { index ->
                viewModel.onNewMessage(MarketsPairFeature.Message.OnChartTabChanged(index))
            },
            fragmentManager = childFragmentManager
        )

        marketsPairTradeAdapterDelegate = MarketsPairTradeAdapterDelegate(
            fragment = this,
            binding = binding,
            tabAction = { item ->
                viewModel.onNewMessage(MarketsPairFeature.Message.OnTradeTabChanged(item))
            },
            ordersFilterAction = { marketPairOrders ->
                viewModel.onNewMessage(
                    MarketsPairFeature.Message.MarketsPairOrdersMessage(
                        MarketsPairOrdersFeature.Message.OrderFilterChanged(
                            marketPairOrders
                        )
                    )
                )
            },
            fragmentManager = childFragmentManager,
            bookItemClicked = { isSell, price, quantity ->
                marketsPairTradeDelegate?.bookItemSelected(price, quantity)

                val behavior =
                    BottomSheetBehavior.from(binding.layoutMarketsPairBottomSheet.layoutMarketsPairBottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            },
            onCancelOrder = { order ->
                viewModel.onNewMessage(
                    MarketsPairFeature.Message.MarketsPairOrdersMessage(
                        MarketsPairOrdersFeature.Message.CancelOrderRequested(order)
                    )
                )
            }
        )
    }

    /**
     * State can arrive while no view exists, hence the guard. Each section is updated only when
     * its own sub-state is Data; otherwise it keeps its previous content.
     */
    private fun render(state: MarketsPairFeature.State) {
        if (_binding == null) return
        if (state.marketsPairState is MarketsPairFeature.MarketsPairState.Data) {
            // With baseCurrency BTC and quoteCurrency USDT, the title becomes "BTC/USDT".
            binding.tvTitle.text = state.marketsPairState.item.baseCurrency +
                    "/" +
                    state.marketsPairState.item.quoteCurrency
            marketsPairHeaderAdapterDelegate?.setData(MarketsPairItem.Header(state.marketsPairState.item))
        }
        if (state.chartState is MarketsPairChartFeature.State.Data) {
            marketsPairChartAdapterDelegate?.setData(
                MarketsPairItem.Chart(
                    marketItem = state.chartState.item,
                    chartData = state.chartState.chartData,
                    chartParams = state.chartState.chartParams,
                    tabIndex = (state.marketsPairState as? MarketsPairFeature.MarketsPairState.Data)?.chartTabIndex
                        ?: 0,
                    currencyPair = (state.orderBookState as? MarketsPairOrderBookFeature.State.Data)?.currencyPair
                )
            )
        }
        // The trade section needs all three sub-states (order book, trades and orders) to be Data.
        // If any one is missing, the whole section is not updated.
        if (state.orderBookState is MarketsPairOrderBookFeature.State.Data &&
            state.tradesState is MarketsPairTradesFeature.State.Data &&
            state.ordersState is MarketsPairOrdersFeature.State.Data
        ) {
            marketsPairTradeAdapterDelegate?.setData(
                MarketsPairItem.Trade(
                    currentState = when (state.tabItem) {
                        MarketTradeTabItem.ORDER_BOOK -> MarketsPairTradeItemState.OrderBook
                        MarketTradeTabItem.TRADES -> MarketsPairTradeItemState.Trades
                        MarketTradeTabItem.MY_ORDERS -> MarketsPairTradeItemState.MyOrders
                    },
                    currencyPair = state.orderBookState.currencyPair,
                    tradeData = state.tradesState.tradeData,
                    orders = state.ordersState.orders,
                    ordersHistory = state.ordersState.ordersDone,
                    ordersFilter = state.ordersState.ordersFilter,
                    tabIndex = state.tabItem
                )
            )
        }
    }

    private fun onAction(action: MarketsPairFeature.Action.ViewAction) {
        when (action) {
            is MarketsPairFeature.Action.ViewAction.ShowNetworkError -> {
            }
        }
    }

    /**
     * Builds the markets-pair subcomponent from the app component held by the context.
     * requireContext throws if the fragment is not attached.
     */
    private fun injectComponent() {
        requireContext().getAppComponent()
            .marketsPairComponentBuilder()
            .build()
            .inject(this)
    }

    fun showBottomDialog(extra: CurrencyExtra) {
        // The dialog receives autoState's timestamp, which is null whenever autoState is null.
        DelistingDialogFragment.newInstance(extra.autoState?.timestamp).show(childFragmentManager, null)
    }

    fun showDemoDialog() {
        DemoOrderDialog.newInstance().show(childFragmentManager, null)
    }

    companion object {
        /**
         * The item is assigned through the argument delegate before the fragment is handed to a
         * fragment manager.
         */
        fun newInstance(item: MarketItem): Fragment =
            MarketsPairFragment().apply {
                this.item = item
            }
    }
}
