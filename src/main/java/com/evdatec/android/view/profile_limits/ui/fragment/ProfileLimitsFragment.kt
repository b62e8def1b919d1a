/*
 * Shows the user's deposit and withdraw limits as a list, plus an explanation text and a button
 * that calls the presenter's initKyc. onCreate injects the factory and gets the presenter from
 * ViewModelProvider. onViewCreated sets up the adapter, requests data and maps each state to the
 * view it makes visible. Between onStart and onStop the presenter is attached and pushes states
 * through setState. On Data, setState fills the explanation and the list; on Error it shows a
 * snackbar. The binding exists only between onCreateView and onDestroyView.
 */
package com.evdatec.android.view.profile_limits.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentProfileLimitsBinding
import com.evdatec.android.presentation.profile_limits.ProfileLimitsPresenter
import com.evdatec.android.presentation.profile_limits.ProfileLimitsView
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.profile_limits.model.LimitsListItem
import com.evdatec.android.view.profile_limits.ui.adapter.ProfileLimitsAdapterDelegate

import javax.inject.Inject

import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

class ProfileLimitsFragment : Fragment(), ProfileLimitsView {
    companion object {
        fun newInstance(): Fragment = ProfileLimitsFragment()
    }

    private var _binding: FragmentProfileLimitsBinding? = null
    /**
     * Throws if read outside the onCreateView–onDestroyView window, because _binding is null
     * there.
     */
    val binding: FragmentProfileLimitsBinding get() = _binding!!

    private lateinit var presenter: ProfileLimitsPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<ProfileLimitsView.State>

    /**
     * Created with the fragment rather than the view, so it and its delegates survive view
     * recreation; initAdapter relies on this.
     */
    private val adapter = DefaultDelegateAdapter<LimitsListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        // Must follow inject(), because viewModelFactory is only set there.
        presenter = ViewModelProvider(this, viewModelFactory).get(ProfileLimitsPresenter::class.java)
    }

    private fun inject() {
        requireContext()
            .getAppComponent()
            .profileComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentProfileLimitsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        // Runs on every view creation, so data is requested again whenever the view is recreated.
        presenter.getData()
        binding.evriBexToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Data and Error both show the content view; only Loading shows the progress view.
        viewStateDelegate = ViewStateDelegate<ProfileLimitsView.State>().apply {
            addState<ProfileLimitsView.State.Data>(binding.evriBexContent)
            addState<ProfileLimitsView.State.Loading>(binding.evriBexProgress)
            addState<ProfileLimitsView.State.Error>(binding.evriBexContent)
        }
        binding.evriBexList.adapter = adapter
        // Runs once, after the KYC button is first laid out. Example: a bottom padding of 16 and a
        // button height of 56 give 72.
        binding.actionKyc.doOnLayout {
            if (binding.evriBexList.bottom > it.top) {
                // The bottom of the list is hidden under the kyc button
                binding.evriBexList.setPadding(
                    binding.evriBexList.paddingLeft,
                    binding.evriBexList.paddingTop,
                    binding.evriBexList.paddingRight,
                    binding.evriBexList.paddingBottom + it.height,
                )
            }
        }
        binding.actionKyc.setOnClickListener {
            initKyc()
        }
    }

    override fun onStart() {
        super.onStart()
        // Attachment is limited to the started state, so the presenter only addresses the view
        // between onStart and onStop.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be released while the fragment lives on;
        // any binding access after this throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * On Error, literal text is preferred over the string resource, and nothing is shown when both
     * are null.
     */
    override fun setState(state: ProfileLimitsView.State) {
        viewStateDelegate.switchState(state)
        if (state is ProfileLimitsView.State.Data) {
            // The deposit limit fills the first placeholder and the withdraw limit the second,
            // both formatted as euros.
            binding.evriBexKycExplanation.text = getString(
                R.string.profile_limits_explanation,
                CurrencyFormatter.formatEuros(state.data.depositLimit.toDouble(), true),
                CurrencyFormatter.formatEuros(state.data.withdrawLimit.toDouble(), true)
            )
            adapter.items = state.items
        } else (state as? ProfileLimitsView.State.Error)?.let {
            (it.text ?: (it.textResId?.let { resId -> getString(resId) }))?.let(::showMessage)
        }
    }

    private fun initAdapter() {
        // Because the adapter outlives the view, the delegate is added only on the first view
        // creation and never again.
        if (adapter.delegates.isNotEmpty()) return
        adapter += ProfileLimitsAdapterDelegate {
            initKyc()
        }
    }
    private fun showMessage(message: String) {
        view?.let {
            // Nothing is shown if the view is already gone.
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun initKyc() {
        // requireActivity throws if the fragment is not attached to an activity.
        presenter.initKyc(requireActivity())
    }
}
