/*
 * Supplies KycPresenter for dependency injection from a KycRepository provider and a
 * ProfileInteractor provider. Providers are stored at construction and resolved only inside get,
 * which calls them in constructor order and builds a new presenter on every call. newInstance does
 * the same from values already in hand, and create mirrors the constructor.
 */
package com.evdatec.android.presentation.kyc;

import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycPresenter_Factory implements Factory<KycPresenter> {
  private final Provider<KycRepository> kycRepositoryProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;

  public KycPresenter_Factory(Provider<KycRepository> kycRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public KycPresenter get() {
    return newInstance(kycRepositoryProvider.get(), profileInteractorProvider.get());
  }

  public static KycPresenter_Factory create(Provider<KycRepository> kycRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider) {
    return new KycPresenter_Factory(kycRepositoryProvider, profileInteractorProvider);
  }

  public static KycPresenter newInstance(KycRepository kycRepository, ProfileInteractor profileInteractor) {
    return new KycPresenter(kycRepository, profileInteractor);
  }
}
