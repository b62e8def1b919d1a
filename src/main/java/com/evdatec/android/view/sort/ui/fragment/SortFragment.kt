/*
 * Shows the list of sort options and forwards the user's choices to a SortPresenter. The presenter
 * comes from a ViewModelProvider after dependency injection, so it outlives view recreation. It is
 * attached as the view only between onStart and onStop and pushes states through setState. Row
 * taps and icon taps from the adapter delegate call presenter.setData and presenter.reverseOrder.
 */
package com.evdatec.android.view.sort.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.evdatec.android.databinding.FragmentSortBinding
import com.evdatec.android.presentation.sort.SortPresenter
import com.evdatec.android.presentation.sort.SortView
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.sort.model.SortListItem
import com.evdatec.android.view.sort.ui.adapter.SortItemAdapterDelegate

import javax.inject.Inject

import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

class SortFragment : Fragment(), SortView {
    private lateinit var presenter: SortPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter = DefaultDelegateAdapter<SortListItem>()

    private var _binding: FragmentSortBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: FragmentSortBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the provider call, since viewModelFactory is filled in by injection.
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory).get(SortPresenter::class.java)
    }

    private fun injectComponent() {
        requireContext().appComponent
            .sortComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSortBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()

        with(binding) {
            sortToolbar.setNavigationOnClickListener { activity?.onBackPressed() }

            sortList.adapter = adapter
            // With no item animator, replacing the items redraws the rows without change
            // animations.
            sortList.itemAnimator = null
        }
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
        // Drops the binding so the fragment holds no views after they are destroyed, while the
        // fragment itself may live on.
        _binding = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        // The adapter is a field that survives view recreation, so the delegate is added only on
        // the first onViewCreated. It needs presenter, which is set in onCreate.
        if (adapter.delegates.isNotEmpty()) return
        adapter += SortItemAdapterDelegate(presenter::setData, presenter::reverseOrder)
    }

    override fun setState(state: SortView.State) {
        // Any state other than Data leaves the list unchanged.
        if (state is SortView.State.Data) {
            adapter.items = state.data
        }
    }

    companion object {
        fun newInstance(): Fragment = SortFragment()
    }
}
