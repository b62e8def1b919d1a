/*
 * Builds one object graph for the application in a single constructor, from a ServiceLocator, a
 * ChatModule, a MatrixMath and an Android Context. Each public field holds either a factory passed
 * through Providers.create or InstanceProvider.create, or an object built directly. Later fields
 * are built from earlier ones, so the order of assignment is the order of dependency. One chain
 * runs from appInfo through clock, networkClient, session, checkoutProvider and accountProvider to
 * apiService, which eleven later builders take. A second chain feeds cacheLock, httpCache,
 * preferenceStore and userCache into syncManager and then into promoManager, while many remaining
 * fields are built from matrixMath alone and differ only by a small integer argument.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import account.ProfileHolder;
import account.ProfileWrapper;
import accounting.updates2.AccountingUpdatesRepository;
import app.accounts.AccountsModule;
import app.adapters.StorageAdapter;
import app.auth.mapping.AuthProvider;
import app.auth.storage.AuthStorageProvider;
import app.auth.storage.StorageServiceFactory;
import app.bridge.CaptchaDataStore;
import app.di.services.ServiceModule;
import app.captcha.CaptchaData;
import app.captcha3.CaptchaApi;
import app.auth.ChartRepository;
import app.chat.di.ApiProvider;
import app.chat.di.ChatClientProvider;
import app.chat.di.ChatModule;
import app.chat.di.DatabaseProvider;
import app.chat.di.GsonProvider;
import app.chat.di.ResolverProvider;
import app.di3.ComponentProviders;
import app.mosaic.repository.ConfigProvider;
import app.config.AppKeyConfigFactory;
import app.connectivity.ConnectivityMonitor;
import app.model.country.Country;
import app.currencypairs.CurrencyPairsFactory;
import app.currencypairs.CurrencyPairsRepository;
import app.database.DatabaseModule;
import app.mosaic.dependencies.NetworkProvider;
import country.CoroutineDispatchers;
import coroutines.CoroutineScopeHolder;
import app.dispatch.ExchangerData;
import app.flags.BooleanValueProvider;
import app.socket.history.PriceHistoryRepository;
import app.holder.PairFactory;
import app.holder.PairHolder;
import app.hostname.HostnameModule;
import app.identity.IdentityProvider;
import app.inject.Provider;
import app.inject.factory.InstanceProvider;
import app.inject.factory.Providers;
import app.items.ApplicationProvider;
import app.items.ItemSource;
import app.languages.SettingsStore;
import app.location.LocationModule;
import app.locks.LockModule;
import app.login.LoginState;
import app.mapping.MappingModule;
import app.modules.JsonModule;
import app.modules.RemoteLoggerFactory;
import app.modules.UserCacheProvider;
import app.auth4.AuthComponentProvider;
import app.auth4.AuthInterceptor;
import app.auth4.HeadersInterceptor;
import app.auth4.SwitchingProvider;
import app.price.ObjectProvider;
import app.orderbook2.OrderBookSource;
import app.orderbook.factory.OrderBookFactory;
import app.orderfilter2.FilterItem;
import app.photo.PhotoData;
import account2.AccountService;
import app.profiles.ProfileFactory;
import app.orders2.ProviderFactory;
import app.providers.base.SwitchProvider;
import io.reactivex.subjects.BehaviorSubject;
import app.repository.CaptchaRepository;
import io.reactivex.subjects.PublishSubject;
import app.rx.WsServiceApi;
import app.rx.WsServiceWithObserver;
import ui.binding.WithdrawDependencies;
import app.auth2.ModuleFactory;
import app.auth2.ServiceFactory;
import okhttp3.OkHttpClient;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import storage.StorageContext;
import app.support.SupportChat;
import app.sync.SyncManager;
import app.transactionfilter.TransactionFilter;
import app.core.holder.TransactionDetailsViewModelFactory;
import auth.provider.WfaState;
import withdraw.WithdrawVerificationCode;
import com.google.gson.Gson;
import com.evdatec.android.cache.common.AppDatabase;
import com.evdatec.android.v2.deposit.ui.DepositComposeViewModel;
import inject.ServiceProvider;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import ru.terrakok.cicerone.NavigatorHolder;
import app.captcha2.DataWrapper;
import app.captcha2.CaptchaServiceFactory;

/** Application-wide component that wires all providers once at construction. */
public final class AppComponent2 implements AppComponent {
  /**
   * Holds this same instance, as do the five alias fields after it. All six are final, so none can
   * be pointed elsewhere once the component exists.
   */
  public final AppComponent2 self = this;

  /** The other names callers read this same component under. */
  public final AppComponent2 appComponent = this;

