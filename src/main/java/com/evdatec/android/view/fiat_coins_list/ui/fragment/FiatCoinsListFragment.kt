/*
 * Shows a searchable list of coin codes for one list type, with a presenter taken from a
 * ViewModelProvider doing the filtering. The factory is injected in onCreate before the presenter
 * lookup, and each new view passes the type to the presenter in onViewCreated. The fragment is
 * attached as the presenter's view only between onStart and onStop. Typed search text goes to the
 * presenter, which answers through setState with filtered items for the adapter, while the cancel
 * button and spacer are toggled locally from the field's text.
 */
package com.evdatec.android.view.fiat_coins_list.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentFiatCoinsListBinding
import com.evdatec.android.presentation.fiat_coins_list.FiatCoinsListPresenter
import com.evdatec.android.presentation.fiat_coins_list.FiatCoinsListView
import com.evdatec.android.view.base.extension.addElevationUpdater
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.fiat_coins_list.model.FiatCoinsListType
import com.evdatec.android.view.fiat_coins_list.ui.adapter.FiatCoinAdapterDelegate
import javax.inject.Inject
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.argument
import ui.util.setTextIfChanged

class FiatCoinsListFragment : Fragment(), FiatCoinsListView {
    companion object {
        fun newInstance(type: FiatCoinsListType): Fragment =
            FiatCoinsListFragment().apply {
                this.type = type
            }
    }

    private var _binding: FragmentFiatCoinsListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: FragmentFiatCoinsListBinding
        get() = _binding!!

    private lateinit var presenter: FiatCoinsListPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<FiatCoinsListView.DataState>

    /**
     * Created once per fragment instance, so it outlives each view.
     */
    private val adapter = DefaultDelegateAdapter<String>()

    private var type: FiatCoinsListType by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lookup below, because reading the lateinit viewModelFactory first
        // would throw.
        injectComponent()

        presenter = ViewModelProvider(this, viewModelFactory)
            .get(FiatCoinsListPresenter::class.java)
    }

    private fun injectComponent() {
        requireContext().getAppComponent()
            .fiatCoinsListComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFiatCoinsListBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        presenter.setData(type)

        binding.coinsListToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<FiatCoinsListView.DataState.Data>(binding.coinsListData)
        // Error reuses the data view, so the list stays visible while the message appears in a
        // Snackbar.
        viewStateDelegate.addState<FiatCoinsListView.DataState.Error>(binding.coinsListData)
        viewStateDelegate.addState<FiatCoinsListView.DataState.Loading>(binding.coinsListProgress)
        with(binding.coinsList) {
            itemAnimator = null
            adapter = this@FiatCoinsListFragment.adapter
            addElevationUpdater(R.dimen.elevation_small, binding.coinsListToolbar)
        }

        binding.itemCoinSearch.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter.onSearchQuery(s.toString())
                updateLocalState()
            }

        })
        binding.itemCoinSearch.actionCancelSearch.setOnClickListener {
            // Clearing the text also fires afterTextChanged, so the presenter receives an empty
            // query without a separate call.
            binding.itemCoinSearch.inputSearch.text?.clear()
            updateLocalState()
        }

        // Syncs the cancel button with whatever text the field already holds when the view is
        // created.
        updateLocalState()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // The adapter field lives longer than the view, so detaching it here stops the adapter
        // from holding on to the destroyed RecyclerView.
        binding.coinsList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        // onViewCreated runs again for every recreated view, but the adapter persists, so without
        // this check a second delegate would be added.
        if (adapter.delegates.any { it is FiatCoinAdapterDelegate }) return
        adapter += FiatCoinAdapterDelegate {
            presenter.onCoinSelected(it)
        }
    }

    override fun setState(state: FiatCoinsListView.State) {
        // Shows the matching view first; the branches below only fill in content.
        viewStateDelegate.switchState(state.innerState)
        when (val innerState = state.innerState) {
            is FiatCoinsListView.DataState.Loading -> {

            }
            is FiatCoinsListView.DataState.Data -> {
                // Only PAY lists are flagged as fiat and keep the presenter's order; other types
                // are sorted by natural string order, so ["USD", "EUR"] becomes ["EUR", "USD"].
                adapter.delegates
                    .filterIsInstance<FiatCoinAdapterDelegate>()
                    .firstOrNull()
                    ?.isFiat = state.type == FiatCoinsListType.PAY
                adapter.items = if (state.type == FiatCoinsListType.PAY) {
                    innerState.filteredData
                } else {
                    innerState.filteredData.sortedBy { it }
                }
                binding.itemCoinSearch.inputSearch.setTextIfChanged(innerState.query)
            }
            is FiatCoinsListView.DataState.Error -> {
                // Literal text wins over the resource id; if both are null, no message is shown.
                val message = innerState.text
                    ?: innerState.textResId?.let(this::getString)

                message?.let(this::showMessage)
            }
            else -> {}
        }
    }

    private fun updateLocalState() {
        val query = binding.itemCoinSearch.inputSearch.text?.toString() ?: ""
        // For query "eu" the cancel button shows and the spacer is gone; for "" the button hides
        // and the spacer returns.
        binding.itemCoinSearch.actionCancelSearch.isVisible = query.isNotEmpty()
        binding.itemCoinSearch.searchEmptySpace.isGone = binding.itemCoinSearch.actionCancelSearch.isVisible
    }

    private fun showMessage(message: String) {
        // If the view is already gone, the message is dropped instead of anchored to nothing.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }
}
