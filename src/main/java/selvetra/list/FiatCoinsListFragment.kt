/*
 * Shows a searchable list of currency codes for the list type read from the fragment's arguments.
 * onCreate builds the presenter from app services and gets it through a fragment-scoped
 * ViewModelProvider, so it outlives view recreation. onViewCreated wires the views and starts a
 * load. Each search edit refilters the loaded data and writes a new state into the presenter.
 * render then switches the visible view, fills the adapter or shows a Snackbar. The binding is
 * non-null only between onCreateView and onDestroyView.
 */
package selvetra.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.zaldabex.ui.BurningViewModel
import app.ui.util.getAppComponent
import app.currency.CurrencyAdapter
import app.di.AppComponent2
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import app.recycler.ListAdapter
import ui.util.EditTextUtils
import ui.util.attachElevationScroll
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import chartdata.ProviderFactory
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.view.fiat_coins_list.model.FiatCoinsListType
import galteren.FiatCoinsListPresenter
import galteren.FiatCoinsListPresenterFactory
import galteren.FiatCoinsListView
import inject.ProviderCache
import ui.binding.FiatCoinsListBinding
import ru.zentano.android.view.base.ui.extension.argument
import ui.util.ListFilterSource

class FiatCoinsListFragment : Fragment(), FiatCoinsListView {
    private var binding: FiatCoinsListBinding? = null
    /**
     * Assigned in onViewCreated. render dereferences it, so it must not run before that point.
     */
    lateinit var delegateAdapter: ViewStateDelegate<FiatCoinsListView.Content>

    /**
     * Created once per fragment instance, so it survives view recreation. That is why
     * onViewCreated checks for an existing CurrencyAdapter delegate before adding one.
     */
    private val coinsAdapter = ListAdapter<String>(0)

    private val typeHolder = argument<FiatCoinsListType>()
    private var type: FiatCoinsListType by typeHolder

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: FiatCoinsListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the context's component is not an AppComponent2.
        val component = (requireContext().getAppComponent() as AppComponent2).appComponent