  public final AppComponent2 component = this;

  public final AppComponent2 appComponentImpl = this;

  public final AppComponent2 parentComponent = this;

  public final AppComponent2 root = this;

  /**
   * The constructor's Context argument, stored as given. appInfo is created from the same argument
   * for the builders that need it.
   */
  public final Context context;

  /**
   * Not final, unlike context, so code holding the component can reassign it. Objects already
   * built from it keep the reference they received in the constructor. Built from serviceLocator.
   * Read later by startupNavigator, loginPresenter, depositProvider and imageLoader.
   */
  public Provider<CoroutineScopeHolder> eventBus;

  /**
   * The input read most widely in the graph: clock, productRepository, preferenceStore, userCache,
   * sharedPreferences, prefsEditor, appDatabase, paymentProvider, cookieStore and rewardProvider
   * all take it.
   */
  public InstanceProvider appInfo;

  /**
   * A ConnectivityMonitor over appInfo. networkClient, checkoutProvider, pageCache, localCache,
   * userCache, promoManager, startupNavigator and depositProvider receive it.
   */
  public ConnectivityMonitor clock;

  public Provider<HeadersInterceptor> networkClient;

  /**
   * Declared here but assigned only near the end of the constructor. No earlier builder reads it,
   * so that late assignment never passes null to anything.
   */
  public Provider<NavigatorHolder> deepLinkHandler;

  /**
   * Built from chatModule and networkClient. Its only reader in the constructor is
   * checkoutProvider.
   */
  public Provider<OkHttpClient> session;

  /**
   * AuthStateProvider over matrixMath with index 0. featureFlags uses the same class with 1, and
   * cacheStore uses it with 2 over pageCache instead.
   */
  public Provider<BehaviorSubject<LoginState>> settingsProvider;

  public Provider<MutableStateFlow<Boolean>> configProvider;

  public Provider<x10.c_2> productRepository;

  public Provider<x10.e_2.a_2> cartProvider;

  public Provider<x10.l_2.a_2> orderProvider;

  /**
   * ChatClientProvider combines session, productRepository, clock, cartProvider and orderProvider,
   * so all five must be assigned first. accountProvider is built from it.
   */
  public Provider<x10.f_2> checkoutProvider;

  public Provider<WsServiceApi> accountProvider;

  /**
   * Each of its eleven readers also receives ConfigSubjectProvider.InstanceHolder.INSTANCE:
   * analyticsTracker, notificationHelper, locationProvider, geoCoder, addressProvider,
   * walletProvider, logoutHandler, historyProvider, reviewProvider, supportChat and inboxProvider.
   */
  public Provider<WsServiceWithObserver> apiService;

  public CoroutineDispatchers analyticsTracker;

  public Provider<v90.a_2> remoteLogger;

  /**
   * Declared with the same type as userCache, but built by NetworkProvider from clock,
   * networkClient and remoteLogger. Only cacheStore reads it.
   */
  public Provider<t90.a0_2> pageCache;

  public AuthStateProvider cacheStore;

  /**
   * localCache and the AuthStorageProvider inside syncManager receive this same Provider
   * reference.
   */
  public Provider<ReentrantReadWriteLock> cacheLock;

  /**
   * CaptchaDataStore with index 7. gsonConverter uses index 2, inboxProvider 3, and the wrapper
   * inside paymentProvider 8. httpCache feeds preferenceStore, sharedPreferences, paymentProvider,
   * cookieStore and rewardProvider.
   */
  public Provider<StorageContext> httpCache;

  public StorageServiceFactory preferenceStore;

  public Provider<Gson> jsonParser;

  /**
   * Combines cacheLock, preferenceStore, clock and jsonParser, so it has to follow all four.
   * userCache takes it.
   */
  public Provider<AuthInterceptor> localCache;

  /**
   * Built from appInfo, clock, networkClient, localCache and remoteLogger. userStore,
   * paymentProvider and wishlistProvider read it.
   */
  public Provider<t90.a0_2> userCache;

  public AuthProvider userStore;

  public Provider<SharedPreferences> sharedPreferences;

  public SwitchingProvider prefsEditor;

  /**
   * Needs sharedPreferences and prefsEditor first. syncManager, paymentProvider and
   * addressProvider each wrap it differently: CaptchaRepository, CaptchaDataStore and PairFactory.
   */
  public Provider<AppDatabase> appDatabase;

  /**
   * addressProvider and wishlistProvider build their own SyncManager objects, with indices 2 and
   * 1, rather than reusing this one.
   */
  public SyncManager syncManager;

  public CaptchaDataStore gsonConverter;

