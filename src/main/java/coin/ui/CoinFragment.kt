/*
 * Shows one coin's screen as a single RecyclerView of header, action buttons, transaction filter
 * and transaction history, driven by a CoinPresenter obtained through a ViewModel factory built in
 * onCreate. The fragment acts as the presenter's view only between onStart and onStop. While
 * bound, the presenter calls render, showError, showMessage and showDialog, and render switches
 * between the progress view and the list according to the state's innerState. Clicks arrive in
 * onClick, which reads the presenter's current viewState and then navigates through its router,
 * shows a message, or re-sorts and rebuilds the list itself. The coin balance passed as an
 * argument seeds the presenter's state the first time the view is created.
 */
package coin.ui

import analytics.AnalyticsEventParam
import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.EventName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.zaldabex.ui.BurningViewModel
import app.coin.ui.CoinActionsAdapter
import app.coin.ui.CoinFilterAdapter
import app.coin.ui.CoinHeaderAdapter
import app.coin.ui.CoinTransactionAdapter
import app.coin2.CoinPresenter
import app.coin2.CoinView
import app.coin2.SessionComponentFactory
import app.deposit2.DepositFragmentFactory
import app.di.AppComponent2
import app.orders.data.ErrorHandler
import app.orders.edit.OrderEditFactory
import app.recycler.DelegateAdapter
import app.tabs.FragmentTab
import app.tabs.Tab
import app.transactionfilter.TransactionDirection
import app.transactionfilter.TransactionFilter
import app.transactions.TransactionDetailsSheet
import app.ui.elevation.attachElevationScroll
import app.ui.util.ViewHelper
import app.ui.util.getAppComponent
import app.ui.util.simpleName
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import app.wallet5.ErrorMessage
import app.wallet5.WalletBottomSheet
import app.withdraw.TxHistoryObject
import app.withdraw2.WithdrawCoinData
import buy.BuyScreen
import chartdata.ProviderFactory
import coin.CoinListItem
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.presentation.coins.model.CoinItem
import filter.nav.TransactionFilterScreen
import navigation.Screen
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import orderbook.OrderBookScreen
import refresh.CoinRefreshListener
import selection.SelectionScreen
import staking.StakingScreen
import ui.binding.CoinBinding
import ui.fragment.DialogHelper
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import withdraw.nav.WithdrawScreen

class CoinFragment : Fragment(), CoinView, View.OnClickListener {

    /**
     * Must be assigned in onCreate before viewModel is first read, because the viewModels delegate
     * reads this factory lazily on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the fragment, so the presenter and its viewState outlive view recreation; that is
     * why onViewCreated checks the existing innerState before loading.
     */
    val viewModel: CoinPresenter by viewModels { viewModelFactory }
    /**
     * Lives as long as the fragment, not the view, so its delegates and items survive when the
     * view is recreated.
     */
    val adapter = DelegateAdapter<CoinListItem>(0)
    val data: CoinItem.CoinBalanceObject by argument()
    /**
     * Rebuilt in every onViewCreated so that its states point at the current binding's views.
     */
    lateinit var stateVisibility: ViewStateDelegate<CoinView.Effect>
    /**
     * Non-null only between onCreateView and onDestroyView; code that runs outside that window
     * must not dereference it.
     */
    var binding: CoinBinding? = null
    /**
     * Read once in onStart, handed to the presenter and then cleared.
     */
    var pendingCoinId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Сборка фабрики ViewModel из зависимостей компонента
        viewModelFactory = with((requireContext().getAppComponent() as AppComponent2).appComponent) {

            // The API service is wrapped by ErrorHandler before ProviderFactory builds
            // holdersFactory, which is then passed into SessionComponentFactory.
            val holdersFactory = ProviderFactory.create(
                ErrorHandler.wrap(apiService)
            )

            val factory = SessionComponentFactory(
                eventBus,
                clock,
                analyticsTracker,
                promoManager,
                logoutHandler,
                paymentProvider,
                holdersFactory,
                notificationHelper,
                geoCoder,
                locationProvider,
                geofenceProvider,
                pushProvider,
                tokenProvider,
            )

            // This map registers factories for BurningViewModel and CoinPresenter, keyed by
            // class.
            val mapBuilder = c3_2(2)
            mapBuilder.d(BurningViewModel::class.java, imageLoader)
            mapBuilder.d(CoinPresenter::class.java, factory)
            ViewModelFactory(mapBuilder.b())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = CoinBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the old views while the fragment stays alive, for example
        // on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // also returns the old value before the field is cleared, so a pending id of 42 reaches
        // the presenter once and a later restart sends null; it is set before bindView.
        viewModel.pendingCoinId = pendingCoinId.also { pendingCoinId = null }
        viewModel.bindView(this)
    }

