/*
 * Shows one order-history filter as a list of choices and lets the user pick one. onCreate builds
 * a view-model factory from the app component and gets OrderFilterPresenter. onCreateView builds
 * an OrderFilterBinding from the inflated layout. onViewCreated gives the presenter the filter
 * argument, then either calls loadPairs or pushes a ready DataState of enum choices. render is the
 * OrderFilterView callback, attached between onResume and onPause; it submits the filtered list
 * and moves the selection tracker. Taps and sort toggles go through SelectPairAction,
 * SortChangeAction and SelectPairByNameAction. The search box narrows pair rows by replacing the
 * presenter's state.
 */
package app.orders.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import adapter.ListAdapter
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent2
import app.orderfilter.OrderFilterPairRvItem
import app.selection.SingleSelectionTracker
import app.ui.util.getAppComponent
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.card.MaterialCardView
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import app.orderfilter2.OrderSide
import app.orderfilter2.OrderSortField
import app.orderfilter2.OrderTypeKind
import app.orderfilter2.PeriodPreset
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import ru.zentano.android.view.base.ui.extension.argument
import order.filter.adapter.OrderFilterPairAdapter
import order_filter.OrderFilterPresenter
import order_filter.OrderFilterView
import order_filter.OrderFilterViewModelCreator
import recycler.ListItem
import compat.ResourceCompat
import transaction.filter.SelectorAdapter
import ui.binding.OrderFilterBinding
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import androidx.viewbinding.ViewBindings as ChildViewFinder

