/*
 * Hosts a screen with two order lists for one currency pair: the left panel is driven by an
 * OpenOrdersPresenter and the right panel by an OrderHistoryPresenter, and tab changes in the
 * header decide which panel is visible. onCreate builds both presenters from the app component
 * through a ViewModel factory. onCreateView assembles the view bindings by hand. onViewCreated
 * creates the list, popup, toolbar and filter controllers. Between onStart and onStop the
 * presenters are attached and push states into renderOpenOrders and renderOrderHistory, which rely
 * on those controllers and on the binding, so the lifecycle order onCreate, onCreateView,
 * onViewCreated, onStart must hold.
 */
package orderhistory.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.zaldabex.ui.BurningViewModel
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evdatec.android.R
import com.evdatec.android.view.order_history.ui.view.DrawView
import commonbinding.IncludedLayoutBinding
import androidx.viewbinding.ViewBindings
import currencypairs.CurrencyPairObject
import ui.binding.OrderHistoryBinding
import ui.binding.OrderHistoryHeaderBinding
import ru.zentano.android.view.base.ui.extension.argument
import inject.AppComponentImpl
import app.di.DispatcherProvider
import app.di.SchedulerProvider
import eightbitlab.com.blurview.BlurView
import app.orders.data.ErrorHandler
import model.TradingPair
import app.openorders.OpenOrdersPresenter
import app.openorders.OpenOrdersView
import app.openorders.OrderHistoryDataSource
import app.orders.controls.EditToolbarController
import app.orders.controls.OrderFilterController
import app.orders.controls.OrderListController
import app.orders.controls.OrderPopupMenu
import app.orderhistory.DomainFactory
import app.orderhistory.OrderHistoryPresenter
import app.orderhistory.OrderHistoryView
import app.trade.order2.SelectionMode
import app.trade.order2.TradeOrderState
import app.orderfilter2.OrderHistoryHeader
import ordermodel.OrderHistoryScreenTab
import app.orders2.ProviderFactory
import app.trading.OrderObject
import app.di.singletons.ServiceProvider
import app.ui.util.getAppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

/**
 * Implements both view interfaces so each presenter can render into the same fragment; the field
 * names are crossed, since orderHistoryViewModel holds the OpenOrdersPresenter and
 * openOrdersViewModel holds the OrderHistoryPresenter.
 */
class OrderHistoryFragment : Fragment(), OpenOrdersView, OrderHistoryView {

    /**
     * Taken from the fragment arguments; used in onViewCreated to seed both presenters and the
     * filter controller.
     */
    private val pair : CurrencyPairObject by argument<CurrencyPairObject>()

    private lateinit var viewModelFactory : ViewModelProvider.Factory
    private lateinit var orderHistoryViewModel : OpenOrdersPresenter
    private lateinit var openOrdersViewModel : OrderHistoryPresenter

    private lateinit var screenTabsController : OrderFilterController
    private lateinit var ordersListController : OrderListController
    private lateinit var openOrdersController : OrderListController
    private lateinit var contextMenuController : OrderPopupMenu
    private lateinit var toolbarController : EditToolbarController

    private var _binding : OrderHistoryBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    companion object

    /**
     * Feeds open-order states into the left panel; the header tab and empty state are applied only
     * for LoadedState, while the loading switch and selection reset run for every state.
     */
    override fun renderOpenOrders(viewState: OpenOrdersView.ViewState) {
        if (viewState is OpenOrdersView.ViewState.LoadedState) {
            screenTabsController.applyFilter(viewState.header)
            updateScreenTabs(viewState.header)
        }
        ordersListController.loadingStates.switchState(viewState)
        // Every new state drops the previous selection, and the subtitle is then recomputed so the
        // cancel text does not show stale counts.
        ordersListController.selectionState.selectedItems.clear()
        checkSelectedOrders()
        if (viewState is OpenOrdersView.ViewState.LoadedState) {
            ordersListController.updateEmptyState(viewState.items)
        }
    }

