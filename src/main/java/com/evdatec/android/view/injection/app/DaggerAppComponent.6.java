package com.evdatec.android.view.injection.app;

import androidx.lifecycle.ViewModel;
import com.evdatec.android.data.captcha.repository.CaptchaRepositoryImpl;
import com.evdatec.android.domain.captcha.interactor.CaptchaInteractor;
import com.evdatec.android.presentation.buy_with_card.BuyWithCardPresenter;
import com.evdatec.android.presentation.buy_with_card.BuyWithCardPresenter_Factory;
import com.evdatec.android.presentation.buy_with_card.mapper.BuyWithCardStateMapper_Factory;
import com.evdatec.android.presentation.captcha.CaptchaPresenter;
import com.evdatec.android.presentation.fiat_coins_list.GalteRenPresenter;
import com.evdatec.android.presentation.fiat_coins_list.GalteRenPresenter_Factory;
import com.evdatec.android.presentation.fiat_coins_list.mapper.FiatStateMapper_Factory;
import com.evdatec.android.presentation.kyc.KycPresenter;
import com.evdatec.android.presentation.kyc.KycPresenter_Factory;
import com.evdatec.android.presentation.restore_password.RestorePasswordPresenter;
import com.evdatec.android.presentation.restore_password.RestorePasswordPresenter_Factory;
import com.evdatec.android.presentation.transaction_filter.TransactionFilterPresenter;
import com.evdatec.android.presentation.transaction_filter.TransactionFilterPresenter_Factory;
import com.evdatec.android.presentation.webview.WebViewPresenter;
import com.evdatec.android.presentation.webview.WebViewPresenter_Factory;
import com.evdatec.android.remote.captcha.CaptchaRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.fiat.model.mappers.FiatDataMapper_Factory;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepositoryImpl;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepositoryImpl_Factory;
import com.evdatec.android.v2.bookscreen.di.BookComponent;
import com.evdatec.android.v2.bookscreen.ui.BookViewFragment;
import com.evdatec.android.v2.bookscreen.ui.BookViewFragment_MembersInjector;
import com.evdatec.android.v2.bookscreen.ui.BookViewViewModel;
import com.evdatec.android.v2.bookscreen.ui.BookViewViewModel_Factory;
import com.evdatec.android.v2.chartscreen.di.ChartComponent;
import com.evdatec.android.v2.chartscreen.ui.ChartViewFragment;
import com.evdatec.android.v2.chartscreen.ui.ChartViewFragment_MembersInjector;
import com.evdatec.android.v2.chartscreen.ui.ChartViewViewModel;
import com.evdatec.android.v2.chartscreen.ui.ChartViewViewModel_Factory;
import com.evdatec.android.v2.depthscreen.DepthComponent;
import com.evdatec.android.v2.depthscreen.DepthFragment;
import com.evdatec.android.v2.depthscreen.DepthFragment_MembersInjector;
import com.evdatec.android.v2.depthscreen.DepthViewModel;
import com.evdatec.android.v2.depthscreen.DepthViewModel_Factory;
import com.evdatec.android.v2.tradesscreen.di.TradesComponent;
import com.evdatec.android.v2.tradesscreen.ui.TradesViewFragment;
import com.evdatec.android.v2.tradesscreen.ui.TradesViewFragment_MembersInjector;
import com.evdatec.android.v2.tradesscreen.ui.TradesViewViewModel;
import com.evdatec.android.v2.tradesscreen.ui.TradesViewViewModel_Factory;
import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment;
import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment_MembersInjector;
import com.evdatec.android.view.fiat_coins_list.ui.fragment.GalteRenFragment;
import com.evdatec.android.view.fiat_coins_list.ui.fragment.GalteRenFragment_MembersInjector;
import com.evdatec.android.view.injection.buy_with_card.BuyWithCardComponent;
import com.evdatec.android.view.injection.captcha.CaptchaComponent;
import com.evdatec.android.view.injection.fiat_coins_list.GalteRenComponent;
import com.evdatec.android.view.injection.kyc.KycComponent;
import com.evdatec.android.view.injection.restore_password.RestorePasswordComponent;
import com.evdatec.android.view.injection.transaction_filter.TransactionFilterComponent;
import com.evdatec.android.view.injection.webview.WebViewComponent;
import com.evdatec.android.view.kyc.ui.fragment.KycLimitFragment;
import com.evdatec.android.view.kyc.ui.fragment.KycLimitFragment_MembersInjector;
import com.evdatec.android.view.restore_pass.ui.fragment.RestorePasswordFragment;
import com.evdatec.android.view.restore_pass.ui.fragment.RestorePasswordFragment_MembersInjector;
import com.evdatec.android.view.transaction_filter.ui.fragment.TransactionFilterFragment;
import com.evdatec.android.view.transaction_filter.ui.fragment.TransactionFilterFragment_MembersInjector;
import com.evdatec.android.view.webview.ui.WebViewFragment;
import com.evdatec.android.view.webview.ui.WebViewFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory;

