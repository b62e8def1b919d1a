package com.evdatec.android.view.injection.app;

import androidx.lifecycle.ViewModel;
import com.evdatec.android.presentation.confirm_emai.ConfirmEmailPresenter;
import com.evdatec.android.presentation.confirm_emai.ConfirmEmailPresenter_Factory;
import com.evdatec.android.presentation.country.CountryPresenter;
import com.evdatec.android.presentation.country.CountryPresenter_Factory;
import com.evdatec.android.presentation.deposit_coin.EvdaTecPresenter;
import com.evdatec.android.presentation.deposit_coin.EvdaTecPresenter_Factory;
import com.evdatec.android.presentation.deposit_list.DepositListPresenter;
import com.evdatec.android.presentation.deposit_list.DepositListPresenter_Factory;
import com.evdatec.android.presentation.deposit_list.mapper.DepositItemsMapper_Factory;
import com.evdatec.android.presentation.pincode.PinCodePresenter;
import com.evdatec.android.presentation.pincode.PinCodePresenter_Factory;
import com.evdatec.android.presentation.scan.ScanPresenter;
import com.evdatec.android.presentation.scan.ScanPresenter_Factory;
import com.evdatec.android.presentation.verification_code.VerificationCodePresenter;
import com.evdatec.android.presentation.verification_code.VerificationCodePresenter_Factory;
import com.evdatec.android.presentation.withdraw_list.WithdrawListPresenter;
import com.evdatec.android.presentation.withdraw_list.WithdrawListPresenter_Factory;
import com.evdatec.android.presentation.withdraw_list.mapper.WithdrawStateMapper_Factory;
import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.rest.country.di.CountryDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.v2.api.rest.country.repository.CountryRepositoryImpl;
import com.evdatec.android.v2.api.rest.country.repository.CountryRepositoryImpl_Factory;
import com.evdatec.android.v2.api.rest.country.service.CountryService;
import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.fiat.model.mappers.FiatDataMapper_Factory;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepositoryImpl;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepositoryImpl_Factory;
import com.evdatec.android.v2.exchangeattention.di.AttentionScreenComponent;
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenFragment;
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenFragment_MembersInjector;
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenViewModel;
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenViewModel_Factory;
import com.evdatec.android.v2.exchangepointssreen.di.ExchangeRPComponent;
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPViewModel;
import com.evdatec.android.v2.withdraw.di.WithdrawCoinComponent;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinFragment;
import com.evdatec.android.view.confirm_email.ui.ConfirmEmailFragment;
import com.evdatec.android.view.confirm_email.ui.ConfirmEmailFragment_MembersInjector;
import com.evdatec.android.view.country.ui.fragment.CountryFragment;
import com.evdatec.android.view.country.ui.fragment.CountryFragment_MembersInjector;
import com.evdatec.android.view.deposit_coin.ui.fragment.EvdaTecFragment;
import com.evdatec.android.view.deposit_coin.ui.fragment.EvdaTecFragment_MembersInjector;
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment;
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment_MembersInjector;
import com.evdatec.android.view.injection.confirm_email.ConfirmEmailComponent;
import com.evdatec.android.view.injection.country.CountryComponent;
import com.evdatec.android.view.injection.deposit.DepositComponent;
import com.evdatec.android.view.injection.pincode.PinCodeComponent;
import com.evdatec.android.view.injection.scan.ScanComponent;
import com.evdatec.android.view.injection.verification_code.VerificationCodeComponent;
import com.evdatec.android.view.injection.withdraw.WithdrawComponent;
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment;
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment_MembersInjector;
import com.evdatec.android.view.scan.ui.fragment.ScanFragment;
import com.evdatec.android.view.scan.ui.fragment.ScanFragment_MembersInjector;
import com.evdatec.android.view.verification_code.ui.fragment.VerificationCodeFragment;
import com.evdatec.android.view.verification_code.ui.fragment.VerificationCodeFragment_MembersInjector;
import com.evdatec.android.view.withdraw_list.ui.fragment.WithdrawListFragment;
import com.evdatec.android.view.withdraw_list.ui.fragment.WithdrawListFragment_MembersInjector;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory;

/*
 * Nested component implementations that wire presenters, view models and their
 * fragment injectors for the country, verification, PIN, scan, deposit,
 * withdraw, email confirmation, attention and exchange screens.
 */
public final class DaggerAppComponent {

  /**
   * Component for the country screen. Its service, data source and repository are built here,
   * while the router, Retrofit and the country bus come from the parent component, so they are the
   * same providers the rest of the app uses.
   */
  private static final class CountryComponentImpl implements CountryComponent {
    private final CountryComponentImpl countryComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<CountryService> provideService$app_productionReleaseProvider;

    private Provider<CountryRemoteDataSourceImpl> countryRemoteDataSourceImplProvider;

    private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

    private Provider<CountryPresenter> countryPresenterProvider;

