/*
 * Shows the choices for one transaction filter (status, type or period) and turns a tapped choice
 * into a new filter. onCreate gets a FilterViewModel, and onCreateView binds the list and the
 * toolbar. onViewCreated builds the options for the filter argument and stores a Loaded state in
 * the presenter. A tap goes through select, which either emits a new filter on the presenter's
 * filterSubject or passes a custom period to applyFilter; custom period dates come from a date
 * picker. setState copies each Loaded state into the adapter, the filter argument and the
 * selection tracker.
 */
package transactionfilter

import adapters.ListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent2
import app.filter.FilterView
import app.filter.FilterViewModel
import app.filters.FilterOption
import app.selection.SingleSelectionTracker
import app.transactionfilter.TransactionFilter
import app.transactionfilter.TransactionPeriod
import app.transactionfilter.TransactionStatus
import app.transactionfilter.TransactionType
import app.ui.util.DateUtils
import app.ui.util.getAppComponent
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.datepicker.MaterialDatePicker
import com.evdatec.android.R
import compat.ResourceCompat
import delegates.DialogShower
import ru.zentano.android.view.base.ui.extension.argument
import factory.ServiceFactory
import transaction.filter.CustomPeriodAdapter
import transaction.filter.IgnoreSelection
import transaction.filter.SelectorAdapter
import id.ToolbarNavigationListener
import listitem.ListItem
import ui.binding.SplitPanelBinding
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import views.ViewFinder
import java.util.Calendar
import java.util.Date

class TransactionFilterFragment : Fragment(), FilterView {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var presenter: FilterViewModel

    var binding: SplitPanelBinding? = null

    /**
     * Lives as long as the fragment, not its view, so its adapters and rows survive view
     * recreation.
     */
    val items = ListAdapter<ListItem>(0)
    /**
     * Created once in onViewCreated and shared by both row adapters and by select, so all of them
     * agree on one selected row.
     */
    lateinit var scrollController: SingleSelectionTracker

    /**
     * Read whenever a view is built and rewritten by setState, so a rebuilt view starts from the
     * last loaded filter.
     */
    private var filter by argument<TransactionFilter>()

    companion object

    /**
     * Marks the tapped row first, then acts on the option kind: a selector builds a filter of the
     * same kind as the loaded one, and a custom period goes to applyFilter.
     */
    private fun select(selection: Pair<Int, FilterOption>) {
        scrollController.setSelectedPosition(selection.first)
        val selector = selection.second

        when (selector) {
            is FilterOption.Selector -> {
                var newFilter: TransactionFilter? = null

                // Without a Loaded state there is no filter to compare against, so only the row
                // selection changes.
                val currentFilter = (presenter.state as? FilterView.ViewState.Loaded)?.filter
                if (currentFilter != null) {
                    val newValue = selector.value

                    // A new filter is built only when the value differs from the current one, so
                    // tapping the option already chosen emits nothing; a value of the wrong type
                    // becomes null through the safe cast.
                    when {
                        currentFilter is TransactionFilter.StatusFilter &&
                                currentFilter.value != newValue -> {
                            newFilter = TransactionFilter.StatusFilter(
                                newValue as? TransactionStatus
                            )
                        }
                        currentFilter is TransactionFilter.TypeFilter &&
                                currentFilter.value != newValue -> {
                            newFilter = TransactionFilter.TypeFilter(
                                newValue as? TransactionType
                            )
                        }
                        currentFilter is TransactionFilter.PeriodFilter &&
                                currentFilter.value != newValue -> {
                            // toDate is the current moment; fromDate equals it for TODAY, is 7
                            // days earlier for WEEK and 1 month earlier for MONTH, and is 1 year
                            // earlier for any other value, null included.
                            val seed = newValue as? TransactionPeriod
                            val toDate = Date()
                            // Start of the period, counted back from now
                            val fromDate = when (seed) {
                                TransactionPeriod.TODAY -> toDate
                                TransactionPeriod.WEEK -> Calendar.getInstance().apply {
                                    timeInMillis = DateUtils.now()
                                    add(Calendar.DAY_OF_YEAR, -7)
                                }.time
                                TransactionPeriod.MONTH -> Calendar.getInstance().apply {
                                    timeInMillis = DateUtils.now()
                                    add(Calendar.MONTH, -1)
                                }.time
                                else -> Calendar.getInstance().apply {
                                    timeInMillis = DateUtils.now()
                                    add(Calendar.YEAR, -1)
                                }.time
                            }
                            // fromDate goes through DateUtils.toMillis, while toDate uses the
                            // Date's own epoch milliseconds.
                            newFilter = TransactionFilter.PeriodFilter(
                                value = seed,
                                fromDate = DateUtils.toMillis(fromDate),
                                toDate = toDate.time
                            )
                        }
                    }

                    // Emits through the presenter's subject rather than applyFilter; nothing is
                    // emitted when newFilter stayed null.
                    newFilter?.run {
                        presenter.filterSubject.onNext(this)
                    }
                }
            }
            is FilterOption.CustomPeriod -> {
                presenter.applyFilter(selector)
            }
        }
    }

