package com.evdatec.android.view.injection.app;

import android.content.Context;
import com.evdatec.android.cache.auth.AuthCacheDataSourceImpl;
import com.evdatec.android.cache.auth.AuthCacheDataSourceImpl_Factory;
import com.evdatec.android.cache.auth.AuthStorage;
import com.evdatec.android.cache.auth.AuthStorage_Factory;
import com.evdatec.android.cache.auth.dao.AuthDao;
import com.evdatec.android.cache.auth.mapper.SessionDataMapper_Factory;
import com.evdatec.android.cache.base.ClearableLocalUserPreferences;
import com.evdatec.android.cache.base.Cryptographer;
import com.evdatec.android.cache.markets_pair_chart_type.MarketsPairChartTypePreferencesDataSourceImpl;
import com.evdatec.android.cache.markets_pair_chart_type.MarketsPairChartTypePreferencesDataSourceImpl_Factory;
import com.evdatec.android.cache.profile.ProfileCacheDataSourceImpl;
import com.evdatec.android.cache.profile.ProfileCacheDataSourceImpl_Factory;
import com.evdatec.android.cache.profile.dao.ProfileDao;
import com.evdatec.android.cache.wallet.WalletCoinsSortPreferencesDataSourceImpl_Factory;
import com.evdatec.android.data.auth.repository.AuthRepositoryImpl;
import com.evdatec.android.data.auth.repository.AuthRepositoryImpl_Factory;
import com.evdatec.android.data.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepositoryImpl;
import com.evdatec.android.data.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepositoryImpl_Factory;
import com.evdatec.android.data.profile.repository.ProfileRepositoryImpl;
import com.evdatec.android.data.profile.repository.ProfileRepositoryImpl_Factory;
import com.evdatec.android.data.wallet.repository.WalletCoinsSortPreferencesRepositoryImpl_Factory;
import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.auth.interactor.AuthInteractor_Factory;
import com.evdatec.android.domain.auth.model.AuthStatus;
import com.evdatec.android.domain.captcha.model.CaptchaData;
import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor;
import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor_Factory;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor_Factory;
import com.evdatec.android.domain.wallet.interactor.WalletCoinsSortInteractor_Factory;
import com.evdatec.android.domain.wfa.model.WfaState;
import com.evdatec.android.remote.auth.AuthRemoteDataSourceImpl;
import com.evdatec.android.remote.auth.AuthRemoteDataSourceImpl_Factory;
import com.evdatec.android.remote.base.AuthInterceptor;
import com.evdatec.android.remote.base.AuthInterceptor_Factory;
import com.evdatec.android.remote.base.RestInterceptor_Factory;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper_Factory;
import com.evdatec.android.remote.profile.ProfileRemoteDataSourceImpl;
import com.evdatec.android.remote.profile.ProfileRemoteDataSourceImpl_Factory;
import com.evdatec.android.remote.ws.LoggedInLifecycle;
import com.evdatec.android.remote.ws.LoggedInLifecycle_Factory;
import com.evdatec.android.v2.api.rest.country.model.Country;
import com.evdatec.android.v2.api.rest.kyc.data.KycRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.kyc.data.KycRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.rest.kyc.di.KycDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepositoryImpl;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.accounting.data.AccountingRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.accounting.data.AccountingRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers.AccountingDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers.OrdersAndDealsDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.profile.data.TalbeLioRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.profile.data.TalbeLioRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.profile.model.mappers.TalbeLioDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.profile.repository.TalbeLioRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.profile.repository.TalbeLioRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.updates.data.AccountingUpdatesRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.updates.data.AccountingUpdatesRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.updates.model.mappers.AccountingUpdatesDataMapper;
import com.evdatec.android.v2.api.socket.accounting.updates.model.mappers.AccountingUpdatesDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepository;
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsDao;
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsLocalDataSourceImpl;
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsLocalDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.currencypairs.data.remote.CurrencyPairsRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.currencypairs.data.remote.CurrencyPairsRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.currencypairs.di.CurrencyPairsDataModule_ProvideCurrencyPairsDaoFactory;
import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper_Factory;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepositoryImpl;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.history.data.HistoryRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.history.data.HistoryRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.history.model.mappers.HistoryDataMapper_Factory;
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepository;
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepositoryImpl;
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepositoryImpl;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.mosaic.model.mappers.MosaicDataMapper_Factory;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepositoryImpl;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.orderbook.data.OrderBookRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.orderbook.data.OrderBookRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.orderbook.model.mappers.OrderBookDataMapper_Factory;
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepository;
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepositoryImpl;
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.privates.solleno.data.SolleNoRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.privates.solleno.model.mappers.SolleNoDataMapper_Factory;
import com.evdatec.android.v2.api.socket.privates.solleno.repository.SolleNoRepository;
import com.evdatec.android.v2.api.socket.privates.solleno.repository.SolleNoRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.staking.data.StakingRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepositoryImpl_Factory;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinViewModel;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinViewModel_Factory;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinViewModel_Factory_Impl;
import com.evdatec.android.view.injection.auth.AuthDataModule_ProvideAuthLock$app_productionReleaseFactory;
import com.evdatec.android.view.injection.auth.AuthDataModule_ProvideDaoFactory;
import com.evdatec.android.view.injection.auth.AuthDataModule_ProvideInternalService$app_productionReleaseFactory;
import com.evdatec.android.view.injection.auth.AuthDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.view.injection.network.NetworkModule_ProvideAuthRetrofitFactory;
import com.evdatec.android.view.injection.network.NetworkModule_ProvideGsonFactory;
import com.evdatec.android.view.injection.network.NetworkModule_ProvideJsonFactoryFactory;
import com.evdatec.android.view.injection.network.NetworkModule_ProvideRetrofitFactory;
import com.evdatec.android.view.injection.profile.ProfileDataModule_ProvideDaoFactory;
import com.evdatec.android.view.injection.profile.ProfileDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.view.injection.ws.WsModule;
import com.evdatec.android.view.injection.ws.WsModule_ProvideGsonFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideLifecycleFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideMessageAdapterFactory$app_productionReleaseFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideServiceFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideStreamAdapterFactory$app_productionReleaseFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideWebSocketClient$app_productionReleaseFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideWsConnectionServiceFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvidesOkHttpClient$app_productionReleaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import retrofit2.Retrofit;