        val presenterFactory = FiatCoinsListPresenterFactory(
            component.eventBus,
            component.clock,
            component.analyticsTracker,
            component.promoManager,
            ListFilterSource.Default,
            ProviderFactory.create(ProviderCache.wrap(component.apiService)),
            component.deviceIdProvider,
            component.tokenProvider,
            0
        )
        // view model providers keyed by their class
        val providers = c3_2(2)
        providers.d(BurningViewModel::class.java, component.imageLoader)
        providers.d(FiatCoinsListPresenter::class.java, presenterFactory)
        viewModelFactory = ViewModelFactory(providers.b())
        // Scoped to this fragment, so a fragment recreated after a configuration change gets the
        // same presenter and its state back.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FiatCoinsListPresenter::class.java)
    }

    /**
     * Switches the visible view first, then applies the side effects of the new content.
     */
    override fun render(viewState: FiatCoinsListView.ViewState) {
        delegateAdapter.switchState(viewState.innerState)

        var message: CharSequence? = null
        when (viewState.innerState) {
            is FiatCoinsListView.Content.Failed -> {
                // An explicit text wins. The resource id is used only when text is null, and if
                // both are null no Snackbar is shown.
                message = viewState.innerState.text
                    ?: viewState.innerState.textResId?.let { getString(it) }
            }
            is FiatCoinsListView.Content.Loaded -> {
                val adapter = coinsAdapter.delegates.firstOrNull { it is CurrencyAdapter } as? CurrencyAdapter
                // Names are localized only for PAY lists.
                adapter?.let { it.localizeNames = viewState.type == FiatCoinsListType.PAY }
                // PAY lists keep the presenter's order. Other types are sorted with
                // StringComparator.
                val newList = if (viewState.type == FiatCoinsListType.PAY) viewState.innerState.filteredData
                else viewState.innerState.filteredData.sortedWith(StringComparator())
                coinsAdapter.setItems(newList)

                EditTextUtils.setTextIfChanged(binding!!.searchBar.inputSearch, viewState.innerState.query)
            }

            else -> {}
        }

        // A Snackbar needs a view to anchor to, so the message is dropped when no view exists.
        if(message != null && view != null) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = FiatCoinsListBinding
        .inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        // Detaches the long-lived adapter before the binding is dropped, so the adapter holds no
        // reference to the destroyed RecyclerView.
        binding?.coinsList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.renderState(this)
    }

    override fun onStop() {
        viewModel.emitStateDirect(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currencyAdapter = CurrencyAdapter(SearchQueryHandler(this))
        if (coinsAdapter.delegates.none { it is CurrencyAdapter }) coinsAdapter.addDelegate(currencyAdapter)

        // start loading unless the list is already loading or loaded
        val presenter = viewModel
        val listType = type
        val innerState = presenter.state.innerState
        // Only an existing Loading state skips loadCoins. A Loaded list is reloaded without
        // switching to the spinner, while any other state is first replaced by Loading.
        if (innerState !is FiatCoinsListView.Content.Loading) {
            if (innerState !is FiatCoinsListView.Content.Loaded) {
                val loadingState = FiatCoinsListView.ViewState(listType, FiatCoinsListView.Content.Loading)
                presenter.state = loadingState
                // Renders only when the presenter has a view attached.
                presenter.attachedView?.render(loadingState)
            }
            presenter.loadCoins(listType)
        }

        binding!!.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Loaded and Failed share the data container, so a failure keeps the current list visible
        // under the Snackbar.
        delegateAdapter = ViewStateDelegate<FiatCoinsListView.Content>().apply {
            addState(FiatCoinsListView.Content.Loaded::class.java, binding!!.coinsListData)
            addState(FiatCoinsListView.Content.Failed::class.java, binding!!.coinsListData)
            addState(FiatCoinsListView.Content.Loading::class.java, binding!!.progress)
        }

        // With no item animator, the new item list set on each keystroke appears without
        // animation.
        binding!!.coinsList.itemAnimator = null
        binding!!.coinsList.adapter = coinsAdapter
        binding!!.coinsList.attachElevationScroll(binding!!.toolbar)


        binding!!.searchBar.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Filters the full loaded data, not the previous result, so deleting characters widens
            // the list again. Without Loaded content the state is kept as is but still rendered.
            override fun afterTextChanged(s: Editable?) {
                val presenter = viewModel
                val query = s.toString()
                var state = presenter.state
                val listFilter = presenter.listFilter
                val loaded = state.innerState as? FiatCoinsListView.Content.Loaded
                if (loaded != null) {
                    val filtered = listFilter.filter(query, loaded.data)
                    state = FiatCoinsListView.ViewState(
                        state.type,
                        FiatCoinsListView.Content.Loaded(query, loaded.data, filtered)
                    )
                }
                presenter.state = state
                presenter.attachedView?.render(state)

                updateClearButtonVisibility()
            }
        })

        // Setting empty text fires the watcher above, which refilters with an empty query and
        // hides this button.
        binding?.searchBar?.cancelSearchButton?.setOnClickListener { binding?.searchBar?.inputSearch?.setText("") }

        updateClearButtonVisibility()
    }

    /**
     * The clear button and the spacer are mutually exclusive: an empty query shows the spacer, any
     * text shows the button.
     */
    fun updateClearButtonVisibility() {
        val query = binding!!.searchBar.inputSearch.text?.toString() ?: ""

        binding!!.searchBar.cancelSearchButton.isVisible = query.isNotEmpty()

        binding!!.searchBar.searchEmptySpace.isVisible = !binding!!.searchBar.cancelSearchButton.isVisible
    }

    companion object {
    }

    class StringComparator : Comparator<String> {
        /**
         * Plain case-sensitive String order, so "Zar" sorts before "aud" because uppercase code
         * units are smaller.
         */
        override fun compare(a: String, b: String): Int = a.compareTo(b)
    }
}