class OrderFilterFragment :
    Fragment(),
    OrderFilterView {

    companion object

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both are assigned in onCreate, so they exist for every later lifecycle callback and for the
     * actions that receive this fragment or the presenter.
     */
    lateinit var viewModel: OrderFilterPresenter
    /**
     * Created once in onViewCreated and shared with SelectorAdapter and SelectPairAction; reaching
     * it from render or a tap before that throws UninitializedPropertyAccessException.
     */
    lateinit var pairSelectionAdapter: SingleSelectionTracker

    private val listAdapter = ListAdapter<ListItem>(0)

    /**
     * Non-null only from the end of onCreateView until onDestroyView; render and onViewCreated
     * dereference it with !!, so they must run inside that span.
     */
    private var binding: OrderFilterBinding? = null

    /**
     * Backed by the fragment arguments through argument(); it is the filter this screen edits and
     * also supplies the toolbar title.
     */
    private var filter: OrderHistoryFilter by argument()

    override fun render(viewState: OrderFilterView.ViewState) {
        // Any state other than DataState counts as still loading and keeps the loading view
        // visible; only DataState hides it and refreshes the list.
        val isLoaded = viewState is OrderFilterView.ViewState.DataState

        with(viewState) {
            if (this is OrderFilterView.ViewState.DataState) {
                listAdapter.submitList(filteredItems)
                // The tracker marks the row at selectedPosition, for example -1 when the current
                // value was not found among the choices.
                pairSelectionAdapter.setSelectedPosition(selectedPosition)
            }
        }

        binding!!.vOrderFilterLoading.visibility = if (isLoaded) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = (requireContext().getAppComponent() as AppComponent2).self
        val viewModelCreator = OrderFilterViewModelCreator(
            gson = holder.eventBus,
            rxSchedulers = holder.addressProvider,
            fiatRepository = holder.promoManager,
            filtersProvider = holder.ratingProvider,
            resourceProvider = holder.clock,
            paymentProvider = holder.analyticsTracker
        )
        val viewModelMapBuilder = c3_2(2)
        viewModelMapBuilder.d(BurningViewModel::class.java, holder.imageLoader)
        viewModelMapBuilder.d(OrderFilterPresenter::class.java, viewModelCreator)
        val viewModelMap = viewModelMapBuilder.b()

        // ViewModelProvider scoped to this fragment returns the presenter already stored for it if
        // one exists, so the creator above is used only when none exists.
        viewModelFactory = ViewModelFactory(viewModelMap)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderFilterPresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_filter, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.edt_query
        val edtQuery = ChildViewFinder.findChildViewById(view, R.id.edt_query) as AppCompatEditText?
        if (edtQuery != null) {
            missingId = R.id.rv_order_filter
            val rvOrderFilter = ChildViewFinder.findChildViewById(view, R.id.rv_order_filter) as RecyclerView?
            if (rvOrderFilter != null) {
                missingId = R.id.tlb_order_filter
                val tlbOrderFilter = ChildViewFinder.findChildViewById(view, R.id.tlb_order_filter) as Toolbar?
                if (tlbOrderFilter != null) {
                    missingId = R.id.tv_pair_all_base
                    if (ChildViewFinder.findChildViewById(view, R.id.tv_pair_all_base) as TextView? != null) {
                        missingId = R.id.tv_pair_all_quote
                        if (ChildViewFinder.findChildViewById(view, R.id.tv_pair_all_quote) as TextView? != null) {
                            missingId = R.id.v_order_filter_loading
                            val vOrderFilterLoading =
                                ChildViewFinder.findChildViewById(view, R.id.v_order_filter_loading) as LoadingView?
                            if (vOrderFilterLoading != null) {
                                missingId = R.id.v_pair_all_base
                                val vPairAllBase =
                                    ChildViewFinder.findChildViewById(view, R.id.v_pair_all_base) as MaterialCardView?
                                if (vPairAllBase != null) {
                                    missingId = R.id.v_pair_all_quote
                                    val vPairAllQuote =
                                        ChildViewFinder.findChildViewById(view, R.id.v_pair_all_quote) as MaterialCardView?
                                    if (vPairAllQuote != null) {
                                        missingId = R.id.v_pair_divider
                                        val vPairDivider = ChildViewFinder.findChildViewById(view, R.id.v_pair_divider)
                                        if (vPairDivider != null) {
                                            // The layout root must be a ConstraintLayout; any
                                            // other root type fails this cast with
                                            // ClassCastException rather than the
                                            // NullPointerException below.
                                            val root = view as ConstraintLayout
                                            // tv_pair_all_base and tv_pair_all_quote must exist,
                                            // but they are not kept in the binding.
                                            binding = OrderFilterBinding(
                                                root,
                                                edtQuery,
                                                rvOrderFilter,
                                                tlbOrderFilter,
                                                vOrderFilterLoading,
                                                vPairAllBase,
                                                vPairAllQuote,
                                                vPairDivider
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId then holds the id set just before that
        // lookup, so if rv_order_filter is absent the message names rv_order_filter.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Cleared before super, so the fragment, which can outlive its view, stops holding the
        // destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        viewModel.detachView(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Attaching after super.onResume and detaching before super.onPause keeps the attached
        // span inside the resumed state.
        viewModel.attachView(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied to a local val because Kotlin cannot smart-cast a delegated property; the local
        // lets each branch read its subtype's value and order.
        val currentFilter = filter
        with(viewModel) {
            // Set first, so the presenter holds the active filter before loading or receiving
            // state; SelectPairByNameAction reads it back later.
            selectedFilter = currentFilter

            if (currentFilter is OrderHistoryFilter.PairFilter) {
                // Pair rows are left to the presenter's loadPairs; this fragment builds no list
                // for them.
                loadPairs()
            } else {
                val (items, pos) = when (currentFilter) {
                    is OrderHistoryFilter.OrderTypeFilter -> {
                        val values = OrderTypeKind.values()
                        val items = values.map { TransactionFilterRvItem.Selector(it.title, it) }
                        // indexOf gives the current value's position among the enum constants, for
                        // example 2 for the third constant, and -1 when it is none of them.
                        items to values.indexOf(currentFilter.value)
                    }

                    is OrderHistoryFilter.SortFilter -> {
                        val values = OrderSortField.values()
                        // Every sort row carries the current filter's order, so all rows show the
                        // same direction until SortChangeAction toggles one.
                        val items = values.map { TransactionFilterRvItem.Selector(it.title, it, currentFilter.order) }
                        items to values.indexOf(currentFilter.value)
                    }

                    is OrderHistoryFilter.ActionFilter -> {
                        val values = OrderSide.values()
                        val items = values.map { TransactionFilterRvItem.Selector(it.title, it) }
                        items to values.indexOf(currentFilter.value)
                    }

                    is OrderHistoryFilter.PeriodFilter -> {
                        val values = PeriodPreset.values()
                        val items = values.map { TransactionFilterRvItem.Selector(it.title, it) }
                        items to values.indexOf(currentFilter.value)
                    }

                    else -> {
                        // Any other filter type gets no rows and no selection.
                        emptyList<ListItem>() to -1
                    }
                }
                // The full and filtered lists start as the same list; the query watcher and
                // SortChangeAction replace only the filtered one.
                updateState(OrderFilterView.ViewState.DataState(pos, items, items))
            }
        }

        // The fragment and listAdapter survive view recreation while onViewCreated runs again, so
        // the tracker and delegates are created only the first time; without this check each
        // recreation would call addDelegate again.
        if (!::pairSelectionAdapter.isInitialized) {
            pairSelectionAdapter = SingleSelectionTracker(listAdapter)
            with(listAdapter) {
                // The selector delegate shares the tracker and routes taps to SelectPairAction and
                // sort toggles to SortChangeAction; OrderFilterPairAdapter gets
                // SelectPairByNameAction.
                addDelegate(
                    SelectorAdapter(
                        selectionTracker = pairSelectionAdapter,
                        onSelect = SelectPairAction(this@OrderFilterFragment),
                        onSortChange = SortChangeAction(viewModel)
                    )
                )
                addDelegate(OrderFilterPairAdapter(SelectPairByNameAction(viewModel)))
            }
        }

        with(binding!!) {
            tlbOrderFilter.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // filter.title is a string resource id, resolved here.
            tlbOrderFilter.title = getString(filter.title)
            tlbOrderFilter.navigationIcon?.setTint(ResourceCompat.getColor(requireContext(), R.color.color_on_background))
            rvOrderFilter.adapter = listAdapter
            // With no item animator, list updates, such as one per typed character, are drawn
            // without change animations.
            rvOrderFilter.itemAnimator = null

            // Only the pair filter keeps the search field; for the others the divider's top margin
            // is zeroed when its layout params support margins.
            if (filter !is OrderHistoryFilter.PairFilter) {
                edtQuery.visibility = View.GONE
                (vPairDivider.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
            }

            // Both cards are hidden for every filter type.
            vPairAllBase.visibility = View.GONE
            vPairAllQuote.visibility = View.GONE

            // The watcher is added for every filter, but only the pair filter leaves the field
            // visible for typing.
            edtQuery.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    val presenter = viewModel
                    val query = s.toString()
                    // Typing before the state is a DataState changes nothing.
                    val viewState = presenter.viewState as? OrderFilterView.ViewState.DataState ?: return
                    // Keeps the pairs whose name contains the query and marks the matched range
                    val filteredItems = viewState.items.mapNotNull { item ->
                        if (item is OrderFilterPairRvItem && item.name.contains(query, ignoreCase = true)) {
                            val name = item.name
                            // Rows of other types are dropped. For example, name BTC/USDT with
                            // query usdt gives start 4 and end 8. An empty query keeps every pair
                            // row, with the range 0 to 0.
                            val start = name.indexOf(query, ignoreCase = true)
                            OrderFilterPairRvItem(name, start, query.length + start)
                        } else {
                            null
                        }
                    }
                    // items stays the full list, so a shorter query filters all pairs again rather
                    // than the previous result; the selected position is kept as it was.
                    presenter.updateState(
                        OrderFilterView.ViewState.DataState(viewState.selectedPosition, viewState.items, filteredItems)
                    )
                }
            })
        }
    }
}
