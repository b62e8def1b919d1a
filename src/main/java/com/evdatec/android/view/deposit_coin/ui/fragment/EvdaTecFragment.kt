/*
 * Shows the deposit screen for one coin: a toolbar, two Compose switchers for picking a chain and
 * an address, and view-based delegates for the address, text and limits blocks. The presenter
 * comes from an injected factory in onCreate and gets the DepositItem again on every onStart.
 * While attached it pushes rendered state back through setState. Switcher taps write the picked
 * indices into the presenter's state flows and then call updateAddress, and a fragment result
 * under "DATA_REQUEST_KEY" swaps in a new item. The binding exists only between onCreateView and
 * onDestroyView, and attaching in onStart and detaching in onStop keeps setState calls inside that
 * window.
 */
package com.evdatec.android.view.deposit_coin.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentEvdaTecBinding
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.presentation.deposit_coin.EvdaTecPresenter
import com.evdatec.android.presentation.deposit_coin.EvdaTecView
import com.evdatec.android.v2.intentswitcher.ui.MutableIntentSwitcher
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.deposit_coin.model.DepositListItem
import com.evdatec.android.view.deposit_coin.ui.adapter.DepositAddressDelegate
import com.evdatec.android.view.deposit_coin.ui.adapter.DepositTextDelegate
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbar
import com.evdatec.android.view.wallet.ui.delegate.LimitsDelegate
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.argument
import javax.inject.Inject

class EvdaTecFragment : Fragment(R.layout.fragment_deposit_coin), EvdaTecView {
    companion object {
        /**
         * The item is stored in the argument-backed data property before the fragment is attached,
         * so it is readable from onCreate onward.
         */
        fun newInstance(data: DepositItem): Fragment =
            EvdaTecFragment().apply {
                this.data = data
            }
    }

    /**
     * Filled by injectComponent; it is lateinit, so the presenter lookup in onCreate would throw
     * if injection had not run first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var presenter: EvdaTecPresenter
    private var _binding: FragmentEvdaTecBinding? = null
    /**
     * checkNotNull throws IllegalStateException when this is read before onCreateView or after
     * onDestroyView clears _binding.
     */
    val binding: FragmentEvdaTecBinding get() = checkNotNull(_binding)

    private lateinit var viewStateDelegate: ViewStateDelegate<EvdaTecView.DataState>
    private lateinit var depositAddressDelegate: DepositAddressDelegate
    private lateinit var depositTextDelegate: DepositTextDelegate
    private lateinit var limitsDelegate: LimitsDelegate