    /**
     * initialize() must finish inside the constructor. inject() reads the provider fields, and any
     * of them still unset would reach the presenter factory as null.
     */
    private CountryComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each provider is created from the one set on the line above. Moving a line earlier would
      // capture a field that is still null, so the chain must stay in the order service, data
      // source, repository, presenter.
      this.provideService$app_productionReleaseProvider = CountryDataModule_ProvideService$app_productionReleaseFactory.create(appComponentImpl.provideRetrofitProvider);
      this.countryRemoteDataSourceImplProvider = CountryRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create(countryRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), AppModule_ProvideConfig$app_productionReleaseFactory.create());
      // Provider is invariant in its type argument, so Provider<CountryRepositoryImpl> is not a
      // Provider of the type the presenter declares. The raw cast gets past that check, and
      // @SuppressWarnings("unchecked") covers it.
      this.countryPresenterProvider = CountryPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, (Provider) countryRepositoryImplProvider, appComponentImpl.provideCountryBus$app_productionReleaseProvider);
    }

    /**
     * Only CountryPresenter is keyed here, so the factory built from this map is given no other
     * ViewModel class. A second entry would need a builder like the one in DepositComponentImpl,
     * because a singleton map holds exactly one pair.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CountryPresenter.class, (Provider) countryPresenterProvider);
    }

    /**
     * Each call builds a new map and a new factory. Two injected fragments therefore never share a
     * factory instance, but they do share the presenter provider behind it.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(CountryFragment countryFragment) {
      injectCountryFragment(countryFragment);
    }

    /**
     * Only the ViewModel factory is set on the fragment. The returned instance is the argument
     * itself and inject() discards it.
     */
    private CountryFragment injectCountryFragment(CountryFragment instance) {
      CountryFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the verification-code screen. Every dependency except the two schedulers comes
   * from the parent component.
   */
  private static final class VerificationCodeComponentImpl implements VerificationCodeComponent {
    private final VerificationCodeComponentImpl verificationCodeComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<VerificationCodePresenter> verificationCodePresenterProvider;

    private VerificationCodeComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The factory takes its arguments by position. The background scheduler comes before the
      // Android scheduler, and because both come from the same module, swapping them could still
      // compile while moving the presenter's work onto the other thread. The withdraw-verification
      // bus and the 2FA bus are also both buses, so the same care applies to their order.
      this.verificationCodePresenterProvider = VerificationCodePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.provideWithdrawVerificationBus$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provide2FaBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VerificationCodePresenter.class, (Provider) verificationCodePresenterProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(VerificationCodeFragment verificationCodeFragment) {
      injectVerificationCodeFragment(verificationCodeFragment);
    }

    private VerificationCodeFragment injectVerificationCodeFragment(
        VerificationCodeFragment instance) {
      VerificationCodeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the PIN-code screen. It is wired like the verification-code component, but it
   * takes the auth-status bus and the PIN bus in place of the withdraw-verification and 2FA buses.
   */
  private static final class PinCodeComponentImpl implements PinCodeComponent {
    private final PinCodeComponentImpl pinCodeComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<PinCodePresenter> pinCodePresenterProvider;

    private PinCodeComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The argument order must match the presenter's parameters: router, auth, profile,
      // auth-status bus, error mapper, PIN bus, background scheduler, then Android scheduler.
      this.pinCodePresenterProvider = PinCodePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.providePinBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PinCodePresenter.class, (Provider) pinCodePresenterProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(PinCodeFragment pinCodeFragment) {
      injectPinCodeFragment(pinCodeFragment);
    }

    private PinCodeFragment injectPinCodeFragment(PinCodeFragment instance) {
      PinCodeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the scan screen. The presenter depends only on the parent's scanner bus, so
   * there is no chain to order here.
   */
  private static final class ScanComponentImpl implements ScanComponent {
    private final ScanComponentImpl scanComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ScanPresenter> scanPresenterProvider;

    private ScanComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The provider is not wrapped for caching here, so this component itself keeps no
      // ScanPresenter between get() calls.
      this.scanPresenterProvider = ScanPresenter_Factory.create(appComponentImpl.provideScannerBus$app_productionReleaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ScanPresenter.class, (Provider) scanPresenterProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ScanFragment scanFragment) {
      injectScanFragment(scanFragment);
    }

    private ScanFragment injectScanFragment(ScanFragment instance) {
      ScanFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * One component serves both the deposit list and the single-coin deposit screens. Each fragment
   * receives a factory whose map holds both presenters.
   */
  private static final class DepositComponentImpl implements DepositComponent {
    private final DepositComponentImpl depositComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<FiatRemoteDataSourceImpl> fiatRemoteDataSourceImplProvider;

    private Provider<FiatRepositoryImpl> fiatRepositoryImplProvider;

    private Provider<DepositListPresenter> depositListPresenterProvider;

    private Provider<EvdaTecPresenter> evdaTecPresenterProvider;

    private DepositComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Fiat data comes from the parent's WebSocket connection service rather than from Retrofit.
      // The repository on the next line needs this provider to be set first.
      this.fiatRemoteDataSourceImplProvider = FiatRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.fiatRepositoryImplProvider = FiatRepositoryImpl_Factory.create(fiatRemoteDataSourceImplProvider, FiatDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
      // The raw cast is needed for the same invariance reason as in the country component. Apart
      // from the fiat repository, the config and the mapper, every dependency is shared from the
      // parent.
      this.depositListPresenterProvider = DepositListPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, DepositItemsMapper_Factory.create(), (Provider) fiatRepositoryImplProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.accountingRepositoryImplProvider);
      this.evdaTecPresenterProvider = EvdaTecPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.kycRepositoryImplProvider, appComponentImpl.profileInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.mosaicRepositoryImplProvider, appComponentImpl.provideProfileBus$app_productionReleaseProvider, appComponentImpl.provideFiatGetCoinBus$app_productionReleaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity of 2 matches the two put calls that follow. A third presenter needs both a
      // larger capacity and another put.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DepositListPresenter.class, (Provider) depositListPresenterProvider).put(EvdaTecPresenter.class, (Provider) evdaTecPresenterProvider).build();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(DepositListFragment depositListFragment) {
      injectDepositListFragment(depositListFragment);
    }

    @Override
    public void inject(EvdaTecFragment evdaTecFragment) {
      injectEvdaTecFragment(evdaTecFragment);
    }

    /**
     * Both inject paths call daggerViewModelFactory() separately, so the list and coin fragments
     * get distinct factory objects.
     */
    private DepositListFragment injectDepositListFragment(DepositListFragment instance) {
      DepositListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private EvdaTecFragment injectEvdaTecFragment(EvdaTecFragment instance) {
      EvdaTecFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  private static final class WithdrawCoinComponentImpl implements WithdrawCoinComponent {
    private final WithdrawCoinComponentImpl withdrawCoinComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WithdrawCoinComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WithdrawCoinFragment fragment) {
    }
  }

  /**
   * Component for the withdraw list screen. It depends on the parent's bound repository, the
   * accounting and RenviDor repositories, and the sell-coin bus.
   */
  private static final class WithdrawComponentImpl implements WithdrawComponent {
    private final WithdrawComponentImpl withdrawComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<WithdrawListPresenter> withdrawListPresenterProvider;

    private WithdrawComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // There are nine positional arguments. The config, the state mapper and the dispatchers are
      // created locally, and the rest are the parent's providers, passed in the presenter's
      // parameter order.
      this.withdrawListPresenterProvider = WithdrawListPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, WithdrawStateMapper_Factory.create(), appComponentImpl.accountingRepositoryImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), appComponentImpl.provideSellCoinBus$app_productionReleaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WithdrawListPresenter.class, (Provider) withdrawListPresenterProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(WithdrawListFragment withdrawListFragment) {
      injectWithdrawListFragment(withdrawListFragment);
    }

    private WithdrawListFragment injectWithdrawListFragment(WithdrawListFragment instance) {
      WithdrawListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the email-confirmation screen.
   */
  private static final class ConfirmEmailComponentImpl implements ConfirmEmailComponent {
    private final ConfirmEmailComponentImpl confirmEmailComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ConfirmEmailPresenter> confirmEmailPresenterProvider;

    private ConfirmEmailComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Here the error mapper comes before the auth-status bus, which is the reverse of
      // PinCodePresenter's order. Each factory call must follow its own presenter's parameters,
      // not its neighbour's.
      this.confirmEmailPresenterProvider = ConfirmEmailPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ConfirmEmailPresenter.class, (Provider) confirmEmailPresenterProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ConfirmEmailFragment confirmEmailFragment) {
      injectConfirmEmailFragment(confirmEmailFragment);
    }

    private ConfirmEmailFragment injectConfirmEmailFragment(ConfirmEmailFragment instance) {
      ConfirmEmailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Component for the attention screen. Unlike the other screens, the map is keyed by a ViewModel
   * class rather than a presenter, but it is wired the same way.
   */
  private static final class AttentionScreenComponentImpl implements AttentionScreenComponent {
    private final AttentionScreenComponentImpl attentionScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<AttentionScreenViewModel> attentionScreenViewModelProvider;

    private AttentionScreenComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The accounting repository comes first, before the router, so this argument order differs
      // from the presenters above.
      this.attentionScreenViewModelProvider = AttentionScreenViewModel_Factory.create(appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AttentionScreenViewModel.class, (Provider) attentionScreenViewModelProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AttentionScreenFragment attentionScreenFragment) {
      injectAttentionScreenFragment(attentionScreenFragment);
    }

    private AttentionScreenFragment injectAttentionScreenFragment(AttentionScreenFragment instance) {
      AttentionScreenFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  private static final class ExchangeRPComponentImpl implements ExchangeRPComponent {
    private final ExchangeRPComponentImpl exchangeRPComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ExchangeRPViewModel> exchangeRPViewModelProvider;

    private ExchangeRPComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }
  }
}