  public Provider<AccountService> paymentProvider;

  public Provider<BehaviorSubject<Boolean>> featureFlags;

  /**
   * Takes seven inputs: syncManager, gsonConverter, paymentProvider, analyticsTracker,
   * settingsProvider, clock and featureFlags. That is why featureFlags is assigned just before it.
   */
  public ChartRepository promoManager;

  public ConfigProvider notificationHelper;

  public NetworkProvider locationProvider;

  public SettingsStore geoCoder;

  public Provider<CurrencyPairsRepository> addressProvider;

  public app.kyc3.SwitchProvider wishlistProvider;

  /**
   * bannerProvider makes the same ReplayFlowProvider call with 0 instead of 1. It is declared as a
   * PublishSubject of CaptchaData rather than a MutableSharedFlow of ProfileWrapper, so the
   * integer is all that separates the two calls.
   */
  public Provider<MutableSharedFlow<ProfileWrapper>> appDatabaseProvider;

  public InstanceProvider startupNavigator;

  public Provider<OrderBookSource> walletProvider;

  public InstanceProvider loginPresenter;

  /**
   * Built from eight inputs already assigned. paymentProvider is passed as a raw Provider.
   */
  public InstanceProvider depositProvider;

  public ServiceFactory imageLoader;

  public Provider<MutableStateFlow<Uri>> uriProvider;

  public Provider<MutableStateFlow<Boolean>> boolProvider;

  public Provider<PublishSubject<ProfileHolder>> couponProvider;

  public Provider<PublishSubject<CaptchaData>> bannerProvider;

  public Provider<PublishSubject<Boolean>> themeProvider;

  public Provider<MutableSharedFlow<Country>> tagProvider;

  public Provider<PairHolder> cookieStore;

  public Provider<MutableSharedFlow<WfaState>> legalProvider;

  public Provider<PublishSubject<Boolean>> permissionProvider;

  public Provider<PublishSubject<PhotoData>> consentProvider;

  public Provider<PublishSubject<ExchangerData>> languageProvider;

  public Provider<MutableSharedFlow<String>> regionProvider;

  public Provider<MutableSharedFlow<WithdrawVerificationCode>> currencyProvider;

  public Provider<PriceHistoryRepository> logoutHandler;

  public Provider<PublishSubject<TransactionFilter>> pushProvider;

  public Provider<BehaviorSubject<String>> tokenProvider;

  public Provider<BehaviorSubject<String>> deviceIdProvider;

  public Provider<PublishSubject<Boolean>> flagProvider;

  public Provider<DataWrapper> rewardProvider;

  public Provider<ItemSource> historyProvider;

  public Provider<AccountingUpdatesRepository> reviewProvider;

  public Provider<PublishSubject<FilterItem>> ratingProvider;

  public SupportChat supportChat;

  public CaptchaDataStore inboxProvider;

