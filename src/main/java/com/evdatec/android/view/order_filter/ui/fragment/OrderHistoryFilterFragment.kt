/*
 * Shows one order-history filter as a list of selectable options, with a search box that appears
 * only for pair filters. The Dagger-injected factory creates an OrderFilterPresenter through
 * ViewModelProvider, and the filter argument is handed to it once the view exists. The presenter
 * is attached in onResume and detached in onPause, so setState only arrives while the fragment is
 * resumed. Taps on rows, sort changes, pair taps and query edits are all forwarded to the
 * presenter, and setState fills the list and the selection.
 */
package com.evdatec.android.view.order_filter.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentOrderFilterBinding
import com.evdatec.android.presentation.order_filter.OrderFilterPresenter
import com.evdatec.android.presentation.order_filter.OrderFilterView
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.order_filter.ui.adapter.OrderFilterPairAdapterDelegate
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import com.evdatec.android.view.transaction_filter.ui.adapter.TransactionFilterSelectorAdapterDelegate
import javax.inject.Inject
import kotlin.Pair
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.ui.adapters.selection.SingleChoiceSelectionHelper
import ru.zentano.android.view.base.ui.extension.argument

class OrderHistoryFilterFragment : Fragment(), OrderFilterView {

    private var _binding: FragmentOrderFilterBinding? = null
    /**
     * The binding is valid only from onCreateView until onDestroyView; reading it outside that
     * window throws.
     */
    val binding: FragmentOrderFilterBinding
        get() = requireNotNull(_binding)

    private lateinit var presenter: OrderFilterPresenter
    private lateinit var selectionHelper: SingleChoiceSelectionHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set by newInstance before the fragment is shown; onViewCreated reads it.
     */
    private var filter: OrderHistoryFilter by argument()

    private val adapter = DefaultDelegateAdapter<BaseItem>()

    companion object {
        fun newInstance(filter: OrderHistoryFilter): Fragment =
            OrderHistoryFilterFragment().apply {
                this.filter = filter
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider call, because that call reads the lateinit
        // viewModelFactory.
        injectComponent()
        // ViewModelProvider returns the same presenter for this fragment across configuration
        // changes.
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(OrderFilterPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun injectComponent() {
        requireContext()
            .appComponent
            .orderFilterComponentComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onData(filter)
        // Runs after onData, so the presenter already holds the filter when delegates bind to
        // presenter methods.
        initAdapter()
        binding.tlbOrderFilter.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.tlbOrderFilter.title = getString(filter.title)
        binding.tlbOrderFilter.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.color_on_background))
        with(binding.rvOrderFilter) {
            adapter = this@OrderHistoryFilterFragment.adapter
            // With no item animator, list updates from setState appear at once, without change
            // animations.
            itemAnimator = null
        }
        // Only pair filters show the query field; for the others the divider moves up to take its
        // place.
        if (filter !is OrderHistoryFilter.Pair) {
            binding.edtQuery.isVisible = false
            (binding.vPairDivider.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
        }
        binding.vPairAllBase.isVisible = false
        binding.vPairAllQuote.isVisible = false
        // Every edit sends the full current text to the presenter, not only the changed
        // characters.
        binding.edtQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.onQuery(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }


    private fun initAdapter() {
        // The adapter and helper are fields that outlive the view, so on view recreation this
        // guard keeps the delegates from being added a second time.
        if (::selectionHelper.isInitialized) return
        selectionHelper = SingleChoiceSelectionHelper(adapter)
        // The selector delegate shares the selection helper and reports row taps to select and
        // sort changes to presenter.changeSort.
        adapter += TransactionFilterSelectorAdapterDelegate(selectionHelper, this::select, presenter::changeSort)
        adapter += OrderFilterPairAdapterDelegate(presenter::onSelectPair)
    }

    /**
     * The tapped row is highlighted at once, but only Selector items are reported to the
     * presenter.
     */
    private fun select(pair: Pair<Int, TransactionFilterRvItem>) {
        val (position, item) = pair
        selectionHelper.select(position)
        if (item is TransactionFilterRvItem.Selector<*>) {
            presenter.onSelect(item)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
    }

    override fun onPause() {
        // Detaching before super.onPause stops state updates before the view can be torn down.
        presenter.detachView(this)
        super.onPause()
    }

    override fun onDestroyView() {
        // Drops the view references while the fragment instance stays alive.
        _binding = null
        super.onDestroyView()
    }

    override fun setState(state: OrderFilterView.State) {
        // dataIsLoading is true only for Data states, so the loading view is hidden when data is
        // shown and visible for every other state.
        val dataIsLoading = state is OrderFilterView.State.Data
        if (state is OrderFilterView.State.Data) {
            adapter.items = state.filteredItems
            // The selection is applied after the new items are set, so the position indexes the
            // updated list.
            selectionHelper.select(state.selectedPosition)
        }
        binding.vOrderFilterLoading.isVisible = !dataIsLoading
    }

}
