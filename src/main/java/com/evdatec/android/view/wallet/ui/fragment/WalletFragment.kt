/*
 * Shows the wallet screen by rendering states from a presenter obtained through an injected
 * view-model factory. A view-state delegate switches between a content scroll for data and a
 * progress indicator for loading. On data, the item list is split by item type and each section
 * delegate gets the first matching item or null. The presenter is attached in onViewCreated and
 * willAppear and detached in onDestroyView and willHide. Injection must run in onCreate before the
 * presenter is first read, because the viewModels lambda reads viewModelFactory.
 */
package com.evdatec.android.view.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentWalletBinding
import com.evdatec.android.presentation.wallet.WalletPresenter
import com.evdatec.android.presentation.wallet.WalletView
import com.evdatec.android.presentation.wallet.model.WalletItem
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.wallet.ui.adapter.WalletCoinAdapterDelegate
import com.evdatec.android.view.wallet.ui.adapter.WalletCoinsHeaderAdapterDelegate
import com.evdatec.android.view.wallet.ui.adapter.WalletEcosystemAdapterDelegate
import com.evdatec.android.view.wallet.ui.adapter.WalletHeaderAdapterDelegate
import com.evdatec.android.view.wallet.ui.adapter.WalletKycAlertAdapterDelegate
import javax.inject.Inject
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.navigation.navigator.TabInternalFragment

class WalletFragment : Fragment(), WalletView, TabInternalFragment {

    companion object {
        fun newInstance(): Fragment =
            WalletFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access from the injected factory, so reading it before
     * injectComponent would fail on the uninitialized lateinit field.
     */
    private val presenter: WalletPresenter
            by viewModels { viewModelFactory }

    private var _binding: FragmentWalletBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the !! throws
     * NullPointerException whenever _binding is null.
     */
    val binding: FragmentWalletBinding
        get() = _binding!!
    private lateinit var viewStateDelegate: ViewStateDelegate<WalletView.DataState>
    private lateinit var walletKycAlertAdapterDelegate: WalletKycAlertAdapterDelegate
    private lateinit var walletHeaderAdapterDelegate: WalletHeaderAdapterDelegate
    private lateinit var walletEcosystemAdapterDelegate: WalletEcosystemAdapterDelegate
    private lateinit var walletCoinsHeaderAdapterDelegate: WalletCoinsHeaderAdapterDelegate
    private lateinit var walletCoinAdapterDelegate: WalletCoinAdapterDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which is the first place the presenter is read.
        injectComponent()
    }

    private fun injectComponent() {
        requireContext().appComponent
            .walletComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built anew for each view, since the registered views belong to the current binding; Data
        // shows the scroll and Loading shows the progress view.
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<WalletView.DataState.Data>(binding.walletContentScroll)
        viewStateDelegate.addState<WalletView.DataState.Loading>(binding.walletProgress)

        binding.actionNotification.setOnClickListener {
            // No action assigned
        }

        binding.actionSettings.setOnClickListener {
            presenter.openProfile()

        }

        initAdapter()
        // Attached only after initAdapter, because setState reads the lateinit section delegates
        // and would throw if they were not yet assigned.
        presenter.attachView(this)
        binding.actionSettings.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.color_on_background)
        )
    }

    override fun onDestroyView() {
        // Detached before the binding is cleared so that later presenter callbacks do not reach
        // views of a destroyed binding.
        presenter.detachView(this)
        _binding = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        binding.apply {
            // The KYC alert and coin delegates receive the whole binding, while the other three
            // receive a single included item layout.
            walletKycAlertAdapterDelegate = WalletKycAlertAdapterDelegate(this) { kycResponse ->

                presenter.openKyc(kycResponse.risk, requireActivity())
            }
            walletHeaderAdapterDelegate = WalletHeaderAdapterDelegate(itemWalletHeader, presenter::openDeposit, presenter::openWithdraw)
            walletEcosystemAdapterDelegate = WalletEcosystemAdapterDelegate(itemWalletEcosystemAccount, presenter::openEcosystem)
            walletCoinsHeaderAdapterDelegate = WalletCoinsHeaderAdapterDelegate(itemWalletCoinsHeader, presenter::openSort)
            walletCoinAdapterDelegate = WalletCoinAdapterDelegate(this, presenter::onCoinClicked)
        }
    }

    override fun setState(state: WalletView.State) {
        // Called for every state, but only a Data state below updates section contents; other
        // states just switch the visible view.
        viewStateDelegate.switchState(state.innerState)

        when (val innerState = state.innerState) {
            is WalletView.DataState.Data -> {
                val items = innerState.items
                // find returns the first item of each type, and as? turns a missing item into
                // null; for a list with no KycAlert, the alert delegate gets setData(null).
                walletKycAlertAdapterDelegate.setData(items.find { item -> item is WalletItem.KycAlert } as? WalletItem.KycAlert)
                walletHeaderAdapterDelegate.setData(items.find { item -> item is WalletItem.Header } as? WalletItem.Header)
                walletEcosystemAdapterDelegate.setData(items.find { item -> item is WalletItem.Ecosystem } as? WalletItem.Ecosystem)
                walletCoinsHeaderAdapterDelegate.setData(items.find { item -> item is WalletItem.CoinsHeader } as? WalletItem.CoinsHeader)
                walletCoinAdapterDelegate.setData(items.find { item -> item is WalletItem.Coins } as? WalletItem.Coins)
            }
            else -> {}
        }
    }

    override fun showError(message: String?) {
        // Anchored to the toolbar, and a null message falls back to the generic error string.
        Snackbar.make(binding.toolbar, message ?: getString(R.string.error_generic), Snackbar.LENGTH_LONG).show()
    }

    override fun showEmailError(email: String) {
        // The safe call makes this a no-op when the fragment has no view.
        view?.showCustomSnackbar(
            text = requireContext().getString(R.string.email_confirmation, email),
            drawable = R.drawable.ic_email_confirmation
        )
    }
    
    /**
     * Hiding the tab detaches the presenter while keeping the view, and willAppear reattaches it.
     */
    override fun willHide() {
        presenter.detachView(this)
    }
    
    override fun willAppear() {
        presenter.attachView(this)
    }
}
