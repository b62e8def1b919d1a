package com.evdatec.android.view.injection.app;

import androidx.lifecycle.ViewModel;
import com.evdatec.android.domain.wallet.mapper.WalletDataMapper_Factory;
import com.evdatec.android.presentation.edit_profile.EditProfilePresenter;
import com.evdatec.android.presentation.edit_profile.EditProfilePresenter_Factory;
import com.evdatec.android.presentation.profile.ProfilePresenter;
import com.evdatec.android.presentation.profile.ProfilePresenter_Factory;
import com.evdatec.android.presentation.profile_limits.EvriBexPresenter;
import com.evdatec.android.presentation.profile_limits.EvriBexPresenter_Factory;
import com.evdatec.android.presentation.sign_up_update_profile.SignUpUpdateProfilePresenter;
import com.evdatec.android.presentation.sign_up_update_profile.SignUpUpdateProfilePresenter_Factory;
import com.evdatec.android.presentation.sign_up_with_email.SignUpWithEmailPresenter;
import com.evdatec.android.presentation.sign_up_with_email.SignUpWithEmailPresenter_Factory;
import com.evdatec.android.presentation.sort.SortPresenter;
import com.evdatec.android.presentation.sort.SortPresenter_Factory;
import com.evdatec.android.presentation.wallet.WalletPresenter;
import com.evdatec.android.presentation.wallet.WalletPresenter_Factory;
import com.evdatec.android.presentation.wallet.mapper.WalletStateMapper_Factory;
import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.rest.country.di.CountryDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.v2.api.rest.country.repository.CountryRepositoryImpl;
import com.evdatec.android.v2.api.rest.country.repository.CountryRepositoryImpl_Factory;
import com.evdatec.android.v2.api.rest.country.service.CountryService;
import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.history.model.mappers.AssetsHistoryDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepositoryImpl_Factory;
import com.evdatec.android.v2.exchangepointssreen.di.ExchangeRPComponent;
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPFragment;
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPFragment_MembersInjector;
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPViewModel;
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPViewModel_Factory;
import com.evdatec.android.v2.rpscreen.di.RewardPointsComponent;
import com.evdatec.android.v2.rpscreen.ui.RewardPointsFragment;
import com.evdatec.android.v2.rpscreen.ui.RewardPointsFragment_MembersInjector;
import com.evdatec.android.v2.rpscreen.ui.RewardPointsViewModel;
import com.evdatec.android.v2.rpscreen.ui.RewardPointsViewModel_Factory;
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment;
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment_MembersInjector;
import com.evdatec.android.view.injection.profile.ProfileComponent;
import com.evdatec.android.view.injection.sign_up_update_profile.SignUpUpdateProfileComponent;
import com.evdatec.android.view.injection.sign_up_with_email.SignUpWithEmailComponent;
import com.evdatec.android.view.injection.sort.SortComponent;
import com.evdatec.android.view.injection.wallet.WalletComponent;
import com.evdatec.android.view.profile.ui.fragment.ProfileFragment;
import com.evdatec.android.view.profile.ui.fragment.ProfileFragment_MembersInjector;
import com.evdatec.android.view.profile_limits.ui.fragment.EvriBexFragment;
import com.evdatec.android.view.profile_limits.ui.fragment.EvriBexFragment_MembersInjector;
import com.evdatec.android.view.sign_up_update_profile.ui.fragment.SignUpUpdateProfileFragment;
import com.evdatec.android.view.sign_up_update_profile.ui.fragment.SignUpUpdateProfileFragment_MembersInjector;
import com.evdatec.android.view.sign_up_with_email.ui.fragment.SignUpWithEmailFragment;
import com.evdatec.android.view.sign_up_with_email.ui.fragment.SignUpWithEmailFragment_MembersInjector;
import com.evdatec.android.view.sort.ui.fragment.SortFragment;
import com.evdatec.android.view.sort.ui.fragment.SortFragment_MembersInjector;
import com.evdatec.android.view.wallet.ui.fragment.WalletFragment;
import com.evdatec.android.view.wallet.ui.fragment.WalletFragment_MembersInjector;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory;

