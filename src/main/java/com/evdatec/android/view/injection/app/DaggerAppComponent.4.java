package com.evdatec.android.view.injection.app;

import androidx.lifecycle.ViewModel;
import com.evdatec.android.cache.common.AppDatabase;
import com.evdatec.android.cache.trade.TradeCacheDataSourceImpl;
import com.evdatec.android.cache.trade.dao.AlnoNorDao;
import com.evdatec.android.cache.trade.mapper.AlnoNorMapper;
import com.evdatec.android.data.trade.repository.TradeRepositoryImpl;
import com.evdatec.android.domain.trade.interactor.TradeInteractor;
import com.evdatec.android.presentation.markets_pair.MarketsPairActionDispatcher;
import com.evdatec.android.presentation.markets_pair.MarketsPairActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair.MarketsPairReducer;
import com.evdatec.android.presentation.markets_pair.MarketsPairReducer_Factory;
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartActionDispatcher;
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartDataReducer_Factory;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeActionDispatcher;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeDataReducer_Factory;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeReducer;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeReducer_Factory;
import com.evdatec.android.presentation.markets_pair_chart_type.mapper.ChartTypeMapper;
import com.evdatec.android.presentation.markets_pair_chart_type.mapper.ChartTypeMapper_Factory;
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookActionDispatcher;
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookReducer_Factory;
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersActionDispatcher;
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersReducer_Factory;
import com.evdatec.android.presentation.markets_pair_trades.MarketsTelnoRoActionDispatcher;
import com.evdatec.android.presentation.markets_pair_trades.MarketsTelnoRoActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair_trades.MarketsTelnoRoReducer_Factory;
import com.evdatec.android.presentation.order_filter.OrderFilterPresenter;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data.OrdersAndDealsRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data.OrdersAndDealsRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers.OrdersAndDealsDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.other.galvovan.data.GalvoVanRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.other.galvovan.data.GalvoVanRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.other.galvovan.model.mappers.MiniBarDataMapper_Factory;
import com.evdatec.android.v2.api.socket.other.galvovan.repository.GalvoVanRepositoryImpl;
import com.evdatec.android.v2.api.socket.other.galvovan.repository.GalvoVanRepositoryImpl_Factory;
import com.evdatec.android.v2.appearancescreen.di.AppearanceComponent;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceFragment;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceFragment_MembersInjector;
import com.evdatec.android.v2.selectcurrencyscreen.di.SelectCurrencyComponent;
import com.evdatec.android.v2.selectcurrencyscreen.ui.SelectCurrencyFragment;
import com.evdatec.android.v2.velvirex.di.StakingComponent;
import com.evdatec.android.v2.velvirex.ui.StakingFragment;
import com.evdatec.android.v2.velvirex.ui.StakingFragment_MembersInjector;
import com.evdatec.android.v2.velvirex.ui.StakingViewModel;
import com.evdatec.android.v2.velvirex.ui.StakingViewModel_Factory;
import com.evdatec.android.view.injection.markets.MarketsComponent;
import com.evdatec.android.view.injection.markets_pair.MarketsPairComponent;
import com.evdatec.android.view.injection.markets_pair.MarketsPairPresentationModule_Companion_ProvideMarketsPairViewModel$app_productionReleaseFactory;
import com.evdatec.android.view.injection.markets_pair_chart_type.MarketsPairChartTypeComponent;
import com.evdatec.android.view.injection.markets_pair_chart_type.MarketsPairChartTypePresentationModule_Companion_ProvideViewModel$app_productionReleaseFactory;
import com.evdatec.android.view.injection.order_filter.OrderFilterComponent;
import com.evdatec.android.view.injection.trade.TradeDataModule_ProvideDaoFactory;
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment;
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment_MembersInjector;
import com.evdatec.android.view.markets.viewmodel.MarketsViewModel;
import com.evdatec.android.view.markets.viewmodel.MarketsViewModel_Factory;
import com.evdatec.android.view.markets_pair.mapper.MarketPairsItemMapper;
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment;
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment_MembersInjector;
import com.evdatec.android.view.markets_pair.viewmodel.MarketsPairViewModel;
import com.evdatec.android.view.markets_pair_chart_params.ui.fragment.MarketsPairObdeBexFragment;
import com.evdatec.android.view.markets_pair_chart_params.ui.fragment.MarketsPairObdeBexFragment_MembersInjector;
import com.evdatec.android.view.markets_pair_chart_params.viewmodel.MarketsPairObdeBexViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory;
import ru.terrakok.cicerone.Router;