    /**
     * Opens a single-date picker preselected to the current time and passes the picker's
     * millisecond selection to onDateSelected; only the positive button has a listener, so
     * dismissing the picker calls nothing.
     */
    private fun showDatePicker(
        onDateSelected: (Long) -> Unit
    ) {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setSelection(
            Calendar.getInstance().time.time
        )

        val datePicker = builder.build()

        datePicker.addOnPositiveButtonClickListener {
            onDateSelected(it)
        }

        DialogShower.show(datePicker, childFragmentManager, "date_picker")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = (requireContext().getAppComponent() as AppComponent2).component
        val presenterProvider = ServiceFactory(1, component.transactionFilterSubjectProvider)
        // Maps each view model class to the provider that creates it
        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, component.burningViewModelProvider)
        mapBuilder.d(FilterViewModel::class.java, presenterProvider)
        val map = mapBuilder.b()
        viewModelFactory = ViewModelFactory(map)

        // Scoped to this fragment, so the presenter and its state survive view recreation while
        // the fragment lives.
        presenter = ViewModelProvider(this, viewModelFactory)[FilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_transaction_filter, container, false)
        // Holds the ID about to be looked up, so the exception names the first missing view; with
        // the list present but no toolbar it names tlb_transaction_filter.
        var missingId = R.id.rv_transaction_filter
        val recyclerView = ViewFinder.findChildView(view, R.id.rv_transaction_filter) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.tlb_transaction_filter
            val toolbar = ViewFinder.findChildView(view, R.id.tlb_transaction_filter) as Toolbar?
            if (toolbar != null) {
                val root = view as LinearLayoutCompat
                binding = SplitPanelBinding(root, recyclerView, toolbar)
                return root
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Clears the list's adapter before dropping the binding, because items outlives the view and
     * would otherwise stay set on the destroyed list.
     */
    override fun onDestroyView() {
        (binding?.first as? RecyclerView)?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard keeps a recreated view from adding both row adapters a second time to the
        // fragment-lived items.
        if (!::scrollController.isInitialized) {
            scrollController = SingleSelectionTracker(items)

            // The custom period row reuses select for taps and opens a date picker for either end;
            // each chosen date replaces only that end of the item and goes straight to
            // applyFilter.
            items.add(
                CustomPeriodAdapter(
                    selector = scrollController,
                    selectionChanged = ::select,
                    showFromDate = { item ->
                        showDatePicker { date ->
                            presenter.applyFilter(
                                item.copy(from = date)
                            )
                        }
                    },
                    showToDate = { item ->
                        showDatePicker { date ->
                            presenter.applyFilter(
                                item.copy(to = date)
                            )
                        }
                    }
                )
            )
            items.add(SelectorAdapter(scrollController, ::select, IgnoreSelection))
        }

        val currentFilter = filter
        // Status and type filters list every enum value with its title; a period filter gets the
        // period items, prefilled with dates only when the saved choice is PERIOD; any other
        // filter has no options.
        val options: List<FilterOption> = when (currentFilter) {
            is TransactionFilter.StatusFilter ->
                TransactionStatus.values().map { FilterOption.Selector(it.title, it) }
            is TransactionFilter.TypeFilter ->
                TransactionType.values().map { FilterOption.Selector(it.title, it) }
            is TransactionFilter.PeriodFilter -> {
                val range = if (currentFilter.value == TransactionPeriod.PERIOD) {
                    Pair(currentFilter.fromDate, currentFilter.toDate)
                } else {
                    Pair(null, null)
                }
                FilterViewModel.buildPeriodItems(range.first, range.second)
            }
            else -> emptyList()
        }
        // Stores the Loaded state in the presenter and forwards it to the presenter's current
        // view, if any; setState is what fills the adapter and sets the selection.
        val loadedState = FilterView.ViewState.Loaded(currentFilter, options)
        presenter.state = loadedState
        presenter.view?.setState(loadedState)

        binding!!.second.setNavigationOnClickListener(
            ToolbarNavigationListener(
                11,
                this
            )
        )
        binding!!.second.title = getString(filter.title)
        binding!!.first.adapter = items

        val textColorPrimary =
            ResourceCompat.getColor(requireContext(), R.color.color_on_background)
        binding!!.second.navigationIcon?.setTint(textColorPrimary)
    }

    /**
     * Only Loaded states change anything. The rows are replaced first, then the filter is saved
     * back and the row whose value equals the filter's value is looked up; for periods this can be
     * a selector row or the custom period row.
     */
    override fun setState(state: FilterView.ViewState) {
        if (state is FilterView.ViewState.Loaded) {
            items.items = state.items
            filter = state.filter
            val currentFilter = filter
            // indexOfFirst gives -1 when no row matches, and other filter kinds pass -1 directly;
            // the tracker receives that index as is.
            val selectedPosition = when (currentFilter) {
                is TransactionFilter.StatusFilter ->
                    items.items.indexOfFirst { item ->
                        val value = (item as? FilterOption.Selector)?.value
                        value == currentFilter.value
                    }
                is TransactionFilter.TypeFilter ->
                    items.items.indexOfFirst { item ->
                        val value = (item as? FilterOption.Selector)?.value
                        value == currentFilter.value
                    }
                is TransactionFilter.PeriodFilter ->
                    items.items.indexOfFirst { item ->
                        when (item) {
                            is FilterOption.Selector ->
                                item.value == currentFilter.value
                            is FilterOption.CustomPeriod ->
                                item.value == currentFilter.value
                            else -> false
                        }
                    }
                else -> -1
            }
            // Runs after the rows are replaced, so the index refers to the new list.
            scrollController.setSelectedPosition(selectedPosition)
        }
    }
}