    override fun onStop() {
        // Unbinding here pairs with the bindView call in onStart, so the presenter stops calling
        // this fragment while it is stopped.
        viewModel.unbindView(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding!!

        val coinData = data

        with(viewModel) {
            // Retry means a load is already under way, so nothing is done. In any other state the
            // presenter subscribes again; only when it has no items yet is the argument stored and
            // the progress state set first.
            when (val current = viewState.innerState) {
                is CoinView.Effect.Retry -> {}
                else -> {
                    if (current !is CoinView.Effect.ShowItems) {
                        updateState(
                            viewState.copy(item = coinData,
                                innerState = CoinView.Effect.Retry)
                        )
                    }
                    subscribeAccounting(coinData)
                }
            }
        }

        // The guard is needed because the adapter outlives the view; without it the delegates
        // would be added a second time each time the view is recreated.
        if (adapter.delegates.isEmpty()) adapter.apply {
            addDelegate(CoinHeaderAdapter(this@CoinFragment))
            addDelegate(CoinActionsAdapter(this@CoinFragment))
            // Filter taps are ignored until items are shown. AllFilter is pushed straight into
            // filterFlow, any other non-null filter opens the filter screen, and null does
            // nothing.
            addDelegate(CoinFilterAdapter(this@CoinFragment) { filter ->
                if (viewModel.viewState.innerState !is CoinView.Effect.ShowItems) return@CoinFilterAdapter
                when (filter) {
                    is TransactionFilter.AllFilter -> viewModel.filterFlow.onNext(filter)
                    else -> if (filter != null) {
                        viewModel.router.navigateTo(TransactionFilterScreen(filter))
                    }
                }
            })
            // A KYC_LIMIT transaction opens order editing; any other transaction shows its details
            // through the presenter's view, which does nothing if no view is bound.
            addDelegate(CoinTransactionAdapter { item ->
                when (item.status) {
                    TxHistoryObject.TxStatus.KYC_LIMIT -> viewModel.router.navigateTo(OrderEditFactory)
                    else -> viewModel.view?.showDialog(item)
                }
            })
        }

        // render passes innerState to switchState: ShowItems is registered to the swipe-refresh
        // container and Retry to the progress view.
        stateVisibility = ViewStateDelegate()
        stateVisibility.addState(
            CoinView.Effect.ShowItems::class.java,
            b.coinSwipeRefresh,
        )
        stateVisibility.addState(
            CoinView.Effect.Retry::class.java,
            b.coinProgress,
        )

        // The click returns early when the coin has no extra data; otherwise it opens a bottom
        // sheet with the deposit block, the auto-state timestamp and the withdraw block.
        b.isDelisted.setContent {

            ErrorMessage(
                title = R.string.delisting,
                onClick = {
                    val extra = data.extra ?: return@ErrorMessage

                    val delistingDate = extra.autoState?.timestamp

                    WalletBottomSheet().apply {
                        depositDate = extra.depositBlock
                        this.delistingDate = delistingDate
                        withdrawDate = extra.withdrawBlock
                    }.show(childFragmentManager, null)
                },
            )
        }
        // The delisting banner is shown only for coins whose argument carries extra data.
        b.isDelisted.isVisible = data.extra != null

        b.coinRecyclerView.itemAnimator = null
        b.coinRecyclerView.adapter = adapter

        attachElevationScroll(b.coinRecyclerView, b.coinToolbar)
        b.actionBack.setOnClickListener(this)
        // The refresh listener is attached, but the next line disables swipe-to-refresh.
        b.coinSwipeRefresh.setOnRefreshListener(CoinRefreshListener(this))
        b.coinSwipeRefresh.isEnabled = false

        val color = ContextCompat.getColor(requireContext(), R.color.color_on_background)
        b.actionBack.setColorFilter(color)
    }

    override fun render(state: CoinView.State) {
        val innerState = state.innerState
        stateVisibility.switchState(innerState)
        // Items are replaced only in ShowItems; under Retry the list keeps its last items behind
        // the progress view.
        if (innerState is CoinView.Effect.ShowItems) {
            adapter.setItems(innerState.items)
        }
    }

    override fun showError(error: String) {
        // The snackbar is skipped when the view is already gone.
        view?.let {
            ViewHelper.showSnackbarWithDefaults(it, error, R.drawable.ic_error)
        }
    }

    override fun showMessage(message: String) {
        view?.let {
            // The user's email is inserted into the confirm-email text.
            ViewHelper.showSnackbarWithDefaults(it,
                requireContext().getString(R.string.auth_confirmEmail_alert, message),
                R.drawable.ic_email_confirmation)
        }
    }

    override fun showDialog(txHistory: TxHistoryObject) {
        // The pair price comes from the first Header item in the adapter whose pairPrice is
        // non-null.
        DialogHelper.show(
            TransactionDetailsSheet.create(
                coinBalance = data,
                transaction = txHistory,
                pairPrice = adapter.items.filterIsInstance<CoinListItem.Header>().firstNotNullOf { it.pairPrice }
            ),
            childFragmentManager,
            TransactionDetailsSheet.simpleName,
        )
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.action_back -> requireActivity().onBackPressedDispatcher.onBackPressed()
            R.id.action_deposit -> {
                val presenter = viewModel
                // A null user counts as unconfirmed and gets the message with an empty email.
                // Deposit also needs a wallet, and navigation also needs that wallet's deposit.
                if (presenter.viewState.user?.isEmailConfirmed != true) {
                    presenter.view?.showMessage(presenter.viewState.user?.email ?: "")
                } else {
                    val wallet = presenter.viewState.wallet
                    if (wallet != null) {
                        AnalyticsTracker.track(
                            EventName.WALLET_DEPOSIT_PRESS,
                            AnalyticsEventParam(screen = AnalyticsScreen.COIN),
                        )
                        val deposit = wallet.deposit
                        if (deposit != null) {
                            presenter.router.navigateTo(DepositFragmentFactory(deposit))
                        }
                    }
                }
            }
            R.id.action_withdraw -> {
                val presenter = viewModel
                // The same email gate as deposit; withdraw then needs coinBalance and passes its
                // asset and currency code on.
                if (presenter.viewState.user?.isEmailConfirmed != true) {
                    presenter.view?.showMessage(presenter.viewState.user?.email ?: "")
                } else {
                    val balance = presenter.viewState.coinBalance
                    if (balance != null) {
                        AnalyticsTracker.track(
                            EventName.WALLET_WITH_DRAW_PRESS,
                            AnalyticsEventParam(screen = AnalyticsScreen.COIN),
                        )
                        val withdrawData = WithdrawCoinData(balance.asset, balance.currencyCode)
                        presenter.router.navigateTo(WithdrawScreen(withdrawData))
                    }
                }
            }
            R.id.fab_buy -> {
                val presenter = viewModel
                val pair = presenter.viewState.pair
                if (pair != null) {
                    // The pair's currency code is emitted on buyCurrency before navigating to
                    // BuyScreen.
                    presenter.buyCurrency.onNext(pair.details.currency.code)
                    presenter.router.navigateTo(BuyScreen)
                }
            }
            R.id.fab_trade -> {
                val presenter = viewModel
                // Stays empty when there is no balance or the balance has no currency code.
                var currencyCode = ""
                val balance = presenter.viewState.coinBalance
                if (balance != null) {
                    val code = balance.currencyCode
                    if (code != null) {
                        currencyCode = code
                    }
                }
                // Стакан, вкладка торговли и выбор монеты открываются одной цепочкой
                val screens = arrayOf<Screen>(
                    OrderBookScreen,
                    FragmentTab(Tab.TRADE),
                    SelectionScreen(null, currencyCode),
                )
                val router = presenter.router
                // Each screen becomes a Forward command, and all of them run in one call. They
                // stack in order, so the selection screen ends up on top of the trade tab and the
                // order book.
                val commands = Array<Command>(screens.size) { Forward(screens[it]) }
                router.executeCommands(*commands)
            }
            R.id.fab_sort -> {
                val presenter = viewModel
                val state = presenter.viewState
                if (state.innerState is CoinView.Effect.ShowItems) {
                    // Toggles the order: REVERSE becomes BASE, and any other current direction
                    // becomes REVERSE.
                    var direction = TransactionDirection.REVERSE
                    if (state.direction == direction) {
                        direction = TransactionDirection.BASE
                    }
                    // Sorting starts from allTransactions with the current filter, so filtered-out
                    // entries stay excluded; the list items are then rebuilt and stored in one
                    // state update.
                    val transactions = presenter.sortTransactions(state.allTransactions, state.filter, direction)
                    val current = presenter.viewState
                    val items = presenter.itemsBuilder.buildItems(
                        current.pair,
                        current.wallet,
                        current.filter,
                        transactions,
                        direction,
                        current.user,
                        current.relatedItems,
                    )
                    presenter.updateState(
                        current.copy(
                            transactions = transactions,
                            direction = direction,
                            innerState = CoinView.Effect.ShowItems(items),
                        )
                    )
                }
            }
            R.id.fab_staking -> {
                val presenter = viewModel
                val balance = presenter.viewState.coinBalance
                if (balance != null) {
                    val code = balance.currencyCode
                    if (code != null) {
                        // Staking opens only when the balance and its currency code are both
                        // present.
                        presenter.router.navigateTo(StakingScreen(code))
                    }
                }
            }
        }
    }

    companion object
}
