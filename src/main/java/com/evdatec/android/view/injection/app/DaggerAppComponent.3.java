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
import com.evdatec.android.v2.aboutusscreen.di.AboutComponent;
import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.history.model.mappers.AssetsHistoryDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.other.galvovan.data.GalvoVanRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.other.galvovan.data.GalvoVanRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.other.galvovan.model.mappers.MiniBarDataMapper_Factory;
import com.evdatec.android.v2.api.socket.other.galvovan.repository.GalvoVanRepositoryImpl;
import com.evdatec.android.v2.api.socket.other.galvovan.repository.GalvoVanRepositoryImpl_Factory;
import com.evdatec.android.v2.appearancescreen.di.AppearanceComponent;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceFragment;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceViewModel;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceViewModel_Factory;
import com.evdatec.android.v2.bookscreen.di.BookComponent;
import com.evdatec.android.v2.chartscreen.di.ChartComponent;
import com.evdatec.android.v2.dashboardscreen.di.DashboardComponent;
import com.evdatec.android.v2.dashboardscreen.ui.DashboardFragment;
import com.evdatec.android.v2.dashboardscreen.ui.DashboardFragment_MembersInjector;
import com.evdatec.android.v2.dashboardscreen.ui.DashboardViewModel;
import com.evdatec.android.v2.dashboardscreen.ui.DashboardViewModel_Factory;
import com.evdatec.android.v2.demoorderdialog.di.DemoOrderDialogComponent;
import com.evdatec.android.v2.depositscreen.di.DepositComposeComponent;
import com.evdatec.android.v2.depthscreen.DepthComponent;
import com.evdatec.android.v2.exchangeattention.di.AttentionScreenComponent;
import com.evdatec.android.v2.exchangepointssreen.di.ExchangeRPComponent;
import com.evdatec.android.v2.rpscreen.di.RewardPointsComponent;
import com.evdatec.android.v2.selectcurrencyscreen.di.SelectCurrencyComponent;
import com.evdatec.android.v2.velvirex.di.StakingComponent;
import com.evdatec.android.v2.startscreen.di.StartScreenComponent;
import com.evdatec.android.v2.tradesscreen.di.TradesComponent;
import com.evdatec.android.v2.walletdemoscreen.di.WalletDemoScreenComponent;
import com.evdatec.android.v2.withdraw.di.WithdrawCoinComponent;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinViewModel;
import com.evdatec.android.view.injection.auth_with_social.AuthWithSocialComponent;
import com.evdatec.android.view.injection.buy_with_card.BuyWithCardComponent;
import com.evdatec.android.view.injection.captcha.CaptchaComponent;
import com.evdatec.android.view.injection.change_pass.ChangePasswordComponent;
import com.evdatec.android.view.injection.coin.CoinComponent;
import com.evdatec.android.view.injection.confirm_email.ConfirmEmailComponent;
import com.evdatec.android.view.injection.country.CountryComponent;
import com.evdatec.android.view.injection.deposit.DepositComponent;
import com.evdatec.android.view.injection.exchanger.ExchangerComponent;
import com.evdatec.android.view.injection.fiat_coins_list.GalteRenComponent;
import com.evdatec.android.view.injection.kyc.KycComponent;
import com.evdatec.android.view.injection.main.MainComponent;
import com.evdatec.android.view.injection.markets.MarketsComponent;
import com.evdatec.android.view.injection.markets_pair.MarketsPairComponent;
import com.evdatec.android.view.injection.markets_pair_chart_type.MarketsPairChartTypeComponent;
import com.evdatec.android.view.injection.order_filter.OrderFilterComponent;
import com.evdatec.android.view.injection.order_history.OrderHistoryComponent;
import com.evdatec.android.view.injection.photo.PhotoComponent;
import com.evdatec.android.view.injection.pincode.PinCodeComponent;
import com.evdatec.android.view.injection.profile.ProfileComponent;
import com.evdatec.android.view.injection.restore_password.RestorePasswordComponent;
import com.evdatec.android.view.injection.scan.ScanComponent;
import com.evdatec.android.view.injection.sign_in_with_email.SignInWithEmailComponent;
import com.evdatec.android.view.injection.sign_up_update_profile.SignUpUpdateProfileComponent;
import com.evdatec.android.view.injection.sign_up_with_email.SignUpWithEmailComponent;
import com.evdatec.android.view.injection.sort.SortComponent;
import com.evdatec.android.view.injection.trade.TradeComponent;
import com.evdatec.android.view.injection.trade.TradeDataModule_ProvideDaoFactory;
import com.evdatec.android.view.injection.transaction_details.TransactionDetailsComponent;
import com.evdatec.android.view.injection.transaction_filter.TransactionFilterComponent;
import com.evdatec.android.view.injection.verification_code.VerificationCodeComponent;
import com.evdatec.android.view.injection.wallet.WalletComponent;
import com.evdatec.android.view.injection.webview.WebViewComponent;
import com.evdatec.android.view.injection.wfa_email.TortaTraComponent;
import com.evdatec.android.view.injection.pelredor.Select2FaComponent;
import com.evdatec.android.view.injection.wfa_setup.Setup2FaComponent;
import com.evdatec.android.view.injection.withdraw.WithdrawComponent;
import com.evdatec.android.view.support.di.SupportComponent;
import com.evdatec.android.view.support.fragment.SupportActivity;
import com.evdatec.android.view.support.fragment.SupportActivity_MembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts below. Java generics are
 * invariant, so a Provider of a concrete view model or repository type does not convert to another
 * Provider type without such a cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Root component implementation. Each builder method hands this instance to the new builder, so
  // every subcomponent it creates can reach the providers held here.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Read by withdrawCoinViewModelFactory. It must be assigned before that method is called, or
     * the call throws NullPointerException.
     */
    private Provider<WithdrawCoinViewModel.Factory> factoryProvider;

    /**
     * Alias for this, passed to the builders so subcomponents hold a typed link back to the root.
     */
    private final AppComponentImpl appComponentImpl = this;

    @Override
    public MainComponent.Builder mainComponentBuilder() {
      // Every call returns a new builder. Builders are not cached, so two calls give two
      // independent builders.
      return new MainComponentBuilder(appComponentImpl);
    }

    @Override
    public StartScreenComponent.Builder startScreenComponentBuilder() {
      return new StartScreenComponentBuilder(appComponentImpl);
    }

    @Override
    public WalletDemoScreenComponent.Builder walletDemoScreenComponentBuilder() {
      return new WalletDemoScreenComponentBuilder(appComponentImpl);
    }

    @Override
    public AuthWithSocialComponent.Builder authWithSocialComponentBuilder() {
      return new AuthWithSocialComponentBuilder(appComponentImpl);
    }

    @Override
    public SignInWithEmailComponent.Builder signInWithEmailComponentBuilder() {
      return new SignInWithEmailComponentBuilder(appComponentImpl);
    }

    @Override
    public SignUpWithEmailComponent.Builder signUpWithEmailComponentBuilder() {
      return new SignUpWithEmailComponentBuilder(appComponentImpl);
    }

    @Override
    public SignUpUpdateProfileComponent.Builder signUpUpdateProfileComponentBuilder() {
      return new SignUpUpdateProfileComponentBuilder(appComponentImpl);
    }

    @Override
    public WalletComponent.Builder walletComponentBuilder() {
      return new WalletComponentBuilder(appComponentImpl);
    }

    @Override
    public SortComponent.Builder sortComponentBuilder() {
      return new SortComponentBuilder(appComponentImpl);
    }

    @Override
    public ProfileComponent.Builder profileComponentBuilder() {
      return new ProfileComponentBuilder(appComponentImpl);
    }

    @Override
    public RewardPointsComponent.Builder rewardPointsComponentBuilder() {
      return new RewardPointsComponentBuilder(appComponentImpl);
    }

    @Override
    public ExchangeRPComponent.Builder exchangeRPComponentBuilder() {
      return new ExchangeRPComponentBuilder(appComponentImpl);
    }

    @Override
    public AttentionScreenComponent.Builder exchangeAttentionComponentBuilder() {
      return new AttentionScreenComponentBuilder(appComponentImpl);
    }

    @Override
    public ConfirmEmailComponent.Builder confirmEmailComponentBuilder() {
      return new ConfirmEmailComponentBuilder(appComponentImpl);
    }

    @Override
    public WithdrawComponent.Builder withdrawComponentBuilder() {
      return new WithdrawComponentBuilder(appComponentImpl);
    }

    @Override
    public WithdrawCoinComponent.Builder withdrawCoinComponentBuilder() {
      return new WithdrawCoinComponentBuilder(appComponentImpl);
    }

    @Override
    public DepositComponent.Builder depositComponentBuilder() {
      return new DepositComponentBuilder(appComponentImpl);
    }

    @Override
    public ScanComponent.Builder scanComponentBuilder() {
      return new ScanComponentBuilder(appComponentImpl);
    }

    @Override
    public PinCodeComponent.Builder pinCodeComponentBuilder() {
      return new PinCodeComponentBuilder(appComponentImpl);
    }

    @Override
    public VerificationCodeComponent.Builder verificationCodeComponentBuilder() {
      return new VerificationCodeComponentBuilder(appComponentImpl);
    }

    @Override
    public CountryComponent.Builder countryComponentBuilder() {
      return new CountryComponentBuilder(appComponentImpl);
    }

    @Override
    public PhotoComponent.Builder photoComponentBuilder() {
      return new PhotoComponentBuilder(appComponentImpl);
    }

    @Override
    public ExchangerComponent.Builder exchangerCodeComponentBuilder() {
      return new ExchangerComponentBuilder(appComponentImpl);
    }

    @Override
    public Setup2FaComponent.Builder setup2FaComponentBuilder() {
      return new Setup2FaComponentBuilder(appComponentImpl);
    }

    @Override
    public Select2FaComponent.Builder select2FaComponentBuilder() {
      return new Select2FaComponentBuilder(appComponentImpl);
    }

    @Override
    public TortaTraComponent.Builder tortaTraComponentBuilder() {
      return new TortaTraComponentBuilder(appComponentImpl);
    }

    @Override
    public CoinComponent.Builder coinComponentBuilder() {
      return new CoinComponentBuilder(appComponentImpl);
    }

    @Override
    public ChangePasswordComponent.Builder changePassComponentBuilder() {
      return new ChangePasswordComponentBuilder(appComponentImpl);
    }

    @Override
    public CaptchaComponent.Builder captchaComponentBuilder() {
      return new CaptchaComponentBuilder(appComponentImpl);
    }

    @Override
    public RestorePasswordComponent.Builder restorePasswordComponentBuilder() {
      return new RestorePasswordComponentBuilder(appComponentImpl);
    }

    @Override
    public TransactionFilterComponent.Builder transactionFilterComponentBuilder() {
      return new TransactionFilterComponentBuilder(appComponentImpl);
    }

    @Override
    public BuyWithCardComponent.Builder buyWithCardComponentBuilder() {
      return new BuyWithCardComponentBuilder(appComponentImpl);
    }

    @Override
    public GalteRenComponent.Builder galteRenComponentBuilder() {
      return new GalteRenComponentBuilder(appComponentImpl);
    }

    @Override
    public WebViewComponent.Builder webViewComponentBuilder() {
      return new WebViewComponentBuilder(appComponentImpl);
    }

    @Override
    public KycComponent.Builder kycComponentBuilder() {
      return new KycComponentBuilder(appComponentImpl);
    }

    @Override
    public BookComponent.Builder bookComponentBuilder() {
      return new BookComponentBuilder(appComponentImpl);
    }

    @Override
    public DepthComponent.Builder depthComponentBuilder() {
      return new DepthComponentBuilder(appComponentImpl);
    }

    @Override
    public ChartComponent.Builder chartComponentBuilder() {
      return new ChartComponentBuilder(appComponentImpl);
    }

    @Override
    public TradesComponent.Builder tradesComponentBuilder() {
      return new TradesComponentBuilder(appComponentImpl);
    }

    @Override
    public TradeComponent.Builder tradeComponentBuilder() {
      return new TradeComponentBuilder(appComponentImpl);
    }

    @Override
    public DepositComposeComponent.Builder depositComposeComponentBuilder() {
      return new DepositComposeComponentBuilder(appComponentImpl);
    }

    @Override
    public AboutComponent.Builder aboutComponentBuilder() {
      return new AboutComponentBuilder(appComponentImpl);
    }

    @Override
    public DemoOrderDialogComponent.Builder demoOrderDialogComponentBuilder() {
      return new DemoOrderDialogComponentBuilder(appComponentImpl);
    }

    @Override
    public TransactionDetailsComponent.Builder transactionDetailsComponentBuilder() {
      return new TransactionDetailsComponentBuilder(appComponentImpl);
    }

    @Override
    public OrderHistoryComponent.Builder orderHistoryComponentComponentBuilder() {
      return new OrderHistoryComponentBuilder(appComponentImpl);
    }

    @Override
    public OrderFilterComponent.Builder orderFilterComponentComponentBuilder() {
      return new OrderFilterComponentBuilder(appComponentImpl);
    }

    @Override
    public MarketsComponent.Builder marketsComponentBuilder() {
      return new MarketsComponentBuilder(appComponentImpl);
    }

    @Override
    public MarketsPairComponent.Builder marketsPairComponentBuilder() {
      return new MarketsPairComponentBuilder(appComponentImpl);
    }

    @Override
    public MarketsPairChartTypeComponent.Builder marketsPairChartTypeComponentBuilder() {
      return new MarketsPairChartTypeComponentBuilder(appComponentImpl);
    }

    @Override
    public StakingComponent.Builder stakingComponentBuilder() {
      return new StakingComponentBuilder(appComponentImpl);
    }

    @Override
    public SelectCurrencyComponent.Builder selectCurrencyComponentBuilder() {
      return new SelectCurrencyComponentBuilder(appComponentImpl);
    }

    @Override
    public AppearanceComponent.Builder appearanceComponentBuilder() {
      return new AppearanceComponentBuilder(appComponentImpl);
    }

    @Override
    public DashboardComponent.Builder dashboardComponentBuilder() {
      return new DashboardComponentBuilder(appComponentImpl);
    }

    @Override
    public SupportComponent.Builder supportComponentBuilder() {
      return new SupportComponentBuilder(appComponentImpl);
    }

    @Override
    public WithdrawCoinViewModel.Factory withdrawCoinViewModelFactory() {
      // Delegates to the provider on every call. Whether repeated calls return the same factory
      // depends on the provider stored in factoryProvider.
      return factoryProvider.get();
    }
  }

  // Subcomponent with no providers of its own. Everything it injects comes from the root through
  // appComponentImpl.
  private static final class SupportComponentImpl implements SupportComponent {
    private final AppComponentImpl appComponentImpl;

    private final SupportComponentImpl supportComponentImpl = this;

    private SupportComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public void inject(final SupportActivity supportActivity) {
      injectSupportActivity(supportActivity);
    }

    /**
     * Returns the same instance it was given. inject ignores the result.
     */
    private SupportActivity injectSupportActivity(SupportActivity instance) {
      // The root's SharedPreferences provider is queried once per inject call, at injection time
      // rather than when the component is built.
      SupportActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferences$app_productionReleaseProvider.get());
      return instance;
    }
  }

  // Dashboard subcomponent. It builds its own provider chain for assets history, mini bars and
  // trade data, and takes the rest of DashboardViewModel's dependencies from the root.
  private static final class DashboardComponentImpl implements DashboardComponent {
    private final AppComponentImpl appComponentImpl;

    private final DashboardComponentImpl dashboardComponentImpl = this;

    private Provider<AssetsHistoryRemoteDataSourceImpl> assetsHistoryRemoteDataSourceImplProvider;

    private Provider<AssetsHistoryRepositoryImpl> assetsHistoryRepositoryImplProvider;

    private Provider<GalvoVanRemoteDataSourceImpl> galvoVanRemoteDataSourceImplProvider;

    private Provider<GalvoVanRepositoryImpl> galvoVanRepositoryImplProvider;

    private Provider<AlnoNorDao> provideDaoProvider;

    private Provider<TradeCacheDataSourceImpl> tradeCacheDataSourceImplProvider;

    private Provider<TradeRepositoryImpl> tradeRepositoryImplProvider;

    private Provider<TradeInteractor> tradeInteractorProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    /**
     * Only the root reference is stored before initialize runs. All provider fields stay null
     * until then.
     */
    private DashboardComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;

      // Must run in the constructor. inject reads dashboardViewModelProvider through the map, and
      // collecting it before initialize would yield null.
      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, so the factory built from it can only supply
      // DashboardViewModel. singletonMap accepts a null value, so an unset provider would not fail
      // here but later, when the view model is requested.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DashboardViewModel.class, ((Provider) dashboardViewModelProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new DaggerViewModelFactory is built on each call. Every injection gets its own factory
      // wrapping the same provider fields.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The assignments are ordered so each provider exists before it is passed to the next create
     * call. Moving a line above the one that assigns its input would pass a null field into
     * create.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.assetsHistoryRemoteDataSourceImplProvider = AssetsHistoryRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      // Depends on the field assigned just above. Keep the remote data source before the
      // repository.
      this.assetsHistoryRepositoryImplProvider = AssetsHistoryRepositoryImpl_Factory.create(assetsHistoryRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), AssetsHistoryDataMapper_Factory.create());
      this.galvoVanRemoteDataSourceImplProvider = GalvoVanRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      // Same pattern as the assets history pair: remote data source first, then a repository built
      // from it with dispatchers and a mapper.
      this.galvoVanRepositoryImplProvider = GalvoVanRepositoryImpl_Factory.create(galvoVanRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), MiniBarDataMapper_Factory.create());
      // Trade chain: DAO from the root's database provider, then cache data source, repository and
      // interactor. None of these providers is wrapped in a caching provider here, so any reuse of
      // instances across get calls depends on the factories themselves.
      this.provideDaoProvider = TradeDataModule_ProvideDaoFactory.create(appComponentImpl.provideDataBase$app_productionReleaseProvider);
      this.tradeCacheDataSourceImplProvider = TradeCacheDataSourceImpl_Factory.create(provideDaoProvider, AlnoNorMapper_Factory.create());
      this.tradeRepositoryImplProvider = TradeRepositoryImpl_Factory.create(tradeCacheDataSourceImplProvider);
      this.tradeInteractorProvider = TradeInteractor_Factory.create(tradeRepositoryImplProvider);
      // Arguments are matched by position to DashboardViewModel_Factory.create, so their order
      // must follow its parameter list exactly. The two raw casts let the implementation-typed
      // repository providers be passed where a differently typed provider is declared. Two
      // distinct root providers, bindRepository$app_productionReleaseProvider and
      // bindRepository$app_productionReleaseProvider5, are passed in separate slots and must not
      // be swapped.
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, (Provider) assetsHistoryRepositoryImplProvider, appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.bindRepository$app_productionReleaseProvider5, (Provider) galvoVanRepositoryImplProvider, tradeInteractorProvider, appComponentImpl.provideDemoBus$app_productionReleaseProvider);
    }

    @Override
    public void inject(final DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      // The fragment receives the factory, not a view model. The view model is created only when
      // the fragment asks the factory for it.
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Appearance subcomponent. It follows the same map-plus-factory pattern as the dashboard, with a
  // single view model that depends only on shared preferences.
  private static final class AppearanceComponentImpl implements AppearanceComponent {
    private final AppComponentImpl appComponentImpl;

    private final AppearanceComponentImpl appearanceComponentImpl = this;

    private Provider<AppearanceViewModel> appearanceViewModelProvider;

    private AppearanceComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;

      // Runs before any inject call can read appearanceViewModelProvider. The same null rule as in
      // the dashboard component applies.
      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One-entry map. Only AppearanceViewModel is keyed here, and the raw cast is needed for the
      // same invariance reason as above.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AppearanceViewModel.class, ((Provider) appearanceViewModelProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new factory per call, like the dashboard's. No factory instance is shared between
      // injections.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      // The root's SharedPreferences provider is passed through, not a value taken from it. The
      // preferences are fetched only when the view model is built.
      this.appearanceViewModelProvider = AppearanceViewModel_Factory.create(appComponentImpl.provideSharedPreferences$app_productionReleaseProvider);
    }

    @Override
    public void inject(final AppearanceFragment fragment) {
      injectAppearanceFragment(fragment);
    }
  }
}
