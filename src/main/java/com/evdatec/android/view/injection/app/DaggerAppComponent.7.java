package com.evdatec.android.view.injection.app;

import androidx.lifecycle.ViewModel;
import com.evdatec.android.data.captcha.repository.CaptchaRepositoryImpl;
import com.evdatec.android.data.captcha.repository.CaptchaRepositoryImpl_Factory;
import com.evdatec.android.domain.captcha.interactor.CaptchaInteractor;
import com.evdatec.android.domain.captcha.interactor.CaptchaInteractor_Factory;
import com.evdatec.android.domain.transaction.mapper.TxItemsMapper_Factory;
import com.evdatec.android.presentation.captcha.CaptchaPresenter;
import com.evdatec.android.presentation.captcha.CaptchaPresenter_Factory;
import com.evdatec.android.presentation.change_pass.ChangePasswordPresenter;
import com.evdatec.android.presentation.change_pass.ChangePasswordPresenter_Factory;
import com.evdatec.android.presentation.coin.CoinPresenter;
import com.evdatec.android.presentation.coin.CoinPresenter_Factory;
import com.evdatec.android.presentation.coin.mapper.CoinStateMapper_Factory;
import com.evdatec.android.presentation.country.CountryPresenter;
import com.evdatec.android.presentation.deposit_list.mapper.DepositItemsMapper_Factory;
import com.evdatec.android.presentation.exchanger.ExchangerPresenter;
import com.evdatec.android.presentation.exchanger.ExchangerPresenter_Factory;
import com.evdatec.android.presentation.wfa_email_send_code.TortaTraCheckCodePresenter;
import com.evdatec.android.presentation.wfa_email_send_code.TortaTraCheckCodePresenter_Factory;
import com.evdatec.android.presentation.pelredor.Select2FaPresenter;
import com.evdatec.android.presentation.pelredor.Select2FaPresenter_Factory;
import com.evdatec.android.presentation.wfa_setup.Setup2FaPresenter;
import com.evdatec.android.presentation.wfa_setup.Setup2FaPresenter_Factory;
import com.evdatec.android.remote.captcha.CaptchaRemoteDataSourceImpl;
import com.evdatec.android.remote.captcha.CaptchaRemoteDataSourceImpl_Factory;
import com.evdatec.android.remote.captcha.service.CaptchaService;
import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSourceImpl;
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
import com.evdatec.android.view.captcha.ui.fragment.CaptchaFragment;
import com.evdatec.android.view.captcha.ui.fragment.CaptchaFragment_MembersInjector;
import com.evdatec.android.view.change_pass.ui.fragment.ChangePasswordFragment;
import com.evdatec.android.view.change_pass.ui.fragment.ChangePasswordFragment_MembersInjector;
import com.evdatec.android.view.coin.ui.fragment.CoinFragment;
import com.evdatec.android.view.coin.ui.fragment.CoinFragment_MembersInjector;
import com.evdatec.android.view.exchanger.ui.fragment.ExchangerFragment;
import com.evdatec.android.view.exchanger.ui.fragment.ExchangerFragment_MembersInjector;
import com.evdatec.android.view.injection.captcha.CaptchaComponent;
import com.evdatec.android.view.injection.captcha.CaptchaDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.view.injection.change_pass.ChangePasswordComponent;
import com.evdatec.android.view.injection.coin.CoinComponent;
import com.evdatec.android.view.injection.country.CountryComponent;
import com.evdatec.android.view.injection.exchanger.ExchangerComponent;
import com.evdatec.android.view.injection.photo.PhotoComponent;
import com.evdatec.android.view.injection.wfa_email.TortaTraComponent;
import com.evdatec.android.view.injection.pelredor.Select2FaComponent;
import com.evdatec.android.view.injection.wfa_setup.Setup2FaComponent;
import com.evdatec.android.view.photo.ui.fragment.PhotoFragment;
import com.evdatec.android.view.photo.ui.fragment.PhotoFragment_MembersInjector;
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.TortaTraCheckCodeFragment;
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.TortaTraCheckCodeFragment_MembersInjector;
import com.evdatec.android.view.wfa_google.ui.fragment.Setup2FaFragment;
import com.evdatec.android.view.wfa_google.ui.fragment.Setup2FaFragment_MembersInjector;
import com.evdatec.android.view.wfas_select.ui.Select2FaFragment;
import com.evdatec.android.view.wfas_select.ui.Select2FaFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory;

