/*
 * Shows the open orders and the order history for one currency pair, each list driven by its own
 * presenter from the injected ViewModel factory. onCreate injects and fetches both presenters, and
 * onViewCreated hands them the pair and wires the delegates for the two lists, the long-press
 * menu, the bulk-cancel toolbar and the filter header. While attached between onStart and onStop,
 * the presenters push state through the two setState overloads, which rebind the header and lists.
 * A tab change in the header goes to both presenters and the cancel menu, and the header's
 * screenType decides which list is visible.
 */
package com.evdatec.android.view.order_history.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentOrderHistoryBinding
import com.evdatec.android.presentation.order_history.done.OrderHistoryPresenter
import com.evdatec.android.presentation.order_history.done.OrderHistoryView
import com.evdatec.android.presentation.order_history.open.OpenOrdersPresenter
import com.evdatec.android.presentation.order_history.open.OpenOrdersView
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.order_history.ui.delegates.CancelOrderMenuDelegate
import com.evdatec.android.view.order_history.ui.delegates.OrderContextMenuDelegate
import com.evdatec.android.view.order_history.ui.delegates.OrderHistoryFilterDelegate
import com.evdatec.android.view.order_history.ui.delegates.OrdersDelegate
import com.evdatec.android.view.order_history.ui.model.OrderHistoryHeader
import com.evdatec.android.view.order_history.ui.model.OrderHistoryScreenTab
import com.evdatec.android.view.trade.ui.model.OpenOrderSelectionMode
import com.evdatec.android.view.trade.ui.model.TradeRvItem
import javax.inject.Inject
import ru.zentano.android.view.base.ui.extension.argument

