/*
 * Shows a searchable, tab-filtered list of market items, fed by MarketsViewModel flows, and works
 * in one of two modes chosen by isTab. As a tab it hides its toolbar and hands a tapped item to
 * the view model; as a standalone picker it saves the tapped pair through TradeInteractor and then
 * navigates back. Search text and tab choice are pushed into the view model, while four collectors
 * started in onViewCreated render the tabs, the progress bar, the search-driven visibility and the
 * sorted list. Data is requested again on each onStart, Rx work is cleared on onStop, and binding
 * is valid only between onCreateView and onDestroyView.
 */
package com.evdatec.android.view.markets.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentMarketsBinding
import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.domain.trade.interactor.TradeInteractor
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.markets.ui.adapter.MarketItemAdapter
import com.evdatec.android.view.markets.viewmodel.MarketsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.base.ui.extension.hideKeyboard
import ru.zentano.android.view.navigation.navigator.TabInternalFragment

class MarketsFragment : Fragment(), TabInternalFragment {

    companion object {

        /**
         * Stores both values through the argument-delegated properties below, so they are set
         * before the fragment is attached.
         */
        fun newInstance(isTab: Boolean, searchString: String): Fragment {
            val fragment = MarketsFragment()
            fragment.isTab = isTab
            fragment.searchStringString = searchString
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read lazily on first access, so viewModel must not be touched before
     * injectComponent has run in onCreate.
     */
    private val viewModel: MarketsViewModel by viewModels { viewModelFactory }

    private var isTab: Boolean by argument()
    private var searchStringString: String by argument()

    /**
     * Holds trade-pair saves only; because it is cleared in onStop, a save still running when the
     * fragment stops is dropped and its back navigation never happens.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var tradeInteractor: TradeInteractor

    private var _binding : FragmentMarketsBinding? = null

    /**
     * Throws outside the view lifecycle, because _binding is null before onCreateView and after
     * onDestroyView.
     */
    val binding: FragmentMarketsBinding
        get() = _binding!!

    /**
     * Kept in a field so that onDestroyView can remove the same instance it registered.
     */
    private val tabSelectorListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Reads the position from the layout rather than from the tab argument, then scrolls
            // to the top so the new filter starts at its first row.
            viewModel.selectedTab(binding.marketsTabLayout.selectedTabPosition)
            binding.marketsList.layoutManager?.scrollToPosition(0)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory and tradeInteractor before any lifecycle step that reads
        // viewModel.
        injectComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMarketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun injectComponent() {
        requireContext()
            .appComponent
            .marketsComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isTab) {
            binding.pairSelectionToolbar.visibility = View.GONE
        } else {
            binding.pairSelectionToolbar.visibility = View.VISIBLE
            binding.pairSelectionToolbar.navigationIcon?.setTintList(AppCompatResources.getColorStateList(requireContext(), R.color.color_on_background))
            binding.pairSelectionToolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Clears the hint, so the search field starts empty.
        binding.itemCoinSearch.setQueryHint("")

        // These look up SearchView's internal icons by id and may return null, which is why the
        // loop below uses a safe call.
        val views = arrayOf(
            binding.itemCoinSearch.findViewById<ImageView>(R.id.search_mag_icon),
            binding.itemCoinSearch.findViewById<ImageView>(R.id.search_close_btn))
        views.forEach {
            it?.setColorFilter(AppCompatResources.getColorStateList(
                requireContext(),
                R.color.color_on_surface_emphasis_medium
            ).defaultColor
            )
        }

        // Returning true consumes the close event after resetting the query in the view model.
        binding.itemCoinSearch.setOnCloseListener {
            viewModel.updateQueryString("")
            true
        }

        // View.setOnScrollChangeListener needs API 23, so older devices do not get keyboard hiding
        // on drag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Hide the keyboard once the user starts dragging the list
            binding.marketsList.setOnScrollChangeListener { v, _, _, _, _ ->
                if ((v as? RecyclerView)?.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (binding.headerContainer.hasFocus()) {
                        binding.headerContainer.clearFocus()
                        hideKeyboard(view)
                    }
                }
            }
        }

        binding.marketsList.itemAnimator = null
        binding.marketsList.adapter = MarketItemAdapter({
            if (isTab) {
                viewModel.itemSelected(it)
            } else {
                // Picker mode saves the pair off the main thread and goes back only on completion;
                // on error the stack trace is printed and the screen stays open.
                compositeDisposable += tradeInteractor
                    .saveTradePair(
                        it.baseCurrency,
                        it.quoteCurrency
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            it.printStackTrace()
                        },
                        onComplete = {
                            activity?.onBackPressed()
                        }
                    )
            }
        }, {
            // Works on a copy, so the adapter's current item is not mutated before the view model
            // handles it; for example, a favorite item is sent with isFavorite false.
            viewModel.updateFavoriteItem(it.copy().apply {
                isFavorite = !isFavorite
            })
        })

        // The query listener is not attached yet, so setQuery does not reach onQueryTextChange
        // here, and the view model is updated directly.
        if (searchStringString.isNotEmpty()) {
            viewModel.updateQueryString(searchStringString)
            binding.itemCoinSearch.setQuery(searchStringString, true)
        }
        binding.itemCoinSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filtering already happens on every text change, so submit only consumes the event.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.updateQueryString(newText.orEmpty())
                return true
            }
        })

        binding.marketsTabLayout.addOnTabSelectedListener(tabSelectorListener)

        // Each emission rebuilds every tab and preselects the one equal to viewModel.selectedTab;
        // adding a selected tab can trigger tabSelectorListener, which reports the position back
        // to the view model and scrolls to the top.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.availableTabs.collect { availableTabs ->
                binding.marketsTabLayout.removeAllTabs()
                availableTabs.forEach {
                    val tab = binding.marketsTabLayout.newTab()
                    if (it == MarketsViewModel.Tabs.FAVORITES) {
                        // The favorites tab gets a custom layout instead of a text title.
                        tab.customView = layoutInflater.inflate(R.layout.market_tab_item, null)
                    } else {
                        tab.setText(it.title)
                    }
                    binding.marketsTabLayout.addTab(tab, it == viewModel.selectedTab.value)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.dataState.collect {
                // States other than Data and Updating leave the progress bar as it was.
                if (it == MarketsViewModel.DataState.Data) {
                    binding.marketsProgress.visibility = View.GONE
                } else if (it == MarketsViewModel.DataState.Updating) {
                    binding.marketsProgress.visibility = View.VISIBLE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.queryString.collect {
                updateSearchState(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Items are sorted by baseCurrency before display, so a list of ETH and BTC is shown
            // as BTC, ETH.
            viewModel.data.collect {
                (binding.marketsList.adapter as? MarketItemAdapter)?.setItems(it.sortedBy { it.baseCurrency })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Data is requested on every start, not just the first, so the list refreshes each time
        // the fragment becomes visible.
        viewModel.updateData()
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        // Removes the listener while binding is still available, before it is nulled.
        binding.marketsTabLayout.removeOnTabSelectedListener(tabSelectorListener)
        _binding = null
        super.onDestroyView()
    }

    override fun willAppear() {

    }

    override fun willHide() {

    }

    /**
     * Any non-empty query hides both the tabs and the filter, and an empty query shows them again;
     * for example, "bt" hides both and "" restores them.
     */
    internal fun updateSearchState(newQuery: String) {
        binding.marketsTabs.visibility = if (newQuery.isEmpty()) View.VISIBLE else View.GONE
        binding.marketsFilter.visibility = if (newQuery.isEmpty()) View.VISIBLE else View.GONE
    }
}