/**
 * Covers the raw Provider and PublishSubject casts used throughout the nested components.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent {

    /**
     * Subcomponent for the captcha screen. It builds the chain service, remote data source,
     * repository, interactor and presenter from bindings held by the parent AppComponentImpl, and
     * hands the fragment a factory that can create only CaptchaPresenter.
     */
    private static final class CaptchaComponentImpl implements CaptchaComponent {
        private Provider<CaptchaRemoteDataSourceImpl> captchaRemoteDataSourceImplProvider;

        private Provider<CaptchaRepositoryImpl> captchaRepositoryImplProvider;

        private Provider<CaptchaInteractor> captchaInteractorProvider;

        private Provider<CaptchaPresenter> captchaPresenterProvider;

        private final CaptchaComponentImpl captchaComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<CaptchaService> provideService$app_productionReleaseProvider;

        /**
         * Private constructors mean only code inside DaggerAppComponent can create these
         * subcomponents, always with the parent passed in.
         */
        private CaptchaComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        /**
         * The map has exactly one entry and cannot be changed. The view model factory built from
         * it can supply CaptchaPresenter and no other ViewModel class.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The raw Provider cast is needed because Java generics are invariant:
            // Provider<CaptchaPresenter> is not a Provider<ViewModel>. It holds because the key
            // type Class<? extends ViewModel> already forces the presenter to extend ViewModel.
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CaptchaPresenter.class, (Provider) captchaPresenterProvider);
        }

        /**
         * A new factory and map are built on every call. The presenter provider underneath is the
         * one field created in initialize, shared for the life of this component.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Order matters: each create call reads the field as it is at that moment. Moving a
            // line above the one that assigns its input would pass a null provider into the
            // factory, and the failure would only show once something is requested.
            provideService$app_productionReleaseProvider = CaptchaDataModule_ProvideService$app_productionReleaseFactory
                    .create(appComponentImpl.provideRetrofitProvider);

            captchaRemoteDataSourceImplProvider = CaptchaRemoteDataSourceImpl_Factory
                    .create(provideService$app_productionReleaseProvider);

            captchaRepositoryImplProvider = CaptchaRepositoryImpl_Factory.create(captchaRemoteDataSourceImplProvider);

            captchaInteractorProvider = CaptchaInteractor_Factory.create(captchaRepositoryImplProvider);

            // The arguments are positional and must follow the presenter factory's parameter
            // order. The scheduler factories take no arguments, so they need nothing from the
            // parent component.
            captchaPresenterProvider = CaptchaPresenter_Factory
                    .create(appComponentImpl.provideRouter$app_productionReleaseProvider, captchaInteractorProvider, appComponentImpl.provideCaptchaDataBus$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(CaptchaFragment fragment) {
            injectCaptchaFragment(fragment);
        }

        /**
         * The instance is returned only so calls can be chained; inject ignores it.
         */
        private CaptchaFragment injectCaptchaFragment(CaptchaFragment instance) {
            CaptchaFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    private static final class CountryComponentImpl implements CountryComponent {
        private Provider<CountryRemoteDataSourceImpl> countryRemoteDataSourceImplProvider;

        private Provider<CountryPresenter> countryPresenterProvider;
    }

    /**
     * Unlike the other subcomponents, this one keeps no providers of its own and needs no
     * initialize step. It only forwards the parent's photo bus into the fragment.
     */
    private static final class PhotoComponentImpl implements PhotoComponent {
        private final PhotoComponentImpl photoComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private PhotoComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PhotoFragment fragment) {
            injectPhotoFragment(fragment);
        }

        private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
            // The bus is fetched from the parent provider on each inject, so the fragment gets
            // whatever that provider returns at injection time. The raw PublishSubject cast drops
            // the element type that the fragment's setter declares.
            PhotoFragment_MembersInjector
                    .injectPhotoBus(instance, (PublishSubject) appComponentImpl.providePhotoBus$app_productionReleaseProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the coin screen. It builds the fiat data chain locally and takes every
     * other dependency from the parent.
     */
    private static final class CoinComponentImpl implements CoinComponent {
        private Provider<FiatRemoteDataSourceImpl> fiatRemoteDataSourceImplProvider;

        private Provider<FiatRepositoryImpl> fiatRepositoryImplProvider;

        private Provider<CoinPresenter> coinPresenterProvider;

        private final CoinComponentImpl coinComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private CoinComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CoinPresenter.class, (Provider) coinPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The remote data source must be assigned before the repository line below, which
            // captures it.
            fiatRemoteDataSourceImplProvider = FiatRemoteDataSourceImpl_Factory
                    .create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory
                            .create());

            fiatRepositoryImplProvider = FiatRepositoryImpl_Factory.create(fiatRemoteDataSourceImplProvider, FiatDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory
                    .create());

            // This argument list is long and positional. The parent exposes two different
            // bindRepository providers (one ending in 2, one without a suffix). They fill
            // different parameters and must not be swapped. The fiat repository needs the raw cast
            // because its declared type is the implementation, not the type the presenter factory
            // expects.
            coinPresenterProvider = CoinPresenter_Factory
                    .create(appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, appComponentImpl.bindRepository$app_productionReleaseProvider2, appComponentImpl.profileInteractorProvider, CoinStateMapper_Factory.create(), DepositItemsMapper_Factory
                            .create(), (Provider) fiatRepositoryImplProvider, TxItemsMapper_Factory.create(), appComponentImpl.mosaicRepositoryImplProvider, appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, appComponentImpl.stakingRepositoryImplProvider, appComponentImpl.provideTransactionFilterBus$app_productionReleaseProvider, appComponentImpl.provideFiatGetCoinBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(CoinFragment fragment) {
            injectCoinFragment(fragment);
        }

        private CoinFragment injectCoinFragment(CoinFragment instance) {
            CoinFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Setup2FaComponentImpl, Select2FaComponentImpl and ChangePasswordComponentImpl have no local
     * data chain. Their presenter is wired only from parent bindings plus the two schedulers.
     */
    private static final class Setup2FaComponentImpl implements Setup2FaComponent {
        private Provider<Setup2FaPresenter> setup2FaPresenterProvider;

        private final Setup2FaComponentImpl setup2FaComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Setup2FaComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(Setup2FaPresenter.class, (Provider) setup2FaPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            setup2FaPresenterProvider = Setup2FaPresenter_Factory
                    .create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideCaptchaDataBus$app_productionReleaseProvider, appComponentImpl.provide2FaBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(Setup2FaFragment fragment) {
            injectSetup2FaFragment(fragment);
        }

        private Setup2FaFragment injectSetup2FaFragment(Setup2FaFragment instance) {
            Setup2FaFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    /**
     * This is the only subcomponent that takes a runtime value. The action passed in when the
     * component is created is fixed for its whole life.
     */
    private static final class TortaTraComponentImpl implements TortaTraComponent {
        private Provider<TortaTraCheckCodePresenter.Action> presenterActionProvider;

        private Provider<TortaTraCheckCodePresenter> tortaTraCheckCodePresenterProvider;

        private final TortaTraComponentImpl tortaTraComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private TortaTraComponentImpl(AppComponentImpl appComponentImpl, TortaTraCheckCodePresenter.Action presenterActionParam) {
            this.appComponentImpl = appComponentImpl;

            initialize(presenterActionParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TortaTraCheckCodePresenter.class, (Provider) tortaTraCheckCodePresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TortaTraCheckCodePresenter.Action presenterActionParam) {
            // InstanceFactory returns this same object on every get() and rejects a null action
            // when it is created. A null therefore fails here, at component creation, not inside
            // the presenter.
            presenterActionProvider = InstanceFactory.create(presenterActionParam);

            // presenterActionProvider is passed first and must already be assigned, so the line
            // above has to stay ahead of this one.
            tortaTraCheckCodePresenterProvider = TortaTraCheckCodePresenter_Factory
                    .create(presenterActionProvider, appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.provide2FaBus$app_productionReleaseProvider, appComponentImpl.provideWithdrawVerificationBus$app_productionReleaseProvider, appComponentImpl.profileInteractorProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(TortaTraCheckCodeFragment fragment) {
            injectTortaTraCheckCodeFragment(fragment);
        }

        private TortaTraCheckCodeFragment injectTortaTraCheckCodeFragment(TortaTraCheckCodeFragment instance) {
            TortaTraCheckCodeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Subcomponent for the exchanger screen. The orders-and-deals chain is built locally over the
     * parent's socket connection service.
     */
    private static final class ExchangerComponentImpl implements ExchangerComponent {
        private Provider<OrdersAndDealsRemoteDataSourceImpl> ordersAndDealsRemoteDataSourceImplProvider;

        private Provider<OrdersAndDealsRepositoryImpl> ordersAndDealsRepositoryImplProvider;

        private Provider<ExchangerPresenter> exchangerPresenterProvider;

        private final ExchangerComponentImpl exchangerComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private ExchangerComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ExchangerPresenter.class, (Provider) exchangerPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The coroutine dispatchers factory is created separately for the data source and for
            // the repository. Nothing here makes the two calls share one instance.
            ordersAndDealsRemoteDataSourceImplProvider = OrdersAndDealsRemoteDataSourceImpl_Factory
                    .create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory
                            .create());

            ordersAndDealsRepositoryImplProvider = OrdersAndDealsRepositoryImpl_Factory.create(ordersAndDealsRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory
                    .create(), OrdersAndDealsDataMapper_Factory.create());

            // This is the only presenter here that also takes the parent's context provider, and
            // it takes it in the first position. The orders-and-deals repository needs the raw
            // cast for the same reason as the fiat repository in the coin component.
            exchangerPresenterProvider = ExchangerPresenter_Factory
                    .create(appComponentImpl.contextProvider, appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, appComponentImpl.accountingRepositoryImplProvider, (Provider) ordersAndDealsRepositoryImplProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        /**
         * The parameter is named containerFragment, but it is the same ExchangerFragment that is
         * injected below.
         */
        @Override
        public void inject(ExchangerFragment containerFragment) {
            injectExchangerFragment(containerFragment);
        }

        private ExchangerFragment injectExchangerFragment(ExchangerFragment instance) {
            ExchangerFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    private static final class Select2FaComponentImpl implements Select2FaComponent {
        private Provider<Select2FaPresenter> select2FaPresenterProvider;

        private final Select2FaComponentImpl select2FaComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Select2FaComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(Select2FaPresenter.class, (Provider) select2FaPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            select2FaPresenterProvider = Select2FaPresenter_Factory
                    .create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provide2FaBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(Select2FaFragment fragment) {
            injectSelect2FaFragment(fragment);
        }

        private Select2FaFragment injectSelect2FaFragment(Select2FaFragment instance) {
            Select2FaFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
        private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

        private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private ChangePasswordComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangePasswordPresenter.class, (Provider) changePasswordPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            changePasswordPresenterProvider = ChangePasswordPresenter_Factory
                    .create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(ChangePasswordFragment fragment) {
            injectChangePasswordFragment(fragment);
        }

        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }
}
