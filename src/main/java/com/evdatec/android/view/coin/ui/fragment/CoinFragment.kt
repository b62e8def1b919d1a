/*
 * Shows the screen for one coin balance: a list of header, action, transaction-filter and
 * transaction rows fed by CoinPresenter, plus a delisting banner and dialogs. The fragment is
 * injected in onCreate, so the lazily created presenter can be built from the injected factory in
 * onViewCreated. There the balance object is handed to the presenter and the list and view states
 * are wired up. The presenter is attached only between onStart and onStop, and it sends state,
 * errors and navigation back through the CoinView callbacks.
 */
package com.evdatec.android.view.coin.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentCoinBinding
import com.evdatec.android.presentation.coin.CoinPresenter
import com.evdatec.android.presentation.coin.CoinView
import com.evdatec.android.presentation.coin.model.CoinListItem
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.v2.delisting.DelistingDialogFragment
import com.evdatec.android.v2.delisting.DelistingView
import com.evdatec.android.view.base.extension.TAG
import com.evdatec.android.view.base.extension.addElevationUpdater
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.coin.ui.adapter.CoinActionsAdapterDelegate
import com.evdatec.android.view.coin.ui.adapter.CoinHeaderAdapterDelegate
import com.evdatec.android.view.coin.ui.adapter.CoinTransactionFilterAdapterDelegate
import com.evdatec.android.view.coin.ui.adapter.CoinTransactionsAdapterDelegate
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.transaction_details.ui.TransactionDetailsFragment
import javax.inject.Inject
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.base.ui.extension.showIfNotExists

class CoinFragment : Fragment(), CoinView, View.OnClickListener {
    companion object {
        /**
         * The transaction ID is a plain field, not an argument, so it survives only as long as
         * this instance does.
         */
        fun newInstance(data: CoinItem.CoinBalanceObject, transactionID: Long?): Fragment =
            CoinFragment().also {
                it.data = data
                it.transactionID = transactionID
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * viewModels is lazy, so the factory must be injected before the first access to presenter;
     * onCreate does that before onViewCreated runs.
     */
    private val presenter: CoinPresenter by viewModels { viewModelFactory }

    private lateinit var viewStateDelegate: ViewStateDelegate<CoinView.DataState>
    private val adapter = DefaultDelegateAdapter<CoinListItem>()

    private var transactionID: Long? = null
    private var _binding: FragmentCoinBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding: FragmentCoinBinding
        get() = _binding!!
    internal var data: CoinItem.CoinBalanceObject by argument()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
    }

    private fun injectComponent() {
        requireContext()
            .getAppComponent()
            .coinComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The balance is handed to the presenter before any list state can arrive, which happens
        // only after attachView in onStart.
        presenter.setData(data)
        initAdapter()

        viewStateDelegate = ViewStateDelegate()
        // Each DataState subtype is tied to one view, so switchState shows the list for Data and
        // the progress indicator for Loading.
        viewStateDelegate.addState<CoinView.DataState.Data>(binding.coinSwipeRefresh)
        viewStateDelegate.addState<CoinView.DataState.Loading>(binding.coinProgress)

        binding.isDelisted.setContent {
            DelistingView(
                messageResId = R.string.pair_delisting,
                onClick = {
                    data.extra?.let {
                        showBottomDialog(it)
                    }
                }
            )
        }
        // The banner shows only when extra is set, and the click handler above checks for null
        // again before opening the dialog.
        binding.isDelisted.visibility = if (data.extra != null) View.VISIBLE else View.GONE

        with(binding.coinRecyclerView) {
            // Without an item animator, list items are not animated when the adapter's items are
            // replaced.
            itemAnimator = null
            adapter = this@CoinFragment.adapter
            addElevationUpdater(R.dimen.elevation_small, binding.coinToolbar)
        }

        binding.actionBack.setOnClickListener(this)
        binding.coinSwipeRefresh.setOnRefreshListener {
            binding.coinSwipeRefresh.isRefreshing = false
            presenter.updateData(data)
        }
        // This disables the pull gesture, so the listener above runs only if something enables the
        // layout again.
        binding.coinSwipeRefresh.isEnabled = false
        binding.actionBack
            .setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.color_on_background))
    }

    override fun onStart() {
        super.onStart()
        // The pending transaction is passed on once and then cleared, so a later onStart, for
        // example after returning from the background, passes null.
        presenter.setTransactionToOpen(transactionID)
        transactionID = null
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    private fun initAdapter() {
        // The adapter is a field, so it outlives the view; without this guard each recreated view
        // would register the delegates again.
        if (adapter.delegates.isNotEmpty()) return
        adapter += CoinHeaderAdapterDelegate(this)
        adapter += CoinActionsAdapterDelegate(this)
        adapter += CoinTransactionFilterAdapterDelegate(this) {
            presenter.updateTransactionFilter(it)
        }
        adapter += CoinTransactionsAdapterDelegate {
            presenter.openTransaction(it)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        // View IDs not listed here are ignored.
        when (view.id) {
            R.id.action_deposit -> {
                presenter.openDeposit()
            }
            R.id.action_withdraw -> {
                presenter.openWithdraw()
            }
            R.id.fab_buy -> {
                presenter.openBuy()
            }
            R.id.fab_sort -> {
                presenter.changeSort()
            }
            R.id.fab_trade -> {
                presenter.openTrade()
            }
            R.id.fab_staking -> {
                presenter.openStaking()
            }
            R.id.action_back -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun setState(state: CoinView.State) {
        // The view is switched for every state, but the list items change only for Data; other
        // states keep the last items shown.
        viewStateDelegate.switchState(state.innerState)

        when (val innerState = state.innerState) {
            is CoinView.DataState.Data -> {
                adapter.items = innerState.items
            }
            else -> {}
        }
    }

    override fun showEmailError(email: String) {
        // The fragment may have no view when the presenter calls this, and then no snackbar is
        // shown.
        val parentView = view ?: return
        val message = requireContext().getString(R.string.email_confirmation, email)
        parentView.showCustomSnackbar(message, R.drawable.ic_email_confirmation)
    }

    override fun showLoading() {
        (requireActivity() as? MainActivity)?.showProgress()
    }

    override fun hideLoading() {
        (requireActivity() as? MainActivity)?.hideProgress()
    }

    override fun showError(message: String) {
        view?.showCustomSnackbar(message, R.drawable.ic_error)
    }

    override fun showTransaction(transaction: TxHistoryObject) {
        TransactionDetailsFragment
            .newInstance(data, transaction, adapter.items.filterIsInstance<CoinListItem.Header>().firstNotNullOf { it.pairPrice })
            .showIfNotExists(childFragmentManager, TransactionDetailsFragment.TAG)
    }

    fun showBottomDialog(extra: CurrencyExtra) {
        // The timestamp is null when autoState is null, and it is passed to the dialog as it is.
        val date = extra.autoState?.timestamp
        val deposit = extra.depositBlock
        val withdraw = extra.withdrawBlock
        DelistingDialogFragment
            .newInstance(date, withdraw, deposit)
            .show(childFragmentManager, null)
    }
}
