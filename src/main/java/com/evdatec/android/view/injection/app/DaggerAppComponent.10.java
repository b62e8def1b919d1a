package com.evdatec.android.view.injection.app;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.evdatec.android.presentation.auth_with_social.AuthWithSocialPresenter;
import com.evdatec.android.presentation.auth_with_social.AuthWithSocialPresenter_Factory;
import com.evdatec.android.presentation.main.MainActivityPresenter;
import com.evdatec.android.presentation.main.MainActivityPresenter_Factory;
import com.evdatec.android.presentation.main.MainFragmentPresenter;
import com.evdatec.android.presentation.main.MainFragmentPresenter_Factory;
import com.evdatec.android.presentation.sign_in_with_email.SignInWithEmailPresenter;
import com.evdatec.android.presentation.sign_in_with_email.SignInWithEmailPresenter_Factory;
import com.evdatec.android.v2.api.rest.language.data.LanguagesRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.language.data.LanguagesRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.rest.language.di.LanguagesDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.v2.api.rest.language.model.mappers.LanguagesDataMapper_Factory;
import com.evdatec.android.v2.api.rest.language.repository.LanguagesRepositoryImpl;
import com.evdatec.android.v2.api.rest.language.repository.LanguagesRepositoryImpl_Factory;
import com.evdatec.android.v2.api.rest.language.service.LanguageService;
import com.evdatec.android.v2.api.rest.push.data.PushRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.push.data.PushRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.rest.push.di.PushDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.v2.api.rest.push.model.mappers.PushDataMapper_Factory;
import com.evdatec.android.v2.api.rest.push.repository.PushRepositoryImpl;
import com.evdatec.android.v2.api.rest.push.repository.PushRepositoryImpl_Factory;
import com.evdatec.android.v2.api.rest.push.service.PushService;
import com.evdatec.android.v2.appearancescreen.di.AppearanceComponent;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceViewModel;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceViewModel_Factory;
import com.evdatec.android.v2.dashboardscreen.di.DashboardComponent;
import com.evdatec.android.v2.selectcurrencyscreen.di.SelectCurrencyComponent;
import com.evdatec.android.v2.services.remoteconfiguration.RemoteConfigurationImpl;
import com.evdatec.android.v2.services.remoteconfiguration.RemoteConfigurationImpl_Factory;
import com.evdatec.android.v2.velvirex.di.StakingComponent;
import com.evdatec.android.v2.startscreen.di.StartScreenComponent;
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment;
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment_MembersInjector;
import com.evdatec.android.v2.startscreen.ui.StartScreenViewModel;
import com.evdatec.android.v2.startscreen.ui.StartScreenViewModel_Factory;
import com.evdatec.android.v2.walletdemoscreen.di.WalletDemoScreenComponent;
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoScreenFragment;
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoScreenFragment_MembersInjector;
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoViewModel;
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoViewModel_Factory;
import com.evdatec.android.view.auth_with_social.ui.fragment.AuthWithSocialFragment;
import com.evdatec.android.view.auth_with_social.ui.fragment.AuthWithSocialFragment_MembersInjector;
import com.evdatec.android.view.injection.auth_with_social.AuthWithSocialComponent;
import com.evdatec.android.view.injection.main.MainComponent;
import com.evdatec.android.view.injection.markets.MarketsComponent;
import com.evdatec.android.view.injection.markets_pair.MarketsPairComponent;
import com.evdatec.android.view.injection.markets_pair_chart_type.MarketsPairChartTypeComponent;
import com.evdatec.android.view.injection.order_filter.OrderFilterComponent;
import com.evdatec.android.view.injection.order_history.OrderHistoryComponent;
import com.evdatec.android.view.injection.sign_in_with_email.SignInWithEmailComponent;
import com.evdatec.android.view.main.ui.activity.MainActivity;
import com.evdatec.android.view.main.ui.activity.MainActivity_MembersInjector;
import com.evdatec.android.view.main.ui.fragment.MainFragment;
import com.evdatec.android.view.main.ui.fragment.MainFragment_MembersInjector;
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment;
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment_MembersInjector;
import com.evdatec.android.view.support.di.SupportComponent;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory;
import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Holds one implementation per subcomponent and one builder per builder-based subcomponent. Every
 * one of them keeps a reference to the same AppComponentImpl and reads its providers from it, so
 * app-wide bindings are resolved through that parent rather than copied.
 */
