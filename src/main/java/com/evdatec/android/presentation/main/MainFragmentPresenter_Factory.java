/*
 * Supplies MainFragmentPresenter for dependency injection from a ProfileInteractor provider and
 * two Scheduler providers. get resolves all three on every call and builds a new presenter through
 * newInstance, and create mirrors the constructor.
 */
package com.evdatec.android.presentation.main;

import com.evdatec.android.domain.profile.interactor.ProfileInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<Scheduler> backgroundSchedulerProvider;
  /**
   * The background and main scheduler providers share one type, so their order in the constructor,
   * create and newInstance is the only thing keeping them apart. A swap would still compile.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  public MainFragmentPresenter_Factory(Provider<ProfileInteractor> profileInteractorProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public MainFragmentPresenter get() {
    return newInstance(profileInteractorProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static MainFragmentPresenter_Factory create(Provider<ProfileInteractor> profileInteractorProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new MainFragmentPresenter_Factory(profileInteractorProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  public static MainFragmentPresenter newInstance(ProfileInteractor profileInteractor, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new MainFragmentPresenter(profileInteractor, backgroundScheduler, mainScheduler);
  }
}