/*
 * This file is an excerpt of DaggerAppComponent. It holds the nested component
 * implementations that wire up screen-level view models, presenters and their
 * fragment injectors, using members declared in the other parts of the class.
 *
 * Members used here, declared elsewhere:
 *   private static final class AppComponentImpl implements AppComponent
 *   private DaggerViewModelFactory daggerViewModelFactory()
 */
public final class DaggerAppComponent {

  /**
   * Component for the fiat coin list screen. It builds its own fiat data source and repository
   * chain on top of the app-level socket connection provider, so instances made through it are not
   * shared with the buy-with-card screen's chain.
   */
  private static final class GalteRenComponentImpl implements GalteRenComponent {

    private final AppComponentImpl appComponentImpl;

    private final GalteRenComponentImpl galteRenComponentImpl;

    private Provider<FiatRemoteDataSourceImpl> fiatRemoteDataSourceImplProvider;

    private Provider<FiatRepositoryImpl> fiatRepositoryImplProvider;

    private Provider<GalteRenPresenter> galteRenPresenterProvider;

    /**
     * Construction wires every provider at once. After the constructor returns, inject can be
     * called any number of times without re-running initialize.
     */
    private GalteRenComponentImpl(AppComponentImpl appComponentImpl) {
      this.galteRenComponentImpl = this;
      // This must be assigned before initialize() runs, because initialize reads provider fields
      // from appComponentImpl; the other order would throw a NullPointerException.
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Provider is invariant, so Provider<GalteRenPresenter> cannot be passed as
      // Provider<ViewModel>; the raw cast skips that check. It holds only because the Class<?
      // extends ViewModel> key proves the presenter extends ViewModel. The map has exactly one
      // entry, so the factory built from it knows only this presenter class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(GalteRenPresenter.class, ((Provider) galteRenPresenterProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new factory is built on every call, and so on every inject; the fragment keeps whichever
      // one it was last given.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The data source provider must be assigned before the repository line below, which captures
      // the reference when create runs; swapping the two lines would hand the repository factory a
      // null provider.
      this.fiatRemoteDataSourceImplProvider = FiatRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      // The two dispatcher factory instances here and on the line above are separate objects;
      // whether they yield the same dispatchers is up to the module method behind them.
      this.fiatRepositoryImplProvider = FiatRepositoryImpl_Factory.create(fiatRemoteDataSourceImplProvider, FiatDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
      // The raw cast on the repository provider lets it stand in where the presenter factory
      // declares a different provider type, so the compiler no longer checks that a
      // FiatRepositoryImpl fits there. Pay-coin bus comes before get-coin bus in this call, the
      // reverse of the buy-with-card presenter; arguments go by position, so each call must follow
      // its own factory's parameter order.
      this.galteRenPresenterProvider = GalteRenPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, FiatStateMapper_Factory.create(), (Provider) fiatRepositoryImplProvider, appComponentImpl.provideFiatPayCoinBus$app_productionReleaseProvider, appComponentImpl.provideFiatGetCoinBus$app_productionReleaseProvider);
    }

    @Override
    public void inject(GalteRenFragment galteRenFragment) {
      injectGalteRenFragment(galteRenFragment);
    }

