/*
 * Shows a searchable country list above a favorites list and passes selections and search text to
 * a presenter that is held as a ViewModel. The presenter is obtained after injection in onCreate,
 * attached in onStart and detached in onStop. While attached, it pushes State objects into
 * setState, which switches between the list container and a progress view and fills both adapters.
 * The views live in a binding that exists only between onCreateView and onDestroyView.
 */
package com.evdatec.android.view.country.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentCountryBinding
import com.evdatec.android.presentation.country.CountryPresenter
import com.evdatec.android.presentation.country.CountryView
import com.evdatec.android.presentation.country.CountryView.CountryData
import com.evdatec.android.presentation.country.CountryView.State
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.country.model.FavoriteCountry
import com.evdatec.android.view.country.ui.adapter.CountryAdapterDelegate
import com.evdatec.android.view.country.ui.adapter.FavoriteCountryAdapterDelegate

import javax.inject.Inject

import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

class CountryFragment : Fragment(), CountryView {

    private var _binding: FragmentCountryBinding? = null

    /**
     * Throws if it is used outside the view's lifetime, when _binding is null.
     */
    val binding: FragmentCountryBinding get() = _binding!!

    private lateinit var presenter: CountryPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<CountryView.State>

    /**
     * Kept so setState can sync the query text back into the search box. It stays null until
     * onViewCreated builds it.
     */
    private var search: SearchView? = null

    private val countriesAdapter: DefaultDelegateAdapter<CountryData> = DefaultDelegateAdapter()
    private val favoriteCountriesAdapter: DefaultDelegateAdapter<FavoriteCountry> =
        DefaultDelegateAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        // Needs viewModelFactory, so injectComponent must run first. A ViewModelProvider scoped to
        // this fragment returns the same presenter across configuration changes.
        presenter = ViewModelProvider(this, viewModelFactory)[CountryPresenter::class.java]
    }

    private fun injectComponent() {
        requireContext().getAppComponent().countryComponentBuilder().build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCountryBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The method references inside need the presenter, which onCreate has already set by this
        // point.
        initAdapters()
        binding.countryToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.countryToolbar.navigationIcon?.setTintList(
            ContextCompat.getColorStateList(requireContext(), R.color.color_on_background)
        )
        // The search item is added to the toolbar menu in code. Its action view is the SearchView
        // created below.
        val search = binding.countryToolbar.menu.add(R.string.search_hint)
        search.setIcon(R.drawable.ic_search)
        search.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val sv = SearchView(requireContext())
        this.search = sv
        sv.queryHint = getString(R.string.search_hint)
        // Both submits and every text change go to the presenter, which does the filtering. Null
        // text is ignored.
        sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { presenter.setFilterQuery(it) }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { presenter.setFilterQuery(it) }
                return true
            }
        })
        search.actionView = sv
        // Created anew for each view, because the states it maps point at this binding's views.
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState(
            CountryView.State.Data::class.java,
            binding.countriesContainer
        )
        viewStateDelegate.addState(
            CountryView.State.Loading::class.java,
            binding.countriesProgress
        )
        binding.countriesList.adapter = countriesAdapter
        binding.favoritesCountriesList.adapter = favoriteCountriesAdapter
    }

    override fun onStart() {
        super.onStart()
        // Paired with detachView in onStop, so the view is attached once per start.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Releases the binding so the fragment holds no destroyed views. The adapters are fields
        // and outlive the view.
        _binding = null
        super.onDestroyView()
    }

    private fun initAdapters() {
        // The adapters survive a view rebuild, so delegates are added only on the first
        // onViewCreated. Without this check, each recreated view would register another delegate
        // on each adapter.
        if (countriesAdapter.delegates.isNotEmpty()) return
        countriesAdapter += CountryAdapterDelegate(presenter::onCountrySelected)
        favoriteCountriesAdapter += FavoriteCountryAdapterDelegate(presenter::onCountrySelected)
    }

    override fun setState(state: State) {
        // Visibility switches first for every state; only Data also updates content.
        viewStateDelegate.switchState(state)
        when (state) {
            is State.Data -> {
                // Only push the query back into the search view when it differs, to avoid resetting the cursor
                search?.let {
                    // For example, if the box shows "fra" and the state carries "fra", nothing is
                    // set. The listener returns true, so typing already stores the text.
                    if (it.query.toString() != state.filterQuery) {
                        it.setQuery(state.filterQuery, false)
                    }
                }
                // Both lists come already filtered from the presenter; the fragment does no
                // filtering itself.
                countriesAdapter.items = state.filteredCountries
                favoriteCountriesAdapter.items = state.favoriteCountries
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no argument bundle.
         */
        fun newInstance(): Fragment {
            return CountryFragment()
        }
    }
}
