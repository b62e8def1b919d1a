/*
 * Shows a searchable coin list for choosing a coin to withdraw or a coin to sell or buy in the
 * exchanger, with all data and decisions coming from a view-model presenter. Dependencies must be
 * injected in onCreate before the adapter is built, because the adapter delegates bind presenter
 * methods and the presenter is created through the injected factory. While attached (onStart to
 * onStop, or willAppear to willHide for tab switches) the presenter pushes State objects to
 * setState. Each state redraws the toolbar, list and empty label, and feeds a debounced progress
 * indicator. Picking a coin in withdraw mode also posts a fragment result.
 */
package com.evdatec.android.view.withdraw_list.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentWithdrawListBinding
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.presentation.withdraw_list.WithdrawListPresenter
import com.evdatec.android.presentation.withdraw_list.WithdrawListView
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.view.base.extension.addElevationUpdater
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.coins.adapter.CoinAdapterDelegate
import com.evdatec.android.view.coins.adapter.SearchCoinAdapterDelegate
import com.evdatec.android.view.exchanger.ui.adapter.CoinPairAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.navigation.navigator.TabInternalFragment
import ru.zentano.android.view.navigation.ui.listener.BackButtonListener

class WithdrawListFragment : Fragment(),
    WithdrawListView,
    BackButtonListener,
    TabInternalFragment {

    companion object {
        /**
         * Request key a parent must listen on to receive the chosen coin; COIN_DATA_KEY names the
         * WithdrawCoinData entry inside that result bundle.
         */
        const val COIN_DATA_TO_WITHDRAW_REQUEST_KEY = "COIN_DATA_TO_WITHDRAW_REQUEST_KEY"
        const val COIN_DATA_KEY = "COIN_DATA_KEY"

        fun newInstance(params: WithdrawListView.Params): Fragment =
            WithdrawListFragment().apply {
                this.params = params
            }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentWithdrawListBinding? = null
    val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<WithdrawListView.DataState>

    /**
     * Created lazily on first access, which happens in initAdapter, so viewModelFactory must
     * already be injected by then.
     */
    private val presenter: WithdrawListPresenter by viewModels { viewModelFactory }
    private var params: WithdrawListView.Params by argument()

    private val adapter: DefaultDelegateAdapter<CoinItem> = DefaultDelegateAdapter()
    /**
     * Carries one loading flag per state; see the debounce in onViewCreated for how it reaches the
     * progress view.
     */
    private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        initAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWithdrawListBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun injectComponent() {
        requireContext()
            .appComponent
            .withdrawComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the screen parameters to the presenter before onStart attaches the view.
        presenter.onData(params)

        with(binding) {
            with(withdrawListToolbar) {
                // Only a provisional icon: setState recomputes it and also checks
                // fromExchangerScreen.
                navigationIcon =
                    if (params.screenType == WithdrawListView.ScreenType.EXCHANGER_SELL) {
                        null
                    } else {
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.ic_arrow_left
                        )
                    }

                // Safe-call because the icon is null on the exchanger sell screen.
                navigationIcon?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_on_background
                    )
                )
                setTitle(params.screenType.title)
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }

            viewStateDelegate = ViewStateDelegate()
            // Registers the list as the view for the Data state used by switchState.
            viewStateDelegate.addState<WithdrawListView.DataState.Data>(withdrawList)

            // Items are replaced wholesale on every Data state, so change animations are turned
            // off.
            withdrawList.itemAnimator = null
            withdrawList.adapter = adapter
            withdrawList.addElevationUpdater(R.dimen.elevation_small, withdrawListToolbar)

            // Debounce delivers a flag only after 200 ms with no newer one: Loading followed by
            // Data within 100 ms emits just false, so the progress bar never flashes.
            val coinAdapterDisposable: Disposable = loadingSubject
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoading ->
                    withdrawListProgress.visibility = if (isLoading) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

            // Tied to the view's lifetime because the subscriber writes to the binding.
            compositeDisposable += coinAdapterDisposable
        }
    }

    private fun initAdapter() {
        adapter += SearchCoinAdapterDelegate(presenter::onSearchQuery)
        adapter += CoinAdapterDelegate {
            // The result carries only the coin name and code. It is posted only when the list was
            // opened to pick the coin to withdraw, before the presenter handles the same selection.
            if (params.screenType == WithdrawListView.ScreenType.WITHDRAW) setFragmentResult(
                COIN_DATA_TO_WITHDRAW_REQUEST_KEY, bundleOf(
                    COIN_DATA_KEY to WithdrawCoinData(
                        it.balanceItem.name,
                        it.balanceItem.code
                    )
                )
            )
            // Runs for every screen type, after the optional fragment result.
            presenter.onSelectSellCoin(it, activity)
        }
        adapter += CoinPairAdapterDelegate(presenter::onSelectBuyCoin)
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
        // clear rather than dispose keeps the composite usable, so the next onViewCreated can add
        // a new subscription.
        compositeDisposable.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun setState(state: WithdrawListView.State) {
        // For example a Loading state sends true and a Data state sends false.
        loadingSubject.onNext(state.innerState is WithdrawListView.DataState.Loading)

        with(binding) {
            // Arrow is hidden only for EXCHANGER_SELL not reached from the exchanger screen;
            // EXCHANGER_SELL with fromExchangerScreen true shows the arrow.
            withdrawListToolbar.navigationIcon = if (state.params.screenType == WithdrawListView.ScreenType.EXCHANGER_SELL && !state.params.fromExchangerScreen) {
                null
            } else {
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_left
                )
            }
            withdrawListToolbar.navigationIcon?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_on_background
                )
            )
            withdrawListToolbar.setTitle(state.params.screenType.title)

            viewStateDelegate.switchState(state.innerState)
            // Non-Data states leave the adapter items and the empty label as they were.
            if (state.innerState is WithdrawListView.DataState.Data) {
                adapter.items = state.innerState.filteredData
                // The empty label reflects the filtered list, so a search with no matches shows it
                // too.
                tvNoData.visibility = if (state.innerState.filteredData.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Whether back is consumed is decided entirely by the presenter.
     */
    override fun onBackPressed(): Boolean =
        presenter.onBackPressed()

    /**
     * Stops state delivery while the tab is hidden, matching the detach in onStop.
     */
    override fun willHide() {
        presenter.detachView(this)
    }

    override fun willAppear() {
        presenter.attachView(this)
    }
}
