/*
 * Builds ProfileLimitsPresenter instances for dependency injection. The constructor stores eight
 * providers without calling them. Each get() resolves every provider once and hands the results to
 * newInstance, which calls the presenter constructor. Because nothing is requested from a provider
 * before get(), creating the factory never builds a router, repository or interactor. create is a
 * static equivalent of the constructor, and newInstance lets a caller that already holds the
 * dependencies skip the providers entirely.
 */
package com.evdatec.android.presentation.profile_limits;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ProfileLimitsPresenter_Factory implements Factory<ProfileLimitsPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<KycRepository> kycRepositoryProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<MosaicRepository> mosaicRepositoryProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * No provider is checked for null here, so a null provider only fails with a
   * NullPointerException when get() calls it.
   */
  public ProfileLimitsPresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<KycRepository> kycRepositoryProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<MosaicRepository> mosaicRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.mosaicRepositoryProvider = mosaicRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public ProfileLimitsPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in parameter order,
    // router first and profile interactor last. The presenter is built with new, so two get()
    // calls never return the same ProfileLimitsPresenter. Whether two presenters share a
    // repository or interactor depends only on what each provider returns.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), kycRepositoryProvider.get(), errorMapperProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), mosaicRepositoryProvider.get(), profileInteractorProvider.get());
  }

  public static ProfileLimitsPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<KycRepository> kycRepositoryProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<MosaicRepository> mosaicRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfileLimitsPresenter_Factory(routerProvider, authInteractorProvider, kycRepositoryProvider, errorMapperProvider, configProvider, renviDorRepositoryProvider, mosaicRepositoryProvider, profileInteractorProvider);
  }

  /**
   * Values are passed by position, so this parameter list, get() and the presenter constructor
   * must keep the same order. Reordering one without the others misroutes values wherever the
   * types allow it to compile.
   */
  public static ProfileLimitsPresenter newInstance(Router router, AuthInteractor authInteractor, KycRepository kycRepository, HttpErrorMapper errorMapper, Config config, RenviDorRepository renviDorRepository, MosaicRepository mosaicRepository, ProfileInteractor profileInteractor) {
    return new ProfileLimitsPresenter(router, authInteractor, kycRepository, errorMapper, config, renviDorRepository, mosaicRepository, profileInteractor);
  }
}
