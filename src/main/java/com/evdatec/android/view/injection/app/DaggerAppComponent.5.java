package com.evdatec.android.view.injection.app;

import androidx.lifecycle.ViewModel;
import com.evdatec.android.cache.trade.TradeCacheDataSourceImpl;
import com.evdatec.android.cache.trade.TradeCacheDataSourceImpl_Factory;
import com.evdatec.android.cache.trade.dao.AlnoNorDao;
import com.evdatec.android.cache.trade.mapper.AlnoNorMapper_Factory;
import com.evdatec.android.data.trade.repository.TradeRepositoryImpl;
import com.evdatec.android.data.trade.repository.TradeRepositoryImpl_Factory;
import com.evdatec.android.domain.trade.interactor.TradeInteractor;
import com.evdatec.android.domain.trade.interactor.TradeInteractor_Factory;
import com.evdatec.android.presentation.order_filter.OrderFilterPresenter;
import com.evdatec.android.presentation.order_filter.OrderFilterPresenter_Factory;
import com.evdatec.android.presentation.order_history.done.OrderHistoryPresenter;
import com.evdatec.android.presentation.order_history.done.OrderHistoryPresenter_Factory;
import com.evdatec.android.presentation.order_history.done.mapper.HistoryOrdersStateMapper_Factory;
import com.evdatec.android.presentation.order_history.open.OpenOrdersPresenter;
import com.evdatec.android.presentation.order_history.open.OpenOrdersPresenter_Factory;
import com.evdatec.android.presentation.order_history.open.mapper.OpenOrdersStateMapper_Factory;
import com.evdatec.android.presentation.trade.TradePresenter;
import com.evdatec.android.presentation.trade.TradePresenter_Factory;
import com.evdatec.android.presentation.trade.mapper.TradeStateMapper_Factory;
import com.evdatec.android.presentation.transaction_details.TransactionDetailsPresenter;
import com.evdatec.android.presentation.transaction_details.TransactionDetailsPresenter_Factory;
import com.evdatec.android.v2.aboutusscreen.di.AboutComponent;
import com.evdatec.android.v2.aboutusscreen.ui.AboutFragment;
import com.evdatec.android.v2.aboutusscreen.ui.AboutFragment_MembersInjector;
import com.evdatec.android.v2.aboutusscreen.ui.AboutViewModel;
import com.evdatec.android.v2.aboutusscreen.ui.AboutViewModel_Factory;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data.OrdersAndDealsRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data.OrdersAndDealsRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers.OrdersAndDealsDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.fiat.model.mappers.FiatDataMapper_Factory;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepositoryImpl;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepositoryImpl_Factory;
import com.evdatec.android.v2.demoorderdialog.di.DemoOrderDialogComponent;
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialog;
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialogViewModel;
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialogViewModel_Factory;
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialog_MembersInjector;
import com.evdatec.android.v2.depositscreen.di.DepositComposeComponent;
import com.evdatec.android.v2.depositscreen.ui.DepositComposeFragment;
import com.evdatec.android.v2.depositscreen.ui.DepositComposeFragment_MembersInjector;
import com.evdatec.android.v2.depositscreen.ui.DepositComposeViewModel;
import com.evdatec.android.v2.depositscreen.ui.DepositComposeViewModel_Factory;
import com.evdatec.android.v2.tradesscreen.di.TradesComponent;
import com.evdatec.android.v2.tradesscreen.ui.TradesViewViewModel;
import com.evdatec.android.view.injection.order_filter.OrderFilterComponent;
import com.evdatec.android.view.injection.order_history.OrderHistoryComponent;
import com.evdatec.android.view.injection.trade.TradeComponent;
import com.evdatec.android.view.injection.trade.TradeDataModule_ProvideDaoFactory;
import com.evdatec.android.view.injection.transaction_details.TransactionDetailsComponent;
import com.evdatec.android.view.order_filter.ui.fragment.OrderHistoryFilterFragment;
import com.evdatec.android.view.order_filter.ui.fragment.OrderHistoryFilterFragment_MembersInjector;
import com.evdatec.android.view.order_history.ui.fragment.OrderHistoryFragment;
import com.evdatec.android.view.order_history.ui.fragment.OrderHistoryFragment_MembersInjector;
import com.evdatec.android.view.trade.ui.fragment.TradeFragment;
import com.evdatec.android.view.trade.ui.fragment.TradeFragment_MembersInjector;
import com.evdatec.android.view.transaction_details.ui.TransactionDetailsFragment;
import com.evdatec.android.view.transaction_details.ui.TransactionDetailsFragment_MembersInjector;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory;

