/*
 * Shows a searchable country list, with a separate favorites list, driven by a CountryPresenter.
 * onCreate builds the presenter's dependencies and obtains the presenter through a
 * ViewModelProvider. onCreateView binds the six required views, and onViewCreated installs the
 * list delegates, a toolbar search field and the state-to-view mapping. Between onStart and onStop
 * the presenter is attached and pushes ViewState values into render, which switches the visible
 * views and, for Loaded, syncs the search text and submits both lists. Search text flows the other
 * way: every change or submit calls filterCountries, and a selected item reaches the presenter
 * through the selection callbacks.
 */
package countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.zaldabex.ui.BurningViewModel
import app.country.CountryPresenter
import app.country.CountryView
import app.country.ui.CountryAdapter
import app.country.ui.FavoriteCountryAdapter
import app.di.AppComponent2
import app.di.ConfigSubjectProvider
import app.di.ModuleFactory
import app.favorite.FavoriteCountry
import app.profile.factory.ProfileFactory
import app.ui.util.getAppComponent
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import norrovel.ClickHandler
import inject.ServiceProvider
import ui.adapter.ListAdapter
import ui.binding.CountriesBinding
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class CountriesFragment : Fragment(), CountryView {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: CountryPresenter

    /**
     * Assigned in onViewCreated, and render uses it without a check. It therefore relies on the
     * presenter being attached only in onStart, after the view exists.
     */
    lateinit var delegationAdapter: ViewStateDelegate<CountryView.ViewState>
    /**
     * Null until onViewCreated creates the search field; render skips the query sync while it is
     * null.
     */
    var searchView: SearchView? = null

    var binding: CountriesBinding? = null

    /**
     * Kept as fields so they outlive the view; after the view is recreated, the new RecyclerViews
     * get the same adapters and their delegates.
     */
    val countriesAdapter = ListAdapter<CountryView.CountryData>(0)
    val favoritesAdapter = ListAdapter<FavoriteCountry>(0)


    override fun render(viewState: CountryView.ViewState) {
        delegationAdapter.switchState(viewState)
        if (viewState is CountryView.ViewState.Loaded) {
            searchView?.let {
                // setQuery changes the text and so fires onQueryTextChange, which calls
                // filterCountries again; comparing first stops the presenter's echo of the same
                // query from looping. Passing false sets the text without submitting it.
                if (it.query.toString() != viewState.filterQuery) {
                    it.setQuery(viewState.filterQuery, false)
                }
            }
            countriesAdapter.submitList(viewState.filteredCountries)
            favoritesAdapter.submitList(viewState.favoriteCountries)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wires the presenter's dependencies by hand and registers them with the view-model factory.
        val appComponent = (requireContext().getAppComponent() as AppComponent2).appComponent
        val configSubjectProvider = ConfigSubjectProvider(appComponent.settings, 3)
        val moduleFactory = ModuleFactory.InstanceHolder.INSTANCE
        val profileFactory = ProfileFactory(configSubjectProvider, moduleFactory, 0)
        val dispatchers = ServiceProvider(profileFactory, moduleFactory, appComponent.appDispatchers, 2)
        val presenterProvider = ServiceProvider(appComponent.router, dispatchers, appComponent.clock, 1)
        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, appComponent.imageLoader)
        mapBuilder.d(CountryPresenter::class.java, presenterProvider)
        viewModelFactory = ViewModelFactory(mapBuilder.b())
        // CountryPresenter is obtained through a ViewModelProvider on this fragment, so a stored
        // instance is reused while the fragment's ViewModelStore lives. The factory built above is
        // only asked for a new one when none exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CountryPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_country, container, false)

        // Looks up every required child view; the last id tried names the missing one.
        var id = R.id.countries_container
        val countriesContainer = ViewBindings.findChildViewById(view, R.id.countries_container) as LinearLayout?
        if (countriesContainer != null) {
            id = R.id.countries_list
            val countriesList = ViewBindings.findChildViewById(view, R.id.countries_list) as RecyclerView?
            if (countriesList != null) {
                id = R.id.countries_progress
                val countriesProgress = ViewBindings.findChildViewById(view, R.id.countries_progress) as LoadingView?
                if (countriesProgress != null) {
                    id = R.id.country_toolbar
                    val countryToolbar = ViewBindings.findChildViewById(view, R.id.country_toolbar) as Toolbar?
                    if (countryToolbar != null) {
                        id = R.id.divider
                        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                            id = R.id.favorites_countries_list
                            val favoritesCountriesList =
                                ViewBindings.findChildViewById(view, R.id.favorites_countries_list) as RecyclerView?
                            if (favoritesCountriesList != null) {
                                val root = view as ConstraintLayout
                                binding = CountriesBinding(
                                    root,
                                    countriesContainer,
                                    countriesList,
                                    countriesProgress,
                                    countryToolbar,
                                    favoritesCountriesList
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id holds the id tried last. For example, if
        // country_toolbar is absent, id still equals R.id.country_toolbar. The divider is checked
        // but not kept in the binding.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        // Dropped before super so the destroyed views are not retained; the adapters stay in their
        // fields.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Paired with detach in onStop, so each start attaches this view once and each stop
        // detaches it.
        viewModel.attach(this)
    }

    override fun onStop() {
        viewModel.detach(this)
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again when the view is recreated, while these fields survive. The
        // isEmpty checks add each delegate only on the first run, so items are not handled twice.
        if (countriesAdapter.delegates.isEmpty()) countriesAdapter.addDelegate(CountryAdapter(CountrySelectionReference(viewModel)))
        if (favoritesAdapter.delegates.isEmpty()) favoritesAdapter.addDelegate(FavoriteCountryAdapter(CountrySelectionFunction(viewModel)))
        with(binding!!) {
            toolbar.setNavigationOnClickListener(
                ClickHandler(2, this@CountriesFragment)
            )
            toolbar.navigationIcon?.setTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.color_on_background
                )
            )
            // The toolbar is new with each view, so the search item is added once per view. It
            // shows as an always-visible icon that holds the SearchView as its action view.
            toolbar.menu.add(R.string.search_hint).apply {
                setIcon(R.drawable.ic_search)
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                searchView = SearchView(requireContext()).apply {
                    queryHint = getString(R.string.search_hint)
                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            query?.let {
                                viewModel.filterCountries(filterQuery = it)
                            }
                            // Returning false leaves the SearchView's own handling of the event in
                            // place.
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            newText?.let {
                                viewModel.filterCountries(filterQuery = it)
                            }
                            return false
                        }
                    })
                }
                actionView = searchView
            }
            // Loaded is tied to countriesContainer and Loading to countriesProgress; render hands
            // every state to this delegate through switchState.
            delegationAdapter =
                ViewStateDelegate<CountryView.ViewState>().also { adapter ->
                    adapter.addState(
                        clazz = CountryView.ViewState.Loaded::class.java,
                        views = *arrayOf(countriesContainer),
                    )
                    adapter.addState(
                        clazz = CountryView.ViewState.Loading::class.java,
                        views = *arrayOf(countriesProgress),
                    )
                }
            countriesList.adapter = countriesAdapter
            favoritesList.adapter = favoritesAdapter
        }
    }
}