/**
 * The raw (Provider) casts below let a Provider of a concrete presenter or view model stand in for
 * Provider<ViewModel>. Generic types are invariant, so these maps would not compile without the
 * casts, and this annotation silences the resulting warnings.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent {
  // Wires the wallet screen. Its assets-history data source and repository providers are built
  // here for each component instance, not taken from the parent.
  private static final class WalletComponentImpl implements WalletComponent {
    private final AppComponentImpl appComponentImpl;

    private final WalletComponentImpl walletComponentImpl = this;

    private Provider<WalletPresenter> walletPresenterProvider;

    private Provider<AssetsHistoryRemoteDataSourceImpl> assetsHistoryRemoteDataSourceImplProvider;

    private Provider<AssetsHistoryRepositoryImpl> assetsHistoryRepositoryImplProvider;

    /**
     * The parent must be stored before initialize() runs, because initialize() dereferences it.
     * Swapping these two lines would throw a NullPointerException.
     */
    private WalletComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * A single-entry immutable map, so the factory built from it can only look up WalletPresenter.
     * Any other key finds no provider in this map.
     */
    private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(WalletPresenter.class, (Provider) walletPresenterProvider);
    }

    /**
     * A new factory and map are created on every injection, but both wrap the same provider
     * objects held by this component.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters. Each field is read at the moment it is passed as an argument, so the data
     * source must be assigned before the repository, and the repository before the presenter.
     * Reordering them would hand null into a factory. Creating a provider builds no object;
     * instances appear only when get() is called.
     */
    private void initialize() {
      this.assetsHistoryRemoteDataSourceImplProvider = AssetsHistoryRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.assetsHistoryRepositoryImplProvider = AssetsHistoryRepositoryImpl_Factory.create(assetsHistoryRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), AssetsHistoryDataMapper_Factory.create());
      // Arguments are positional and must follow the factory's parameter order. The raw cast on
      // the repository provider also switches off the compiler's type check for that slot, so a
      // misplaced provider there would only fail at runtime.
      this.walletPresenterProvider = WalletPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.kycRepositoryImplProvider, WalletDataMapper_Factory.create(), WalletStateMapper_Factory.create(), appComponentImpl.bindRepository$app_productionReleaseProvider, (Provider) assetsHistoryRepositoryImplProvider, appComponentImpl.accountingRepositoryImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), appComponentImpl.provideDeeplinkBus$app_productionReleaseProvider, appComponentImpl.provideFillProfileBus$app_productionReleaseProvider, appComponentImpl.walletCoinsSortInteractorProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
    }

    /**
     * The fragment is modified in place, so the instance returned by the helper is dropped.
     */
    @Override
    public void inject(WalletFragment walletFragment) {
      injectWalletFragment(walletFragment);
    }

    /**
     * Sets only the view-model factory. The fragment must be injected before it reads that field,
     * or it sees no factory.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      WalletFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Wires the exchange screen. Apart from its view-model provider, it takes every dependency from
  // the parent.
  private static final class ExchangeRPComponentImpl implements ExchangeRPComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<ExchangeRPViewModel> exchangeRPViewModelProvider;

    private ExchangeRPComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(ExchangeRPViewModel.class, (Provider) exchangeRPViewModelProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      // The parent's accounting repository provider passed here is the same object the reward
      // points and wallet screens receive.
      this.exchangeRPViewModelProvider = ExchangeRPViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.authInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider);
    }

    @Override
    public void inject(ExchangeRPFragment exchangeRPFragment) {
      injectExchangeRPFragment(exchangeRPFragment);
    }

    private ExchangeRPFragment injectExchangeRPFragment(ExchangeRPFragment instance) {
      ExchangeRPFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Wires the reward points screen. It differs from the exchange screen by also taking the
  // parent's bind repository provider.
  private static final class RewardPointsComponentImpl implements RewardPointsComponent {
    private final AppComponentImpl appComponentImpl;

    private final RewardPointsComponentImpl rewardPointsComponentImpl = this;

    private Provider<RewardPointsViewModel> rewardPointsViewModelProvider;

    private RewardPointsComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(RewardPointsViewModel.class, (Provider) rewardPointsViewModelProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      // Positional arguments, as in the other factories. Keep them in the factory's parameter
      // order when adding a dependency.
      this.rewardPointsViewModelProvider = RewardPointsViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider);
    }

    @Override
    public void inject(RewardPointsFragment rewardPointsFragment) {
      injectRewardPointsFragment(rewardPointsFragment);
    }

    private RewardPointsFragment injectRewardPointsFragment(RewardPointsFragment instance) {
      RewardPointsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // One component serves three fragments: profile, edit profile and limits. Each of them receives
  // a factory that can create any of the three presenters.
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final AppComponentImpl appComponentImpl;

    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private Provider<EditProfilePresenter> editProfilePresenterProvider;

    private Provider<EvriBexPresenter> evriBexPresenterProvider;

    private Provider<CountryService> provideService$app_productionReleaseProvider;

    private Provider<CountryRemoteDataSourceImpl> countryRemoteDataSourceImplProvider;

    private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

    private ProfileComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The 3 is the expected entry count handed to MapBuilder. Keep it in step with the number of
      // put calls when adding a presenter.
      return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(3).put(ProfilePresenter.class, (Provider) profilePresenterProvider).put(EditProfilePresenter.class, (Provider) editProfilePresenterProvider).put(EvriBexPresenter.class, (Provider) evriBexPresenterProvider).build();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      // The country repository chain must exist before the presenters that depend on it.
      this.provideService$app_productionReleaseProvider = CountryDataModule_ProvideService$app_productionReleaseFactory.create(appComponentImpl.provideRetrofitProvider);
      // The country service is built from the parent's Retrofit provider. The country chain itself
      // lives in this component only.
      this.countryRemoteDataSourceImplProvider = CountryRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
      this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create(countryRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), AppModule_ProvideConfig$app_productionReleaseFactory.create());
      // ProfilePresenter and EditProfilePresenter both receive the same
      // countryRepositoryImplProvider. It must already be assigned above, or both would capture
      // null.
      this.profilePresenterProvider = ProfilePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.contextProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.authInteractorProvider, (Provider) countryRepositoryImplProvider, appComponentImpl.kycRepositoryImplProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, appComponentImpl.provideProfileBus$app_productionReleaseProvider, appComponentImpl.provide2FaBus$app_productionReleaseProvider, appComponentImpl.providePinBus$app_productionReleaseProvider, appComponentImpl.provideUpdateProfileBusBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create(), appComponentImpl.provideDemoBus$app_productionReleaseProvider);
      this.editProfilePresenterProvider = EditProfilePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.profileInteractorProvider, (Provider) countryRepositoryImplProvider, appComponentImpl.provideProfileBus$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideSocialConnectionBus$app_productionReleaseProvider, appComponentImpl.providePhotoBus$app_productionReleaseProvider, appComponentImpl.provideCountryBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
      // The limits presenter uses nothing from the country chain. Unlike the two presenters above,
      // it could be created at any point in this method.
      this.evriBexPresenterProvider = EvriBexPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.kycRepositoryImplProvider, appComponentImpl.httpErrorMapperProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.mosaicRepositoryImplProvider, appComponentImpl.profileInteractorProvider);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment(editProfileFragment);
    }

    @Override
    public void inject(EvriBexFragment evriBexFragment) {
      injectEvriBexFragment(evriBexFragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private EvriBexFragment injectEvriBexFragment(EvriBexFragment instance) {
      EvriBexFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Wires the sign-up profile-completion screen. All of its dependencies come from the parent,
  // including the fill-profile bus the wallet presenter also receives.
  private static final class SignUpUpdateProfileComponentImpl implements SignUpUpdateProfileComponent {
    private final AppComponentImpl appComponentImpl;

    private final SignUpUpdateProfileComponentImpl signUpUpdateProfileComponentImpl = this;

    private Provider<SignUpUpdateProfilePresenter> signUpUpdateProfilePresenterProvider;

    private SignUpUpdateProfileComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(SignUpUpdateProfilePresenter.class, (Provider) signUpUpdateProfilePresenterProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      this.signUpUpdateProfilePresenterProvider = SignUpUpdateProfilePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.authInteractorProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, appComponentImpl.provideFillProfileBus$app_productionReleaseProvider, appComponentImpl.provideCountryBus$app_productionReleaseProvider, appComponentImpl.provideCaptchaDataBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
    }

    @Override
    public void inject(SignUpUpdateProfileFragment signUpUpdateProfileFragment) {
      injectSignUpUpdateProfileFragment(signUpUpdateProfileFragment);
    }

    private SignUpUpdateProfileFragment injectSignUpUpdateProfileFragment(
        SignUpUpdateProfileFragment instance) {
      SignUpUpdateProfileFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Wires the sort screen. It has the smallest dependency set of the profile-independent screens.
  private static final class SortComponentImpl implements SortComponent {
    private final AppComponentImpl appComponentImpl;

    private final SortComponentImpl sortComponentImpl = this;

    private Provider<SortPresenter> sortPresenterProvider;

    private SortComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(SortPresenter.class, (Provider) sortPresenterProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      // The parent's walletCoinsSortInteractorProvider passed here is the same provider object the
      // wallet presenter receives.
      this.sortPresenterProvider = SortPresenter_Factory.create(appComponentImpl.walletCoinsSortInteractorProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
    }

    @Override
    public void inject(SortFragment sortFragment) {
      injectSortFragment(sortFragment);
    }

    private SortFragment injectSortFragment(SortFragment instance) {
      SortFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Wires the e-mail sign-up screen.
  private static final class SignUpWithEmailComponentImpl implements SignUpWithEmailComponent {
    private final AppComponentImpl appComponentImpl;

    private final SignUpWithEmailComponentImpl signUpWithEmailComponentImpl = this;

    private Provider<SignUpWithEmailPresenter> signUpWithEmailPresenterProvider;

    private SignUpWithEmailComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(SignUpWithEmailPresenter.class, (Provider) signUpWithEmailPresenterProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      // Only the router and the demo bus are needed here. The demo bus provider is shared with
      // ProfilePresenter through the parent.
      this.signUpWithEmailPresenterProvider = SignUpWithEmailPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.provideDemoBus$app_productionReleaseProvider);
    }

    @Override
    public void inject(SignUpWithEmailFragment signUpWithEmailFragment) {
      injectSignUpWithEmailFragment(signUpWithEmailFragment);
    }

    private SignUpWithEmailFragment injectSignUpWithEmailFragment(
        SignUpWithEmailFragment instance) {
      SignUpWithEmailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }
}