    private var data: DepositItem by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the next line, which reads viewModelFactory.
        injectComponent()
        // Scoping the provider to this fragment returns the same presenter instance for as long as
        // the fragment's ViewModel store lives, including across view recreation.
        presenter = ViewModelProvider(this, viewModelFactory)[EvdaTecPresenter::class.java]
        // A bundle with no DepositItem under "DATA_KEY" changes nothing. Any exception while
        // reading or applying it is printed and swallowed, so the current item stays in place.
        setFragmentResultListener("DATA_REQUEST_KEY") { _, bundle ->
            try {
                bundle.getParcelable<DepositItem>("DATA_KEY")?.let {
                    data = it
                    presenter.setData(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun injectComponent() {
        requireContext().appComponent.depositComponentBuilder().build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEvdaTecBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.evdaTecToolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.color_on_background))
        binding.evdaTecToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // The currency is nullable, so its name is passed to the format string as a possibly null
        // value.
        binding.evdaTecToolbar.title = getString(R.string.deposit_title, data.currency?.name)
        // Ties the composition to the fragment's view lifecycle, so it is disposed together with
        // the view rather than when the window detaches.
        binding.chainChooseTab.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.chainChooseTab.setContent {
            // collectAsState recomposes the switcher whenever either flow emits.
            val selectedCurrencyIndex by presenter.pickedWalletCurrency.collectAsState()
            val walletCurrencyObjects by presenter.walletCurrencies.collectAsState()
            AppTheme(false) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colors.background
                ) {
                    // The address index is reset to 0 before the currency changes, because the new
                    // currency may have fewer addresses. For example, with address 2 picked on a
                    // currency that has three, switching to a currency with two would otherwise
                    // leave the index past the end. updateAddress runs only after both values are
                    // set.
                    MutableIntentSwitcher(
                        selectedIndex = selectedCurrencyIndex,
                        onSelected = { index, _ ->
                            presenter.pickedDepositAddress.value = 0
                            presenter.pickedWalletCurrency.value = index
                            presenter.updateAddress()
                        },
                        objects = walletCurrencyObjects
                    )
                }
            }
        }
        binding.addressChooseTab.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.addressChooseTab.setContent {
            val selectedCurrencyIndex by presenter.pickedWalletCurrency.collectAsState()
            val selectedAddressIndex by presenter.pickedDepositAddress.collectAsState()
            val depositAddressesObjects by presenter.depositAddresses.collectAsState()
            AppTheme(false) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colors.background
                ) {
                    // The address switcher is shown only when some currency offers more than one address
                    if (depositAddressesObjects.isNotEmpty() && depositAddressesObjects.any { it.size > 1 } ) {
                        // Indexes the per-currency address lists with the picked currency index,
                        // so it relies on that index staying within depositAddressesObjects.
                        MutableIntentSwitcher(
                            selectedIndex = selectedAddressIndex,
                            onSelected = { index, _ ->
                                presenter.pickedDepositAddress.value = index
                                presenter.updateAddress()
                            },
                            objects = depositAddressesObjects[selectedCurrencyIndex]
                        )
                    }
                }
            }
        }

        // Registers which view belongs to each DataState, so that switchState can show the address
        // block for Data and the progress view for Loading.
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<EvdaTecView.DataState.Data>(binding.itemDepositAddress)
        viewStateDelegate.addState<EvdaTecView.DataState.Loading>(binding.evdaTecProgress)

        depositTextDelegate = DepositTextDelegate(binding.itemDepositText)
        // The limits block's action starts KYC through initKyc.
        limitsDelegate = LimitsDelegate(binding.itemDepositLimits, { initKyc() })
        // The address delegate gets the binding and presenter directly, and its callback asks the
        // presenter to change the coin.
        depositAddressDelegate = DepositAddressDelegate(binding, presenter, { presenter.changeCoin() })
    }

    override fun onStart() {
        super.onStart()
        // The view is attached before setData, so state produced by setData has a view to reach.
        presenter.attachView(this)
        presenter.setData(data)
    }

    override fun onStop() {
        // Detaching before super.onStop stops state pushes while the fragment is not visible.
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        _binding = null
        // Resolves the theme's status bar color and restores it, undoing the red color that
        // setState applies for limited deposits.
        requireActivity().window.statusBarColor = requireContext().resolveColorAttribute(android.R.attr.statusBarColor)
        super.onDestroyView()
    }

    override fun setState(state: EvdaTecView.State) {
        // The visible block is switched first, then the Data branch fills the delegates.
        viewStateDelegate.switchState(state.innerState)

        if (state.innerState is EvdaTecView.DataState.Data) {
            getDepositListItem<DepositListItem.Address>(state.innerState)?.let {
                depositAddressDelegate.setData(it)
            }
            // The red status bar and toolbar tint are only applied here. A later state without a
            // limit does not reset them within the same view; only onDestroyView restores the
            // status bar.
            if (state.innerState.withLimit) {
                val color = AppCompatResources.getColorStateList(requireContext(), R.color.color_overlay_red_kyc)
                requireActivity().window.statusBarColor = color.defaultColor
                binding.evdaTecToolbar.backgroundTintList = color
            }
            getDepositListItem<DepositListItem.Text>(state.innerState)?.let {
                depositTextDelegate.setData(it)
            }
            getDepositListItem<DepositListItem.Limits>(state.innerState)?.let {
                renderLimits(it)
            }
        }
    }

    /**
     * Returns the first element of type T, or null when the state, its list or a match is absent.
     * For a list [Text, Address, Text] with T = Text, the first Text is returned.
     */
    private inline fun <reified T : DepositListItem> getDepositListItem(state: EvdaTecView.DataState.Data?): T? =
        state?.data?.firstNotNullOfOrNull { if (it is T) it else null }

    override fun initKyc() {
        presenter.initKyc(requireActivity())
    }

    /**
     * Maps the only Message case to the generic network error text.
     */
    override fun showMessage(message: EvdaTecView.Message) {
        when (message) {
            EvdaTecView.Message.ServerDataError -> showMessage(null, R.string.network_getdata_error)
        }
    }

    /**
     * A non-null message takes precedence, and textResId is used only when message is null.
     */
    override fun showMessage(message: String?, textResId: Int, errorAction: (() -> Unit)?) {
        view?.showCustomSnackbar(
            text = message ?: getString(textResId),
            drawable = R.drawable.ic_error,
            duration = CustomSnackbar.CUSTOM_LONG_DURATION,
            onClick = errorAction
        )
    }

    /**
     * Missing limit values become 0.0, so a null total and a null usage render as a zero limit
     * with nothing used.
     */
    private fun renderLimits(data: DepositListItem.Limits) {
        limitsDelegate.setData(
            depositOrWithdraw = LimitsDelegate.DepositOrWithdraw.Deposit,
            total = data.depositLimitAsDouble ?: 0.0,
            used = data.depositUsageAsDouble ?: 0.0,
            removeLimitsInProgress = data.isLoading
        )
    }
}