  public AppComponent2(ServiceLocator serviceLocator, ChatModule chatModule, MatrixMath matrixMath,
      Context contextParam) {
    this.context = contextParam;
    // Comes first because it depends only on serviceLocator.
    this.eventBus = Providers.create(new ScopedProvider(0, serviceLocator));
    this.appInfo = InstanceProvider.create(contextParam);
    // Reads appInfo, which the line above has just set. If the two lines were swapped, a field not
    // yet assigned would be passed as null.
    this.clock = new ConnectivityMonitor(appInfo, 0);
    this.networkClient = Providers.create(new SwitchingProvider(clock, 0));
    this.session = Providers.create(new DatabaseProvider(chatModule, networkClient, 0));
    this.settingsProvider = Providers.create(new AuthStateProvider(0, matrixMath));
    this.configProvider = Providers.create(new BooleanStateProvider(matrixMath, 0));
    // productRepository's nested AuthProvider is the only reader of configProvider, so
    // configProvider has to be assigned on the line before.
    this.productRepository = Providers.create(new ApplicationProvider(chatModule, appInfo, new AuthProvider(settingsProvider, configProvider, 1)));
    this.cartProvider = Providers.create(new GsonProvider(chatModule, new ScopedProvider(1, chatModule)));
    this.orderProvider = Providers.create(new ApiProvider(chatModule));
    this.checkoutProvider = Providers.create(new ChatClientProvider(chatModule, session, productRepository, clock, cartProvider, orderProvider));
    this.accountProvider = Providers.create(new ModuleFactory(chatModule, checkoutProvider));
    this.apiService = Providers.create(new ResolverProvider(chatModule, accountProvider, 0));
    // analyticsTracker is built directly, not through Providers.create. It is the first builder to
    // use apiService, so it cannot move above the line that assigns apiService.
    this.analyticsTracker = new CoroutineDispatchers(new AuthProvider(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 2), ConfigSubjectProvider.InstanceHolder.INSTANCE, 2);
    this.remoteLogger = Providers.create(RemoteLoggerFactory.InstanceHolder.INSTANCE);
    this.pageCache = Providers.create(new NetworkProvider(clock, networkClient, remoteLogger, 2));
    // Held unwrapped. Its index 2 and the pageCache argument distinguish it from settingsProvider
    // and featureFlags.
    this.cacheStore = new AuthStateProvider(2, pageCache);
    this.cacheLock = Providers.create(LockModule.InstanceHolder.INSTANCE);
    this.httpCache = Providers.create(new CaptchaDataStore(AppKeyConfigFactory.InstanceHolder.INSTANCE, 7));
    this.preferenceStore = new StorageServiceFactory(appInfo, httpCache, 0);
    this.jsonParser = Providers.create(JsonModule.InstanceHolder.INSTANCE);
    this.localCache = Providers.create(new AuthComponentProvider(cacheLock, preferenceStore, clock, jsonParser));
    this.userCache = Providers.create(new UserCacheProvider(appInfo, clock, networkClient, localCache, remoteLogger));
    // Pairs cacheStore with a ServiceModule over userCache. syncManager is built from it four
    // lines later.
    this.userStore = new AuthProvider(cacheStore, new ServiceModule(1, userCache), 0);
    this.sharedPreferences = Providers.create(new app.modules.SwitchProvider(appInfo, httpCache, 2));
    this.prefsEditor = new SwitchingProvider(appInfo, 1);
    this.appDatabase = Providers.create(new app.di.DatabaseProvider(appInfo, sharedPreferences, prefsEditor));
    // Pulls in userStore, preferenceStore, appDatabase, prefsEditor and cacheLock. Every one of
    // them must already be assigned here.
    this.syncManager = new SyncManager(userStore, new AuthStorageProvider(preferenceStore, new CaptchaRepository(3, appDatabase), prefsEditor, cacheLock), 0);
    this.gsonConverter = new CaptchaDataStore(jsonParser, 2);
    // The deepest nesting in the constructor: factories over appInfo, httpCache, userCache and
    // appDatabase, wrapped in ServiceProvider and then ProfileFactory.
    this.paymentProvider = Providers.create(new ProfileFactory(new ServiceProvider(new ServiceFactory(appInfo, httpCache, 0), new CaptchaRepository(2, new CaptchaApi(userCache, 4)), new ModuleFactory(new CaptchaDataStore(appDatabase, 8), new TransactionDetailsViewModelFactory(appInfo, httpCache, 2), 0), 0), 1));
    this.featureFlags = Providers.create(new AuthStateProvider(1, matrixMath));
    this.promoManager = new ChartRepository(syncManager, gsonConverter, paymentProvider, analyticsTracker, settingsProvider, clock, featureFlags);
    this.notificationHelper = new ConfigProvider(new TransactionDetailsViewModelFactory(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 1));
    this.locationProvider = new NetworkProvider(new SwitchProvider(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 5), LocationModule.InstanceHolder.INSTANCE, ConfigSubjectProvider.InstanceHolder.INSTANCE, 1);
    this.geoCoder = new SettingsStore(new SwitchProvider(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 2), AccountsModule.InstanceHolder.INSTANCE, 1);
    this.addressProvider = Providers.create(new CurrencyPairsFactory(new ServiceFactory(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 2), new SyncManager(new PairFactory(3, appDatabase), DatabaseModule.InstanceHolder.INSTANCE, 2)));
    this.wishlistProvider = new app.kyc3.SwitchProvider(new SyncManager(new CaptchaApi(userCache, 1), ConfigSubjectProvider.InstanceHolder.INSTANCE, 1), ConfigSubjectProvider.InstanceHolder.INSTANCE, 0);
    this.appDatabaseProvider = Providers.create(new ReplayFlowProvider(matrixMath, 1));
    // WithdrawDependencies takes eleven fields, from eventBus through appDatabaseProvider.
    // appDatabaseProvider, assigned just above, is the latest of them, so this line cannot move
    // higher.
    this.startupNavigator = InstanceProvider.create(new WithdrawDependencies(eventBus, clock, analyticsTracker, promoManager, paymentProvider, notificationHelper, locationProvider, geoCoder, addressProvider, wishlistProvider, appDatabaseProvider));
    // walletProvider is assigned here because loginPresenter, on the next line, reads it.
    this.walletProvider = Providers.create(new ServiceProvider(new OrderBookFactory(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 0), ConfigSubjectProvider.InstanceHolder.INSTANCE, ObjectProvider.ProviderHolder.instance, 4));
    this.loginPresenter = InstanceProvider.create(new app.factory2.BookViewModelFactoryImpl(new com.google.android.gms.internal.measurement.i_2(2, eventBus, walletProvider)));
    this.depositProvider = InstanceProvider.create(new DepositComposeViewModel(new ComponentProviders(geoCoder, promoManager, clock, analyticsTracker, wishlistProvider, notificationHelper, (Provider) paymentProvider, eventBus)));
    // Both serviceLocator-based fields (eventBus and this one) are built from that argument alone.
    // This one can sit late because nothing before it reads it.
    this.deepLinkHandler = Providers.create(new SelectedProvider(2, serviceLocator));
    this.imageLoader = new ServiceFactory(eventBus, locationProvider, 4);
    // From here most fields come from matrixMath plus an integer index. For example,
    // ResultProvider gives uriProvider with 0 and languageProvider with 1, and SelectedProvider
    // gives deviceIdProvider with 0 and permissionProvider with 1.
    this.uriProvider = Providers.create(new ResultProvider(matrixMath, 0));
    this.boolProvider = Providers.create(new BooleanValueProvider(4, matrixMath));
    this.couponProvider = Providers.create(new BooleanStateProvider(matrixMath, 1));
    this.bannerProvider = Providers.create(new ReplayFlowProvider(matrixMath, 0));
    this.themeProvider = Providers.create(new PairFactory(5, matrixMath));
    this.tagProvider = Providers.create(new ChannelProvider(matrixMath, 0));
    // A second StorageServiceFactory is built here with index 2, separate from preferenceStore,
    // which uses index 0 with the same appInfo and httpCache.
    this.cookieStore = Providers.create(new PairFactory(0, new StorageAdapter(new ProfileFactory(new StorageServiceFactory(appInfo, httpCache, 2), 0), 1)));
    this.legalProvider = Providers.create(new StateFlowProvider(matrixMath, 0));
    this.permissionProvider = Providers.create(new SelectedProvider(1, matrixMath));
    this.consentProvider = Providers.create(new StateFlowProvider(matrixMath, 1));
    this.languageProvider = Providers.create(new ResultProvider(matrixMath, 1));
    this.regionProvider = Providers.create(new ChannelProvider(matrixMath, 1));
    this.currencyProvider = Providers.create(new SubjectFlowProvider(matrixMath, 1));
    this.logoutHandler = Providers.create(new ProviderFactory(new app.kyc3.SwitchProvider(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 1), IdentityProvider.InstanceHolder.INSTANCE, 0));
    this.pushProvider = Providers.create(new EventFlowProvider(matrixMath, 1));
    this.tokenProvider = Providers.create(new EventFlowProvider(matrixMath, 0));
    this.deviceIdProvider = Providers.create(new SelectedProvider(0, matrixMath));
    this.flagProvider = Providers.create(new SubjectFlowProvider(matrixMath, 0));
    // Chains ModuleFactory, StorageAdapter, ConnectivityMonitor and CaptchaServiceFactory over
    // appInfo and httpCache. The ConnectivityMonitor here is separate from clock and uses index 1.
    this.rewardProvider = Providers.create(new CaptchaServiceFactory(new ConnectivityMonitor(new StorageAdapter(new ModuleFactory(appInfo, httpCache, 3), 0), 1), 0));
    this.historyProvider = Providers.create(new ApplicationProvider(new ServiceFactory(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 3)));
    // Besides apiService, it uses AccountsModule, MappingModule and HostnameModule through a
    // NetworkProvider with index 0.
    this.reviewProvider = Providers.create(new ServiceProvider(new CoroutineDispatchers(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 1), ConfigSubjectProvider.InstanceHolder.INSTANCE, new NetworkProvider(AccountsModule.InstanceHolder.INSTANCE, MappingModule.InstanceHolder.INSTANCE, HostnameModule.InstanceHolder.INSTANCE, 0), 3));
    this.ratingProvider = Providers.create(new CaptchaRepository(4, matrixMath));
    // supportChat and inboxProvider are the last builders to use apiService. Nothing in the
    // constructor reads them, so they can stay at the end.
    this.supportChat = new SupportChat(new ModuleFactory(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 2), ConfigSubjectProvider.InstanceHolder.INSTANCE, MappingModule.InstanceHolder.INSTANCE, 0);
    this.inboxProvider = new CaptchaDataStore(new SwitchProvider(apiService, ConfigSubjectProvider.InstanceHolder.INSTANCE, 4), 3);
  }
}
