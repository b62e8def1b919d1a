/*
 * Shows a searchable coin list used as the withdraw list and as the exchanger's sell and buy
 * lists, driven by an ExchangerPresenter view model. onCreate builds the view model factory and
 * onCreateView builds the binding. onViewCreated copies the fragment arguments into the view model
 * state, starts a refresh, registers the row delegates and subscribes the loader. render draws
 * each WithdrawListView.State while the view model is attached. A coin tap can post a fragment
 * result, turn the sell list into the buy list in place, or send ExchangerData through pairSubject
 * and exit; isEnabled reverses the sell-to-buy step.
 */
package app.withdraw.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ru.zentano.android.view.base.ui.extension.argument
import app.bundles.BundleUtils
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent2
import app.disposables.DisposableHolder
import app.drawables.DrawableLoader
import app.fragments.CurrencyInfo
import app.fragments2.FragmentVisibilityListener
import app.lists.ListAdapter
import compat.ResourceCompat
import app.schedulers.RxAppSchedulers
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import app.subjects.ResultHolder
import io.reactivex.subjects.PublishSubject
import app.ui.adapter.CoinListAdapter
import app.ui.listeners.CoinPriceAdapter
import app.ui.listeners.CoinSearchAdapter
import app.ui.util.getAppComponent
import app.util3.Toggleable
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import androidx.viewbinding.ViewBindings
import app.withdraw2.WithdrawCoinData
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.presentation.coins.model.CoinItem
import app.dispatch.ExchangerData
import app.dispatch.ExchangerPresenter
import app.dispatch.PresenterFactory
import app.dispatch.WithdrawListView
import com.evdatec.android.view.loading.ui.view.LoadingView
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import ui.binding.ListScreenBinding
import ui.util.ElevationUtils