/**
 * The raw Provider casts in the ViewModel maps and the presenter wiring below trigger unchecked
 * and rawtypes warnings; this suppression keeps them quiet for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  // This component scopes the order filter screen: it takes shared providers from the parent
  // AppComponentImpl and adds the presenter provider used only here.
  private static final class OrderFilterComponentImpl implements OrderFilterComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<OrderFilterPresenter> orderFilterPresenterProvider;

    private OrderFilterComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      // initialize() reads appComponentImpl fields, so it must run after the field is assigned;
      // called earlier it would throw a NullPointerException.
      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Generics are invariant, so Provider<OrderFilterPresenter> is not a Provider<ViewModel>;
      // the raw cast is what lets the typed provider go into the map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OrderFilterPresenter.class, ((Provider) orderFilterPresenterProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new factory and a new map are built on every call, so each injected fragment gets its
      // own factory; the providers inside are the fields shared by this component.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Factory arguments are positional and must follow the parameter order of the presenter's
      // factory; swapping two providers of the same type would still compile but wire the wrong
      // dependency.
      this.orderFilterPresenterProvider = OrderFilterPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.provideOrderHistoryFilterBus$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider);
    }

    @Override
    public void inject(OrderHistoryFilterFragment fragment) {
      injectOrderHistoryFilterFragment(fragment);
    }

    private OrderHistoryFilterFragment injectOrderHistoryFilterFragment(
        OrderHistoryFilterFragment instance) {
      // The fragment receives a factory that resolves only OrderFilterPresenter; asking it for any
      // other ViewModel class finds no entry in its map.
      OrderHistoryFilterFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // This component scopes the order history screen, where one factory serves both
  // OpenOrdersPresenter and OrderHistoryPresenter from a shared orders-and-deals repository.
  private static final class OrderHistoryComponentImpl implements OrderHistoryComponent {
    private final AppComponentImpl appComponentImpl;

    private final OrderHistoryComponentImpl orderHistoryComponentImpl = this;

    private Provider<OrdersAndDealsRemoteDataSourceImpl> ordersAndDealsRemoteDataSourceImplProvider;

    private Provider<OrdersAndDealsRepositoryImpl> ordersAndDealsRepositoryImplProvider;

    private Provider<OpenOrdersPresenter> openOrdersPresenterProvider;

    private Provider<OrderHistoryPresenter> orderHistoryPresenterProvider;

    private OrderHistoryComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The expected size of 2 matches the two put calls; a third ViewModel would need both a put
      // and a larger size.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(OpenOrdersPresenter.class, ((Provider) openOrdersPresenterProvider)).put(OrderHistoryPresenter.class, ((Provider) orderHistoryPresenterProvider)).build();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Order matters here: each provider is built from ones assigned on the lines above it, and a
      // reference to a field not yet assigned would be captured as null.
      this.ordersAndDealsRemoteDataSourceImplProvider = OrdersAndDealsRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.ordersAndDealsRepositoryImplProvider = OrdersAndDealsRepositoryImpl_Factory.create(ordersAndDealsRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), OrdersAndDealsDataMapper_Factory.create());
      // Both presenters in this component receive the same ordersAndDealsRepositoryImplProvider
      // instance.
      this.openOrdersPresenterProvider = OpenOrdersPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.provideOrderHistoryFilterBus$app_productionReleaseProvider, appComponentImpl.accountingRepositoryImplProvider, OpenOrdersStateMapper_Factory.create(), ((Provider) ordersAndDealsRepositoryImplProvider), appComponentImpl.bindRepository$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
      this.orderHistoryPresenterProvider = OrderHistoryPresenter_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider, HistoryOrdersStateMapper_Factory.create(), appComponentImpl.provideOrderHistoryFilterBus$app_productionReleaseProvider, ((Provider) ordersAndDealsRepositoryImplProvider), AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
    }

    @Override
    public void inject(OrderHistoryFragment fragment) {
      injectOrderHistoryFragment(fragment);
    }

    private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
      OrderHistoryFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // This component scopes the transaction details screen; its presenter needs only the router and
  // the context from the parent.
  private static final class TransactionDetailsComponentImpl implements TransactionDetailsComponent {
    private final AppComponentImpl appComponentImpl;

    private final TransactionDetailsComponentImpl transactionDetailsComponentImpl = this;

    private Provider<TransactionDetailsPresenter> transactionDetailsPresenterProvider;

    private TransactionDetailsComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TransactionDetailsPresenter.class, ((Provider) transactionDetailsPresenterProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      // Only parent providers are used, so nothing in this component has to be built first.
      this.transactionDetailsPresenterProvider = TransactionDetailsPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.contextProvider);
    }

    @Override
    public void inject(TransactionDetailsFragment fragment) {
      injectTransactionDetailsFragment(fragment);
    }

    private TransactionDetailsFragment injectTransactionDetailsFragment(
        TransactionDetailsFragment instance) {
      TransactionDetailsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // This component scopes the demo order dialog; its ViewModel depends only on the router.
  private static final class DemoOrderDialogComponentImpl implements DemoOrderDialogComponent {
    private final AppComponentImpl appComponentImpl;

    private final DemoOrderDialogComponentImpl demoOrderDialogComponentImpl = this;

    private Provider<DemoOrderDialogViewModel> demoOrderDialogViewModelProvider;

    private DemoOrderDialogComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DemoOrderDialogViewModel.class, ((Provider) demoOrderDialogViewModelProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      this.demoOrderDialogViewModelProvider = DemoOrderDialogViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider);
    }

    @Override
    public void inject(DemoOrderDialog fragment) {
      injectDemoOrderDialog(fragment);
    }

    private DemoOrderDialog injectDemoOrderDialog(DemoOrderDialog instance) {
      DemoOrderDialog_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // This component has no initialize() and no provider fields because AboutViewModel takes no
  // dependencies.
  private static final class AboutComponentImpl implements AboutComponent {
    private final AppComponentImpl appComponentImpl;

    private final AboutComponentImpl aboutComponentImpl = this;

    private AboutComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A fresh AboutViewModel_Factory is created each time the map is built, so no state is kept
      // between injections.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AboutViewModel.class, ((Provider) AboutViewModel_Factory.create()));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // This component scopes the deposit screen; the fiat data source and repository are built here,
  // and everything else comes from the parent.
  private static final class DepositComposeComponentImpl implements DepositComposeComponent {
    private final AppComponentImpl appComponentImpl;

    private final DepositComposeComponentImpl depositComposeComponentImpl = this;

    private Provider<FiatRemoteDataSourceImpl> fiatRemoteDataSourceImplProvider;

    private Provider<FiatRepositoryImpl> fiatRepositoryImplProvider;

    private Provider<DepositComposeViewModel> depositComposeViewModelProvider;

    private DepositComposeComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DepositComposeViewModel.class, ((Provider) depositComposeViewModelProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The fiat repository provider wraps this data source provider, so this line has to run
      // before the repository line below it.
      this.fiatRemoteDataSourceImplProvider = FiatRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.fiatRepositoryImplProvider = FiatRepositoryImpl_Factory.create(fiatRemoteDataSourceImplProvider, FiatDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
      // Eleven positional arguments, including two separate fiat coin bus providers; their order
      // must match the ViewModel factory's parameters.
      this.depositComposeViewModelProvider = DepositComposeViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.profileInteractorProvider, ((Provider) fiatRepositoryImplProvider), appComponentImpl.mosaicRepositoryImplProvider, appComponentImpl.kycRepositoryImplProvider, appComponentImpl.accountingRepositoryImplProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.provideFiatGetCoinBus$app_productionReleaseProvider, appComponentImpl.provideFiatPayCoinBus$app_productionReleaseProvider);
    }

    @Override
    public void inject(DepositComposeFragment fragment) {
      injectDepositComposeFragment(fragment);
    }

    private DepositComposeFragment injectDepositComposeFragment(DepositComposeFragment instance) {
      DepositComposeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // This component scopes the trade screen, wiring a database-backed trade pair chain alongside
  // the orders-and-deals socket repository.
  private static final class TradeComponentImpl implements TradeComponent {
    private final AppComponentImpl appComponentImpl;

    private final TradeComponentImpl tradeComponentImpl = this;

    private Provider<AlnoNorDao> provideDaoProvider;

    private Provider<TradeCacheDataSourceImpl> tradeCacheDataSourceImplProvider;

    private Provider<TradeRepositoryImpl> tradeRepositoryImplProvider;

    private Provider<TradeInteractor> tradeInteractorProvider;

    private Provider<OrdersAndDealsRemoteDataSourceImpl> ordersAndDealsRemoteDataSourceImplProvider;

    private Provider<OrdersAndDealsRepositoryImpl> ordersAndDealsRepositoryImplProvider;

    private Provider<TradePresenter> tradePresenterProvider;

    private TradeComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TradePresenter.class, ((Provider) tradePresenterProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // This is a chain from database to DAO, cache data source, repository and interactor, and it
      // has to be built in this order because each step wraps the previous provider.
      this.provideDaoProvider = TradeDataModule_ProvideDaoFactory.create(appComponentImpl.provideDataBase$app_productionReleaseProvider);
      this.tradeCacheDataSourceImplProvider = TradeCacheDataSourceImpl_Factory.create(provideDaoProvider, AlnoNorMapper_Factory.create());
      this.tradeRepositoryImplProvider = TradeRepositoryImpl_Factory.create(tradeCacheDataSourceImplProvider);
      this.tradeInteractorProvider = TradeInteractor_Factory.create(tradeRepositoryImplProvider);
      // This component builds its own orders-and-deals data source and repository providers; they
      // are separate from the ones built in OrderHistoryComponentImpl.
      this.ordersAndDealsRemoteDataSourceImplProvider = OrdersAndDealsRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.ordersAndDealsRepositoryImplProvider = OrdersAndDealsRepositoryImpl_Factory.create(ordersAndDealsRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), OrdersAndDealsDataMapper_Factory.create());
      // Two distinct parent fields are passed here, bindRepository$app_productionReleaseProvider
      // and bindRepository$app_productionReleaseProvider5, and their positions must match the
      // presenter's parameters.
      this.tradePresenterProvider = TradePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, tradeInteractorProvider, appComponentImpl.accountingRepositoryImplProvider, ((Provider) ordersAndDealsRepositoryImplProvider), TradeStateMapper_Factory.create(), AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create(), appComponentImpl.bindRepository$app_productionReleaseProvider, appComponentImpl.bindRepository$app_productionReleaseProvider5, appComponentImpl.provideDemoBus$app_productionReleaseProvider);
    }

    @Override
    public void inject(TradeFragment fragment) {
      injectTradeFragment(fragment);
    }

    private TradeFragment injectTradeFragment(TradeFragment instance) {
      TradeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // This component belongs to the trades screen and holds a single ViewModel provider for the
  // factory below.
  private static final class TradesComponentImpl implements TradesComponent {
    private final AppComponentImpl appComponentImpl;

    private final TradesComponentImpl tradesComponentImpl = this;

    private Provider<TradesViewViewModel> tradesViewViewModelProvider;

    private TradesComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TradesViewViewModel.class, ((Provider) tradesViewViewModelProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