/**
 * Holds the application-wide object graph as a chain of providers. A provider wrapped in
 * DoubleCheck creates its object on the first get() and returns that same instance afterwards,
 * even across threads; an unwrapped provider builds a new object on every get().
 */
public final class DaggerAppComponent {
  /**
   * Implements AppComponent by wiring each binding once in initialize; the fields below are the
   * providers that later lookups read.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<TalbeLioRemoteDataSourceImpl> talbeLioRemoteDataSourceImplProvider;

    private Provider<TalbeLioRepositoryImpl> talbeLioRepositoryImplProvider;

    private Provider<AccountingRemoteDataSourceImpl> accountingRemoteDataSourceImplProvider;

    private Provider<AccountingRepositoryImpl> accountingRepositoryImplProvider;

    private Provider<AccountingUpdatesDataMapper> accountingUpdatesDataMapperProvider;

    private Provider<AccountingUpdatesRemoteDataSourceImpl> accountingUpdatesRemoteDataSourceImplProvider;

    private Provider<AccountingUpdatesRepositoryImpl> accountingUpdatesRepositoryImplProvider;

    private Provider<AuthCacheDataSourceImpl> authCacheDataSourceImplProvider;

    private Provider<AuthInteractor> authInteractorProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<AuthRemoteDataSourceImpl> authRemoteDataSourceImplProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<AuthStorage> authStorageProvider;

    /**
     * The numbered bindRepository fields share one base name, so only the declared type tells them
     * apart: CurrencyPairs, SolleNo, OrderBook, History and AccountingUpdates, in that order.
     * Each is a DoubleCheck over the matching Impl provider, so the interface type yields one
     * shared repository even though the Impl provider itself is unscoped.
     */
    private Provider<CurrencyPairsRepository> bindRepository$app_productionReleaseProvider;