class WithdrawListFragment : Fragment(), WithdrawListView, Toggleable,
    FragmentVisibilityListener {

    companion object {
    }

    /**
     * Read from the fragment arguments. onViewCreated copies these params into the view model
     * state each time the view is created, replacing the params the state held.
     */
    private val params: WithdrawListView.Params by argument()

    /**
     * Assigned in onCreate. Reading viewModel before that throws, because the viewModels delegate
     * asks this factory on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<WithdrawListView.ViewState>
    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! in render, in the
     * toolbar setup and in the loader subscriber depends on the call falling inside that window.
     */
    private var binding: ListScreenBinding? = null

    /**
     * This adapter outlives view recreation, so onViewCreated adds each delegate only if no
     * delegate of that type is registered yet.
     */
    private val adapter = ListAdapter<CoinItem>(0)

    /**
     * A PublishSubject holds no value, so states rendered before the subscription at the end of
     * onViewCreated never reach the loader.
     */
    private val loadingSubject: ResultHolder<Boolean> = PublishSubject.create()

    private val disposables = DisposableHolder()

    val viewModel by viewModels<ExchangerPresenter> { viewModelFactory }

    override fun render(state: WithdrawListView.State) {
        // Every render emits whether the inner state is Failed, and that flag alone decides the
        // loader's visibility after the debounce.
        loadingSubject.onNext(state.innerState is WithdrawListView.ViewState.Failed)

        binding!!.run {
            // Toolbar
            val arrowIcon = if (state.params.screenType == WithdrawListView.ScreenType.EXCHANGER_SELL && !state.params.fromExchangerScreen) null
            else DrawableLoader.getDrawable(requireContext(), R.drawable.ic_arrow_left)
            // The back arrow is hidden only on a sell list that was not opened from the exchanger
            // screen. In every other case it is shown, tinted with the on-background color.
            toolbar.navigationIcon = arrowIcon
            toolbar.navigationIcon?.setTint(ResourceCompat.getColor(requireContext(), R.color.color_on_background))
            toolbar.setTitle(state.params.screenType.title)

            viewStateDelegate.switchState(state.innerState)
            val currentState = state.innerState
            // Only a Loaded state updates the list and the title's visibility; the title shows
            // when filteredData is empty. Other states only switch the visible view through the
            // delegate.
            if (currentState is WithdrawListView.ViewState.Loaded) {
                adapter.setItems(currentState.filteredData)
                title.visibility =
                    if (currentState.filteredData.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onFragmentShown() {
        viewModel.attach(this)
    }

    /**
     * Returns true only on a Loaded buy list opened from neither the coin screen nor the exchanger
     * screen. In that case it rebuilds the state as the sell list with buyCoin cleared, reusing
     * the loaded balances, currencies and pairs. In every other case it returns false and changes
     * nothing.
     */
    override fun isEnabled(): Boolean {
        return with(viewModel) {
            when {
                viewState.params.fromCoinScreen ||
                        viewState.params.fromExchangerScreen ||
                        viewState.params.screenType != WithdrawListView.ScreenType.EXCHANGER_BUY -> false
                else -> {
                    when (val currentState = viewState.innerState) {
                        is WithdrawListView.ViewState.Loaded -> {
                            // Going back from the buy list returns to the sell list
                            val newParams = viewState.params.copy(screenType = WithdrawListView.ScreenType.EXCHANGER_SELL, buyCoin = null)
                            setViewState(
                                reducer.rebuild(viewState, newParams, currentState.balanceItems, currentState.currencies, currentState.pairs)
                            )
                            true
                        }
                        else -> false
                    }
                }
            }
        }
    }

    override fun onFragmentHidden() {
        viewModel.detach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the app component is not an AppComponent2.
        val component = (requireContext().getAppComponent() as AppComponent2).appComponent
        val presenterFactory = PresenterFactory(
            component.routerProvider,
            component.coinsRepository,
            component.coinsProvider,
            component.errorHandler,
            component.exchangeRepository,
            component.balanceRepository,
            component.exchangerDataSubjectProvider
        )
        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, component.burningViewModelFactory)
        mapBuilder.d(ExchangerPresenter::class.java, presenterFactory)
        val map = mapBuilder.b()
        // Assigned here so the factory exists before onViewCreated first reads viewModel.
        viewModelFactory = ViewModelFactory(map)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Four child views are looked up in order, and the first missing one ends the chain and is
        // named in the exception. The root must be a ConstraintLayout, or the cast throws.
        val view = inflater.inflate(R.layout.fragment_withdraw_list, container, false)
        // Remembers which view was looked up last, for the error message
        var missingId = R.id.tv_no_data
        val noData = ViewBindings.findChildViewById<TextView>(view, R.id.tv_no_data)
        if (noData != null) {
            missingId = R.id.withdraw_list
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.withdraw_list)
            if (list != null) {
                missingId = R.id.withdraw_list_progress
                val progress = ViewBindings.findChildViewById<LoadingView>(view, R.id.withdraw_list_progress)
                if (progress != null) {
                    missingId = R.id.withdraw_list_toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.withdraw_list_toolbar)
                    if (toolbar != null) {
                        val layout = view as ConstraintLayout
                        binding = ListScreenBinding(layout, noData, list, progress, toolbar)
                        return layout
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The loader subscription is disposed before binding is nulled, so a pending debounced value
     * cannot reach binding!! after the view is gone.
     */
    override fun onDestroyView() {
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    /**
     * Attach and detach run both on start/stop and on the shown/hidden callbacks, and each attach
     * has a detach on the opposite event.
     */
    override fun onStart() {
        super.onStart()
        viewModel.attach(this)
    }

    override fun onStop() {
        viewModel.detach(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = this.viewModel

        // The params are set first because the tap handlers below read them from
        // viewModel.viewState.params, not from the field.
        viewModel.setViewState(viewModel.viewState.copy(params = params))

        // A Failed state is left alone and not refreshed. A Loaded state keeps its data while it
        // refreshes. Any other state is first set to Failed, which render shows as the loader, and
        // then refreshed.
        if (viewModel.viewState.innerState !is WithdrawListView.ViewState.Failed) {
            if (viewModel.viewState.innerState !is WithdrawListView.ViewState.Loaded) {
                viewModel.setViewState(viewModel.viewState.copy(
                    innerState = WithdrawListView.ViewState.Failed
                ))
            }
            viewModel.refresh()
        }

        if (adapter.delegates.none { it is CoinSearchAdapter }) adapter.addDelegate(CoinSearchAdapter { query ->
            viewModel.setViewState(viewModel.reducer.search(viewModel.viewState, query))
        })

        // On a Loaded withdraw list the screen goes back after the result is posted. On a sell
        // list opened from the exchanger, the old buy coin is sent first and the tapped coin
        // second, then the screen exits. If buyCoin is null, the old buy coin becomes a blank code
        // and name with zero amounts. Opened from elsewhere, the sell list turns into the buy list
        // with the tapped coin as sellCoin. A tap on the buy list does nothing here.
        if (adapter.delegates.none { it is CoinPriceAdapter }) adapter.addDelegate(CoinPriceAdapter { coin ->
            val sellCoin = coin.balanceItem
            // The result is posted only for the withdraw screen, before the loaded check, so it
            // goes out even when data is not loaded.
            if (viewModel.viewState.params.screenType == WithdrawListView.ScreenType.WITHDRAW) {
                CurrencyInfo.setFragmentResult(this, "COIN_DATA_TO_WITHDRAW_REQUEST_KEY", BundleUtils.bundleOf(
                    "COIN_DATA_KEY" to WithdrawCoinData(sellCoin.name, sellCoin.code)
                ))
            }
            val activity = requireActivity()
            val viewState = viewModel.viewState
            val currentState = viewState.innerState
            if (currentState is WithdrawListView.ViewState.Loaded) {
                when (viewState.params.screenType) {
                    WithdrawListView.ScreenType.WITHDRAW -> {
                        activity.onBackPressedDispatcher?.onBackPressed()
                    }
                    WithdrawListView.ScreenType.EXCHANGER_SELL -> {
                        val params = viewModel.viewState.params
                        val exchangerCurrencyPairs = currentState.pairs
                        if (params.fromExchangerScreen) {
                            val buyCoin = params.buyCoin
                            val newSellCoin = CoinItem.CoinBalanceObject(
                                code = buyCoin?.code ?: "",
                                name = buyCoin?.name ?: "",
                                total = buyCoin?.total ?: BigDecimal.ZERO,
                                available = buyCoin?.available ?: BigDecimal.ZERO,
                                extra = buyCoin?.extra
                            )
                            // The pair may be listed in either direction
                            val newPair = exchangerCurrencyPairs.firstOrNull {
                                it.baseCurrency == sellCoin.code && it.quoteCurrency == newSellCoin.code
                            } ?: exchangerCurrencyPairs.first {
                                it.quoteCurrency == sellCoin.code && it.baseCurrency == newSellCoin.code
                            }
                            viewModel.pairSubject.onNext(
                                ExchangerData(newSellCoin, sellCoin, newPair)
                            )
                            viewModel.navigator.exit()
                        } else {
                            val newParams = params.copy(
                                screenType = WithdrawListView.ScreenType.EXCHANGER_BUY,
                                sellCoin = CoinItem.CoinBalanceObject(
                                    code = sellCoin.code,
                                    name = sellCoin.name,
                                    total = sellCoin.total,
                                    available = sellCoin.available,
                                    extra = sellCoin.extra,
                                )
                            )
                            // The search query is reset to empty before the rebuild. The buy list
                            // then opens with an empty query and the same balances, currencies and
                            // pairs.
                            viewModel.setViewState(
                                viewModel.reducer.rebuild(
                                    viewModel.reducer.search(viewModel.viewState, ""),
                                    newParams,
                                    currentState.balanceItems,
                                    currentState.currencies,
                                    exchangerCurrencyPairs
                                )
                            )
                        }
                    }
                    else -> Unit
                }
            }
        })

        // requireNotNull throws IllegalArgumentException when params hold no sellCoin; the
        // sell-to-buy step above sets one. The tapped coin and its pair are sent with that sell
        // coin, then the screen exits.
        if (adapter.delegates.none { it is CoinListAdapter }) adapter.addDelegate(CoinListAdapter { coin ->
            val sellCoin = requireNotNull(viewModel.viewState.params.sellCoin)
            viewModel.pairSubject.onNext(
                ExchangerData(coin.balanceItem, sellCoin, coin.pair)
            )
            viewModel.navigator.exit()
        })

        // Initialize Toolbar
        val arrowIcon = if (params.screenType == WithdrawListView.ScreenType.EXCHANGER_SELL) null
        else DrawableLoader.getDrawable(requireContext(), R.drawable.ic_arrow_left)
        // This first arrow depends on screenType alone. render recomputes it later and also takes
        // fromExchangerScreen into account.
        binding!!.toolbar.apply {
            navigationIcon = arrowIcon
            navigationIcon?.setTint(ResourceCompat.getColor(requireContext(), R.color.color_on_background))
            setTitle(params.screenType.title)
            // A navigation click goes through the activity's back dispatcher, the same path a
            // system back press takes.
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Must exist before render runs, because render calls switchState on it. Only Loaded is
        // tied to a view, the list.
        viewStateDelegate = ViewStateDelegate()

        viewStateDelegate.addState(WithdrawListView.ViewState.Loaded::class.java, binding!!.list)

        binding!!.list.apply {
            itemAnimator = null
            adapter = this@WithdrawListFragment.adapter
            ElevationUtils.attachElevationScroll(this, binding!!.toolbar)
        }

        // A loader value is applied only after 200 ms pass with no newer emission, so a Failed
        // state that lasts less than that never shows the loader. The update runs on the main
        // thread, and onDestroyView disposes it.
        loadingSubject
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(RxAppSchedulers.mainThread())
            .subscribe { isVisible ->
                binding!!.loading.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
            .also(disposables::add)
    }
}