    /**
     * Feeds history states into the right panel; the header and the empty-state check are applied
     * only for the Data state.
     */
    override fun renderOrderHistory(viewState: OrderHistoryView.ViewState) {
        if (viewState is OrderHistoryView.ViewState.Data) {
            screenTabsController.applyFilter(viewState.header)
            updateScreenTabs(viewState.header)
        }
        openOrdersController.emptyStates.switchState(viewState)
        if (viewState is OrderHistoryView.ViewState.Data) {
            openOrdersController.updateEmptyState(viewState.items)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast assumes the app component is an AppComponentImpl; any other implementation
        // fails here with a ClassCastException.
        val component = (requireContext().getAppComponent() as AppComponentImpl).self

        val providerFactory = ProviderFactory.create(
            ErrorHandler.create(component.apiService)
        )
        val eventBus = component.eventBus
        val network = component.clock
        val analyticsTracker = component.analyticsTracker
        val ratingProvider = component.ratingProvider
        val geoCoder = component.geoCoder
        val promoManager = component.promoManager
        val addressProvider = component.addressProvider
        val services = SchedulerProvider.InstanceHolder.INSTANCE
        val dispatchers = DispatcherProvider.InstanceHolder.INSTANCE

        val dataSource = OrderHistoryDataSource(
            eventBus,
            network,
            analyticsTracker,
            ratingProvider,
            geoCoder,
            promoManager,
            providerFactory,
            addressProvider
        )
        val domainFactory = DomainFactory(
            addressProvider,
            ServiceProvider.InstanceHolder.INSTANCE,
            geoCoder,
            providerFactory,
            services,
            dispatchers,
            0
        )
        val mapBuilder = c3_2(3)
        mapBuilder.d(BurningViewModel::class.java, component.imageLoader)
        mapBuilder.d(OpenOrdersPresenter::class.java, dataSource)
        mapBuilder.d(OrderHistoryPresenter::class.java, domainFactory)
        val vmMap = mapBuilder.b()

        // The factory receives vmMap, which the three preceding calls filled with entries keyed by
        // the ViewModel classes it must create.
        viewModelFactory = ViewModelFactory(
            vmMap
        )
        // Both presenters are scoped to this fragment through ViewModelProvider, so after a
        // configuration change the same instances come back with their state intact.
        orderHistoryViewModel = ViewModelProvider(this, viewModelFactory).get(OpenOrdersPresenter::class.java)
        openOrdersViewModel = ViewModelProvider(this, viewModelFactory).get(OrderHistoryPresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_history, container, false)

        // Views inside the header are reported missing with the header's resources
        val headerView = ViewBindings.findChildViewById(view, R.id.layout_order_history_header)
            ?: throw missingViewError(view, R.id.layout_order_history_header)
        val chipAllTypes = ViewBindings.findChildViewById(headerView, R.id.chip_all_types) as Chip?
            ?: throw missingViewError(headerView, R.id.chip_all_types)
        val chipDate = ViewBindings.findChildViewById(headerView, R.id.chip_date) as Chip?
            ?: throw missingViewError(headerView, R.id.chip_date)
        val chipPair = ViewBindings.findChildViewById(headerView, R.id.chip_pair) as Chip?
            ?: throw missingViewError(headerView, R.id.chip_pair)
        val chipSellBuy = ViewBindings.findChildViewById(headerView, R.id.chip_sell_buy) as Chip?
            ?: throw missingViewError(headerView, R.id.chip_sell_buy)
        // This lookup and the others whose results are discarded only check that the view is
        // present; the binding does not keep them.
        ViewBindings.findChildViewById(headerView, R.id.chips) as ChipGroup?
            ?: throw missingViewError(headerView, R.id.chips)
        val fabSort = ViewBindings.findChildViewById(headerView, R.id.fab_sort) as FloatingActionButton?
            ?: throw missingViewError(headerView, R.id.fab_sort)
        ViewBindings.findChildViewById(headerView, R.id.filters_container) as LinearLayoutCompat?
            ?: throw missingViewError(headerView, R.id.filters_container)
        ViewBindings.findChildViewById(headerView, R.id.top_divider)
            ?: throw missingViewError(headerView, R.id.top_divider)
        val openOrdersText = ViewBindings.findChildViewById(headerView, R.id.tv_open_orders) as TextView?
            ?: throw missingViewError(headerView, R.id.tv_open_orders)
        val ordersHistoryText = ViewBindings.findChildViewById(headerView, R.id.tv_orders_history) as TextView?
            ?: throw missingViewError(headerView, R.id.tv_orders_history)
        val openOrdersDivider = ViewBindings.findChildViewById(headerView, R.id.v_divider_open_orders)
            ?: throw missingViewError(headerView, R.id.v_divider_open_orders)
        val ordersHistoryDivider = ViewBindings.findChildViewById(headerView, R.id.v_divider_orders_history)
            ?: throw missingViewError(headerView, R.id.v_divider_orders_history)
        val headerBinding = OrderHistoryHeaderBinding(
            headerView as LinearLayoutCompat,
            chipAllTypes,
            chipDate,
            chipPair,
            chipSellBuy,
            fabSort,
            openOrdersText,
            ordersHistoryText,
            openOrdersDivider,
            ordersHistoryDivider
        )

        val ordersView = ViewBindings.findChildViewById(view, R.id.layout_orders)
            ?: throw missingViewError(view, R.id.layout_orders)
        val ordersBinding = IncludedLayoutBinding.bind(ordersView)
        val ordersHistoryView = ViewBindings.findChildViewById(view, R.id.layout_orders_history)
            ?: throw missingViewError(view, R.id.layout_orders_history)
        val ordersHistoryBinding = IncludedLayoutBinding.bind(ordersHistoryView)
        val toolbar = ViewBindings.findChildViewById(view, R.id.tlb_order_history) as Toolbar?
            ?: throw missingViewError(view, R.id.tlb_order_history)
        ViewBindings.findChildViewById(view, R.id.toolbar_content) as LinearLayout?
            ?: throw missingViewError(view, R.id.toolbar_content)
        val toolbarTitle = ViewBindings.findChildViewById(view, R.id.toolbar_title) as TextView?
            ?: throw missingViewError(view, R.id.toolbar_title)
        val cancelOrdersText = ViewBindings.findChildViewById(view, R.id.tv_cancel_orders) as TextView?
            ?: throw missingViewError(view, R.id.tv_cancel_orders)
        val rightMenuText = ViewBindings.findChildViewById(view, R.id.tv_right_menu) as TextView?
            ?: throw missingViewError(view, R.id.tv_right_menu)
        val blurView = ViewBindings.findChildViewById(view, R.id.v_context_bg) as BlurView?
            ?: throw missingViewError(view, R.id.v_context_bg)
        val drawView = ViewBindings.findChildViewById(view, R.id.v_draw_context_bg) as DrawView?
            ?: throw missingViewError(view, R.id.v_draw_context_bg)

        // The layout root must be a ConstraintLayout for the binding and the return value.
        val layout = view as ConstraintLayout
        _binding = OrderHistoryBinding(
            layout,
            headerBinding,
            ordersBinding,
            ordersHistoryBinding,
            toolbar,
            toolbarTitle,
            cancelOrdersText,
            rightMenuText,
            blurView,
            drawView
        )
        return layout
    }

    /**
     * Builds the exception with the full resource name of the missing id, resolved through the
     * parent view's resources, so the message names the exact view instead of a bare integer.
     */
    private fun missingViewError(parent : View, id : Int) : NullPointerException {
        return NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view tree; presenters were already detached in onStop,
        // so no render call should reach the cleared binding.
        _binding = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Attaching here means render callbacks can arrive only while the fragment is started,
        // after the controllers from onViewCreated exist.
        orderHistoryViewModel.attachView(this)
        openOrdersViewModel.attachView(this)
    }

    override fun onStop() {
        orderHistoryViewModel.detachView(this)
        openOrdersViewModel.detachView(this)

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Values are set only when still null, so a presenter that survived recreation keeps the
        // wallet and request it already had.
        if (orderHistoryViewModel.wallet == null) {
            orderHistoryViewModel.wallet = TradingPair(pair.baseCurrency, pair.quoteCurrency)
        }

        if (openOrdersViewModel.request == null) {
            openOrdersViewModel.request = pair
        }

        val screenType = OrderHistoryScreenTab.ORDER_HISTORY
        binding.toolbar.setNavigationOnClickListener {
            // Navigation closes the whole hosting activity rather than popping this fragment.
            requireActivity().finish()
        }
        toolbarController = EditToolbarController(
            binding,
            screenType,
            editAction = {
                switchToolbar()
            },
            cancelAction = {
                switchToolbar()
                val orders = ordersListController.getSelectedItems()
                val items = ArrayList<OrderObject>()
                for (item in orders) {
                    val orderItem = item as? TradeOrderState.OrderItem ?: continue
                    val order = orderItem.order ?: continue
                    items.add(order)
                }
                orderHistoryViewModel.cancelOrders(items)
            }
        )
        // The left panel's list supports selection, single-order cancel and a context menu; the
        // menu lambda reads contextMenuController, which is assigned just below and is only used
        // once a user interacts.
        ordersListController = OrderListController(
            orderLists = binding.leftPanel,
            openOrderContextMenuAction = { },
            cancelOrderAction = { cancelId ->
                orderHistoryViewModel.cancelOrder(cancelId)
            },
            selectionListener = {
                checkSelectedOrders()
            },
            canShowContextMenu = { view, item ->
                contextMenuController.showPopup(view, binding.drawView, binding.blurView, item)
            }
        )
        // Only the left panel's list gets a sticky header.
        ordersListController.stickyHeader.isSticky = true
        // Create context menu
        contextMenuController = OrderPopupMenu(
            requireActivity(),
            onCancelOrders = { },
            onSingleCancelOrder = { order ->
                orderHistoryViewModel.cancelOrder(order)
            }
        )
        // The right panel's list pages through history: reaching its end asks the history
        // presenter for the next page.
        openOrdersController = OrderListController(
            orderLists = binding.rightPanel,
            openOrderContextMenuAction = { },
            loadNextAction = {
                openOrdersViewModel.loadNextOrderHistory()
            }
        )
        screenTabsController = OrderFilterController(
            binding.headerLayout,
            screenType,
            onFilterChange = {
                contextMenuController.popupWindow?.dismiss()
                toolbarController.setMode(it)
                orderHistoryViewModel.filter = it
                // Re-publish the loaded states with the newly selected tab
                val state = orderHistoryViewModel.state
                if (state is OpenOrdersView.ViewState.LoadedState) {
                    orderHistoryViewModel.updateState(
                        state.copy(header = state.header.copy(screenType = it))
                    )
                }
                val historyState = openOrdersViewModel.state
                if (historyState is OrderHistoryView.ViewState.Data) {
                    openOrdersViewModel.updateState(
                        historyState.copy(header = historyState.header.copy(screenType = it))
                    )
                }
            },
            onOpenView = {
                orderHistoryViewModel.openFilter(it)
            },
            currencyPair = pair
        )
    }

    /**
     * Hides the subtitle when nothing is selected and otherwise sets the cancel text; for example
     * 3 selected orders give the plural string formatted with 3, while exactly 1 gives the single
     * cancel string.
     */
    private fun checkSelectedOrders() {
        val items = ordersListController.getSelectedItems()
        binding.subtitleText.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        val cancelText = if (items.size > 1) {
            resources.getString(R.string.order_cancel_multiple, items.size)
        } else {
            resources.getString(R.string.order_cancel)
        }
        binding.subtitleText.text = cancelText
    }

    /**
     * Flips the edit state between EDIT and CANCEL, hands the toolbar whether a selection existed
     * before the flip, then turns list selection off for EDIT or on for CANCEL.
     */
    private fun switchToolbar() {
        val hasSelection = !ordersListController.getSelectedItems().isEmpty()
        toolbarController.editState = if (toolbarController.editState == EditToolbarController.EditState.EDIT) {
            EditToolbarController.EditState.CANCEL
        } else {
            EditToolbarController.EditState.EDIT
        }
        toolbarController.editButtonClick(hasSelection)
        if (toolbarController.editState == EditToolbarController.EditState.EDIT) {
            ordersListController.setSelectionMode(SelectionMode.WITHOUT_SELECTION)
        } else {
            ordersListController.setSelectionMode(SelectionMode.WITH_SELECTION)
            // The subtitle is refreshed only when entering selection mode, since that is when it
            // can become visible.
            checkSelectedOrders()
        }
    }

    /**
     * Exactly one panel is shown per tab: ORDER_HISTORY shows the right panel and hides the left,
     * OPEN_ORDERS does the reverse, and a screen type equal to neither hides both.
     */
    private fun updateScreenTabs(header : OrderHistoryHeader) {
        binding.rightPanel.root.isVisible = header.screenType == OrderHistoryScreenTab.ORDER_HISTORY
        binding.leftPanel.root.isVisible = header.screenType == OrderHistoryScreenTab.OPEN_ORDERS
    }

}
