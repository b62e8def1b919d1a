package com.evdatec.android.view.injection.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.chibatching.kotpref.PreferencesProvider;
import com.google.gson.Gson;
import com.evdatec.android.cache.auth.AuthCacheDataSourceImpl;
import com.evdatec.android.cache.auth.AuthStorage;
import com.evdatec.android.cache.auth.dao.AuthDao;
import com.evdatec.android.cache.base.ClearableLocalUserPreferences;
import com.evdatec.android.cache.base.Cryptographer;
import com.evdatec.android.cache.base.SimpleLocalStorage;
import com.evdatec.android.cache.common.AppDatabase;
import com.evdatec.android.cache.markets_pair_chart_type.MarketsPairChartTypePreferencesDataSourceImpl;
import com.evdatec.android.cache.profile.ProfileCacheDataSourceImpl;
import com.evdatec.android.cache.profile.dao.ProfileDao;
import com.evdatec.android.cache.wallet.WalletCoinsSortPreferencesDataSourceImpl;
import com.evdatec.android.data.auth.repository.AuthRepositoryImpl;
import com.evdatec.android.data.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepositoryImpl;
import com.evdatec.android.data.profile.repository.ProfileRepositoryImpl;
import com.evdatec.android.data.wallet.repository.WalletCoinsSortPreferencesRepositoryImpl;
import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.auth.model.AuthStatus;
import com.evdatec.android.domain.captcha.model.CaptchaData;
import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor;
import com.evdatec.android.domain.photo.model.PhotoData;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.profile.model.ProfileWrapper;
import com.evdatec.android.domain.profile.model.SocialConnectionWrapper;
import com.evdatec.android.domain.transaction.model.TransactionFilter;
import com.evdatec.android.domain.wallet.interactor.WalletCoinsSortInteractor;
import com.evdatec.android.domain.wfa.model.WfaState;
import com.evdatec.android.domain.withdraw.model.WithdrawVerificationCode;
import com.evdatec.android.presentation.withdraw_list.ExchangerData;
import com.evdatec.android.remote.auth.AuthRemoteDataSourceImpl;
import com.evdatec.android.remote.auth.service.AuthService;
import com.evdatec.android.remote.auth.service.InternalAuthService;
import com.evdatec.android.remote.base.AuthInterceptor;
import com.evdatec.android.remote.base.RestInterceptor;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.remote.profile.ProfileRemoteDataSourceImpl;
import com.evdatec.android.remote.profile.service.ProfileService;
import com.evdatec.android.remote.ws.LoggedInLifecycle;
import com.evdatec.android.v2.api.rest.country.model.Country;
import com.evdatec.android.v2.api.rest.kyc.data.KycRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepositoryImpl;
import com.evdatec.android.v2.api.rest.kyc.service.KycService;
import com.evdatec.android.v2.api.socket.accounting.accounting.data.AccountingRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers.AccountingDataMapper;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.profile.data.TalbeLioRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.profile.repository.TalbeLioRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.updates.data.AccountingUpdatesRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.updates.model.mappers.AccountingUpdatesDataMapper;
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepository;
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepositoryImpl;
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsDao;
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsLocalDataSourceImpl;
import com.evdatec.android.v2.api.socket.currencypairs.data.remote.CurrencyPairsRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepositoryImpl;
import com.evdatec.android.v2.api.socket.history.data.HistoryRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepository;
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepositoryImpl;
import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepositoryImpl;
import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepositoryImpl;
import com.evdatec.android.v2.api.socket.orderbook.data.OrderBookRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepository;
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepositoryImpl;
import com.evdatec.android.v2.api.socket.privates.solleno.data.SolleNoRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.privates.solleno.repository.SolleNoRepository;
import com.evdatec.android.v2.api.socket.privates.solleno.repository.SolleNoRepositoryImpl;
import com.evdatec.android.v2.api.socket.staking.data.StakingRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepositoryImpl;
import com.evdatec.android.v2.api.socket.wsservice.WsService;
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinViewModel;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinViewModel_Factory;
import com.evdatec.android.view.injection.ws.WsModule;
import com.evdatec.android.view.markets_pair.model.ChartParameters;
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter;
import com.evdatec.android.view.sort.model.SortType;
import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.MessageAdapter;
import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.StreamAdapter;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Entry point for the app-wide object graph. The constructor is private and the class is final, so
 * builder() is the only way to get a component.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    /**
     * A new builder is returned on each call, so each build produces a separate graph with its own
     * providers.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Holds one Provider per binding. The fields are not final and are assigned in initialize, so
     * every one of them stays null until the constructor has run.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The numbered suffixes (…Provider2, …Provider3) tell apart providers that share a method
         * name but return different types, such as the AuthService, ProfileService and KycService
         * providers.
         */
        private Provider<AuthService> provideService$app_productionReleaseProvider;

        private Provider<WithdrawCoinViewModel.Factory> factoryProvider;

        private Provider<AppDatabase> provideDataBase$app_productionReleaseProvider;

        private Provider<AuthDao> provideDaoProvider;

        private Provider<AuthStorage> authStorageProvider;

        private Provider<Cryptographer> provideCryptographer$app_productionReleaseProvider;

        private Provider<SharedPreferences> provideSharedPreferences$app_productionReleaseProvider;

        private Provider<PreferencesProvider> provideSharedPreferenceOpener$app_productionReleaseProvider;

        private Provider<ClearableLocalUserPreferences> provideClearableLocalUserPreferencesProvider;

        private Provider<AuthCacheDataSourceImpl> authCacheDataSourceImplProvider;

        private Provider<ProfileService> provideService$app_productionReleaseProvider2;

        private Provider<KycRemoteDataSourceImpl> kycRemoteDataSourceImplProvider;

        private Provider<KycRepositoryImpl> kycRepositoryImplProvider;

        private Provider<WsService> provideServiceProvider;

        private Provider<Context> contextProvider;

        private Provider<CurrencyPairsDao> provideCurrencyPairsDaoProvider;

        private Provider<CurrencyPairsLocalDataSourceImpl> currencyPairsLocalDataSourceImplProvider;

        private Provider<CurrencyPairsRemoteDataSourceImpl> currencyPairsRemoteDataSourceImplProvider;

        private Provider<CurrencyPairsRepositoryImpl> currencyPairsRepositoryImplProvider;

        private Provider<OrderBookRemoteDataSourceImpl> orderBookRemoteDataSourceImplProvider;

        private Provider<OrderBookRepositoryImpl> orderBookRepositoryImplProvider;

        private Provider<SolleNoRemoteDataSourceImpl> solleNoRemoteDataSourceImplProvider;

        private Provider<SolleNoRepositoryImpl> solleNoRepositoryImplProvider;

        /**
         * The buses use different stream types on purpose. PublishSubject sends only to current
         * subscribers. BehaviorProcessor replays its latest item to new subscribers.
         * MutableStateFlow always holds a current value and skips an emission equal to that value.
         * Swapping one type for another changes what late subscribers see.
         */
        private Provider<MutableSharedFlow<WfaState>> provide2FaBus$app_productionReleaseProvider;

        private Provider<PublishSubject<Boolean>> provideFillProfileBus$app_productionReleaseProvider;

        private Provider<MosaicRemoteDataSourceImpl> mosaicRemoteDataSourceImplProvider;

        private Provider<MosaicRepositoryImpl> mosaicRepositoryImplProvider;

        private Provider<AccountingRemoteDataSourceImpl> accountingRemoteDataSourceImplProvider;

        private Provider<AccountingRepositoryImpl> accountingRepositoryImplProvider;

        private Provider<RenviDorRemoteDataSourceImpl> renviDorRemoteDataSourceImplProvider;

        private Provider<RenviDorRepositoryImpl> renviDorRepositoryImplProvider;

        private Provider<TalbeLioRemoteDataSourceImpl> talbeLioRemoteDataSourceImplProvider;

        private Provider<TalbeLioRepositoryImpl> talbeLioRepositoryImplProvider;

        private Provider<AccountingUpdatesDataMapper> accountingUpdatesDataMapperProvider;

        private Provider<AccountingUpdatesRemoteDataSourceImpl> accountingUpdatesRemoteDataSourceImplProvider;

        private Provider<AccountingUpdatesRepositoryImpl> accountingUpdatesRepositoryImplProvider;

        private Provider<AuthInteractor> authInteractorProvider;

        private Provider<AuthInterceptor> authInterceptorProvider;

        private Provider<AuthRemoteDataSourceImpl> authRemoteDataSourceImplProvider;

        private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

        /**
         * Each bindRepository provider exposes an implementation under its interface type, one per
         * repository. Consumers asking for the interface get whatever this provider is wired to,
         * not the *Impl provider declared beside it.
         */
        private Provider<CurrencyPairsRepository> bindRepository$app_productionReleaseProvider;

        private Provider<SolleNoRepository> bindRepository$app_productionReleaseProvider2;

        private Provider<OrderBookRepository> bindRepository$app_productionReleaseProvider3;

        private Provider<HistoryRepository> bindRepository$app_productionReleaseProvider4;

        private Provider<AccountingUpdatesRepository> bindRepository$app_productionReleaseProvider5;

        private Provider<HistoryRemoteDataSourceImpl> historyRemoteDataSourceImplProvider;

        private Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

        private Provider<HttpErrorMapper> httpErrorMapperProvider;

        private Provider<LoggedInLifecycle> loggedInLifecycleProvider;

        private Provider<MarketsPairChartTypeInteractor> marketsPairChartTypeInteractorProvider;

        private Provider<MarketsPairChartTypePreferencesDataSourceImpl> marketsPairChartTypePreferencesDataSourceImplProvider;

        private Provider<MarketsPairChartTypePreferencesRepositoryImpl> marketsPairChartTypePreferencesRepositoryImplProvider;

        private Provider<ProfileCacheDataSourceImpl> profileCacheDataSourceImplProvider;

        private Provider<ProfileInteractor> profileInteractorProvider;

        private Provider<ProfileRemoteDataSourceImpl> profileRemoteDataSourceImplProvider;

        private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

        /**
         * The read/write lock only excludes callers that share one instance. Code that gets this
         * lock from a different provider or graph is not coordinated with it.
         */
        private Provider<ReentrantReadWriteLock> provideAuthLock$app_productionReleaseProvider;

        /**
         * There are two Retrofit providers, one for auth and one general. Each consumer is bound
         * to one of them, so they are not interchangeable.
         */
        private Provider<Retrofit> provideAuthRetrofitProvider;

        private Provider<BehaviorProcessor<AuthStatus>> provideAuthStatusBus$app_productionReleaseProvider;

        private Provider<PublishSubject<CaptchaData>> provideCaptchaDataBus$app_productionReleaseProvider;

        private Provider<MutableSharedFlow<Country>> provideCountryBus$app_productionReleaseProvider;

        private Provider<ProfileDao> provideDaoProvider2;

        private Provider<MutableStateFlow<Uri>> provideDeeplinkBus$app_productionReleaseProvider;

        private Provider<MutableStateFlow<Boolean>> provideDemoBus$app_productionReleaseProvider;

        private Provider<BehaviorProcessor<String>> provideFiatGetCoinBus$app_productionReleaseProvider;

        private Provider<BehaviorProcessor<String>> provideFiatPayCoinBus$app_productionReleaseProvider;

        private Provider<PublishSubject<Boolean>> provideFiatSuccessBus$app_productionReleaseProvider;

        /**
         * Two separate Gson providers exist. Which one a consumer is wired to decides which
         * configured instance it receives.
         */
        private Provider<Gson> provideGsonProvider;

        private Provider<Gson> provideGsonProvider2;

        private Provider<InternalAuthService> provideInternalService$app_productionReleaseProvider;

        private Provider<GsonConverterFactory> provideJsonFactoryProvider;

        /**
         * Scarlet opens and closes its socket connection according to the Lifecycle it is given.
         * LoggedInLifecycle is a separate provider that holds its own instance.
         */
        private Provider<Lifecycle> provideLifecycleProvider;

        private Provider<SimpleLocalStorage<ChartParameters>> provideMarketsPairChartParametersLocalStorageProvider;

        private Provider<MessageAdapter.Factory> provideMessageAdapterFactory$app_productionReleaseProvider;

        private Provider<NavigatorHolder> provideNavigatorHolder$app_productionReleaseProvider;

        private Provider<PublishSubject<OrderHistoryFilter>> provideOrderHistoryFilterBus$app_productionReleaseProvider;

        private Provider<PublishSubject<PhotoData>> providePhotoBus$app_productionReleaseProvider;

        private Provider<BehaviorProcessor<Boolean>> providePinBus$app_productionReleaseProvider;

        private Provider<MutableSharedFlow<ProfileWrapper>> provideProfileBus$app_productionReleaseProvider;

        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<Router> provideRouter$app_productionReleaseProvider;

        private Provider<MutableSharedFlow<String>> provideScannerBus$app_productionReleaseProvider;

        private Provider<PublishSubject<ExchangerData>> provideSellCoinBus$app_productionReleaseProvider;

        private Provider<KycService> provideService$app_productionReleaseProvider3;

        private Provider<PublishSubject<SocialConnectionWrapper>> provideSocialConnectionBus$app_productionReleaseProvider;

        private Provider<StreamAdapter.Factory> provideStreamAdapterFactory$app_productionReleaseProvider;

        private Provider<PublishSubject<TransactionFilter>> provideTransactionFilterBus$app_productionReleaseProvider;

        private Provider<PublishSubject<Boolean>> provideUpdateProfileBusBus$app_productionReleaseProvider;

        private Provider<SimpleLocalStorage<SortType>> provideWalletCoinsSortPreferencesLocalStorageProvider;

        private Provider<Scarlet> provideWebSocketClient$app_productionReleaseProvider;

        private Provider<MutableSharedFlow<WithdrawVerificationCode>> provideWithdrawVerificationBus$app_productionReleaseProvider;

        private Provider<WsServiceWithObserver> provideWsConnectionServiceProvider;

        private Provider<OkHttpClient> providesOkHttpClient$app_productionReleaseProvider;

        private Provider<RestInterceptor> restInterceptorProvider;

        private Provider<StakingRemoteDataSourceImpl> stakingRemoteDataSourceImplProvider;

        private Provider<StakingRepositoryImpl> stakingRepositoryImplProvider;

        private Provider<WalletCoinsSortInteractor> walletCoinsSortInteractorProvider;

        private Provider<WalletCoinsSortPreferencesDataSourceImpl> walletCoinsSortPreferencesDataSourceImplProvider;

        private Provider<WalletCoinsSortPreferencesRepositoryImpl> walletCoinsSortPreferencesRepositoryImplProvider;

        /**
         * Stored as the concrete factory type rather than a Provider field.
         */
        private WithdrawCoinViewModel_Factory withdrawCoinViewModelProvider;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize is called.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Modules and the Context are supplied by the builder. Only the constructor calls
         * initialize, so the provider fields are populated exactly once per component.
         */
        private AppComponentImpl(AppNavigationModule appNavigationModuleParam, WsModule wsModuleParam,
                BusModule busModuleParam, Context contextParam) {
            // Must run before any accessor below is used. Those accessors read provider fields
            // that are null until this call returns.
            initialize(appNavigationModuleParam, wsModuleParam, busModuleParam, contextParam);
        }

        /**
         * Creates a new data source on every call; nothing is cached here. The socket service
         * comes from provideWsConnectionServiceProvider, so whether callers share a connection
         * depends on that provider. Dispatchers are fetched from the static factory on each call.
         */
        private AccountingRemoteDataSourceImpl accountingRemoteDataSourceImpl() {
            // The qualified AppComponentImpl.this is the same object as plain this. It names the
            // enclosing component explicitly.
            return new AccountingRemoteDataSourceImpl(DaggerAppComponent.AppComponentImpl.this.provideWsConnectionServiceProvider.get(), AppModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers());
        }

        /**
         * Each call builds a fresh remote data source and a fresh AccountingDataMapper. Two
         * repositories obtained this way share no mapper or data source instance. This method is
         * separate from accountingRepositoryImplProvider, and instances from one are not those of
         * the other.
         */
        private AccountingRepositoryImpl accountingRepositoryImpl() {
            return new AccountingRepositoryImpl(accountingRemoteDataSourceImpl(), new AccountingDataMapper(), AppModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers());
        }

    }
}