    private Provider<SolleNoRepository> bindRepository$app_productionReleaseProvider2;

    private Provider<OrderBookRepository> bindRepository$app_productionReleaseProvider3;

    private Provider<HistoryRepository> bindRepository$app_productionReleaseProvider4;

    private Provider<AccountingUpdatesRepository> bindRepository$app_productionReleaseProvider5;

    /**
     * Wraps the Context passed into initialize; it is the same object on every get().
     */
    private Provider<Context> contextProvider;

    private Provider<CurrencyPairsLocalDataSourceImpl> currencyPairsLocalDataSourceImplProvider;

    private Provider<CurrencyPairsRemoteDataSourceImpl> currencyPairsRemoteDataSourceImplProvider;

    private Provider<CurrencyPairsRepositoryImpl> currencyPairsRepositoryImplProvider;

    private Provider<WithdrawCoinViewModel.Factory> factoryProvider;

    private Provider<HistoryRemoteDataSourceImpl> historyRemoteDataSourceImplProvider;

    private Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

    private Provider<HttpErrorMapper> httpErrorMapperProvider;

    private Provider<RenviDorRemoteDataSourceImpl> renviDorRemoteDataSourceImplProvider;

    private Provider<RenviDorRepositoryImpl> renviDorRepositoryImplProvider;

    private Provider<KycRemoteDataSourceImpl> kycRemoteDataSourceImplProvider;

    private Provider<KycRepositoryImpl> kycRepositoryImplProvider;

    private Provider<LoggedInLifecycle> loggedInLifecycleProvider;

    private Provider<MarketsPairChartTypeInteractor> marketsPairChartTypeInteractorProvider;

    private Provider<MarketsPairChartTypePreferencesDataSourceImpl> marketsPairChartTypePreferencesDataSourceImplProvider;

    private Provider<MarketsPairChartTypePreferencesRepositoryImpl> marketsPairChartTypePreferencesRepositoryImplProvider;

    private Provider<MosaicRemoteDataSourceImpl> mosaicRemoteDataSourceImplProvider;

    private Provider<MosaicRepositoryImpl> mosaicRepositoryImplProvider;

    private Provider<OrderBookRemoteDataSourceImpl> orderBookRemoteDataSourceImplProvider;

    private Provider<OrderBookRepositoryImpl> orderBookRepositoryImplProvider;

    private Provider<ProfileCacheDataSourceImpl> profileCacheDataSourceImplProvider;

    private Provider<ProfileInteractor> profileInteractorProvider;

    private Provider<ProfileRemoteDataSourceImpl> profileRemoteDataSourceImplProvider;

    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    private Provider<MutableSharedFlow<WfaState>> provide2FaBus$app_productionReleaseProvider;

    /**
     * One lock for the whole graph. Both the AuthInterceptor and the AuthCacheDataSourceImpl take
     * it from this scoped provider, which is what lets them coordinate on the same
     * ReentrantReadWriteLock.
     */
    private Provider<ReentrantReadWriteLock> provideAuthLock$app_productionReleaseProvider;

    private Provider<Retrofit> provideAuthRetrofitProvider;

    /**
     * Scoped so that the AuthInteractor that publishes auth status and the LoggedInLifecycle that
     * reads it hold the same BehaviorProcessor.
     */
    private Provider<BehaviorProcessor<AuthStatus>> provideAuthStatusBus$app_productionReleaseProvider;

    private Provider<PublishSubject<CaptchaData>> provideCaptchaDataBus$app_productionReleaseProvider;

