/*
 * Shows the KYC limit screen, where the user can go back or start KYC verification through a
 * presenter. The presenter comes from ViewModelProvider, so it survives view recreation. It holds
 * this fragment as its view only between onStart and onStop and pushes states that a
 * ViewStateDelegate maps to visible layout groups. Injection must run in onCreate before the
 * provider is built, because the factory is field-injected.
 */
package com.evdatec.android.view.kyc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.databinding.FragmentKycLimitBinding
import com.evdatec.android.presentation.kyc.KycPresenter
import com.evdatec.android.presentation.kyc.KycView
import com.evdatec.android.view.base.extension.appComponent
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import javax.inject.Inject

class KycLimitFragment : Fragment(), KycView {
    companion object {
        fun newInstance(): Fragment = KycLimitFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var presenter: KycPresenter
    private lateinit var viewStateDelegate: ViewStateDelegate<KycView.State>

    private var _binding: FragmentKycLimitBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(KycPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentKycLimitBinding.inflate(inflater, container, false)
            .apply { _binding = this }
            .root

    private fun injectComponent() =
        requireContext().appComponent.kycComponentBuilder()
            .build()
            .inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.kycLimitToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<KycView.State.Data>(binding.kycLimitData)
        // Loading keeps the data layout visible and also shows the progress view.
        viewStateDelegate.addState<KycView.State.Loading>(
            binding.kycLimitData,
            binding.kycLimitProgress
        )
        binding.actionCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.actionKyc.setOnClickListener { presenter.initKyc(requireActivity()) }
    }

    override fun onStart() {
        super.onStart()
        // Attach here and detach in onStop must stay paired, so the presenter holds this view only
        // while the fragment is started.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // A fresh delegate drops references to the destroyed views. onViewCreated registers the
        // states again when a new view is created.
        viewStateDelegate = ViewStateDelegate()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Shows the views that onViewCreated registered for this state's class.
     */
    override fun setState(state: KycView.State) =
        viewStateDelegate.switchState(state)
}
