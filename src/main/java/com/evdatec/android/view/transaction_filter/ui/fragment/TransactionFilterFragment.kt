/*
 * Shows the options for one TransactionFilter as a single-choice list and passes the user's choice
 * to a presenter. Injection and presenter lookup happen in onCreate. The adapter and selection
 * helper are built once, in onViewCreated. The presenter is attached only between onStart and
 * onStop. It pushes Data states into setState, which replaces the rows, stores the returned filter
 * and re-marks the matching row. Row taps, and dates picked for the custom period row, go back to
 * the presenter.
 */
package com.evdatec.android.view.transaction_filter.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentTransactionFilterBinding
import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.presentation.transaction_filter.TransactionFilterPresenter
import com.evdatec.android.presentation.transaction_filter.TransactionFilterView
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import com.evdatec.android.view.transaction_filter.ui.adapter.TransactionFilterCustomPeriodAdapterDelegate
import com.evdatec.android.view.transaction_filter.ui.adapter.TransactionFilterSelectorAdapterDelegate
import java.util.Calendar
import javax.inject.Inject
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.ui.adapters.selection.SingleChoiceSelectionHelper
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.base.ui.extension.showIfNotExists

class TransactionFilterFragment : Fragment(), TransactionFilterView {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained through ViewModelProvider, so it is a ViewModel scoped to this fragment and kept
     * across configuration changes.
     */
    internal lateinit var presenter: TransactionFilterPresenter

    private val adapter = DefaultDelegateAdapter<BaseItem>()
    private lateinit var selectionHelper: SingleChoiceSelectionHelper

    /**
     * Set by newInstance before the fragment is shown, read in onViewCreated and overwritten by
     * every Data state.
     */
    private var filter by argument<TransactionFilter>()

    private var _binding: FragmentTransactionFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    val binding: FragmentTransactionFilterBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the provider call, because viewModelFactory is lateinit and would throw
        // if it were still unset.
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(TransactionFilterPresenter::class.java)
    }

    private fun injectComponent() {
        requireContext()
            .appComponent
            .transactionFilterComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransactionFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the presenter receives data, because setState relies on selectionHelper and
        // on the adapter delegates.
        initAdapter()
        presenter.onData(filter)
        with(binding) {
            tlbTransactionFilter.setNavigationOnClickListener { activity?.onBackPressed() }
            tlbTransactionFilter.title = getString(filter.title)
            rvTransactionFilter.adapter = adapter
            tlbTransactionFilter.navigationIcon?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_on_background
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        // Detaching before super.onStop mirrors attaching after super.onStart, so states are only
        // delivered while the fragment is started.
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped.
        binding.rvTransactionFilter.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun setState(state: TransactionFilterView.State) {
        when (state) {
            is TransactionFilterView.State.Data -> {
                adapter.items = state.data
                // Storing the filter keeps findSelectedItem and a later recreated view in line
                // with the presenter's latest value.
                filter = state.filter
                // If no row matches, the index is -1 (NO_POSITION), and that is what the helper
                // receives.
                selectionHelper.select(findSelectedItem())
            }
            else -> {}
        }
    }

    /**
     * Status and Type filters match only Selector rows, while Period filters also match the
     * CustomPeriod row, by comparing values. For example, rows [header, Selector(a), Selector(b)]
     * with a filter value of b give 2. Any other filter kind gives NO_POSITION.
     */
    private fun findSelectedItem(): Int =
        when (val filter = filter) {
            is TransactionFilter.Status -> {
                adapter.items
                    .indexOfFirst { item ->
                        (item as? TransactionFilterRvItem.Selector<*>)?.value == filter.value
                    }
            }
            is TransactionFilter.Type -> {
                adapter.items
                    .indexOfFirst { item ->
                        (item as? TransactionFilterRvItem.Selector<*>)?.value == filter.value
                    }
            }
            is TransactionFilter.Period -> {
                adapter.items.indexOfFirst { item ->
                    when (item) {
                        is TransactionFilterRvItem.Selector<*> -> item.value == filter.value
                        is TransactionFilterRvItem.CustomPeriod -> item.value == filter.value
                        else -> false
                    }
                }
            }
            else -> RecyclerView.NO_POSITION
        }

    private fun initAdapter() {
        // The fragment and its adapter survive view recreation, so without this guard the
        // delegates would be added again on every onViewCreated.
        if (::selectionHelper.isInitialized) return
        selectionHelper = SingleChoiceSelectionHelper(adapter)
        // The from and to actions open a date picker, then send a copy of the row with only that
        // bound replaced by the picked value.
        adapter += (TransactionFilterCustomPeriodAdapterDelegate(
            selectionHelper,
            action = ::select,
            fromAction = { item ->
                onShowDateDialog { selectFrom ->
                    presenter.onSelectPeriod(item.copy(from = selectFrom))
                }
            },
            toAction = { item ->
                onShowDateDialog { selectTo ->
                    presenter.onSelectPeriod(item.copy(to = selectTo))
                }
            }
        ))
        adapter += TransactionFilterSelectorAdapterDelegate(
            selectionHelper,
            action = ::select
        )
    }

    private fun select(pair: Pair<Int, TransactionFilterRvItem>) {
        val (position, item) = pair
        // The row is marked at once, before the presenter replies with a new state.
        selectionHelper.select(position)
        when (item) {
            is TransactionFilterRvItem.Selector<*> -> {
                presenter.onSelect(item)
            }
            is TransactionFilterRvItem.CustomPeriod -> {
                presenter.onSelectPeriod(item)
            }
            else -> {}
        }
    }

    /**
     * The picker opens at the current time in milliseconds, and the handler runs only when the
     * positive button confirms a date.
     */
    private fun onShowDateDialog(handler: (Long) -> Unit) {
        MaterialDatePicker
            .Builder
            .datePicker()
            .setSelection(Calendar.getInstance().time.time)
            .build()
            .apply {
                addOnPositiveButtonClickListener { selected -> handler(selected) }
            }
            .showIfNotExists(childFragmentManager, DATE_PICKER_TAG)
    }

    companion object {
        const val DATE_PICKER_TAG = "date_picker"

        /**
         * The filter is set before the fragment is returned, so onViewCreated can read it.
         */
        fun newInstance(filter: TransactionFilter): Fragment =
            TransactionFilterFragment().apply { this.filter = filter }
    }
}