    private Provider<ClearableLocalUserPreferences> provideClearableLocalUserPreferencesProvider;

    private Provider<MutableSharedFlow<Country>> provideCountryBus$app_productionReleaseProvider;

    private Provider<Cryptographer> provideCryptographer$app_productionReleaseProvider;

    private Provider<CurrencyPairsDao> provideCurrencyPairsDaoProvider;

    /**
     * provideDaoProvider is the auth DAO and provideDaoProvider2 the profile DAO; both come from
     * the single scoped database.
     */
    private Provider<AuthDao> provideDaoProvider;

    private Provider<ProfileDao> provideDaoProvider2;

    /**
     * Assigns every provider field in dependency order. Each factory captures the provider
     * references it is given at the moment it is created, so a field must be assigned before any
     * line that passes it along; moving a line above its dependencies hands a null provider to
     * that factory. The three module parameters back the module-based factories, and contextParam
     * becomes the Context binding.
     */
    private void initialize(final AppNavigationModule appNavigationModuleParam, final WsModule wsModuleParam,
        final BusModule busModuleParam, final Context contextParam) {
      this.provideRouter$app_productionReleaseProvider = DoubleCheck.provider(AppNavigationModule_ProvideRouter$app_productionReleaseFactory.create(appNavigationModuleParam));
      // The same RestInterceptor instance ends up in the web socket OkHttp client and in both
      // Retrofit instances below.
      this.restInterceptorProvider = DoubleCheck.provider(RestInterceptor_Factory.create(AppModule_ProvideConfig$app_productionReleaseFactory.create()));
      this.providesOkHttpClient$app_productionReleaseProvider = DoubleCheck.provider(WsModule_ProvidesOkHttpClient$app_productionReleaseFactory.create(wsModuleParam, restInterceptorProvider));
      // InstanceFactory.create rejects a null instance, so contextParam must be non-null.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideAuthStatusBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideAuthStatusBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideDemoBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideDemoBus$app_productionReleaseFactory.create(busModuleParam));
      // Unscoped, but its only consumer is the scoped lifecycle provider on the next line, so in
      // practice it is built once. It depends on the auth status and demo buses, which is why
      // those two are assigned just before it.
      this.loggedInLifecycleProvider = LoggedInLifecycle_Factory.create(provideAuthStatusBus$app_productionReleaseProvider, provideDemoBus$app_productionReleaseProvider);
      // The web socket chain from here down to provideWsConnectionServiceProvider is fully scoped.
      // All socket remote data sources below therefore share one client, one service and one
      // connection service instead of opening their own.
      this.provideLifecycleProvider = DoubleCheck.provider(WsModule_ProvideLifecycleFactory.create(wsModuleParam, contextProvider, loggedInLifecycleProvider));
      // This Gson is separate from provideGsonProvider2 below. It is unscoped, but only the scoped
      // message adapter factory reads it, so it is built once.
      this.provideGsonProvider = WsModule_ProvideGsonFactory.create(wsModuleParam);
      this.provideMessageAdapterFactory$app_productionReleaseProvider = DoubleCheck.provider(WsModule_ProvideMessageAdapterFactory$app_productionReleaseFactory.create(wsModuleParam, provideGsonProvider));
      this.provideStreamAdapterFactory$app_productionReleaseProvider = DoubleCheck.provider(WsModule_ProvideStreamAdapterFactory$app_productionReleaseFactory.create(wsModuleParam));
      this.provideWebSocketClient$app_productionReleaseProvider = DoubleCheck.provider(WsModule_ProvideWebSocketClient$app_productionReleaseFactory.create(wsModuleParam, providesOkHttpClient$app_productionReleaseProvider, provideLifecycleProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), provideMessageAdapterFactory$app_productionReleaseProvider, provideStreamAdapterFactory$app_productionReleaseProvider));
      this.provideServiceProvider = DoubleCheck.provider(WsModule_ProvideServiceFactory.create(wsModuleParam, provideWebSocketClient$app_productionReleaseProvider));
      this.provideWsConnectionServiceProvider = DoubleCheck.provider(WsModule_ProvideWsConnectionServiceFactory.create(wsModuleParam, provideServiceProvider));
      // Each AppModule_ProvideCoroutineDispatchersFactory.create() call hands a dispatcher factory
      // to one consumer. It does not share a provider field with the other consumers.
      this.renviDorRemoteDataSourceImplProvider = RenviDorRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.renviDorRepositoryImplProvider = RenviDorRepositoryImpl_Factory.create(renviDorRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.provideJsonFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideJsonFactoryFactory.create());
      // Retrofit used for sign-in calls. It carries only the RestInterceptor, because the
      // AuthInterceptor depends on stored auth state that these calls produce.
      this.provideAuthRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAuthRetrofitFactory.create(AppModule_ProvideConfig$app_productionReleaseFactory.create(), restInterceptorProvider, provideJsonFactoryProvider));
      this.provideService$app_productionReleaseProvider = AuthDataModule_ProvideService$app_productionReleaseFactory.create(provideAuthRetrofitProvider);
      // Assigned before authStorageProvider and the AuthInterceptor, both of which read it.
      this.provideAuthLock$app_productionReleaseProvider = DoubleCheck.provider(AuthDataModule_ProvideAuthLock$app_productionReleaseFactory.create());
      this.provideSharedPreferenceOpener$app_productionReleaseProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceOpener$app_productionReleaseFactory.create());
      this.authStorageProvider = AuthStorage_Factory.create(contextProvider, provideSharedPreferenceOpener$app_productionReleaseProvider);
      this.provideGsonProvider2 = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create());
      // Scoped, so every request through provideRetrofitProvider passes through one interceptor
      // holding the shared lock, AuthStorage and the network Gson.
      this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(provideAuthLock$app_productionReleaseProvider, authStorageProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), provideGsonProvider2));
      // Retrofit with both the REST and auth interceptors. The internal auth service, the profile
      // service and the KYC service are all built from it, while
      // provideService$app_productionReleaseProvider uses the auth-free Retrofit.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(AppModule_ProvideConfig$app_productionReleaseFactory.create(), restInterceptorProvider, authInterceptorProvider, provideJsonFactoryProvider));
      this.provideInternalService$app_productionReleaseProvider = AuthDataModule_ProvideInternalService$app_productionReleaseFactory.create(provideRetrofitProvider);
      // The auth remote source needs both services: one without the auth interceptor and one with
      // it.
      this.authRemoteDataSourceImplProvider = AuthRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider, provideInternalService$app_productionReleaseProvider);
      this.provideSharedPreferences$app_productionReleaseProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferences$app_productionReleaseFactory.create(contextProvider, provideSharedPreferenceOpener$app_productionReleaseProvider));
      this.provideCryptographer$app_productionReleaseProvider = AppModule_ProvideCryptographer$app_productionReleaseFactory.create(contextProvider);
      // A single database built from the context, the shared preferences and a Cryptographer.
      // Every DAO below comes from it. The Cryptographer provider is unscoped, so the database and
      // the auth cache each get their own Cryptographer.
      this.provideDataBase$app_productionReleaseProvider = DoubleCheck.provider(AppModule_Companion_ProvideDataBase$app_productionReleaseFactory.create(contextProvider, provideSharedPreferences$app_productionReleaseProvider, provideCryptographer$app_productionReleaseProvider));
      this.provideDaoProvider = AuthDataModule_ProvideDaoFactory.create(provideDataBase$app_productionReleaseProvider);
      this.authCacheDataSourceImplProvider = AuthCacheDataSourceImpl_Factory.create(authStorageProvider, provideDaoProvider, SessionDataMapper_Factory.create(), provideCryptographer$app_productionReleaseProvider, provideAuthLock$app_productionReleaseProvider);
      // The raw Provider casts are needed because Java generics are invariant. A Provider of the
      // Impl class cannot be passed where a Provider of its interface is declared, and the raw
      // cast lets the Impl provider fill that slot. The same reason applies to every cast below.
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create((Provider) authRemoteDataSourceImplProvider, (Provider) authCacheDataSourceImplProvider);
      this.httpErrorMapperProvider = HttpErrorMapper_Factory.create(provideGsonProvider2);
      this.provideService$app_productionReleaseProvider2 = ProfileDataModule_ProvideService$app_productionReleaseFactory.create(provideRetrofitProvider);
      this.profileRemoteDataSourceImplProvider = ProfileRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider2);
      this.provideDaoProvider2 = ProfileDataModule_ProvideDaoFactory.create(provideDataBase$app_productionReleaseProvider);
      this.provideClearableLocalUserPreferencesProvider = AppWidePreferencesModule_ProvideClearableLocalUserPreferencesFactory.create(contextProvider, provideSharedPreferenceOpener$app_productionReleaseProvider);
      this.profileCacheDataSourceImplProvider = ProfileCacheDataSourceImpl_Factory.create(provideDaoProvider2, provideClearableLocalUserPreferencesProvider);
      this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create((Provider) profileRemoteDataSourceImplProvider, (Provider) profileCacheDataSourceImplProvider);
      // Scoped, so the AuthInteractor and the withdraw view model receive the same
      // ProfileInteractor.
      this.profileInteractorProvider = DoubleCheck.provider(ProfileInteractor_Factory.create(profileRepositoryImplProvider));
      this.providePinBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvidePinBus$app_productionReleaseFactory.create(busModuleParam));
      // Unscoped: every get() builds a new AuthInteractor with a new auth repository stack. It
      // still publishes to the one shared auth status bus and PIN bus, so state visible to other
      // parts flows through those buses rather than through the interactor.
      this.authInteractorProvider = AuthInteractor_Factory.create((Provider) authRepositoryImplProvider, httpErrorMapperProvider, profileInteractorProvider, (Provider) renviDorRepositoryImplProvider, provideAuthStatusBus$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), providePinBus$app_productionReleaseProvider);
      this.mosaicRemoteDataSourceImplProvider = MosaicRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.mosaicRepositoryImplProvider = MosaicRepositoryImpl_Factory.create(mosaicRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), MosaicDataMapper_Factory.create());
      this.stakingRemoteDataSourceImplProvider = StakingRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      // The staking repository is not wrapped in DoubleCheck, unlike the repositories exposed
      // through bindRepository fields, so each consumer gets its own.
      this.stakingRepositoryImplProvider = StakingRepositoryImpl_Factory.create(stakingRemoteDataSourceImplProvider);
      this.accountingRemoteDataSourceImplProvider = AccountingRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.accountingRepositoryImplProvider = AccountingRepositoryImpl_Factory.create(accountingRemoteDataSourceImplProvider, AccountingDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
      this.currencyPairsRemoteDataSourceImplProvider = CurrencyPairsRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.provideCurrencyPairsDaoProvider = CurrencyPairsDataModule_ProvideCurrencyPairsDaoFactory.create(provideDataBase$app_productionReleaseProvider);
      this.currencyPairsLocalDataSourceImplProvider = CurrencyPairsLocalDataSourceImpl_Factory.create(provideCurrencyPairsDaoProvider, CurrencyPairsMapper_Factory.create());
      // CurrencyPairsMapper_Factory.create() is used twice, once here and once for the local data
      // source. The repository and the local source each receive their own mapper from their own
      // call.
      this.currencyPairsRepositoryImplProvider = CurrencyPairsRepositoryImpl_Factory.create((Provider) currencyPairsRemoteDataSourceImplProvider, (Provider) currencyPairsLocalDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), CurrencyPairsMapper_Factory.create());
      // From here on the interface binding is shared. currencyPairsRepositoryImplProvider itself
      // still builds a new repository on each get(), so it should not be handed to code that
      // expects the shared one.
      this.bindRepository$app_productionReleaseProvider = DoubleCheck.provider(currencyPairsRepositoryImplProvider);
      this.provideService$app_productionReleaseProvider3 = KycDataModule_ProvideService$app_productionReleaseFactory.create(provideRetrofitProvider);
      this.kycRemoteDataSourceImplProvider = KycRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider3, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.kycRepositoryImplProvider = KycRepositoryImpl_Factory.create(kycRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.provideProfileBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideProfileBus$app_productionReleaseFactory.create(busModuleParam));
      // All providers this view model needs must be assigned above this line. That includes the
      // router, the profile bus and bindRepository$app_productionReleaseProvider. Apart from that
      // bindRepository field, the repository providers passed here are unscoped, so each view
      // model gets fresh repositories and remote sources. All of those sources still share the one
      // web socket connection service.
      this.withdrawCoinViewModelProvider = WithdrawCoinViewModel_Factory.create(provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) renviDorRepositoryImplProvider, authInteractorProvider, profileInteractorProvider, (Provider) mosaicRepositoryImplProvider, (Provider) stakingRepositoryImplProvider, (Provider) accountingRepositoryImplProvider, bindRepository$app_productionReleaseProvider, (Provider) kycRepositoryImplProvider, provideProfileBus$app_productionReleaseProvider);
      // Exposes the view model provider through the WithdrawCoinViewModel.Factory type. Creation
      // still goes through withdrawCoinViewModelProvider.
      this.factoryProvider = WithdrawCoinViewModel_Factory_Impl.create(withdrawCoinViewModelProvider);
      this.provideNavigatorHolder$app_productionReleaseProvider = DoubleCheck.provider(AppNavigationModule_ProvideNavigatorHolder$app_productionReleaseFactory.create(appNavigationModuleParam));
      this.provideDeeplinkBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideDeeplinkBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideSocialConnectionBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideSocialConnectionBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideCaptchaDataBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideCaptchaDataBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideFillProfileBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideFillProfileBus$app_productionReleaseFactory.create(busModuleParam));
      // Every bus from the BusModule is scoped, so senders and receivers that inject the same bus
      // type meet on one instance. Unscoping a bus would give each side its own and silently drop
      // messages between them.
      this.provideCountryBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideCountryBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideWalletCoinsSortPreferencesLocalStorageProvider = AppWidePreferencesModule_ProvideWalletCoinsSortPreferencesLocalStorageFactory.create(contextProvider, provideSharedPreferenceOpener$app_productionReleaseProvider);
      this.walletCoinsSortPreferencesDataSourceImplProvider = WalletCoinsSortPreferencesDataSourceImpl_Factory.create(provideWalletCoinsSortPreferencesLocalStorageProvider);
      this.walletCoinsSortPreferencesRepositoryImplProvider = WalletCoinsSortPreferencesRepositoryImpl_Factory.create(walletCoinsSortPreferencesDataSourceImplProvider);
      // Scoped at the interactor level only. The preference storage, data source and repository
      // beneath it are unscoped but are built once through this single interactor.
      this.walletCoinsSortInteractorProvider = DoubleCheck.provider(WalletCoinsSortInteractor_Factory.create(walletCoinsSortPreferencesRepositoryImplProvider));
      this.provide2FaBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_Provide2FaBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideUpdateProfileBusBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideUpdateProfileBusBus$app_productionReleaseFactory.create(busModuleParam));
      this.providePhotoBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvidePhotoBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideSellCoinBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideSellCoinBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideFiatGetCoinBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideFiatGetCoinBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideScannerBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideScannerBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideWithdrawVerificationBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideWithdrawVerificationBus$app_productionReleaseFactory.create(busModuleParam));
      this.solleNoRemoteDataSourceImplProvider = SolleNoRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.solleNoRepositoryImplProvider = SolleNoRepositoryImpl_Factory.create(solleNoRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), SolleNoDataMapper_Factory.create());
      // Same pattern as the currency pairs binding: shared through the SolleNoRepository type,
      // with a fresh instance from the Impl provider.
      this.bindRepository$app_productionReleaseProvider2 = DoubleCheck.provider(solleNoRepositoryImplProvider);
      this.provideTransactionFilterBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideTransactionFilterBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideFiatPayCoinBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideFiatPayCoinBus$app_productionReleaseFactory.create(busModuleParam));
      this.provideFiatSuccessBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideFiatSuccessBus$app_productionReleaseFactory.create(busModuleParam));
      this.orderBookRemoteDataSourceImplProvider = OrderBookRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.orderBookRepositoryImplProvider = OrderBookRepositoryImpl_Factory.create(orderBookRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), OrderBookDataMapper_Factory.create());
      this.bindRepository$app_productionReleaseProvider3 = DoubleCheck.provider(orderBookRepositoryImplProvider);
      this.provideMarketsPairChartParametersLocalStorageProvider = AppWidePreferencesModule_ProvideMarketsPairChartParametersLocalStorageFactory.create(contextProvider, provideSharedPreferenceOpener$app_productionReleaseProvider);
      this.marketsPairChartTypePreferencesDataSourceImplProvider = MarketsPairChartTypePreferencesDataSourceImpl_Factory.create(provideMarketsPairChartParametersLocalStorageProvider);
      this.marketsPairChartTypePreferencesRepositoryImplProvider = MarketsPairChartTypePreferencesRepositoryImpl_Factory.create(marketsPairChartTypePreferencesDataSourceImplProvider);
      // Same arrangement as the wallet sort interactor: one interactor shared, with unscoped
      // preference storage beneath it.
      this.marketsPairChartTypeInteractorProvider = DoubleCheck.provider(MarketsPairChartTypeInteractor_Factory.create(marketsPairChartTypePreferencesRepositoryImplProvider));
      this.historyRemoteDataSourceImplProvider = HistoryRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.historyRepositoryImplProvider = HistoryRepositoryImpl_Factory.create(historyRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), HistoryDataMapper_Factory.create());
      this.bindRepository$app_productionReleaseProvider4 = DoubleCheck.provider(historyRepositoryImplProvider);
      this.accountingUpdatesRemoteDataSourceImplProvider = AccountingUpdatesRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      // The updates mapper bundles the accounting, accounting profile and orders-and-deals
      // mappers. Each create() call here supplies that mapper only to this bundle.
      this.accountingUpdatesDataMapperProvider = AccountingUpdatesDataMapper_Factory.create(AccountingDataMapper_Factory.create(), TalbeLioDataMapper_Factory.create(), OrdersAndDealsDataMapper_Factory.create());
      // The AccountingUpdatesRepository binding on the next line is shared. This Impl provider
      // still builds a new instance per get().
      this.accountingUpdatesRepositoryImplProvider = AccountingUpdatesRepositoryImpl_Factory.create((Provider) accountingUpdatesRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), accountingUpdatesDataMapperProvider);
      this.bindRepository$app_productionReleaseProvider5 = DoubleCheck.provider(accountingUpdatesRepositoryImplProvider);
      this.provideOrderHistoryFilterBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideOrderHistoryFilterBus$app_productionReleaseFactory.create(busModuleParam));
      this.talbeLioRemoteDataSourceImplProvider = TalbeLioRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      // No bindRepository field wraps this repository, so it stays unscoped. Each consumer of
      // talbeLioRepositoryImplProvider gets a separate instance over the shared
      // connection service.
      this.talbeLioRepositoryImplProvider = TalbeLioRepositoryImpl_Factory.create(talbeLioRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), TalbeLioDataMapper_Factory.create());
    }
  }
}