    /**
     * Only the view model factory is set on the fragment; the returned instance is ignored by
     * inject.
     */
    private GalteRenFragment injectGalteRenFragment(GalteRenFragment instance) {
      GalteRenFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the buy-with-card screen. It repeats the fiat data source and repository chain
   * of the coin list component rather than sharing it.
   */
  private static final class BuyWithCardComponentImpl implements BuyWithCardComponent {

    private final AppComponentImpl appComponentImpl;

    private final BuyWithCardComponentImpl buyWithCardComponentImpl;

    private Provider<FiatRemoteDataSourceImpl> fiatRemoteDataSourceImplProvider;

    private Provider<FiatRepositoryImpl> fiatRepositoryImplProvider;

    private Provider<BuyWithCardPresenter> buyWithCardPresenterProvider;

    private BuyWithCardComponentImpl(AppComponentImpl appComponentImpl) {
      this.buyWithCardComponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      // appComponentImpl is already set at this point, and initialize depends on that.
      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BuyWithCardPresenter.class, ((Provider) buyWithCardPresenterProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Must be assigned before the repository line below captures it.
      this.fiatRemoteDataSourceImplProvider = FiatRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.fiatRepositoryImplProvider = FiatRepositoryImpl_Factory.create(fiatRemoteDataSourceImplProvider, FiatDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
      // Get-coin bus comes before pay-coin bus here, unlike the coin list presenter. The
      // background scheduler comes before the Android scheduler. These are positional arguments,
      // and swapping two of the same type would still compile. The raw cast on the repository
      // provider drops the type check for that argument.
      this.buyWithCardPresenterProvider = BuyWithCardPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.renviDorRepositoryImplProvider, BuyWithCardStateMapper_Factory.create(), appComponentImpl.httpErrorMapperProvider, (Provider) fiatRepositoryImplProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.provideFiatGetCoinBus$app_productionReleaseProvider, appComponentImpl.provideFiatPayCoinBus$app_productionReleaseProvider, appComponentImpl.provideFiatSuccessBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
    }

    @Override
    public void inject(BuyWithCardFragment buyWithCardFragment) {
      injectBuyWithCardFragment(buyWithCardFragment);
    }

    private BuyWithCardFragment injectBuyWithCardFragment(BuyWithCardFragment instance) {
      BuyWithCardFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the transaction filter screen; its presenter depends only on the app-level
   * transaction filter bus provider.
   */
  private static final class TransactionFilterComponentImpl implements TransactionFilterComponent {

    private final AppComponentImpl appComponentImpl;

    private final TransactionFilterComponentImpl transactionFilterComponentImpl;

    private Provider<TransactionFilterPresenter> transactionFilterPresenterProvider;

    private TransactionFilterComponentImpl(AppComponentImpl appComponentImpl) {
      this.transactionFilterComponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TransactionFilterPresenter.class, ((Provider) transactionFilterPresenterProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Whether this presenter sees the same bus as other holders of that provider depends on how
      // the app component scopes it.
      this.transactionFilterPresenterProvider = TransactionFilterPresenter_Factory.create(appComponentImpl.provideTransactionFilterBus$app_productionReleaseProvider);
    }

    @Override
    public void inject(TransactionFilterFragment transactionFilterFragment) {
      injectTransactionFilterFragment(transactionFilterFragment);
    }

    private TransactionFilterFragment injectTransactionFilterFragment(
        TransactionFilterFragment instance) {
      TransactionFilterFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the restore password screen; its presenter also receives the app-level captcha
   * data bus provider.
   */
  private static final class RestorePasswordComponentImpl implements RestorePasswordComponent {

    private final AppComponentImpl appComponentImpl;

    private final RestorePasswordComponentImpl restorePasswordComponentImpl;

    private Provider<RestorePasswordPresenter> restorePasswordPresenterProvider;

    private RestorePasswordComponentImpl(AppComponentImpl appComponentImpl) {
      this.restorePasswordComponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RestorePasswordPresenter.class, ((Provider) restorePasswordPresenterProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Scheduler order is background first, Android second, matching the factory's parameter
      // positions.
      this.restorePasswordPresenterProvider = RestorePasswordPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideCaptchaDataBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
    }

    @Override
    public void inject(RestorePasswordFragment restorePasswordFragment) {
      injectRestorePasswordFragment(restorePasswordFragment);
    }

    private RestorePasswordFragment injectRestorePasswordFragment(
        RestorePasswordFragment instance) {
      RestorePasswordFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  private static final class CaptchaComponentImpl implements CaptchaComponent {

    private Provider<CaptchaRepositoryImpl> captchaRepositoryImplProvider;

    private Provider<CaptchaInteractor> captchaInteractorProvider;

    private Provider<CaptchaPresenter> captchaPresenterProvider;

    private Provider<CaptchaRemoteDataSourceImpl> captchaRemoteDataSourceImplProvider;
  }

  /**
   * Component for the web view screen; its presenter gets the router and the fiat success bus, the
   * same bus provider handed to the buy-with-card presenter.
   */
  private static final class WebViewComponentImpl implements WebViewComponent {

    private final AppComponentImpl appComponentImpl;

    private final WebViewComponentImpl webViewComponentImpl;

    private Provider<WebViewPresenter> webViewPresenterProvider;

    private WebViewComponentImpl(AppComponentImpl appComponentImpl) {
      this.webViewComponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WebViewPresenter.class, ((Provider) webViewPresenterProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.webViewPresenterProvider = WebViewPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.provideFiatSuccessBus$app_productionReleaseProvider);
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the KYC limit screen, backed by the app-level KYC repository and profile
   * interactor providers.
   */
  private static final class KycComponentImpl implements KycComponent {

    private final AppComponentImpl appComponentImpl;

    private final KycComponentImpl kycComponentImpl;

    private Provider<KycPresenter> kycPresenterProvider;

    private KycComponentImpl(AppComponentImpl appComponentImpl) {
      this.kycComponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(KycPresenter.class, ((Provider) kycPresenterProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.kycPresenterProvider = KycPresenter_Factory.create(appComponentImpl.kycRepositoryImplProvider, appComponentImpl.profileInteractorProvider);
    }

    @Override
    public void inject(KycLimitFragment kycLimitFragment) {
      injectKycLimitFragment(kycLimitFragment);
    }

    private KycLimitFragment injectKycLimitFragment(KycLimitFragment instance) {
      KycLimitFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the order book screen.
   */
  private static final class BookComponentImpl implements BookComponent {

    private final AppComponentImpl appComponentImpl;

    private final BookComponentImpl bookComponentImpl;

    private Provider<BookViewViewModel> bookViewViewModelProvider;

    private BookComponentImpl(AppComponentImpl appComponentImpl) {
      this.bookComponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookViewViewModel.class, ((Provider) bookViewViewModelProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The book and depth view models read the same app-level repository provider, so whether
      // they share one repository depends on that provider's scoping in the app component.
      this.bookViewViewModelProvider = BookViewViewModel_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider3);
    }

    @Override
    public void inject(BookViewFragment bookViewFragment) {
      injectBookViewFragment(bookViewFragment);
    }

    private BookViewFragment injectBookViewFragment(BookViewFragment instance) {
      BookViewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the depth screen; it wires the same repository provider as the book screen.
   */
  private static final class DepthComponentImpl implements DepthComponent {

    private final AppComponentImpl appComponentImpl;

    private final DepthComponentImpl depthComponentImpl;

    private Provider<DepthViewModel> depthViewModelProvider;

    private DepthComponentImpl(AppComponentImpl appComponentImpl) {
      this.depthComponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DepthViewModel.class, ((Provider) depthViewModelProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.depthViewModelProvider = DepthViewModel_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider3);
    }

    @Override
    public void inject(DepthFragment depthFragment) {
      injectDepthFragment(depthFragment);
    }

    private DepthFragment injectDepthFragment(DepthFragment instance) {
      DepthFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the chart screen; the fragment itself also receives a config besides the view
   * model factory.
   */
  private static final class ChartComponentImpl implements ChartComponent {

    private final AppComponentImpl appComponentImpl;

    private final ChartComponentImpl chartComponentImpl;

    private Provider<ChartViewViewModel> chartViewViewModelProvider;

    private ChartComponentImpl(AppComponentImpl appComponentImpl) {
      this.chartComponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChartViewViewModel.class, ((Provider) chartViewViewModelProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The config given to the view model comes from the module's factory, and the one set on the
      // fragment comes from a direct module call, so each is a separate call. Whether they are one
      // object depends on the module method.
      this.chartViewViewModelProvider = ChartViewViewModel_Factory.create(appComponentImpl.marketsPairChartTypeInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.provideSharedPreferences$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
    }

    @Override
    public void inject(ChartViewFragment chartViewFragment) {
      injectChartViewFragment(chartViewFragment);
    }

    private ChartViewFragment injectChartViewFragment(ChartViewFragment instance) {
      // Config is set before the view model factory, so it is already in place when the factory is
      // set.
      ChartViewFragment_MembersInjector.injectConfig(instance, AppModule_ProvideConfig$app_productionReleaseFactory.provideConfig$app_productionRelease());
      ChartViewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  private static final class TradesComponentImpl implements TradesComponent {

    private final AppComponentImpl appComponentImpl;

    private Provider<TradesViewViewModel> tradesViewViewModelProvider;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // This uses the fourth bound repository provider, not the third one shared by the book and
      // depth screens.
      this.tradesViewViewModelProvider = TradesViewViewModel_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider4);
    }

    @Override
    public void inject(TradesViewFragment tradesViewFragment) {
      injectTradesViewFragment(tradesViewFragment);
    }

    private TradesViewFragment injectTradesViewFragment(TradesViewFragment instance) {
      TradesViewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }
}