class OrderHistoryFragment :
    Fragment(),
    OpenOrdersView,
    OrderHistoryView {

    companion object {
        /**
         * The pair must be set here before the view is created, because onViewCreated reads it
         * right away.
         */
        fun newInstance(pair: CurrencyPairObject): Fragment =
            OrderHistoryFragment()
                .apply {
                    this.pair = pair
                }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentOrderHistoryBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: FragmentOrderHistoryBinding
        get() = _binding!!

    private lateinit var openOrdersPresenter: OpenOrdersPresenter
    private lateinit var historyOrdersPresenter : OrderHistoryPresenter

    private lateinit var openOrdersDelegate: OrdersDelegate
    private lateinit var orderHistoryDelegate: OrdersDelegate

    private lateinit var orderContextMenuDelegate: OrderContextMenuDelegate
    private lateinit var cancelOrderMenuDelegate: CancelOrderMenuDelegate
    private lateinit var orderHistoryFilterDelegate: OrderHistoryFilterDelegate

    private var pair: CurrencyPairObject by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider calls below, since they read the lateinit
        // viewModelFactory that injection fills.
        injectComponent()
        // Scoped to this fragment, so the same presenter instances are returned when the fragment
        // is recreated within that scope.
        openOrdersPresenter = ViewModelProvider(this, viewModelFactory)
                .get(OpenOrdersPresenter::class.java)
        historyOrdersPresenter = ViewModelProvider(this, viewModelFactory)
                .get(OrderHistoryPresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun injectComponent() {
        requireContext()
                .getAppComponent()
                .orderHistoryComponentComponentBuilder()
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so both presenters receive the pair again after the view is
        // rebuilt.
        openOrdersPresenter.onData(pair)
        historyOrdersPresenter.onData(pair)

        // Both the cancel menu and the filter header start on the history tab.
        val currentScreen = OrderHistoryScreenTab.ORDER_HISTORY

        binding.toolbarTitle.setOnClickListener {
            activity?.onBackPressed()
        }

        cancelOrderMenuDelegate =
            CancelOrderMenuDelegate(
                binding,
                currentScreen,
                this::switchToolbar,
                this::cancelOrders
            )

        // The long-click lambda uses orderContextMenuDelegate, which is assigned a few lines
        // later; this works because the lambda runs only on a long click, after setup has
        // finished.
        openOrdersDelegate = OrdersDelegate(
            binding.layoutOrders,
            onClick = {},
            onCancel = openOrdersPresenter::cancelOrder,
            onSelectOrder = this::checkSelectedOrders,
            onLongClick = { view, item ->
                orderContextMenuDelegate.bindMessage(view, binding.vDrawContextBg, binding.vContextBg, item)
            }
        ).apply {
            // Swipe gestures are turned on for the open-orders list only; the history list keeps
            // the delegate's default.
            switchSwipeTouch(true)
        }


        orderContextMenuDelegate =
            OrderContextMenuDelegate(
                requireActivity(),
                onInfo = {},
                onCancel = openOrdersPresenter::cancelOrder
            )

        orderHistoryDelegate = OrdersDelegate(
            binding.layoutOrdersHistory,
            onClick = {},
            onOverscroll = historyOrdersPresenter::loadNextOrderHistory
        )

        orderHistoryFilterDelegate = OrderHistoryFilterDelegate(
            binding.layoutOrderHistoryHeader,
            currentScreen,
            onChangeList = this::changeScreenType,
            onClick = openOrdersPresenter::openFilter,
            pair = pair
        )
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private fun changeScreenType(type: OrderHistoryScreenTab) {
        // Closes any open context popup first, so it does not stay over a list that is being
        // hidden.
        orderContextMenuDelegate.cancelPopup()
        cancelOrderMenuDelegate.changeScreenType(type)
        openOrdersPresenter.changeScreenType(type)
        historyOrdersPresenter.changeScreenType(type)
    }

    private fun cancelOrders() {
        // Toggles the toolbar before the selection is read below.
        switchToolbar()
        // Only OrderItem entries are cancelled; for example, three selected items where one is not
        // an OrderItem produce a cancel request for two orders.
        openOrdersPresenter.cancelOrders(openOrdersDelegate.selectedOrders.mapNotNull { (it as? TradeRvItem.OrderItem)?.order })
    }

    private fun switchToolbar() {
        // Passes whether anything is selected. In EDIT state selection is switched off; otherwise
        // selection is switched on and the cancel label is refreshed.
        cancelOrderMenuDelegate.switchState(openOrdersDelegate.selectedOrders.isNotEmpty())

        if (cancelOrderMenuDelegate.state == CancelOrderMenuDelegate.State.EDIT)
            openOrdersDelegate.switchSelectionMode(OpenOrderSelectionMode.WITHOUT_SELECTION)
        else {
            openOrdersDelegate.switchSelectionMode(OpenOrderSelectionMode.WITH_SELECTION)
            checkSelectedOrders()
        }
    }

    override fun onStart() {
        super.onStart()
        // Presenters deliver state only while attached, so updates stop between onStop and the
        // next onStart.
        openOrdersPresenter.attachView(this)
        historyOrdersPresenter.attachView(this)
    }

    override fun onStop() {
        openOrdersPresenter.detachView(this)
        historyOrdersPresenter.detachView(this)
        super.onStop()
    }

    override fun setState(state: OpenOrdersView.State) {
        // Only Data states carry a header, so the filter and the list visibility change only for
        // them; every state still reaches the list, and the cancel label is then recomputed.
        if (state is OpenOrdersView.State.Data) {
            orderHistoryFilterDelegate.bind(state.header)
            updateContentViewVisibility(state.header)
        }
        openOrdersDelegate.bind(state)
        checkSelectedOrders()
    }

    override fun setState(state: OrderHistoryView.State) {
        // Mirrors the open-orders overload but skips the selection refresh, because the history
        // list has no selection.
        if (state is OrderHistoryView.State.Data) {
            orderHistoryFilterDelegate.bind(state.header)
            updateContentViewVisibility(state.header)
        }
        orderHistoryDelegate.bind(state)
    }

    private fun checkSelectedOrders() {
        val selectedOrders = openOrdersDelegate.selectedOrders
        // For example, with 2 selected orders the button is shown with the plural form for 2,
        // formatted with 2.
        binding.tvCancelOrders.isVisible = selectedOrders.isNotEmpty()
        binding.tvCancelOrders.text = resources.getQuantityString(
            R.plurals.cancel_orders, selectedOrders.size, selectedOrders.size)
    }

    private fun updateContentViewVisibility(header: OrderHistoryHeader) {
        // At most one list is visible; any screenType other than these two tabs hides both.
        binding.layoutOrdersHistory.root.isVisible = header.screenType == OrderHistoryScreenTab.ORDER_HISTORY
        binding.layoutOrders.root.isVisible = header.screenType == OrderHistoryScreenTab.OPEN_ORDERS
    }
}