public final class DaggerAppComponent {

    private static final class SignInWithEmailComponentImpl implements SignInWithEmailComponent {
        private final AppComponentImpl appComponentImpl;
        private final SignInWithEmailComponentImpl signInWithEmailComponentImpl = this;
        private Provider<SignInWithEmailPresenter> signInWithEmailPresenterProvider;
        private SignInWithEmailComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            // initialize() must run before any inject call. Until it does, the provider field is
            // null and the map built from it would carry a null provider.
            initialize();
        }
        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The map holds exactly one entry, so a factory built from it only knows
            // SignInWithEmailPresenter. The key type Class<? extends ViewModel> requires the
            // presenter to extend ViewModel. The raw cast is needed because Java does not treat a
            // Provider<SignInWithEmailPresenter> as a Provider<ViewModel>.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SignInWithEmailPresenter.class, (Provider) signInWithEmailPresenterProvider);
        }
        private DaggerViewModelFactory daggerViewModelFactory() {
            // Every call builds a new factory around a new map. The providers inside are the
            // shared fields, so only the wrapper objects are new per injection.
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            // The background and Android schedulers come from static module factories. The router,
            // auth, error-mapping, captcha and demo providers are taken from the parent component.
            this.signInWithEmailPresenterProvider = SignInWithEmailPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideCaptchaDataBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create(), appComponentImpl.provideDemoBus$app_productionReleaseProvider);
        }
        @Override
        public void inject(SignInWithEmailFragment fragment) {
            // The injected instance that the helper returns is not used here. The fragment is
            // changed in place.
            injectSignInWithEmailFragment(fragment);
        }
        private SignInWithEmailFragment injectSignInWithEmailFragment(SignInWithEmailFragment instance) {
            // Only the view model factory is injected into this fragment. Any other member it
            // needs is set elsewhere.
            SignInWithEmailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    private static final class AuthWithSocialComponentImpl implements AuthWithSocialComponent {
        private final AppComponentImpl appComponentImpl;
        private final AuthWithSocialComponentImpl authWithSocialComponentImpl = this;
        private Provider<AuthWithSocialPresenter> authWithSocialPresenterProvider;
        private AuthWithSocialComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }
        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // One-entry map, as in the sign-in component. Only AuthWithSocialPresenter can be
            // produced through this factory.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AuthWithSocialPresenter.class, (Provider) authWithSocialPresenterProvider);
        }
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            // Same dependencies as the sign-in presenter, except the social connection bus is used
            // in place of the captcha bus.
            this.authWithSocialPresenterProvider = AuthWithSocialPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideSocialConnectionBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create(), appComponentImpl.provideDemoBus$app_productionReleaseProvider);
        }
        @Override
        public void inject(AuthWithSocialFragment fragment) {
            injectAuthWithSocialFragment(fragment);
        }
        private AuthWithSocialFragment injectAuthWithSocialFragment(AuthWithSocialFragment instance) {
            AuthWithSocialFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    private static final class WalletDemoScreenComponentImpl implements WalletDemoScreenComponent {
        private final AppComponentImpl appComponentImpl;
        private final WalletDemoScreenComponentImpl walletDemoScreenComponentImpl = this;
        private Provider<WalletDemoViewModel> walletDemoViewModelProvider;
        private WalletDemoScreenComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }
        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // One-entry map. Only WalletDemoViewModel is registered.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WalletDemoViewModel.class, (Provider) walletDemoViewModelProvider);
        }
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            // The wallet demo view model depends only on the router.
            this.walletDemoViewModelProvider = WalletDemoViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider);
        }
        @Override
        public void inject(WalletDemoScreenFragment fragment) {
            injectWalletDemoScreenFragment(fragment);
        }
        private WalletDemoScreenFragment injectWalletDemoScreenFragment(WalletDemoScreenFragment instance) {
            WalletDemoScreenFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    private static final class StartScreenComponentImpl implements StartScreenComponent {
        private final AppComponentImpl appComponentImpl;
        private final StartScreenComponentImpl startScreenComponentImpl = this;
        private Provider<StartScreenViewModel> startScreenViewModelProvider;
        private StartScreenComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }
        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // One-entry map. Only StartScreenViewModel is registered.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(StartScreenViewModel.class, (Provider) startScreenViewModelProvider);
        }
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.startScreenViewModelProvider = StartScreenViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, appComponentImpl.provideDemoBus$app_productionReleaseProvider);
        }
        @Override
        public void inject(StartScreenFragment fragment) {
            injectStartScreenFragment(fragment);
        }
        private StartScreenFragment injectStartScreenFragment(StartScreenFragment instance) {
            // The demo bus is read with get() at injection time and assigned before the view model
            // factory. The raw MutableStateFlow cast matches the parameter type expected by the
            // members injector.
            StartScreenFragment_MembersInjector.injectDemoBus(instance, (MutableStateFlow) appComponentImpl.provideDemoBus$app_productionReleaseProvider.get());
            StartScreenFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    private static final class MainComponentImpl implements MainComponent {
        private final AppComponentImpl appComponentImpl;
        private final MainComponentImpl mainComponentImpl = this;
        /**
         * Unlike the single-screen components, this one exposes three view models through one
         * factory. It also builds the language and push data chains used only by
         * MainActivityPresenter.
         */
        private Provider<MainActivityPresenter> mainActivityPresenterProvider;
        private Provider<MainFragmentPresenter> mainFragmentPresenterProvider;
        private Provider<AppearanceViewModel> appearanceViewModelProvider;
        private Provider<RemoteConfigurationImpl> remoteConfigurationImplProvider;
        private Provider<LanguagesRemoteDataSourceImpl> languagesRemoteDataSourceImplProvider;
        private Provider<LanguageService> provideService$app_productionReleaseProvider;
        private Provider<LanguagesRepositoryImpl> languagesRepositoryImplProvider;
        private Provider<PushRemoteDataSourceImpl> pushRemoteDataSourceImplProvider;
        private Provider<PushService> provideService$app_productionReleaseProvider2;
        private Provider<PushRepositoryImpl> pushRepositoryImplProvider;
        private MainComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }
        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The expected size of 3 matches the three put calls. Adding a ViewModel to this
            // component means adding a put and raising the size together. This factory can only
            // create the three classes used as keys here.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainActivityPresenter.class, (Provider) mainActivityPresenterProvider).put(MainFragmentPresenter.class, (Provider) mainFragmentPresenterProvider).put(AppearanceViewModel.class, (Provider) appearanceViewModelProvider).build();
        }
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            // Assignment order matters here. Each Factory.create call captures the provider object
            // it is given at that moment, so a field passed as an argument must already be
            // assigned. For example, the language service provider has to exist before the data
            // source that wraps it, and the data source before the repository. Swapping two of
            // these lines would hand a null provider to the later factory.
            this.remoteConfigurationImplProvider = RemoteConfigurationImpl_Factory.create(AppModule_ProvideFirebaseRemote$app_productionReleaseFactory.create(), AppModule_ProvideConfig$app_productionReleaseFactory.create());
            this.provideService$app_productionReleaseProvider = LanguagesDataModule_ProvideService$app_productionReleaseFactory.create(appComponentImpl.provideRetrofitProvider);
            this.languagesRemoteDataSourceImplProvider = LanguagesRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.languagesRepositoryImplProvider = LanguagesRepositoryImpl_Factory.create(languagesRemoteDataSourceImplProvider, LanguagesDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
            this.provideService$app_productionReleaseProvider2 = PushDataModule_ProvideService$app_productionReleaseFactory.create(appComponentImpl.provideRetrofitProvider);
            this.pushRemoteDataSourceImplProvider = PushRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider2, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.pushRepositoryImplProvider = PushRepositoryImpl_Factory.create(pushRemoteDataSourceImplProvider, PushDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
            // Runs last among the data providers because it takes the remote configuration,
            // languages repository and push repository providers assigned above. The raw Provider
            // casts skip generic type checking. If the element types ever disagree, the error only
            // shows up as a ClassCastException when the value is first used, not at compile time.
            this.mainActivityPresenterProvider = MainActivityPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.httpErrorMapperProvider, (Provider) remoteConfigurationImplProvider, appComponentImpl.provideWsConnectionServiceProvider, appComponentImpl.provideDeeplinkBus$app_productionReleaseProvider, appComponentImpl.providePinBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create(), (Provider) languagesRepositoryImplProvider, (Provider) pushRepositoryImplProvider);
            // Needs only the profile interactor and the two schedulers.
            this.mainFragmentPresenterProvider = MainFragmentPresenter_Factory.create(appComponentImpl.profileInteractorProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
            this.appearanceViewModelProvider = AppearanceViewModel_Factory.create(appComponentImpl.provideSharedPreferences$app_productionReleaseProvider);
        }
        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }
        @Override
        public void inject(MainFragment mainFragment) {
            injectMainFragment(mainFragment);
        }
        private MainActivity injectMainActivity(MainActivity instance) {
            // The navigator holder is pulled from the parent on each activity injection. The
            // activity receives the same three-entry view model factory as MainFragment.
            MainActivity_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) appComponentImpl.provideNavigatorHolder$app_productionReleaseProvider.get());
            MainActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
        private MainFragment injectMainFragment(MainFragment instance) {
            // MainFragment receives the demo bus, SharedPreferences and the view model factory.
            // Each value is read from the parent at the moment of injection.
            MainFragment_MembersInjector.injectDemoBus(instance, (MutableStateFlow) appComponentImpl.provideDemoBus$app_productionReleaseProvider.get());
            MainFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) appComponentImpl.provideSharedPreferences$app_productionReleaseProvider.get());
            MainFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Each build() call creates a new SupportComponentImpl tied to the shared parent. Nothing is
     * cached, so calling build() twice gives two separate components.
     */
    private static final class SupportComponentBuilder implements SupportComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private SupportComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public SupportComponent build() {
            return new SupportComponentImpl(appComponentImpl);
        }
    }

    /**
     * Same pattern as SupportComponentBuilder. Each build() returns a new component.
     */
    private static final class DashboardComponentBuilder implements DashboardComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private DashboardComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public DashboardComponent build() {
            return new DashboardComponentImpl(appComponentImpl);
        }
    }

    /**
     * Same pattern. Each build() returns a new component bound to the shared parent.
     */
    private static final class AppearanceComponentBuilder implements AppearanceComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private AppearanceComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public AppearanceComponent build() {
            return new AppearanceComponentImpl(appComponentImpl);
        }
    }

    /**
     * Same pattern. Each build() returns a new component.
     */
    private static final class SelectCurrencyComponentBuilder implements SelectCurrencyComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private SelectCurrencyComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public SelectCurrencyComponent build() {
            return new SelectCurrencyComponentImpl(appComponentImpl);
        }
    }

    /**
     * Same pattern. Each build() returns a new component.
     */
    private static final class StakingComponentBuilder implements StakingComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private StakingComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public StakingComponent build() {
            return new StakingComponentImpl(appComponentImpl);
        }
    }

    /**
     * Same pattern. Each build() returns a new component.
     */
    private static final class MarketsPairChartTypeComponentBuilder implements MarketsPairChartTypeComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private MarketsPairChartTypeComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public MarketsPairChartTypeComponent build() {
            return new MarketsPairChartTypeComponentImpl(appComponentImpl);
        }
    }

    /**
     * Same pattern. Each build() returns a new component.
     */
    private static final class MarketsPairComponentBuilder implements MarketsPairComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private MarketsPairComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public MarketsPairComponent build() {
            return new MarketsPairComponentImpl(appComponentImpl);
        }
    }

    /**
     * Same pattern. Each build() returns a new component.
     */
    private static final class MarketsComponentBuilder implements MarketsComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private MarketsComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public MarketsComponent build() {
            return new MarketsComponentImpl(appComponentImpl);
        }
    }

    /**
     * Same pattern. Each build() returns a new component.
     */
    private static final class OrderFilterComponentBuilder implements OrderFilterComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private OrderFilterComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public OrderFilterComponent build() {
            return new OrderFilterComponentImpl(appComponentImpl);
        }
    }

    /**
     * Same pattern. Each build() returns a new component.
     */
    private static final class OrderHistoryComponentBuilder implements OrderHistoryComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private OrderHistoryComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public OrderHistoryComponent build() {
            return new OrderHistoryComponentImpl(appComponentImpl);
        }
    }
}
