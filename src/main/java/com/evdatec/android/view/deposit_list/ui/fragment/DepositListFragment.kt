/*
 * Screen showing a searchable list of deposit items, driven by a presenter taken from
 * ViewModelProvider. The presenter is attached only between onStart and onStop and pushes states
 * through setState. setState feeds a debounced loading stream, switches the visible content, fills
 * the adapter and mirrors the query, or shows an error toast. Typing forwards the query to the
 * presenter and swaps the cancel button with a spacer. Tapping an item publishes it as a fragment
 * result and navigates back. The binding exists only from onCreateView to onDestroyView, and the
 * loading subscription is cleared before the binding is released.
 */
package com.evdatec.android.view.deposit_list.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentDepositListBinding
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.presentation.deposit_list.DepositListPresenter
import com.evdatec.android.presentation.deposit_list.DepositListView
import com.evdatec.android.view.base.extension.addElevationUpdater
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.deposit_list.ui.adapter.EvdaTecAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ui.util.setTextIfChanged

class DepositListFragment : Fragment(), DepositListView {
    private var _binding: FragmentDepositListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    private lateinit var presenter: DepositListPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<DepositListView.State>
    private val adapter = DefaultDelegateAdapter<DepositItem>()

    /**
     * Carries true for Loading and false for any other state. The debounced subscriber turns these
     * values into progress visibility.
     */
    private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because the factory used on the next line is lateinit and is filled by
        // this injection.
        injectComponent()
        // Scoped to this fragment, so the same presenter survives view recreation and
        // configuration changes.
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(DepositListPresenter::class.java)
    }

    private fun injectComponent() {
        requireContext()
            .getAppComponent()
            .depositComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDepositListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()

        binding.depositListToolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.depositListToolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.color_on_background))

        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<DepositListView.State.Data>(binding.depositData)

        with(binding.depositList) {
            itemAnimator = null
            adapter = this@DepositListFragment.adapter
            addElevationUpdater(R.dimen.elevation_small, binding.depositSearchContainer)
        }

        binding.itemCoinSearch.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The presenter receives every edit, including an empty string after clearing. Any
                // resulting filtering arrives back through setState.
                presenter.onSearchQuery(s.toString())
                updateLocalState()
            }
        })

        binding.itemCoinSearch.actionCancelSearch.setOnClickListener {
            binding.itemCoinSearch.inputSearch.text?.clear()
            updateLocalState()
        }
        // Sets the initial visibility from whatever text the field holds, so an empty field hides
        // the cancel button and shows the spacer.
        updateLocalState()

        // Debounced so that short loading phases don't flash the progress view
        compositeDisposable += loadingSubject
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.depositProgress.visibility = if (it) View.VISIBLE else View.GONE
            }
    }

    override fun onStart() {
        super.onStart()
        // The presenter calls setState only while attached, which keeps its updates inside the
        // window where the binding exists.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Cleared before nulling the binding, so a pending debounced emission cannot touch a
        // released view.
        compositeDisposable.clear()
        _binding = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        // The adapter is a fragment field that outlives the view, so this guard keeps
        // onViewCreated from adding the delegate again after view recreation.
        if (adapter.delegates.isNotEmpty()) return
        adapter += EvdaTecAdapterDelegate {
            // A listener registered for DATA_REQUEST_KEY receives the tapped DepositItem under
            // DATA_KEY. The result is set before going back.
            setFragmentResult(
                DATA_REQUEST_KEY,
                bundleOf(DATA_KEY to it)
            )
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun setState(state: DepositListView.State) {
        // Emitted before switching state, so every state, including Data and Error, clears a
        // pending loading signal.
        loadingSubject.onNext(state is DepositListView.State.Loading)
        viewStateDelegate.switchState(state)

        when (state) {
            is DepositListView.State.Data -> {
                adapter.items = state.filteredData
                // Writes the presenter's query back into the search field, keeping the field in
                // line with the query the list was filtered by.
                binding.itemCoinSearch.inputSearch.setTextIfChanged(state.query)
            }
            is DepositListView.State.Error -> {
                // The error is only shown as a toast. The list keeps whatever items it already
                // had.
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
            }
            else -> Unit
        }
    }

    private fun updateLocalState() {
        // A null text becomes "", so an untouched field counts as empty.
        val query = binding.itemCoinSearch.inputSearch.text?.toString().orEmpty()

        binding.itemCoinSearch.actionCancelSearch.visibility =
            if (query.isNotEmpty()) View.VISIBLE else View.GONE

        // The spacer is always the opposite of the cancel button: exactly one of the two is
        // visible.
        binding.itemCoinSearch.searchEmptySpace.visibility =
            if (binding.itemCoinSearch.actionCancelSearch.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    companion object {

        const val DATA_REQUEST_KEY = "DATA_REQUEST_KEY"
        const val DATA_KEY = "DATA_KEY"

        /**
         * Takes no arguments; the fragment gets all its data from the presenter.
         */
        fun newInstance(): Fragment =
            DepositListFragment()
    }
}
