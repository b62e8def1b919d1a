/*
 * Assembles EditProfilePresenter instances from ten injected inputs: a Router, ProfileInteractor,
 * CountryRepository, a ProfileWrapper MutableSharedFlow, an HttpErrorMapper, two PublishSubjects
 * for social connections and photos, a Country MutableSharedFlow and two Schedulers. The
 * constructor and create() only store the providers. get() resolves all ten in declaration order
 * and forwards them to newInstance, which calls the EditProfilePresenter constructor. Each get()
 * returns a new presenter, and any sharing of buses or repositories between presenters comes from
 * how the providers are bound.
 */
package com.evdatec.android.presentation.edit_profile;

import com.evdatec.android.domain.photo.model.PhotoData;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.profile.model.ProfileWrapper;
import com.evdatec.android.domain.profile.model.SocialConnectionWrapper;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.v2.api.rest.country.model.Country;
import com.evdatec.android.v2.api.rest.country.repository.CountryRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.terrakok.cicerone.Router;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  /**
   * The flow holds no current value. Whether a new collector sees an earlier ProfileWrapper
   * depends on the replay setting where the flow is built.
   */
  private final Provider<MutableSharedFlow<ProfileWrapper>> profileBusProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  /**
   * Both PublishSubjects deliver only items emitted after a subscriber attaches. Social
   * connections or photos sent before subscription are not received through them.
   */
  private final Provider<PublishSubject<SocialConnectionWrapper>> socialConnectionWrapperBusProvider;
  private final Provider<PublishSubject<PhotoData>> photoBusProvider;
  /**
   * Its type matches the countryBus taken by CountryPresenter_Factory. If the injection graph
   * binds one shared instance, countries emitted through one reach collectors of the other.
   */
  private final Provider<MutableSharedFlow<Country>> countrySharedFlowProvider;
  /**
   * The two schedulers share a type and are told apart only by position. Swapping them in the
   * constructor or create() compiles but hands the presenter the wrong scheduler for each role.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public EditProfilePresenter_Factory(Provider<Router> routerProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<MutableSharedFlow<ProfileWrapper>> profileBusProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<PublishSubject<SocialConnectionWrapper>> socialConnectionWrapperBusProvider, Provider<PublishSubject<PhotoData>> photoBusProvider, Provider<MutableSharedFlow<Country>> countrySharedFlowProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.profileBusProvider = profileBusProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.socialConnectionWrapperBusProvider = socialConnectionWrapperBusProvider;
    this.photoBusProvider = photoBusProvider;
    this.countrySharedFlowProvider = countrySharedFlowProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Arguments are evaluated left to right. A provider that throws stops get() before the
    // constructor runs, so no presenter is returned.
    return newInstance(routerProvider.get(), profileInteractorProvider.get(), countryRepositoryProvider.get(), profileBusProvider.get(), errorMapperProvider.get(), socialConnectionWrapperBusProvider.get(), photoBusProvider.get(), countrySharedFlowProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Wraps the ten providers without resolving any of them.
   */
  public static EditProfilePresenter_Factory create(Provider<Router> routerProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<MutableSharedFlow<ProfileWrapper>> profileBusProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<PublishSubject<SocialConnectionWrapper>> socialConnectionWrapperBusProvider, Provider<PublishSubject<PhotoData>> photoBusProvider, Provider<MutableSharedFlow<Country>> countrySharedFlowProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new EditProfilePresenter_Factory(routerProvider, profileInteractorProvider, countryRepositoryProvider, profileBusProvider, errorMapperProvider, socialConnectionWrapperBusProvider, photoBusProvider, countrySharedFlowProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Builds the presenter directly from dependencies already in hand. The parameter order must
   * match the EditProfilePresenter constructor, which matters most for the two PublishSubject
   * parameters and the two Scheduler parameters.
   */
  public static EditProfilePresenter newInstance(Router router, ProfileInteractor profileInteractor, CountryRepository countryRepository, MutableSharedFlow<ProfileWrapper> profileBus, HttpErrorMapper errorMapper, PublishSubject<SocialConnectionWrapper> socialConnectionWrapperBus, PublishSubject<PhotoData> photoBus, MutableSharedFlow<Country> countrySharedFlow, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new EditProfilePresenter(router, profileInteractor, countryRepository, profileBus, errorMapper, socialConnectionWrapperBus, photoBus, countrySharedFlow, backgroundScheduler, mainScheduler);
  }
}