/**
 * Each nested screen component keeps the AppComponentImpl it was built with and pulls app-wide
 * providers from it. Screen-level providers are built inside the nested component and live only as
 * long as it does.
 */
public final class DaggerAppComponent {
  private static final class AppearanceComponentImpl implements AppearanceComponent {
    private final AppComponentImpl appComponentImpl;

    private AppearanceComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public void inject(AppearanceFragment fragment) {
      injectAppearanceFragment(fragment);
    }

    /**
     * The view model factory here comes from the parent, while the other screens build their own
     * single-entry factory.
     */
    private AppearanceFragment injectAppearanceFragment(AppearanceFragment instance) {
      AppearanceFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerViewModelFactory());
      // This reads the same provideDemoBus provider that MarketsPairFragment and MarketsViewModel
      // use, so any sharing of the bus between those screens depends on that one provider.
      AppearanceFragment_MembersInjector.injectDemoBus(instance, (MutableStateFlow) appComponentImpl.provideDemoBus$app_productionReleaseProvider.get());
      return instance;
    }
  }

  private static final class SelectCurrencyComponentImpl implements SelectCurrencyComponent {
    private final SelectCurrencyComponentImpl selectCurrencyComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SelectCurrencyComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(SelectCurrencyFragment fragment) {
    }
  }

  /**
   * Providers are wired once in the constructor. Each inject then wraps them in a new
   * DaggerViewModelFactory.
   */
  private static final class StakingComponentImpl implements StakingComponent {
    private final StakingComponentImpl stakingComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<StakingViewModel> stakingViewModelProvider;

    private StakingComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;

      initialize();
    }

    /**
     * The map has exactly one key, so this factory can only resolve StakingViewModel. A fragment
     * asking it for any other ViewModel class will not find an entry.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Provider<StakingViewModel> is not a Provider<ViewModel> because Java generics are
      // invariant. The double cast through raw Provider gets past that, and it holds only because
      // StakingViewModel extends ViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(StakingViewModel.class, (Provider<ViewModel>) (Provider) stakingViewModelProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      // Arguments are matched by position to StakingViewModel_Factory.create. Adding or reordering
      // a dependency means changing both sides together.
      this.stakingViewModelProvider = StakingViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, appComponentImpl.stakingRepositoryImplProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider);
    }

    @Override
    public void inject(StakingFragment fragment) {
      injectStakingFragment(fragment);
    }

    private StakingFragment injectStakingFragment(StakingFragment instance) {
      StakingFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * The map key is MarketsPairObdeBexViewModel, but the value is built from the chart-type
   * reducer and dispatcher. The params fragment therefore receives whatever the chart-type
   * presentation module returns for that key.
   */
  private static final class MarketsPairChartTypeComponentImpl implements MarketsPairChartTypeComponent {
    private final MarketsPairChartTypeComponentImpl marketsPairChartTypeComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ChartTypeMapper> chartTypeMapperProvider;

    private Provider<MarketsPairChartTypeActionDispatcher> marketsPairChartTypeActionDispatcherProvider;

    private Provider<MarketsPairChartTypeReducer> marketsPairChartTypeReducerProvider;

    private Provider<ViewModel> provideViewModel$app_productionReleaseProvider;

    private MarketsPairChartTypeComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // No cast is needed here because this provider is already typed as Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MarketsPairObdeBexViewModel.class, provideViewModel$app_productionReleaseProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      this.marketsPairChartTypeReducerProvider = MarketsPairChartTypeReducer_Factory.create(MarketsPairChartTypeDataReducer_Factory.create());
      // The mapper takes the parent's shared-preferences provider and does not hold a preferences
      // instance directly.
      this.chartTypeMapperProvider = ChartTypeMapper_Factory.create(appComponentImpl.provideSharedPreferences$app_productionReleaseProvider);
      // The chart-type interactor and both schedulers come from app level. Only the mapper is
      // owned by this component.
      this.marketsPairChartTypeActionDispatcherProvider = MarketsPairChartTypeActionDispatcher_Factory.create(appComponentImpl.marketsPairChartTypeInteractorProvider, chartTypeMapperProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
      this.provideViewModel$app_productionReleaseProvider = MarketsPairChartTypePresentationModule_Companion_ProvideViewModel$app_productionReleaseFactory.create(marketsPairChartTypeReducerProvider, marketsPairChartTypeActionDispatcherProvider);
    }

    @Override
    public void inject(MarketsPairObdeBexFragment fragment) {
      injectMarketsPairObdeBexFragment(fragment);
    }

    private MarketsPairObdeBexFragment injectMarketsPairObdeBexFragment(
        MarketsPairObdeBexFragment instance) {
      MarketsPairObdeBexFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      // The router is fetched from the parent at inject time, so every injected fragment gets
      // whatever that provider returns at that moment.
      MarketsPairObdeBexFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouter$app_productionReleaseProvider.get());
      return instance;
    }
  }

  private static final class MarketsPairComponentImpl implements MarketsPairComponent {
    private final MarketsPairComponentImpl marketsPairComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<MarketsPairReducer> marketsPairReducerProvider;

    private Provider<MarketsPairActionDispatcher> marketsPairActionDispatcherProvider;

    private Provider<MarketsPairChartActionDispatcher> marketsPairChartActionDispatcherProvider;

    private Provider<MarketsPairOrderBookActionDispatcher> marketsPairOrderBookActionDispatcherProvider;

    private Provider<MarketsTelnoRoActionDispatcher> marketsTelnoRoActionDispatcherProvider;

    private Provider<OrdersAndDealsRemoteDataSourceImpl> ordersAndDealsRemoteDataSourceImplProvider;

    private Provider<OrdersAndDealsRepositoryImpl> ordersAndDealsRepositoryImplProvider;

    private Provider<MarketsPairOrdersActionDispatcher> marketsPairOrdersActionDispatcherProvider;

    private Provider<ViewModel> provideMarketsPairViewModel$app_productionReleaseProvider;

    private MarketsPairComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MarketsPairViewModel.class, provideMarketsPairViewModel$app_productionReleaseProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Every call builds a fresh dao, cache source, mapper, repository and interactor. Only the
     * database comes from the parent provider. MarketsComponentImpl wires the same chain, so a
     * change to one should be mirrored in the other to keep both screens on the same trade wiring.
     */
    private AlnoNorDao alnoNorDao() {
      return TradeDataModule_ProvideDaoFactory.provideDao((AppDatabase) appComponentImpl.provideDataBase$app_productionReleaseProvider.get());
    }

    private TradeCacheDataSourceImpl tradeCacheDataSourceImpl() {
      return new TradeCacheDataSourceImpl(alnoNorDao(), new AlnoNorMapper());
    }

    private TradeRepositoryImpl tradeRepositoryImpl() {
      return new TradeRepositoryImpl(tradeCacheDataSourceImpl());
    }

    private TradeInteractor tradeInteractor() {
      return new TradeInteractor(tradeRepositoryImpl());
    }

    /**
     * Order matters here. The orders data source must exist before its repository, the repository
     * before the orders dispatcher, and all dispatchers before the view model provider that
     * captures them.
     */
    private void initialize() {
      // The reducer combines four sub-reducers, which are passed by position in chart, order book,
      // trades, orders order.
      this.marketsPairReducerProvider = MarketsPairReducer_Factory.create(MarketsPairChartDataReducer_Factory.create(), MarketsPairOrderBookReducer_Factory.create(), MarketsTelnoRoReducer_Factory.create(), MarketsPairOrdersReducer_Factory.create());
      this.marketsPairActionDispatcherProvider = MarketsPairActionDispatcher_Factory.create(appComponentImpl.accountingRepositoryImplProvider);
      this.marketsPairChartActionDispatcherProvider = MarketsPairChartActionDispatcher_Factory.create(appComponentImpl.marketsPairChartTypeInteractorProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
      // The order book reads bindRepository$app_productionReleaseProvider, while trades on the
      // next line read bindRepository$app_productionReleaseProvider4. These are distinct providers
      // and must not be swapped.
      this.marketsPairOrderBookActionDispatcherProvider = MarketsPairOrderBookActionDispatcher_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider);
      this.marketsTelnoRoActionDispatcherProvider = MarketsTelnoRoActionDispatcher_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider4);
      // Each create() call returns a new factory object. Whether the dispatchers instance behind
      // it is shared is decided by AppModule, not here.
      this.ordersAndDealsRemoteDataSourceImplProvider = OrdersAndDealsRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.ordersAndDealsRepositoryImplProvider = OrdersAndDealsRepositoryImpl_Factory.create(ordersAndDealsRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), OrdersAndDealsDataMapper_Factory.create());
      // The raw cast skips the compile-time check between OrdersAndDealsRepositoryImpl and the
      // dispatcher's parameter type. Because of erasure, a mismatch would not fail on this line
      // but later, where the value is used.
      this.marketsPairOrdersActionDispatcherProvider = MarketsPairOrdersActionDispatcher_Factory.create(appComponentImpl.accountingRepositoryImplProvider, (Provider) ordersAndDealsRepositoryImplProvider);
      // The six providers are passed by position, in the order the presentation module's method
      // declares them.
      this.provideMarketsPairViewModel$app_productionReleaseProvider = MarketsPairPresentationModule_Companion_ProvideMarketsPairViewModel$app_productionReleaseFactory.create(marketsPairReducerProvider, marketsPairActionDispatcherProvider, marketsPairChartActionDispatcherProvider, marketsPairOrderBookActionDispatcherProvider, marketsTelnoRoActionDispatcherProvider, marketsPairOrdersActionDispatcherProvider);
    }

    @Override
    public void inject(MarketsPairFragment fragment) {
      injectMarketsPairFragment(fragment);
    }

    private MarketsPairFragment injectMarketsPairFragment(MarketsPairFragment instance) {
      // A new factory is made per inject, but it wraps the same view model provider built in
      // initialize().
      MarketsPairFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      MarketsPairFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouter$app_productionReleaseProvider.get());
      // A new MarketPairsItemMapper is created for every injected fragment.
      MarketsPairFragment_MembersInjector.injectMarketPairsItemMapper(instance, new MarketPairsItemMapper());
      MarketsPairFragment_MembersInjector.injectAccountingRepository(instance, appComponentImpl.accountingRepositoryImpl());
      // This is the same bindRepository provider the order book dispatcher uses, cast to
      // CurrencyPairsRepository for the fragment's field.
      MarketsPairFragment_MembersInjector.injectCurrencyPairPairRepository(instance, (CurrencyPairsRepository) appComponentImpl.bindRepository$app_productionReleaseProvider.get());
      // This gives the fragment its own trade chain, separate from the one MarketsFragment
      // receives.
      MarketsPairFragment_MembersInjector.injectTradeInteractor(instance, tradeInteractor());
      MarketsPairFragment_MembersInjector.inject_demoBus(instance, (MutableStateFlow) appComponentImpl.provideDemoBus$app_productionReleaseProvider.get());
      return instance;
    }
  }

  /**
   * The mini-bars data source and repository are screen-scoped here and feed only
   * MarketsViewModel.
   */
  private static final class MarketsComponentImpl implements MarketsComponent {
    private final MarketsComponentImpl marketsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<GalvoVanRemoteDataSourceImpl> galvoVanRemoteDataSourceImplProvider;

    private Provider<GalvoVanRepositoryImpl> galvoVanRepositoryImplProvider;

    private Provider<MarketsViewModel> marketsViewModelProvider;

    private MarketsComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MarketsViewModel.class, (Provider<ViewModel>) (Provider) marketsViewModelProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private AlnoNorDao alnoNorDao() {
      return TradeDataModule_ProvideDaoFactory.provideDao((AppDatabase) appComponentImpl.provideDataBase$app_productionReleaseProvider.get());
    }

    private TradeCacheDataSourceImpl tradeCacheDataSourceImpl() {
      return new TradeCacheDataSourceImpl(alnoNorDao(), new AlnoNorMapper());
    }

    private TradeRepositoryImpl tradeRepositoryImpl() {
      return new TradeRepositoryImpl(tradeCacheDataSourceImpl());
    }

    private TradeInteractor tradeInteractor() {
      return new TradeInteractor(tradeRepositoryImpl());
    }

    private void initialize() {
      // The data source must be assigned before the repository factory on the next line reads it,
      // and the repository before the view model factory.
      this.galvoVanRemoteDataSourceImplProvider = GalvoVanRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.galvoVanRepositoryImplProvider = GalvoVanRepositoryImpl_Factory.create(galvoVanRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), MiniBarDataMapper_Factory.create());
      // Arguments are positional against MarketsViewModel_Factory.create. The raw Provider cast
      // lets GalvoVanRepositoryImpl pass where a differently typed provider is declared, so it
      // must stay compatible with what the view model expects.
      this.marketsViewModelProvider = MarketsViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, appComponentImpl.talbeLioRepositoryImplProvider, appComponentImpl.authInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, (Provider) galvoVanRepositoryImplProvider, appComponentImpl.provideDemoBus$app_productionReleaseProvider);
    }

    @Override
    public void inject(MarketsFragment fragment) {
      injectMarketsFragment(fragment);
    }

    /**
     * Unlike MarketsPairFragment, this fragment receives only the factory and a trade interactor.
     * Router and demo bus reach this screen through the view model instead.
     */
    private MarketsFragment injectMarketsFragment(MarketsFragment instance) {
      MarketsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      MarketsFragment_MembersInjector.injectTradeInteractor(instance, tradeInteractor());
      return instance;
    }
  }

  private static final class OrderFilterComponentImpl implements OrderFilterComponent {
    private final OrderFilterComponentImpl orderFilterComponentImpl = this;

    private Provider<OrderFilterPresenter> orderFilterPresenterProvider;
  }
}
